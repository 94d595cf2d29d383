/*
 * Bean that stores the probability list under key a when building and, on parsing, keeps the array
 * at key a as JSON text in msg.
 */
package com.synodex.nsdk.entity;

import com.synodex.nsdk.b.JsonBean;
import com.synodex.nsdk.util.Logger;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageProbability extends JsonBean implements Serializable {

    private static final long serialVersionUID = -7699865359552620871L;
    private static String CLASS_NAME = PackageProbability.class
            .getSimpleName();
    public List probability;
    public String msg;
    @Override
    public JSONObject buildJson() {
        JSONObject jw = null;
        try {
            json = new JSONObject();
            // Uses json.put directly; a null probability list results in no key a being present.
            json.put("a", probability);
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
            Logger.log(this, jsonObj.toString());
            try {
                // A missing or non-array key a throws; it is caught, and msg is left as it was
                // before the call.
                JSONArray ja = jsonObj.getJSONArray("a");
                msg = ja.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getShortName() {
        return "j2";
    }
}
