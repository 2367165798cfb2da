/*
 * Five fields are set through setters and turned into a JSONObject by toJSON. fromJSON rebuilds an
 * Event from such an object. It requires type, packageName, versionCode and time, but errmsg may
 * be absent.
 */
package com.qihoo360.replugin.sdk.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One logged event, stored as one JSON line.
 */
public class Event {

    private String type;
    private String packageName;
    private int versionCode;
    private String time;
    private String errmsg;

    public void setType(String type) {
        this.type = type;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so an unset errmsg or other null
            // field leaves no key at all.
            json.put("type", type);
            json.put("packageName", packageName);
            json.put("versionCode", versionCode);
            json.put("time", time);
            json.put("errmsg", errmsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static Event fromJSON(JSONObject json) throws JSONException {
        Event event = new Event();
        event.setType(json.getString("type"));
        event.setPackageName(json.getString("packageName"));
        event.setVersionCode(json.getInt("versionCode"));
        event.setTime(json.getString("time"));
        // Returns null when errmsg is missing, which matches toJSON leaving it out for a null
        // errmsg.
        event.setErrmsg(json.optString("errmsg", null));
        return event;
    }
}
