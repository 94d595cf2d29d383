/*
 * Bean for two string balances, written to and read from keys a and b.
 */
package com.synodex.nsdk.entity;

import com.synodex.nsdk.b.JsonBean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserProperty extends JsonBean implements Serializable {
    private static String CLASS_NAME = UserProperty.class.getSimpleName();
    private static final long serialVersionUID = -1213595167961116746L;
    public String diamonds;//钻石
    public String voucher;//代币券

    @Override
    public JSONObject buildJson() {
        // Only the String put is used, which catches its own exception, so buildJson always
        // returns the fresh object.
        json = new JSONObject();
        put("a", diamonds);
        put("b", voucher);
        return json;
    }

    @Override
    public void parseJson(JSONObject jsonObj) {
        if(jsonObj != null){
            this.json = jsonObj;
            diamonds = getString("a");
            voucher = getString("b");
        }
    }

    @Override
    public String getShortName() {
        return "j1";
    }
}
