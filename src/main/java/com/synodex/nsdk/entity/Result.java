/*
 * Bean for a result code with descriptions, read from keys a, b, d and f and written to a, b and
 * d.
 */
package com.synodex.nsdk.entity;

import com.synodex.nsdk.b.JsonBean;
import com.synodex.nsdk.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class Result extends JsonBean {
    private static String className = Result.class.getSimpleName();
    public int resultCode;//结果代码
    public String resultDescr; // 描述
    public String chargeDescr;
    /**
     * Filled only from key f during parsing and never written by buildJson.
     */
    public String otherStr;

    @Override
    public JSONObject buildJson() {
        JSONObject jw = null;
        try {
            json = new JSONObject();

            // resultCode is always written, while empty descriptions are left out.
            put("a", resultCode);
            put("b", resultDescr);
            put("d", chargeDescr);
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
        if (jsonObj != null) {
            this.json = jsonObj;
            // resultCode defaults to 1 when key a is missing or not an integer, so an absent code
            // is not read as 0.
            resultCode = getInt("a", 1);
            resultDescr = getString("b");
            chargeDescr = getString("d");
            otherStr = getString("f");
        }
    }


    @Override
    public String getShortName() {
        return "r";
    }

    @Override
    public String toString() {
        return "Result [resultCode=" + resultCode + ", resultDescr="
                + resultDescr + ", chargeDescr=" + chargeDescr
                +" otherStr=" + otherStr + "]";
    }
}
