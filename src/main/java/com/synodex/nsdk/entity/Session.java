/*
 * Bean for a user session: account ids, credentials, balance, profile data and payment flags,
 * exchanged as JSON under keys a–r. buildJson writes a–q and parseJson reads a–r, so isShowBind
 * can be parsed but never built. String fields that are null or empty are dropped on build and
 * come back as empty strings on parse.
 */
package com.synodex.nsdk.entity;

import com.synodex.nsdk.b.JsonBean;
import com.synodex.nsdk.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class Session extends JsonBean {
    private static String CLASS_NAME = Session.class.getSimpleName();
    public int userId;
    public String userAccount;
    public String password;
    /**
     * Written with the double put and read with getDouble, defaulting to 0.0.
     */
    public double money;
    public String loginTime;
    public String sign;
    public String newPassword;
    public int accountType;
    public String nickName;
    public int sex;
    public String birthday;
    public String bindMobile;
    public String bindEmail;
    public String qq;
    public int isAgentPubeit;
    public int isfastPay;
    public int noLoginPay;
    public int isShowBind;
    @Override
    public JSONObject buildJson() {
        JSONObject jw = null;
        try {
            json = new JSONObject();
            // userId, money and the int flags are written even as 0. A NaN or infinite money makes
            // put throw; the exception is caught and buildJson returns null.
            put("a", userId);
            put("b", userAccount);
            put("c", password);
            put("d", money);
            put("e", loginTime);
            put("f", sign);
            put("g", newPassword);
            put("h", accountType);
            put("i", nickName);
            put("j", sex);
            put("k", birthday);
            put("l", bindMobile);
            put("m", bindEmail);
            put("n", qq);
            put("o", isAgentPubeit);
            put("p" ,isfastPay);
            put("q" ,noLoginPay);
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
            userId = getInt("a", 0);
            userAccount = getString("b");
            password = getString("c");
            // A missing or non-numeric d gives 0.00, the same as a zero balance.
            money = getDouble("d", 0.00);
            loginTime = getString("e");
            sign = getString("f");
            newPassword = getString("g");
            accountType = getInt("h", 0);
            nickName = getString("i");
            sex = getInt("j", 0);
            birthday = getString("k");
            bindMobile = getString("l");
            bindEmail = getString("m");
            qq = getString("n");
            isAgentPubeit = getInt("o", 0);
            isfastPay = getInt("p", 0);
            noLoginPay = getInt("q", 0);
            isShowBind = getInt("r", 0);
        }
    }

    @Override
    public String getShortName() {
        return "b";
    }

    @Override
    public String toString() {
        // Leaves out isShowBind, so that flag does not appear when the session is logged.
        return "Session [userId=" + userId + ", userAccount=" + userAccount
                + ", password=" + password + ", money=" + money
                + ", loginTime=" + loginTime + ", sign=" + sign
                + ", newPassword=" + newPassword + ", accountType="
                + accountType + ", nickName=" + nickName + ", sex=" + sex
                + ", birthday=" + birthday + ", bindMobile=" + bindMobile
                + ", bindEmail=" + bindEmail + ", qq=" + qq
                + ", isAgentPubeit=" + isAgentPubeit + ", isfastPay=" + isfastPay +", noLoginPay=" + noLoginPay
                + "]";
    }
}
