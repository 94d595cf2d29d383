/*
 * Base for the SDK's JSON beans, which map public fields to short keys in one shared JSONObject.
 * buildJson in a subclass creates a fresh object and fills it through the put helpers. parseJson
 * stores the given object and reads it back through the typed getters. A getter whose key is
 * absent, JSON null or of the wrong type falls back to a default, so partial input leaves defaults
 * in place.
 */
package com.synodex.nsdk.b;

import android.text.TextUtils;

import com.synodex.nsdk.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonBean {
    /**
     * Shared by writing and reading: buildJson replaces it, and parseJson stores the caller's
     * object itself, so getters read whichever object was set last.
     */
    protected JSONObject json;

    /**
     * Numeric values are written even when zero, so default fields still appear in the output;
     * only an empty key skips the write.
     */
    protected void put(String key, int value) throws JSONException {
        if (!TextUtils.isEmpty(key)) {
            json.put(key, value);
        }
    }

    protected void put(String key, float value) throws JSONException {
        if (!TextUtils.isEmpty(key)) {
            json.put(key, value);
        }
    }

    /**
     * JSONObject rejects NaN or infinite doubles with a JSONException, which this overload passes
     * to the caller.
     */
    protected void put(String key, double value) throws JSONException {
        if (!TextUtils.isEmpty(key)) {
            json.put(key, value);
        }
    }

    protected void put(String key, long value) throws JSONException {
        if (!TextUtils.isEmpty(key)) {
            json.put(key, value);
        }
    }

    /**
     * Null or empty values are left out, so a parser of the result sees the key as missing and
     * getString returns an empty string for it.
     */
    protected void put(String key, String value) {
        try {
            if (!TextUtils.isEmpty(key)
                    && !TextUtils.isEmpty(value)) {
                json.put(key, value);
            }
        } catch (JSONException e) {
            if (Logger.debug)
                e.printStackTrace();
        }
    }

    /**
     * A value that cannot be read as an int, such as "abc", makes getInt throw; the exception is
     * caught and defaultValue is returned.
     */
    protected int getInt(String key, int defaultValue) {
        try {
            if (!isNullKey(key)) {
                defaultValue = json.getInt(key);
            }
        } catch (JSONException e) {
            if (Logger.debug) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        try {
            if (!isNullKey(key)) {
                defaultValue = json.getBoolean(key);
            }
        } catch (JSONException e) {
            if (Logger.debug) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    protected double getDouble(String key, double defaultValue) {
        try {
            if (!isNullKey(key)) {
                defaultValue = json.getDouble(key);
            }
        } catch (JSONException e) {
            if (Logger.debug) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    protected long getLong(String key, long defaultValue) {
        try {
            if (!isNullKey(key)) {
                defaultValue = json.getLong(key);
            }
        } catch (JSONException e) {
            if (Logger.debug) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    /**
     * There is no default parameter: a missing or JSON null key yields an empty string.
     */
    protected String getString(String key) {
        String value = "";
        try {
            if (!isNullKey(key)) {
                value = json.getString(key);
            }
        } catch (JSONException e) {
            if (Logger.debug) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * True when there is nothing to read: no object set yet, an empty key, or a key that is absent
     * or JSON null.
     */
    boolean isNullKey(String key) {
        if (json == null || TextUtils.isEmpty(key) || json.isNull(key)) {
            return true;
        } else {
            return false;
        }
    }

    public abstract void parseJson(JSONObject jsonObj);

    public abstract JSONObject buildJson();

    public abstract String getShortName();
}
