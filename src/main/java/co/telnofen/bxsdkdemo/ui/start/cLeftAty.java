/*
 * Side menu screen built from the bundled sideslip_model.json: initView parses it into the
 * top-level map and the list of menu rows, and onCreate uses them to set the header images and
 * fill a one-column RecyclerView. Tapping a row stores its position in Constant.index and closes
 * the screen, and tapping the header also closes it. When is_need_login is "1", the header label
 * and the relay_01 click follow Config's login state, leading either to LoginAty or to a logout
 * confirmation. Otherwise the label shows img_text or, if that is empty, the app name.
 */
package co.telnofen.bxsdkdemo.ui.start;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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
import co.telnofen.bxsdkdemo.ui.base.Config;
import co.telnofen.bxsdkdemo.ui.base.Constant;
import co.telnofen.bxsdkdemo.ui.lar.LoginAty;
import co.telnofen.bxsdkdemo.ui.utils.ImagesUtils;
import co.telnofen.bxsdkdemo.ui.utils.JSONUtils;
import co.telnofen.bxsdkdemo.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.Map;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class cLeftAty extends BaseActivity {

    @ViewInject(R.id.recyclerview)
    public RecyclerView recyclerview;
    @ViewInject(R.id.tv_name)
    public TextView tv_name;
    @ViewInject(R.id.relay_top)
    public RelativeLayout relayTop;
    @ViewInject(R.id.imgv_logo)
    public ImageView imgv_logo;
    @ViewInject(R.id.imgv_bg)
    public ImageView imgv_bg;
    /**
     * Caption from the JSON img_text key, set in initLayout and shown by onResume only when login
     * is not required.
     */
    private String img_text;
    /**
     * Top-level keys from sideslip_model.json. initLayout and onResume read it directly, so it
     * must be filled before either one runs.
     */
    private Map<String, String> map;

    /**
     * One map per menu row, each read by its text and img keys; its size is the adapter's item
     * count.
     */
    private ArrayList<Map<String, String>> map_main;

    @Override
    public int getLayoutId() {
        return R.layout.caty_sideslip;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        String json = StringUtils.getJson("sideslip_model.json", this);
        map = JSONUtils.parseKeyAndValueToMap(json);
        // Because map holds String values, main arrives as a string and is parsed a second time
        // into the row list.
        map_main = JSONUtils.parseKeyAndValueToMapList(map.get("main"));

    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // This check runs on every resume, not only at creation, so the label catches up with the
        // login state after returning from LoginAty.
        if (map.get("is_need_login").equals("1")) {
            if (Config.isLogin()) {
                tv_name.setText("已登录");
            } else {
                tv_name.setText("请先登录");
            }
        } else {
            // Without a login requirement, an empty or missing img_text falls back to the app_name
            // string resource.
            if (!TextUtils.isEmpty(img_text)) {
                tv_name.setText(img_text);
            } else {
                tv_name.setText(getResources().getString(R.string.app_name));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initLayout reads map and the injected image views, so the map rule above applies here:
        // the parse in initView must already have run when this line executes.
        initLayout();

        setTranslucentBar();
        // A grid with a span count of 1 in vertical orientation lays the rows out as a plain
        // single-column list.
        final GridLayoutManager manager = new GridLayoutManager(this, 1);
        //设置RecyclerView 布局
        recyclerview.setLayoutManager(manager);
        //设置RecyclerView 方向
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        MenuAdapter adapter = new MenuAdapter(this);
        //设置Adapter
        recyclerview.setAdapter(adapter);

    }

    private void initLayout() {


        String img_bg = map.get("img_bg");
        String img_logo = map.get("img_logo");
        img_text = map.get("img_text");


        // Values starting with http are loaded through ImagesUtils; any other value is treated as
        // a local drawable name and resolved by StringUtils.getImageResourceId. The background is
        // always set this way.
        if (!img_bg.startsWith("http")) {
            imgv_bg.setImageResource(StringUtils.getImageResourceId(img_bg));
        } else {
            ImagesUtils.displayImage(this, img_bg, imgv_bg);
        }

        // The logo is optional: an empty or missing img_logo leaves imgv_logo as the layout
        // defines it.
        if (!TextUtils.isEmpty(img_logo)) {
            if (!img_logo.startsWith("http")) {
                imgv_logo.setImageResource(StringUtils.getImageResourceId(img_logo));
            } else {
                ImagesUtils.displayImage(this, img_logo, imgv_logo);
            }
        }

        if (!TextUtils.isEmpty(img_text)) {
        }

    }

    @Event(value = {R.id.relay_01, R.id.relay_top})
    private void onViewClick(View view) {
        // relay_01 is the login/logout entry and does nothing unless is_need_login is "1";
        // relay_top simply closes the menu.
        switch (view.getId()) {
            case R.id.relay_01:
                if (map.get("is_need_login").equals("1")) {
                    if (Config.isLogin()) {
                        // The user is already logged in, so the tap offers logout through a
                        // confirmation dialog instead of opening LoginAty.
                        loginOut();
                    } else {
                        startActivity(LoginAty.class);
                    }
                }
                break;
            case R.id.relay_top:
                finish();
                break;

        }
    }

    /**
     * Inflates item_cehua for each entry of map_main; every row uses one view type, the
     * RecyclerView default.
     */
    public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;

        public MenuAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_cehua, parent, false);
            return new MenuViewHolder(view);
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }


        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            MenuViewHolder viewHolder = (MenuViewHolder) holder;
            viewHolder.tv_name.setText(map_main.get(position).get("text"));
            final String img_name = map_main.get(position).get("img");
            // Same rule as the header images: http URLs go through ImagesUtils, other names are
            // local drawables.
            if (!img_name.startsWith("http")) {
                viewHolder.imgv.setImageResource(StringUtils.getImageResourceId(img_name));
            } else {
                ImagesUtils.displayImage(cLeftAty.this, map_main.get(position).get("img"), viewHolder.imgv);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tapped row in the shared static Constant.index before closing,
                    // e.g. tapping the third row stores 2; position is the one captured when the
                    // row was bound.
                    Constant.index = position;
                    finish();
                }
            });

        }

        @Override
        public int getItemCount() {
            return map_main.size();
        }

        class MenuViewHolder extends RecyclerView.ViewHolder {

            @ViewInject(R.id.imgv)
            ImageView imgv;
            @ViewInject(R.id.tv_name)
            TextView tv_name;

            public MenuViewHolder(View itemView) {
                super(itemView);
                // Fills imgv and tv_name from the inflated row through the xUtils field
                // annotations.
                x.view().inject(this, itemView);
            }
        }
    }

    /**
     * Asks for confirmation first: confirming calls Config.setLoginState(false) and closes the
     * menu, while the negative button, back or an outside tap only dismisses the dialog and leaves
     * the login state unchanged.
     */
    public void loginOut() {
        new AlertDialog.Builder(this).setMessage("\n  \n  你确定要退出当前账号吗！\n  \n  ").setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Config.setLoginState(false);
                        dialog.dismiss();
                        finish();

                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        }).setCancelable(true).show();
    }
}
