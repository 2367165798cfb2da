// Stand-in for the Bmob cloud SDK (cn.bmob.v3), which no registry here serves. It queries the rows
// that BmobObject.save put in this process's table store.
package cn.bmob.v3;

import cn.bmob.v3.listener.QueryListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BmobQuery {

    private final String tableName;
    private final Map<String, Object> where = new HashMap<>();

    public BmobQuery(String tableName) {
        this.tableName = tableName;
    }

    public void addWhereEqualTo(String key, Object value) {
        where.put(key, value);
    }

    /** Hands the listener the rows of the table that match every addWhereEqualTo condition. */
    public void findObjectsByTable(QueryListener<JSONArray> listener) {
        JSONArray found = new JSONArray();
        synchronized (BmobObject.TABLES) {
            JSONArray table = BmobObject.TABLES.get(tableName);
            for (int i = 0; table != null && i < table.length(); i++) {
                JSONObject row = table.optJSONObject(i);
                boolean match = true;
                for (Map.Entry<String, Object> condition : where.entrySet()) {
                    match &= condition.getValue().equals(row.opt(condition.getKey()));
                }
                if (match) {
                    found.put(row);
                }
            }
        }
        // Answered at once here; Bmob queries its server and answers later.
        listener.done(found, null);
    }
}
