/*
 * Exercises the geometry helpers: point and rectangle containment in DPolygon, DRect containment
 * and merging, GeomMerge bounds, and Gutil distances in metres, which are checked against
 * Util.GetDistance1.
 */
package com.sydedex.geom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sydedex.sis.client.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class GeometryTest {

    /**
     * A 10 by 10 square whose ring is closed by repeating the first point.
     */
    static DPolygon square() {
        DPolygon p = new DPolygon();
        p.addPoint(0, 0);
        p.addPoint(10, 0);
        p.addPoint(10, 10);
        p.addPoint(0, 10);
        p.addPoint(0, 0);
        return p;
    }

    @Test
    public void polygonContainsPoints() {
        DPolygon p = square();
        assertTrue(p.contains(new DPoint(5, 5)));
        assertFalse(p.contains(new DPoint(15, 5)));
        assertFalse(p.contains(new DPoint(5, -1)));
        // Points on an edge and on a vertex count as inside.
        assertTrue(p.contains(new DPoint(10, 5)));
        assertTrue(p.contains(new DPoint(0, 0)));
    }

    @Test
    public void polygonContainsRectangles() {
        DPolygon p = square();
        assertTrue(p.contains(new DRect(2, 2, 4, 4), DPolygon.COMPARE_ALL_INSIDE));
        assertFalse(p.contains(new DRect(8, 8, 12, 12), DPolygon.COMPARE_ALL_INSIDE));
        // The rectangle sticks out past the corner (10,10), so it passes only the part-inside
        // test.
        assertTrue(p.contains(new DRect(8, 8, 12, 12), DPolygon.COMPARE_PART_INSIDE));
        assertFalse(p.contains(new DRect(20, 20, 30, 30), DPolygon.COMPARE_PART_INSIDE));
    }

    @Test
    public void rectanglesAgainstEdgesAndVertices() {
        DPolygon u = new DPolygon();
        // A U shape: the notch from x 10 to 20 is open from y 10 up to the top.
        double[] ring = {0, 0, 30, 0, 30, 30, 20, 30, 20, 10, 10, 10, 10, 30, 0, 30, 0, 0};
        for (int i = 0; i < ring.length; i += 2) {
            u.addPoint(ring[i], ring[i + 1]);
        }
        // All four corners of this rectangle lie in the arms of the U, yet it spans the notch, so
        // its corners alone do not decide the result.
        assertFalse(u.contains(new DRect(5, 20, 25, 25), DPolygon.COMPARE_ALL_INSIDE));
        assertTrue(u.contains(new DRect(2, 2, 28, 8), DPolygon.COMPARE_ALL_INSIDE));
        DPolygon p = square();
        // This rectangle encloses the whole square with no corner inside it, and still counts as
        // partly inside.
        assertTrue(p.contains(new DRect(-5, -5, 15, 15), DPolygon.COMPARE_PART_INSIDE));
        assertFalse(p.contains(new DRect(-5, -5, 15, 15), DPolygon.COMPARE_ALL_INSIDE));
        // A thin strip crossing the square from bottom to top, with no corner inside, also counts
        // as partly inside.
        assertTrue(p.contains(new DRect(5, -5, 6, 15), DPolygon.COMPARE_PART_INSIDE));
    }

    @Test
    public void rectangleContainsWithinAndMerge() {
        DRect r = new DRect(0, 0, 10, 10);
        assertTrue(r.contains(new DRect(0, 0, 5, 5)));
        // With false the border is excluded, so a rectangle sharing edges, or the corner point
        // (10,10), is not contained.
        assertFalse(r.contains(new DRect(0, 0, 5, 5), false));
        assertTrue(r.contains(new DPoint(10, 10)));
        assertFalse(r.contains(new DPoint(10, 10), false));
        assertTrue(new DRect(1, 1, 2, 2).within(r));
        assertFalse(new DRect(1, 1, 12, 2).within(r));

        // Merging into a fresh DRect takes the bounds of what is merged: the point (3,-2), then
        // the box (-1,0,1,5), give xmin -1, ymin -2, xmax 3, ymax 5.
        DRect m = new DRect();
        m.merge(new DPoint(3, -2));
        m.merge(new DRect(-1, 0, 1, 5));
        assertEquals(Arrays.asList(-1.0, -2.0, 3.0, 5.0), Arrays.asList(m.xmin, m.ymin, m.xmax, m.ymax));
    }

    @Test
    public void mergedBounds() {
        GeomMerge gm = new GeomMerge();
        gm.merge(new DPoint(10, 10));
        assertTrue(gm.isPointBounds());
        gm.merge(new DPoint(10, 10));
        assertTrue(gm.isPointBounds());
        gm.merge(new ArrayList<>(Arrays.asList(new DPoint(30, 80), new DPoint(59, -123))));
        assertFalse(gm.isPointBounds());
        DRect b = gm.getBounds();
        assertEquals(Arrays.asList(10.0, -123.0, 59.0, 80.0), Arrays.asList(b.xmin, b.ymin, b.xmax, b.ymax));
        // Each merged point counts once, whether it arrives alone or in the list: 1 + 1 + 2 = 4.
        assertEquals(4, gm.getMergeCnt());
    }

    @Test
    public void metresFromPointToPolyline() {
        ArrayList<DPoint> line = new ArrayList<>(Arrays.asList(new DPoint(116.30, 39.90), new DPoint(116.40, 39.90),
                new DPoint(116.40, 40.00)));
        // The nearest spot is the foot on the first segment, (116.35, 39.90), about 1117 m away.
        double d = Gutil.getNearestLength(line, new DPoint(116.35, 39.91));
        assertEquals(Util.GetDistance1(116.35, 39.91, 116.35, 39.90), d, 0.001);
        assertEquals(1117, d, 1);
        DPoint[] pts = line.toArray(new DPoint[0]);
        // With the array and a count of 3, the nearest spot lies on the second segment at (116.40,
        // 39.95).
        assertEquals(Util.GetDistance1(116.39, 39.95, 116.40, 39.95), Gutil.getNearestLength(pts, new DPoint(116.39, 39.95), 3), 0.001);
    }

    @Test
    public void metresPastTheSegmentEnd() {
        DPoint a = new DPoint(116.3, 39.9);
        DPoint b = new DPoint(116.4, 39.9);
        // The point lies beyond b, so the distance is measured to b itself, about 8569 m.
        double d = Gutil.getNearestLength(new DPoint[] {a, b}, new DPoint(116.5, 39.9), 2);
        assertEquals(Util.GetDistance1(116.5, 39.9, 116.4, 39.9), d, 0.001);
        assertEquals(8569, d, 1);
        // The very same b instance comes back.
        assertSame(b, Gutil.getNearestPoint(a, b, new DPoint(116.5, 39.91)));
        assertFalse(Gutil.isPointOnLine(a, b, new DPoint(116.35, 40.9)));
    }
}
