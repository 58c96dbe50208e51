/*
 * Checks that EncrptorFactory folds a coordinate and a key number into one string and gets both
 * back, that long coordinates keep eleven characters, and that a freshly produced key file has the
 * size and digit ranges of the bundled /encrptor.dat resource.
 */
package com.sydedex.encrptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class EncrptorFactoryTest {

    @Test
    public void coordinateKeyRoundTrip() throws Exception {
        EncrptorFactory f = EncrptorFactory.getInstance();
        String s = f.getStrFormCoordinate(116.397128, 37);
        // The text before the last four characters must differ from the plain coordinate, so the
        // value is encoded and not just written out with the key after it.
        assertNotEquals("116.397128", s.substring(0, s.length() - 4));
        assertEquals(37, f.getKeyNum(s));
        assertEquals(116.397128, f.getCoordinate(s), 0);
        int version = f.getRandomKeyVersion();
        assertEquals(39.9087, f.getCoordinate(f.getStrFormCoordinate(39.9087, version)), 0);
        // The highest key number tried, 255, must also come back unchanged.
        assertEquals(255, f.getKeyNum(f.getStrFormCoordinate(1.5, 255)));
    }

    @Test
    public void longCoordinatesKeepElevenCharacters() throws Exception {
        EncrptorFactory f = EncrptorFactory.getInstance();
        // 116.397128345 comes back as 116.3971283, its first eleven characters.
        assertEquals(116.3971283, f.getCoordinate(f.getStrFormCoordinate(116.397128345, 3)), 0);
    }

    @Test
    public void producedKeyFileHasTheShippedShape() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        EncrptorFactory.produceKeyFile(out);
        byte[] keys = out.toByteArray();
        assertEquals(EncrptorFactory.KEYCOUNT * EncrptorFactory.maskKeyLength, keys.length);
        assertEquals(keys.length, EncrptorFactory.class.getResourceAsStream("/encrptor.dat").readAllBytes().length);
        for (int i = 0; i < keys.length; i++) {
            // The first byte of each key may be 0 or 1, and every other byte 0 to 9.
            int max = i % EncrptorFactory.maskKeyLength == 0 ? 1 : 9;
            assertTrue(keys[i] >= 0 && keys[i] <= max);
        }
    }
}
