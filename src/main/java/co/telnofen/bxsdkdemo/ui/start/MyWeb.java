package co.telnofen.bxsdkdemo.ui.start;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.base.BaseActivity;

import com.zhy.autolayout.utils.AutoUtils;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Shows the extra "url" under a title bar. The display keys of the home page's items (title bar
 * height, the part of it that the page goes under, title size, colour and background) apply
 * only when given.
 */
public class MyWeb extends BaseActivity {
    @ViewInject(R.id.webView)
    WebView webView;

    @ViewInject(R.id.relay_title)
    RelativeLayout relay_title;

    @ViewInject(R.id.tv_title)
    TextView tv_title;

    @Override
    public int getLayoutId() {
        return R.layout.aty_myweb;
    }

    @Override
    public void initView() {
        tv_title.setText(getIntent().getStringExtra("title"));
        String webtitle_h = getIntent().getStringExtra("webtitle_h");
        String webcover_h = getIntent().getStringExtra("webcover_h");
        String text_size = getIntent().getStringExtra("text_size");
        String text_color = getIntent().getStringExtra("text_color");
        String text_bg = getIntent().getStringExtra("text_bg");

        // The bar's layout height sets the page's top margin even when webtitle_h is absent.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relay_title.getLayoutParams();
        if (!TextUtils.isEmpty(webtitle_h)) {
            // The value is in design units, scaled to the screen height. Text that is not a whole
            // number throws NumberFormatException.
            params.height = AutoUtils.getPercentHeightSize(Integer.parseInt(webtitle_h));
            relay_title.setLayoutParams(params);
        }
        // The page starts below the title bar, less the part of the bar that it goes under.
        int cover = TextUtils.isEmpty(webcover_h) ? 0 : AutoUtils.getPercentHeightSize(Integer.parseInt(webcover_h));
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) webView.getLayoutParams();
        // e.g. a 120 px bar with a 40 px cover gives a margin of 80. A cover taller than the bar,
        // or a negative wrap_content or match_parent height, gives 0.
        lp.topMargin = Math.max(params.height - cover, 0);
        webView.setLayoutParams(lp);
        if (!TextUtils.isEmpty(text_size)) {
            // The size is already scaled to pixels, so it is set in px to keep setTextSize from
            // scaling it again.
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(Integer.parseInt(text_size)));
        }
        if (!TextUtils.isEmpty(text_color)) {
            // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; other text throws
            // IllegalArgumentException.
            tv_title.setTextColor(Color.parseColor(text_color));
        }
        if (!TextUtils.isEmpty(text_bg)) {
            relay_title.setBackgroundColor(Color.parseColor(text_bg));
        }

        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain client set, links load inside this view instead of going to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void requestData() {

    }

    @Event(R.id.imgv_back)
    private void onBackClick(View v) {
        finish();
    }
}
