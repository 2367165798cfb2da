// Stand-in for the Bmob cloud SDK (cn.bmob.v3), which no registry here serves: the error its calls report.
package cn.bmob.v3.exception;

public class BmobException extends Exception {

    public BmobException(String message) {
        super(message);
    }
}
