package co.telnofen.bxsdkdemo.ui.start;

import android.app.Fragment;
import android.view.View;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.base.BaseActivity;
import co.telnofen.bxsdkdemo.ui.base.Constant;

import org.xutils.view.annotation.Event;

/**
 * The launcher: the home page and the web page, one tab each. When the side menu has picked
 * another entry, the web page is made anew for it.
 */
public class MainAty extends BaseActivity {

    /** The Constant.index of the web page shown last, -1 before there is one. */
    private int webIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.aty_main;
    }

    @Override
    public void initView() {
        // Shows the home page at start. webIndex stays -1, so onResume does not build a web page.
        showFragment(new cHomeFrg());
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds only when a web page has been shown and the side menu has since picked another
        // entry, e.g. the page shows entry 0 and the menu picked 2.
        if (webIndex != -1 && webIndex != Constant.index) {
            showWebPage();
        }
    }

    @Event({R.id.tv_home, R.id.tv_web})
    private void onTabClick(View v) {
        if (v.getId() == R.id.tv_home) {
            showFragment(new cHomeFrg());
        } else {
            showWebPage();
        }
    }

    private void showWebPage() {
        // Recorded before the fragment is built, so onResume compares against the page that is
        // actually shown.
        webIndex = Constant.index;
        showFragment(new c6Frg());
    }

    private void showFragment(Fragment fragment) {
        // replace drops the previous fragment; every tab tap builds a new one.
        getFragmentManager().beginTransaction().replace(R.id.frame_content, fragment).commit();
    }

    public void openSideMenu() {
        startActivity(cLeftAty.class);
    }
}
