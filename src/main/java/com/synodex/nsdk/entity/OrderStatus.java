/*
 * Bean for an order's id, callback text, state and delivery numbers. buildJson writes keys a–g,
 * while parseJson reads only a–e.
 */
package com.synodex.nsdk.entity;

import com.synodex.nsdk.b.JsonBean;
import com.synodex.nsdk.util.Logger;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderStatus extends JsonBean implements Serializable {

    private static final long serialVersionUID = 7441323793619438972L;

    private static String CLASS_NAME = OrderStatus.class
            .getSimpleName();
    public String orderId;
    public String callbackInfo;
    public int state;
    public int type = 0;
    public int delivery;
    /**
     * deliveryAmount and deliveryRewards are only written; parseJson leaves them at their current
     * values.
     */
    public int deliveryAmount = 0;
    public int deliveryRewards = 0;

    @Override
    public JSONObject buildJson() {
        JSONObject jw = null;
        try {
            json = new JSONObject();
            // An empty orderId or callbackInfo is skipped, but all five int fields are written
            // even when 0.
            put("a", orderId);
            put("b", callbackInfo);
            put("c", state);
            put("d", type);
            put("e", delivery);
            put("f", deliveryAmount);
            put("g", deliveryRewards);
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
            orderId = getString("a");
            callbackInfo = getString("b");
            // state defaults to 1 when missing, while type and delivery default to 0.
            state = getInt("c", 1);
            type = getInt("d", 0);
            delivery = getInt("e", 0);
        }
    }

    @Override
    public String getShortName() {
        return "e5";
    }
}
