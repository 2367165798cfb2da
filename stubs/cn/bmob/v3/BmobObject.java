// Stand-in for the Bmob cloud SDK (cn.bmob.v3), which no registry here serves. Instead of the
// cloud back end, rows are kept in this process's own table store, one JSONArray a table.
package cn.bmob.v3;

import cn.bmob.v3.listener.SaveListener;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BmobObject {

    static final Map<String, JSONArray> TABLES = new HashMap<>();

    private final String tableName;
    private final JSONObject row = new JSONObject();

    public BmobObject(String tableName) {
        this.tableName = tableName;
    }

    public void setValue(String key, Object value) {
        try {
            row.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Adds the row to its table and hands its new objectId to the listener. */
    public void save(SaveListener<String> listener) {
        // Answers at once with a local id; Bmob's server assigns it later.
        String objectId = UUID.randomUUID().toString();
        setValue("objectId", objectId);
        synchronized (TABLES) {
            JSONArray table = TABLES.get(tableName);
            if (table == null) {
                table = new JSONArray();
                TABLES.put(tableName, table);
            }
            table.put(row);
        }
        listener.done(objectId, null);
    }
}
