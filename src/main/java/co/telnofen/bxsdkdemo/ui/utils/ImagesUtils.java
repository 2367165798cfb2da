package co.telnofen.bxsdkdemo.ui.utils;

import android.content.Context;
import android.widget.ImageView;

import org.xutils.x;

public class ImagesUtils {

    /** Loads the picture at url into imageView with xUtils' image loader. */
    public static void displayImage(Context context, String url, ImageView imageView) {
        // xUtils loads the picture in the background; it appears once it has been fetched.
        x.image().bind(imageView, url);
    }
}
