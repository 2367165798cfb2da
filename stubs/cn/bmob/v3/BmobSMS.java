// Stand-in for the Bmob cloud SDK (cn.bmob.v3), which no registry here serves. There is no SMS
// service behind it: every request is answered with an error.
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class BmobSMS {

    public static Subscription requestSMSCode(String phoneNumber, String template, QueryListener<Integer> listener) {
        listener.done(null, new BmobException("no SMS service in this stand-in"));
        return Subscriptions.empty();
    }
}
