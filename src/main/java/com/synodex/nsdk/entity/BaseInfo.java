/*
 * Read-only bean: parseJson fills text, label, level and mode from keys a–d, while buildJson
 * returns null.
 */
package com.synodex.nsdk.entity;

import com.synodex.nsdk.b.JsonBean;

import org.json.JSONObject;

public class BaseInfo extends JsonBean {
    private static String className = BaseInfo.class.getSimpleName();
    public String text;
    public String label;
    public int level;
    public int mode;

    @Override
    public JSONObject buildJson() {
        return null;
    }

    @Override
    public void parseJson(JSONObject jsonObj) {
        if (jsonObj != null) {
            this.json = jsonObj;
            text = getString("a");
            label = getString("b");
            // level and mode default to 1, not 0, when their key is missing.
            level = getInt("c", 1);
            mode = getInt("d", 1);
        }
    }

    @Override
    public String getShortName() {
        return "b2";
    }

    @Override
    public String toString() {
        // Before parseJson has set json, the call throws; the exception is caught and null is
        // returned.
        String infos = null;
        try {
            infos = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infos;
    }

}
