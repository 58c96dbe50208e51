package com.sydedex.sis.util.json;

import java.io.StringWriter;

import org.json.JSONWriter;

/**
 * JSONStringer provides a quick and convenient way of producing JSON text.
 * The texts produced strictly conform to JSON syntax rules. No whitespace is
 * added, so the results are ready for transmission or storage. Each instance of
 * JSONStringer can produce one JSON text.
 * <p>
 * A JSONStringer instance provides a value method for appending
 * values to the
 * text, and a key method for adding keys before values in objects. There
 * are array and endArray methods that make and bound array values, and
 * object and endObject methods which make and bound
 * object values. All of these methods return the JSONWriter instance,
 * permitting a cascade style. For example,<pre>
 * myString = new JSONStringer()
 *     .object()
 *         .key("JSON")
 *         .value("Hello, World!")
 *     .endObject()
 *     .toString();</pre> which produces the string <pre>
 * {"JSON":"Hello, World!"}</pre>
 * <p>
 * The first method called must be array or object.
 * There are no methods for adding commas or colons. JSONStringer adds them if
 * they are needed.
 * <p>
 * The output from JSONStringer.toString() is a syntactically correct JSON text.
 */
public class JSONStringer extends JSONWriter {
    /**
     * Make a fresh JSONStringer. It can be used to build one JSON text.
     */
    public JSONStringer() {
  	// The StringWriter buffers everything written, and toString reads it back whole.
  	super(new StringWriter());
    }

    /**
     * Return the JSON text. This method is used to obtain the product of the
     * JSONStringer instance. It will return <code>null</code> if there was a
     * problem in the construction of the JSON text (such as the calls to
     * array were not properly balanced with calls to
     * endArray and endObject.
     * @return The JSON text.
     */
    public String toString() {
        // Any mode other than 'd' yields null instead of partial text, so callers must check the
        // result. Per the class comment, unbalanced array or object calls end this way.
        return this.mode == 'd' ? this.writer.toString() : null;
    }
}
