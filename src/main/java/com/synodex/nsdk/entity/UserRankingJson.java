/*
 * Bean for one user's ranking entry: account, timeframe, category, rank, nickname, level, count
 * and state, mapped to keys a–h in the same way by buildJson and parseJson.
 */
package com.synodex.nsdk.entity;

import com.synodex.nsdk.b.JsonBean;
import com.synodex.nsdk.util.Logger;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRankingJson extends JsonBean implements Serializable {
    private static final long serialVersionUID = -5373388733628103636L;
    private static String CLASS_NAME = UserRankingJson.class.getSimpleName();
    public String userAccount;
    public String timeframe;             // 时间段
    public int type;                    // 类别
    public int ranking;                 // 排名
    public String nickname;               // 昵称
    /**
     * level is a string, unlike the other numeric-looking fields, so it is omitted when empty and
     * parsed back as "".
     */
    public String level;
    public int num;
    public int state;

    @Override
    public JSONObject buildJson() {
        JSONObject jw = null;
        try {
            json = new JSONObject();
            // Building then parsing restores every field, except that null strings come back as
            // empty strings.
            put("a", userAccount);
            put("b", timeframe);
            put("c", type);
            put("d", ranking);
            put("e", nickname);
            put("f", level);
            put("g", num);
            put("h", state);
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
            userAccount = getString("a");
            timeframe = getString("b");
            // Every int defaults to 0 on parse, so a missing rank and a rank of 0 look the same.
            type = getInt("c", 0);
            ranking = getInt("d", 0);
            nickname = getString("e");
            level = getString("f");
            num = getInt("g", 0);
            state = getInt("h", 0);
        }
    }

    @Override
    public String getShortName() {
        return "j7";
    }
}
