/*
 * Checks JSONStringer's chained builder: toString gives the text once every opened object and
 * array is closed, and null while one is still open; a JSONString value is written as the text it
 * supplies, not quoted.
 */
package com.sydedex.sis.util.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class JSONStringerTest {

    @Test
    public void buildsJsonText() {
        String text = new JSONStringer().object().key("name").value("天安门").key("pois").array().value(1).value(true)
                .endArray().endObject().toString();
        assertEquals("{\"name\":\"天安门\",\"pois\":[1,true]}", text);
    }

    @Test
    public void libraryJsonStringIsWrittenAsIs() {
        JSONString obj = () -> "{\"x\":1}";
        assertEquals("[{\"x\":1}]", new JSONStringer().array().value(obj).endArray().toString());
    }

    @Test
    public void unbalancedCallsGiveNull() {
        JSONStringer open = new JSONStringer();
        open.array().value("a");
        assertNull(open.toString());
    }
}
