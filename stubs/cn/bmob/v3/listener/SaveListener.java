// Stand-in for the Bmob cloud SDK (cn.bmob.v3), which no registry here serves: the answer to a save.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class SaveListener<T> {

    public abstract void done(T objectId, BmobException e);
}
