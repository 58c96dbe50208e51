package com.sydedex.sis.util.json;

/**
 * The JSONString interface allows a toJSONString() method so that a class can
 * change the behavior of JSONObject.toString(), JSONArray.toString(),
 * and JSONWriter.value(Object). The
 * toJSONString method will be used instead of the default behavior of using the
 * Object's toString() method and quoting the result.
 */
public interface JSONString extends org.json.JSONString {
    /**
     * The returned text is inserted as is, without quoting, so it must already be valid JSON.
     */
    public String toJSONString();
}
