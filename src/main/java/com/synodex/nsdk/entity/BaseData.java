/*
 * Bean for contact details, display flags, SMS fields and login, pay and exit modes, keyed by
 * single letters. buildJson writes only keys a–g. parseJson also reads k, h, i and s, so the mode
 * fields and gameConfig can be parsed but are never written back.
 */
package com.synodex.nsdk.entity;

import com.synodex.nsdk.b.JsonBean;
import com.synodex.nsdk.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseData extends JsonBean {

    public String serviceTel;
    public String serviceQq;
    public int showLogo;
    public int bindMobileNum;
    public String spCode;
    public String spCmd;
    public String keyWord;
    /**
     * Starts at 1, but parseJson overwrites it with 0 when key k is missing, so the initial value
     * only survives if parseJson never runs.
     */
    public int loginMode = 1; //==k
    public int payMode; //==h
    public int exitMode; //==i
    public String gameConfig = "";//==s

    @Override
    public JSONObject buildJson() {
        // Stays null if a put throws, so the caller gets null rather than a partly filled object.
        JSONObject jw = null;
        try {
            json = new JSONObject();
            put("a", serviceTel);
            put("b", serviceQq);
            put("c", showLogo);
            put("d", bindMobileNum);
            put("e", spCode);
            put("f", spCmd);
            put("g", keyWord);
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
            serviceTel = getString("a");
            serviceQq = getString("b");
            // showLogo and bindMobileNum default to 0 when absent or not integers.
            showLogo = getInt("c", 0);
            bindMobileNum = getInt("d", 0);
            spCode = getString("e");
            spCmd = getString("f");
            keyWord = getString("g");
            loginMode = getInt("k", 0);
            payMode = getInt("h", 0);
            exitMode = getInt("i",0);
            gameConfig = getString("s");
        }
    }

    @Override
    public String getShortName() {
        return "c";
    }

    @Override
    public String toString() {
        // Leaves out loginMode, payMode and exitMode, so a logged instance does not show them.
        return "BaseData [gameKFTel=" + serviceTel + ", gameKFQQ=" + serviceQq
                + ", isShowLogo=" + showLogo + ", bindMobelNum="
                + bindMobileNum + ", spCode=" + spCode + ", spCmd=" + spCmd
                + "keyWord=" + keyWord + " gameConfig=" + gameConfig + "]";
    }
}
