/*
 * Bean with a string and an integer, written by buildJson under keys a and b.
 */
package com.synodex.nsdk.entity;

import com.synodex.nsdk.b.JsonBean;
import com.synodex.nsdk.util.Logger;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtentJSON extends JsonBean implements Serializable {
    private static String CLASS_NAME = ExtentJSON.class
            .getSimpleName();
    private static final long serialVersionUID = -1081159055360657624L;
    public String str;
    public int operator;

    @Override
    public JSONObject buildJson() {
        JSONObject jw = null;
        try {
            json = new JSONObject();
            // A null or empty str is omitted, while operator is written even when 0.
            put("a", str);
            put("b", operator);
            jw = json;
        } catch (JSONException e) {
            if (Logger.debug) {
                e.printStackTrace();
            }
        }
        return jw;
    }

    @Override
    public void parseJson(JSONObject jsonObj) {
        if(jsonObj != null){
            this.json = jsonObj;
            str = getString("a");
            // operator is read from key c while buildJson writes it under b, so a bean built here
            // parses back with operator 0.
            operator = getInt("c", 0);
        }
    }

    @Override
    public String getShortName() {
        return "e6";
    }
}
