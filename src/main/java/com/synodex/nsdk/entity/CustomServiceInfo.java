/*
 * Bean carrying a single text string under key a, written by buildJson and read back by parseJson.
 */
package com.synodex.nsdk.entity;

import com.synodex.nsdk.b.JsonBean;

import java.io.Serializable;

import org.json.JSONObject;

public class CustomServiceInfo extends JsonBean implements Serializable{
	private static final long serialVersionUID = -8485239705144874681L;
	public String content;
	@Override
	public JSONObject buildJson() {
		json = new JSONObject();
		// A null or empty content leaves the built object with no keys.
		put("a", content);
		return json;
	}

	@Override
	public void parseJson(JSONObject jsonObj) {
		if(jsonObj != null){
			this.json = jsonObj;
			content = getString("a");
		}
	}

	@Override
	public String getShortName() {
		return "j6";
	}
}
