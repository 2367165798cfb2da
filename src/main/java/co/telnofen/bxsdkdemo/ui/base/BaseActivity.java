/*
 * Base for the app's screens. Each subclass gives a layout id and three setup hooks, which
 * onCreate calls once and in a fixed order. Subclasses also get helpers to start activities, show
 * toasts, show a loading dialog and make the status bar translucent.
 */
package co.telnofen.bxsdkdemo.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import org.xutils.x;

/**
 * Sets the layout, injects the annotated views and events, then runs initPresenter, initView and
 * requestData, so subclasses can use their views right after super.onCreate.
 */
public abstract class BaseActivity extends Activity {

    /**
     * Holds only the dialog from the last startProgressDialog call. A second start replaces the
     * reference, so stopProgressDialog then dismisses only the newest dialog.
     */
    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initPresenter();

    public abstract void requestData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Injection must come after setContentView, because xUtils looks up the annotated views in
        // the content just set. It must also come before the hooks, which use those fields.
        x.view().inject(this);
        initPresenter();
        initView();
        requestData();
    }

    public void startActivity(Class<?> cls) {
        // A null bundle means the intent carries no extras.
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    public void startProgressDialog() {
        progressDialog = ProgressDialog.show(this, null, "加载中...");
    }

    public void stopProgressDialog() {
        // Does nothing when no dialog was started yet.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /** Lets the content reach under a translucent status bar. */
    public void setTranslucentBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
