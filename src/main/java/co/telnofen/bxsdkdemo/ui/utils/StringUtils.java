/*
 * Two helpers: one reads a bundled asset as UTF-8 text, and one maps a drawable name to its
 * resource id by reflection on R.drawable.
 */
package co.telnofen.bxsdkdemo.ui.utils;

import android.content.Context;

import co.telnofen.bxsdkdemo.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class StringUtils {

    /** The text of the bundled asset file name. */
    public static String getJson(String name, Context context) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            InputStream in = context.getAssets().open(name);
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On a read error, the bytes read so far are returned as text. So a missing asset gives
        // empty text instead of an exception.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The id of the drawable called name, or 0 when there is none. */
    public static int getImageResourceId(String name) {
        try {
            // Reads the static int field with that name; getInt takes null because the field is
            // static.
            return R.drawable.class.getField(name).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }
}
