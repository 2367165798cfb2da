/*
 * Builds the home screen from two JSON configs: app.json, read in initView, sets the bottom
 * padding, and page_model.json, read in onActivityCreated, supplies a looping banner pager with
 * its indicator, a horizontal list, an icon grid and the pull-to-refresh colors. Both inner
 * adapters read the fragment's lists directly at bind and click time. When a tapped item has a
 * non-empty url, they open MyWeb with that item's url, title and styling keys in a Bundle. Pulling
 * to refresh reloads nothing; it only hides the spinner after four seconds.
 */
package co.telnofen.bxsdkdemo.ui.start;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.telnofen.bxsdkdemo.R;
import co.telnofen.bxsdkdemo.ui.base.BaseActivity;
import co.telnofen.bxsdkdemo.ui.base.BaseFragment;
import co.telnofen.bxsdkdemo.ui.loopviewpager.CircleIndicator;
import co.telnofen.bxsdkdemo.ui.loopviewpager.LoopViewPager;
import co.telnofen.bxsdkdemo.ui.utils.ImagesUtils;
import co.telnofen.bxsdkdemo.ui.utils.JSONUtils;
import co.telnofen.bxsdkdemo.ui.utils.StringUtils;

import com.zhy.autolayout.config.AutoLayoutConifg;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Map;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class cHomeFrg extends BaseFragment {
    @ViewInject(R.id.item_viewpager)
    LoopViewPager item_viewpager;

    @ViewInject(R.id.item_indicator)
    CircleIndicator item_indicator;

    @ViewInject(R.id.recyclerview)
    RecyclerView recyclerview;

    @ViewInject(R.id.recyclerview2)
    RecyclerView recyclerview2;

    @ViewInject(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Empty from initView until onActivityCreated replaces them with lists parsed from
     * page_model.json; the adapters use whatever list the field holds when they run.
     */
    private ArrayList<Map<String, String>> icon_list;
    private ArrayList<Map<String, String>> banner_list;
    private ArrayList<Map<String, String>> horizontal_banner_list;

    /**
     * map holds page_model.json and is read in onActivityCreated. appConfig holds app.json: initView
     * fills it and initTop reads it.
     */
    private Map<String,String> map,appConfig;
    @Override
    protected int getLayoutResource() {
        return R.layout.frg_home;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        icon_list=new ArrayList<>();
        banner_list=new ArrayList<>();
        horizontal_banner_list=new ArrayList<>();

        String json = StringUtils.getJson("app.json", getActivity());
        appConfig = JSONUtils.parseKeyAndValueToMap(json);

    }

    /**
     * Pads the bottom of the refresh layout to clear the bottom bar: h is bottom_h and h2 is
     * bottomcover_h, both in scaled design units. If h=100 and h2=30 the padding is 70; if h=30
     * and h2=100 it falls back to h, giving 30, not 0.
     */
    public void initTop(){

        int h = Integer.parseInt(appConfig.get("bottom_h"));

        int h2 = Integer.parseInt(appConfig.get("bottomcover_h"));

        if (h-h2<0){
            swipeRefreshLayout.setPadding(0,0,0,AutoUtils.getPercentHeightSize(h));
        }else {
            swipeRefreshLayout.setPadding(0,0,0,AutoUtils.getPercentHeightSize(h-h2));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initTop reads appConfig, which initView fills, so initView must come before this call.
        initTop();
        String json = StringUtils.getJson("page_model.json", getContext());
        map = JSONUtils.parseKeyAndValueToMap(json);
        banner_list = JSONUtils.parseKeyAndValueToMapList(map.get("banner"));
        horizontal_banner_list= JSONUtils.parseKeyAndValueToMapList(map.get("horizontal_banner"));
        icon_list = JSONUtils.parseKeyAndValueToMapList(map.get("icon"));

        // The banner adapter needs the host activity to be a BaseActivity, or the cast throws
        // ClassCastException.
        HomeBannerAdapter bannerAdapter=new HomeBannerAdapter((BaseActivity) getActivity());
        bannerAdapter.setBannerData(banner_list);
        item_viewpager.setAdapter(bannerAdapter);
        item_viewpager.setLooperPic(true);
        item_indicator.setViewPager(item_viewpager);

        // initRecyclerViews reads "icon_column_num" from map, so map has to be loaded before it runs.
        initRecyclerViews();

        // One to four refresh_bg entries set that many spinner colors in list order; zero or more
        // than four match no case, so the default colors stay.
        ArrayList<Map<String, String>> refreshColors= JSONUtils.parseKeyAndValueToMapList(map.get("refresh_bg"));
        switch (refreshColors.size()){
            case 1:
                swipeRefreshLayout.setColorSchemeColors(Color.parseColor(refreshColors.get(0).get("color")));
                break;

            case 2:
                swipeRefreshLayout.setColorSchemeColors(Color.parseColor(refreshColors.get(0).get("color"))
                        , Color.parseColor(refreshColors.get(1).get("color")));
                break;

                case 3:
                    swipeRefreshLayout.setColorSchemeColors(Color.parseColor(refreshColors.get(0).get("color"))
                            , Color.parseColor(refreshColors.get(1).get("color"))
                            , Color.parseColor(refreshColors.get(2).get("color")));
                    break;

                case 4:
                    swipeRefreshLayout.setColorSchemeColors(Color.parseColor(refreshColors.get(0).get("color"))
                            , Color.parseColor(refreshColors.get(1).get("color"))
                            , Color.parseColor(refreshColors.get(2).get("color"))
                            , Color.parseColor(refreshColors.get(3).get("color")));
                    break;

        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The Handler uses the looper of the thread that calls onRefresh, which is the
                // main thread, so the spinner is stopped on the UI thread after 4000 ms.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);

                    }
                }, 4000); //延时4s结束刷新
            }
        });

    }

    /**
     * The top list scrolls horizontally. The icon grid's column count is icon_column_num parsed as
     * an integer, so a missing or non-numeric value throws here. Nested scrolling is turned off on
     * both lists so that they move with the scrolling parent.
     */
    public void initRecyclerViews(){
        LinearLayoutManager horizontalBannerManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(horizontalBannerManager);
        horizontalBannerManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        HorizontalBannerAdapter horizontalBannerAdapter = new HorizontalBannerAdapter(getActivity());
        recyclerview.setAdapter(horizontalBannerAdapter);

        recyclerview.setHasFixedSize(true);
        recyclerview.setNestedScrollingEnabled(false);

        GridLayoutManager iconManager = new GridLayoutManager(getActivity(), Integer.parseInt(map.get("icon_column_num")));
        recyclerview2.setLayoutManager(iconManager);
        horizontalBannerManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        IconAdapter iconAdapter = new IconAdapter(getActivity());
        recyclerview2.setAdapter(iconAdapter);

        recyclerview2.setHasFixedSize(true);
        recyclerview2.setNestedScrollingEnabled(false);
    }

    /**
     * Adapter for the horizontal list, backed by horizontal_banner_list.
     */
    public class HorizontalBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;

        public HorizontalBannerAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_horizontal_banner, parent, false);
            return new HorizontalBannerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            HorizontalBannerViewHolder viewHolder = (HorizontalBannerViewHolder) holder;

                // With fewer than five items, each one is screen width divided by the item count,
                // so together they fill the screen; for example, a width of 1080 with 3 items
                // gives 360 px each. With five or more, each item is 250 scaled units wide and the
                // list scrolls. The count is at least 1 here, since binding only happens when
                // there are items.
                int size=horizontal_banner_list.size();
                if (size<5){
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.relay_01.getLayoutParams();
                    params.width= AutoLayoutConifg.getInstance().getScreenWidth()/size;
                    viewHolder.relay_01.setLayoutParams(params);
                }else {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.relay_01.getLayoutParams();
                    params.width= AutoUtils.getPercentHeightSize(250);
                    viewHolder.relay_01.setLayoutParams(params);
                }

            viewHolder.tv_title.setText(horizontal_banner_list.get(position).get("title"));
            // "name" is either an http URL, loaded through ImagesUtils, or a drawable name that
            // StringUtils turns into a resource id.
            String img_url=horizontal_banner_list.get(position).get("name");
            if (!img_url.startsWith("http")){
                viewHolder.imgv.setImageResource(StringUtils.getImageResourceId(horizontal_banner_list.get(position).get("name")));
            }else {
                ImagesUtils.displayImage(getActivity(), img_url, viewHolder.imgv);
            }
            // The click handler reads the list again when tapped, using the position captured at
            // bind time.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(horizontal_banner_list.get(position).get("url"))){
                        Bundle bundle=new Bundle();
                        bundle.putString("url", horizontal_banner_list.get(position).get("url"));
                        bundle.putString("title", horizontal_banner_list.get(position).get("title"));
                        bundle.putString("webcover_h", horizontal_banner_list.get(position).get("webcover_h"));
                        bundle.putString("webtitle_h", horizontal_banner_list.get(position).get("webtitle_h"));
                        bundle.putString("text_size", horizontal_banner_list.get(position).get("text_size"));
                        bundle.putString("text_color", horizontal_banner_list.get(position).get("text_color"));
                        bundle.putString("text_bg", horizontal_banner_list.get(position).get("text_bg"));
                        startActivity(MyWeb.class,bundle);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return horizontal_banner_list.size();
        }

        /**
         * xUtils injects the annotated views, then AutoUtils scales the item's layout to the
         * screen.
         */
        class HorizontalBannerViewHolder extends RecyclerView.ViewHolder {
            @ViewInject(R.id.imgv)
            ImageView imgv;
            @ViewInject(R.id.tv_title)
            TextView tv_title;

            @ViewInject(R.id.relay_01)
            RelativeLayout relay_01;

            public HorizontalBannerViewHolder(View itemView) {
                super(itemView);
                x.view().inject(this, itemView);
                AutoUtils.autoSize(itemView);
            }
        }
    }

    /**
     * Adapter for the icon grid, backed by icon_list.
     */
    public class IconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;

        public IconAdapter(Context context){
            inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_icon, parent, false);
            return new IconViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            IconViewHolder viewHolder = (IconViewHolder) holder;

            // Both sides use the height-based scale, so the icon stays square at 160 design units.
            RelativeLayout.LayoutParams paramsImag = (RelativeLayout.LayoutParams) viewHolder.imgv.getLayoutParams();
            paramsImag.height= AutoUtils.getPercentHeightSize(160);
            paramsImag.width= AutoUtils.getPercentHeightSize(160);
            viewHolder.imgv.setLayoutParams(paramsImag);

            viewHolder.imgv.setImageResource(StringUtils.getImageResourceId(icon_list.get(position).get("name")));
            String img_url=icon_list.get(position).get("name");
            if (!img_url.startsWith("http")){
                viewHolder.imgv.setImageResource(StringUtils.getImageResourceId(icon_list.get(position).get("name")));
            }else {
                ImagesUtils.displayImage(getActivity(), img_url, viewHolder.imgv);
            }
            // The extra image shows only when the column setting is exactly "1", meaning the icons
            // lay out as a single-column list.
            if (map.get("icon_column_num").equals("1")){
                viewHolder.imgv_01.setVisibility(View.VISIBLE);
            }else {
                viewHolder.imgv_01.setVisibility(View.GONE);
            }
            viewHolder.tv_title.setText(icon_list.get(position).get("title"));
            viewHolder.tv_content.setText(icon_list.get(position).get("content"));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(icon_list.get(position).get("url"))){
                        Bundle bundle=new Bundle();
                        bundle.putString("url",icon_list.get(position).get("url"));
                        bundle.putString("title", icon_list.get(position).get("title"));
                        bundle.putString("webcover_h", icon_list.get(position).get("webcover_h"));
                        bundle.putString("webtitle_h", icon_list.get(position).get("webtitle_h"));
                        bundle.putString("text_size", icon_list.get(position).get("text_size"));
                        bundle.putString("text_color", icon_list.get(position).get("text_color"));
                        bundle.putString("text_bg", icon_list.get(position).get("text_bg"));
                        startActivity(MyWeb.class,bundle);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {

            return icon_list.size();
        }

        /**
         * Fields are filled by xUtils injection, and AutoUtils then scales the layout, the same as
         * in the horizontal list's holder.
         */
        class IconViewHolder extends RecyclerView.ViewHolder {
            @ViewInject(R.id.imgv)
            ImageView imgv;

            @ViewInject(R.id.imgv_01)
            ImageView imgv_01;
            @ViewInject(R.id.tv_title)
            TextView tv_title;
            @ViewInject(R.id.tv_content)
            TextView tv_content;
            public IconViewHolder(View itemView) {
                super(itemView);
                x.view().inject(this, itemView);
                AutoUtils.autoSize(itemView);
            }
        }
    }
}
