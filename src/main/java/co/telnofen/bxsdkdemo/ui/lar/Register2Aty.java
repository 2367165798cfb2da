/*
 * On a button tap, checks that two text fields are filled. If they are, it saves them through
 * Bmob's asynchronous save. The result callback either closes the screen or shows the error
 * message as a toast.
 */
package co.telnofen.bxsdkdemo.ui.lar;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.base.BaseActivity;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Registers a user: adds a row with the user name and password to the Person table that
 * LoginAty checks.
 */
public class Register2Aty extends BaseActivity {

    /**
     * This field and password are filled by BaseActivity.onCreate before any hook runs.
     */
    @ViewInject(R.id.userName)
    public EditText userName;

    @ViewInject(R.id.password)
    public EditText password;

    @Override
    public int getLayoutId() {
        return R.layout.caty_register2;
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
     * Bound to the button by xUtils injection, which reaches the method through its annotation, so
     * it can stay private.
     */
    @Event(R.id.registerButton)
    private void onRegisterClick(View v) {
        String name = userName.getText().toString();
        String pass = password.getText().toString();
        // An empty field stops here with a toast, and no row is written. Input made only of spaces
        // is not empty and passes.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(pass)) {
            showShortToast("请输入账号和密码");
            return;
        }
        BmobObject person = new BmobObject("Person");
        person.setValue("userName", name);
        person.setValue("passWord", pass);
        person.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                // A null exception means the row was stored, and objectId is the new row's id.
                if (e == null) {
                    showShortToast("注册成功");
                    // finish returns to the screen that started this one.
                    finish();
                } else {
                    showShortToast(e.getMessage());
                }
            }
        });
    }
}
