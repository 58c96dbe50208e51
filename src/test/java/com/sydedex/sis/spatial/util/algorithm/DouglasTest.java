/*
 * Checks the line thinning in Douglas and Approximation and Util's flat-earth distances. LINE has
 * spikes at x = 3 and x = 8: thinning to four points keeps both ends, then (8,6), five units off
 * the end-to-end chord, then (7,1), about 3.5 units from the chord (1,1)-(8,6) against about 2.1
 * for (3,5).
 */
package com.sydedex.sis.spatial.util.algorithm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sydedex.sis.client.util.Util;
import com.sydedex.sis.datamodel.spatial.geo.Polygon;
import com.sydedex.sis.util.Approximation;

import org.junit.Test;

public class DouglasTest {
    static final String LINE = "1,1,2,1.1,3,5,4,1,5,1,6,1,7,1,8,6,9,1,10,1,11,1,12,1";

    @Test
    public void samplingByCountAndByFraction() {
        assertEquals("1.0,1.0,7.0,1.0,8.0,6.0,12.0,1.0,", new Douglas().sampleing("4", LINE));
        // 0.5 keeps half of the 12 points, six pairs or twelve values; ';' is accepted in place of
        // ','.
        assertEquals(12, new Douglas().sampleing("0.5", LINE.replace(',', ';')).split(",").length);
        // Two points cannot be thinned to four, so the text comes back as given, with ',' for ';'.
        assertEquals("1,2,3,4", new Douglas().sampleing("4", "1;2;3;4"));
    }

    @Test
    public void approximationKeepsEndsAndFurthestPoints() {
        Approximation app = new Approximation();
        app.setXPoints(new double[] {1, 2, 3, 4, 5});
        app.setYPoints(new double[] {1, 1, 4, 1, 1});
        app.approximatePolyline(3);
        assertArrayEquals(new double[] {1, 3, 5}, app.getApprXPoints(), 0);
        assertArrayEquals(new double[] {1, 4, 1}, app.getApprYPoints(), 0);

        app.setXPoints(new double[] {1, 2});
        app.setYPoints(new double[] {1, 1});
        // With two input points the third slot of the result stays 0.
        app.approximatePolyline(3);
        assertArrayEquals(new double[] {1, 2, 0}, app.getApprXPoints(), 0);
    }

    @Test
    public void polygonThinning() {
        Polygon p = new Douglas().predigestPolygon(new Polygon(LINE), 3);
        assertArrayEquals(new String[] {"1", "7", "8", "12"}, p.getPointsx());
        Polygon withoutFirst = new Douglas().predigestPolygon(new Polygon(LINE), 3, true);
        assertEquals("2", withoutFirst.getPointsx()[0]);
        assertEquals(4, withoutFirst.getPointsx().length);
        Polygon small = new Polygon("1,1,2,2");
        // A polygon that is already small enough is returned itself, not a copy.
        assertSame(small, new Douglas().predigestPolygon(small, 3));
    }

    @Test
    public void secondThinningOnOneInstanceMatchesTheFirst() {
        Douglas douglas = new Douglas();
        douglas.predigestPolygon(new Polygon(LINE), 3);
        Polygon q = new Polygon("0,0,1,0,2,0,3,0,4,5");
        String[] first = douglas.predigestPolygon(q, 2).getPointsx();
        assertArrayEquals(first, douglas.predigestPolygon(q, 2).getPointsx());
        assertArrayEquals(first, douglas.predigestPolygon(q, 2, false).getPointsx());
    }

    @Test
    public void flatEarthDistances() {
        // Metres per degree on a sphere of radius 6,400,000 m with π taken as 3.1415926, about
        // 111,701; longitude is scaled by the cosine of latitude, so half at 60°.
        double degree = 6400000 * 3.1415926 / 180;
        assertEquals(degree * Math.cos(39 * 3.1415926 / 180), Util.GetDistance(116, 39, 117, 39), 1e-6);
        assertEquals(degree, Util.GetDistance1(116, 60, 116, 61), 1e-6);
        assertEquals(degree * Math.cos(60 * 3.1415926 / 180), Util.GetDistance1(116, 60, 117, 60), 1e-6);
    }
}
