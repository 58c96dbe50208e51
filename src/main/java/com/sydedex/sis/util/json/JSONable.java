package com.sydedex.sis.util.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSONable interface specifies the toJSONObject() method, which allows an
 * object to provide its own JSONObject representation. No particular syntax
 * checking is performed.
 */
public interface JSONable {
    /**
     * Get the JSONObject representation of the object.
     * @return A JSONObject which is the JSONObject representation of the object.
     * @throws JSONException
     */
    public JSONObject toJSONObject() throws JSONException;
}
