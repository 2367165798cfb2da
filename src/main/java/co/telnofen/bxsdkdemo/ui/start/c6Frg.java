/*
 * Shows one web page whose URL, title and title-bar styling come from the entry at Constant.index
 * in the "main" list of sideslip_model.json. initView picks that entry into map_data, then
 * onActivityCreated calls titleBarIsCover, which starts the load and sizes the title bar, before
 * it applies webViewSet and installs the WebViewClient. The client and reload share isLoadOK and
 * mFailingUrl to move the LoadingDataTip between its loading, error and finish states and to retry
 * the failed URL. When a load starts, the WebView is also stored in the static Constant slot that
 * matches Constant.index.
 */
package co.telnofen.bxsdkdemo.ui.start;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.base.BaseFragment;
import co.telnofen.bxsdkdemo.ui.base.Constant;
import co.telnofen.bxsdkdemo.ui.base.NetWorkUtils;
import co.telnofen.bxsdkdemo.ui.commonwidget.LoadingDataTip;
import co.telnofen.bxsdkdemo.ui.utils.JSONUtils;
import co.telnofen.bxsdkdemo.ui.utils.StringUtils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Map;

import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class c6Frg extends BaseFragment implements LoadingDataTip.onReloadListener{
    @ViewInject(R.id.webView)
    WebView webView;

    @ViewInject(R.id.linlay_bottom)
    LinearLayout linlay_bottom;

    @ViewInject(R.id.loadedTip)
    LoadingDataTip loadedTip;

    @ViewInject(R.id.relay_cehua)
    RelativeLayout relay_cehua;

    @ViewInject(R.id.imgv_cehua)
    ImageView imgv_cehua;

    @ViewInject(R.id.relay_01)
    RelativeLayout relay_01;

    @ViewInject(R.id.in_tv_title)
    TextView in_tv_title;

    private String url;

    /**
     * URL that reload retries; set when the device is offline at start or when the WebViewClient
     * reports an error.
     */
    private String mFailingUrl = "";

    /**
     * 网页是否加载成功
     */
    private boolean isLoadOK = true;
    /**
     * The selected "main" entry; the keys read from it are web_url, text, web_t_h, webcover_t_h,
     * web_tex_bg, web_text_color and web_text_size.
     */
    private Map<String,String> map_data;
    @Override
    protected int getLayoutResource() {
        return R.layout.cfrg_1;
    }

    @Override
    public void initPresenter() {

    }

    @Event(value = {R.id.relay_cehua,R.id.imgv_cehua})
    public void onViewClick(View v) {

        switch (v.getId()) {
            case R.id.relay_cehua:
                ((MainAty) getActivity()).openSideMenu();
                break;
            case R.id.imgv_cehua:
                break;
        }
    }

    @Override
    protected void initView() {
        String json = StringUtils.getJson("sideslip_model.json", getActivity());
        Map<String, String> map = JSONUtils.parseKeyAndValueToMap(json);
        ArrayList<Map<String, String>> list = JSONUtils.parseKeyAndValueToMapList(map.get("main"));
        // Constant.index must be a valid position in the "main" list, or get throws
        // IndexOutOfBoundsException.
        map_data = list.get(Constant.index);
    }

    @Override
    public void requestDatas() {
        super.requestDatas();
    }

    /**
     *  初始化WebView设置
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void webViewSet() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置网页可以执行JavaScript脚本，这是大部分网页都需要的功能。
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置支持javascript的window.open()方法，否则点击无效。
        webSettings.setSupportZoom(false);//不支持放大缩小功能
        webSettings.setBuiltInZoomControls(false);//是否应该使用其内置的变焦机制。
        webSettings.setAppCacheEnabled(true);//开放缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        webSettings.setPluginState(WebSettings.PluginState.ON);//设置是否支持flash插件
        webSettings.setAllowFileAccess(true); // 设置允许访问文件数据
        webSettings.setAllowFileAccessFromFileURLs(false);//不允许file URL中的脚本访问其他file URL
        webSettings.setAllowUniversalAccessFromFileURLs(false);//不允许file URL中的脚本通用跨域
        // Images load automatically on KitKat and later. Older versions start with automatic image
        // loading turned off, and onPageFinished turns it on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//设置网页的加载模式（图片等）
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        //设置缓存
        String dir = getActivity().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(dir);
        // 1024 * 1024 * 5 is 5,242,880 bytes.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 5);//设置缓存大小，我们设置为5M
        webSettings.setDomStorageEnabled(true);//开启本地DOM存储

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure sub-resources; the call
            // exists only from Lollipop on, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    /**
     * When online, shows the loading tip, records the WebView through setWebView and loads
     * web_url; when offline, it keeps the URL in mFailingUrl and shows the error tip so reload can
     * retry it. Either way it then styles and sizes the title bar.
     */
    public void titleBarIsCover(){

        relay_cehua.setVisibility(View.VISIBLE);

        url=map_data.get("web_url");
        in_tv_title.setText(map_data.get("text"));
        if (NetWorkUtils.isNetConnected(getContext())) {
            loadedTip.setLoadingTip(LoadingDataTip.LoadStatus.loading);
            setWebView();
            webView.loadUrl(url);
        } else {
            mFailingUrl = url;
            // 加载出错，显示出错布局
            loadedTip.setLoadingTip(LoadingDataTip.LoadStatus.error);
        }

        // Both heights are design units that AutoUtils scales to the screen; parseInt throws
        // NumberFormatException if a key is missing or not numeric.
        int h = Integer.parseInt(map_data.get("web_t_h"));
        int h2 = Integer.parseInt(map_data.get("webcover_t_h"));

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) webView.getLayoutParams();

        // The WebView's top margin is h - h2, floored at 0. For example, h=128 and h2=40 give a
        // scaled margin of 88, while h=40 and h2=128 give 0.
        if (h-h2<0){
            lp.topMargin= AutoUtils.getPercentHeightSize(0);
        }else {
            lp.topMargin= AutoUtils.getPercentHeightSize(h-h2);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relay_01.getLayoutParams();
        // The title bar is always the full height h, so a nonzero h2 lets the page reach up under
        // it by that amount.
        params.height= AutoUtils.getPercentHeightSize(h);
        relay_01.setLayoutParams(params);

        // Color.parseColor throws IllegalArgumentException if these values are not valid color
        // strings.
        relay_01.setBackgroundColor(Color.parseColor(map_data.get("web_tex_bg")));
        in_tv_title.setTextColor(Color.parseColor(map_data.get("web_text_color")));
        // The size is given in pixels after scaling web_text_size by screen width.
        in_tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(Integer.parseInt(map_data.get("web_text_size"))));

    }

    /**
     * Index 0 through 8 maps to webView1 through webView9; any other index leaves every slot
     * unchanged.
     */
    public void setWebView(){
        switch (Constant.index){
            case 0:
                Constant.webView1=webView;
                break;
            case 1:
                Constant.webView2=webView;
                break;
            case 2:
                Constant.webView3=webView;
                break;
            case 3:
                Constant.webView4=webView;
                break;
            case 4:
                Constant.webView5=webView;
                break;
            case 5:
                Constant.webView6=webView;
                break;
            case 6:
                Constant.webView7=webView;
                break;
            case 7:
                Constant.webView8=webView;
                break;
            case 8:
                Constant.webView9=webView;
                break;
        }
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Because this runs first, when online the first loadUrl is issued before webViewSet and
        // the WebViewClient below are applied.
        titleBarIsCover();

        webViewSet();
        loadedTip.setOnReloadListener(this);
        relay_cehua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainAty) getActivity()).openSideMenu();
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Clearing the flag stops the onPageFinished call that still follows an error from
                // hiding the error layout.
                isLoadOK = false;
                mFailingUrl = failingUrl;

                webView.setVisibility(View.GONE);

                // 加载出错，显示出错布局
                loadedTip.setLoadingTip(LoadingDataTip.LoadStatus.error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Restores image loading that webViewSet turns off before KitKat.
                webView.getSettings().setLoadsImagesAutomatically(true);
                if (isLoadOK) {

                    webView.setVisibility(View.VISIBLE);
                    loadedTip.setLoadingTip(LoadingDataTip.LoadStatus.finish);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.e("uuuuuuuuuu" + url);
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtil.e(e.toString());
                    }
                    return true;
                } else if (url.startsWith("alipays://")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtil.e(e.toString());
                    }
                    return true;
                }

                webView.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void reload() {
        if (!NetWorkUtils.isNetConnected(getContext())) {
            showShortToast("网络异常");
        } else {
            if (!TextUtils.isEmpty(url)) {
                isLoadOK = true;
                webView.loadUrl(mFailingUrl);
                webView.setVisibility(View.VISIBLE);
                loadedTip.setLoadingTip(LoadingDataTip.LoadStatus.loading);
            }
        }
    }
}
