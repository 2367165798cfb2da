/*
 * Login screen that checks the typed user name and password against the remote "Person" table
 * through Bmob and, when a row matches, opens MainAty and records the logged-in state. Tapping the
 * login button shows a progress dialog and calls queryObjectsByTable, whose callback dismisses
 * that dialog before handling an error, an empty result or a match. requestSmsCode asks Bmob to
 * send an SMS to the typed number and keeps the returned subscription in a lazily created
 * composite.
 */
package co.telnofen.bxsdkdemo.ui.lar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobSMS;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.base.BaseActivity;
import co.telnofen.bxsdkdemo.ui.base.Config;
import co.telnofen.bxsdkdemo.ui.start.MainAty;

import org.json.JSONArray;
import org.xutils.DbManager;
import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LoginAty extends BaseActivity {
    /**
     * Null until the first addSubscription call creates it.
     */
    private CompositeSubscription mCompositeSubscription;

    @ViewInject(R.id.userName)
    public EditText userName;

    @ViewInject(R.id.password)
    public EditText password;

    private DbManager db;



    @Override
    public int getLayoutId() {
        return R.layout.caty_login2;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void requestData() {

    }


    /**
     * Does nothing when the userName field is empty; otherwise the subscription returned by the
     * SMS request is kept through addSubscription.
     */
    private void requestSmsCode(){
        String number = userName.getText().toString();
        if (!TextUtils.isEmpty(number)){
            addSubscription(BmobSMS.requestSMSCode(number,"001",new QueryListener<Integer>() {
                @Override
                public void done(Integer smsId, BmobException ex) {
                    if (ex == null) {//验证码发送成功
                        LogUtil.e(smsId+"aaaaaaaaaaaaaaaaaaaaaaaaa");//用于查询本次短信发送详情
                    }
                }
            }));
        }
    }

    /**
     * Looks up a matching user in the Person table and logs in on success.
     */
    public void queryObjectsByTable(String name,String pass) {
        // Both where-clauses apply together, so a row matches only when its stored name and
        // password both equal the typed text.
        BmobQuery query = new BmobQuery("Person");
        query.addWhereEqualTo("userName",name);
        query.addWhereEqualTo("passWord",pass);
        query.findObjectsByTable(new QueryListener<JSONArray>() {
            @Override
            public void done(JSONArray ary, BmobException e) {
                // Runs on every outcome, so the dialog started in onViewClick never stays on
                // screen.
                stopProgressDialog();
                if (e == null) {
                    // A successful query that returns zero rows means no account matched, so the
                    // user sees a toast and stays on this screen.
                    if(ary==null||ary.length()==0){
                        showShortToast("账号或密码输入错误");
                    }else {
                        startActivity(MainAty.class);
                        Config.setLoginState(true);
                        finish();
                    }

                    LogUtil.e((ary == null ? 0 : ary.length())+"aaaaaaaaaaa");
                } else {
                    LogUtil.e("11111111111111111111111");
                    LogUtil.e(e.toString());
                    showLongToast(e.getMessage());
                }
            }

        });
    }

    /**
     * Creates the composite on first use so that later subscriptions join the same group.
     */
    protected void addSubscription(Subscription s) {
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeSubscription();
        }

        this.mCompositeSubscription.add(s);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * xUtils binds this handler to the four listed views, and the switch dispatches on the tapped
     * view's id.
     */
    @Event({R.id.imgv_back, R.id.loginButton,R.id.regTextView, R.id.forgetTextView})
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.loginButton:
                startProgressDialog();
                queryObjectsByTable(userName.getText().toString(),password.getText().toString());
                break;
            case R.id.regTextView:
                startActivity(Register2Aty.class);
                break;
            case R.id.forgetTextView:
                break;
            case R.id.imgv_back:
                onBackPressed();
                break;

        }
    }


}
