package co.telnofen.bxsdkdemo.ui.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {

    /** Each top-level key of the JSON object to its value as a string; nested values stay JSON text. */
    public static Map<String, String> parseKeyAndValueToMap(String json) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getString returns numbers and booleans as text, e.g. 12 becomes "12".
                map.put(key, object.getString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /** One map, as parseKeyAndValueToMap makes it, for each object of the JSON array. */
    public static ArrayList<Map<String, String>> parseKeyAndValueToMapList(String jsonArray) {
        ArrayList<Map<String, String>> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(jsonArray);
            for (int i = 0; i < array.length(); i++) {
                // An element that is not an object fails to parse inside parseKeyAndValueToMap and
                // adds an empty map, so the list keeps one entry per element.
                list.add(parseKeyAndValueToMap(array.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
