/*
 * A PagerAdapter over a list of string maps, where each page is a new ImageView. An entry's "name"
 * is either a drawable name or an http link. A click copies a fixed set of keys into a Bundle for
 * MyWeb.
 */
package co.telnofen.bxsdkdemo.ui.start;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import co.telnofen.bxsdkdemo.ui.base.BaseActivity;
import co.telnofen.bxsdkdemo.ui.utils.ImagesUtils;
import co.telnofen.bxsdkdemo.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * The banner's pages, one picture for each entry; a picture whose entry has a "url" opens it in
 * MyWeb with the entry's display keys.
 */
public class HomeBannerAdapter extends PagerAdapter {

    /**
     * These are the keys copied to MyWeb. A key missing from an entry is passed as null, which
     * MyWeb's isEmpty checks treat as not given.
     */
    private static final String[] WEB_KEYS = {"url", "title", "webcover_h", "webtitle_h", "text_size", "text_color", "text_bg"};

    private final BaseActivity activity;
    /**
     * Starts empty, so getCount is 0 before setBannerData is called.
     */
    private ArrayList<Map<String, String>> list = new ArrayList<>();

    public HomeBannerAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    public void setBannerData(ArrayList<Map<String, String>> list) {
        // Keeps the caller's list itself, not a copy. notifyDataSetChanged makes the pager ask for
        // the count and pages again.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so a page matches only its own
        // view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Map<String, String> item = list.get(position);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String name = item.get("name");
        // A name not starting with http is looked up as a drawable. For example, a name like
        // "banner1" gives R.drawable.banner1's id, or 0 when there is no such drawable.
        if (!name.startsWith("http")) {
            imageView.setImageResource(StringUtils.getImageResourceId(name));
        } else {
            ImagesUtils.displayImage(activity, name, imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pictures whose entry has no url, or an empty one, do nothing when tapped.
                if (!TextUtils.isEmpty(item.get("url"))) {
                    Bundle bundle = new Bundle();
                    for (String key : WEB_KEYS) {
                        bundle.putString(key, item.get(key));
                    }
                    activity.startActivity(MyWeb.class, bundle);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page that instantiateItem added, found through the object it returned.
        container.removeView((View) object);
    }
}
