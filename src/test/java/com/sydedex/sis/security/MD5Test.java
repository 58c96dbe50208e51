/*
 * Checks MD5's hex and digit encodings and compareMD5Value, which must accept a 12-character value
 * carrying six digits of encode2num at the 1-based positions in flags, in either order.
 */
package com.sydedex.sis.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;

import org.junit.Test;

public class MD5Test {

    @Test
    public void encodeGivesHex() {
        assertEquals("900150983CD24FB0D6963F7D28E17F72", MD5.encode("abc"));
        assertEquals("68807861341254381969340121500402", MD5.encode2num("abc"));
    }

    @Test
    public void compareMD5ValuePicksCharactersFromOne() throws Exception {
        String name = "眉州东坡酒楼/中关村店)1";
        int[] flags = {2, 3, 5, 9, 10, 12};
        // For flags[0] = 2 the first digit goes to md5v[1], and in reversed to position flags[5] -
        // 1 = 11; all other characters stay 0.
        String mdv = MD5.encode2num(URLEncoder.encode(name, "utf-8")).substring(0, 6);
        char[] md5v = "000000000000".toCharArray();
        char[] reversed = md5v.clone();
        for (int i = 0; i < flags.length; i++) {
            md5v[flags[i] - 1] = mdv.charAt(i);
            reversed[flags[flags.length - 1 - i] - 1] = mdv.charAt(i);
        }
        assertTrue(MD5.compareMD5Value(name, "", "", new String(md5v), flags, "utf-8"));
        assertTrue(MD5.compareMD5Value(name, null, null, new String(reversed), flags, "utf-8"));
        assertFalse(MD5.compareMD5Value(name, "", "", "615114991980", flags, "utf-8"));
        assertFalse(MD5.compareMD5Value(name, "", "", new String(md5v) + "0", flags, "utf-8"));
    }
}
