/*
 * Accumulates the bounding box of the points fed to it and counts them, so callers can tell
 * whether a set of points collapses to a single location.
 */
package com.sydedex.geom;

import java.util.ArrayList;

public class GeomMerge {
    private int mergeCnt = 0;
    private boolean hasMerged = false;
    /**
     * Starts inverted so the first point sets both min and max.
     */
    private DRect bounds = new DRect(Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);

    public void merge(DPoint dpt) {
        if (dpt.x < bounds.xmin) {
            bounds.xmin = dpt.x;
        }
        if (dpt.x > bounds.xmax) {
            bounds.xmax = dpt.x;
        }
        if (dpt.y < bounds.ymin) {
            bounds.ymin = dpt.y;
        }
        if (dpt.y > bounds.ymax) {
            bounds.ymax = dpt.y;
        }
        mergeCnt++;
    }

    public void merge(ArrayList dPoints) {
        if (dPoints == null) {
            return;
        }
        for (int i = 0; i < dPoints.size(); i++) {
            merge( (DPoint) dPoints.get(i));
        }
    }

    /**
     * Returns the live box, which later merges keep changing.
     */
    public DRect getBounds() {
        return bounds;
    }

    public int getMergeCnt() {
        return mergeCnt;
    }

    /**
     * True with zero or one point merged, or when every merged point coincides; repeated points
     * still raise mergeCnt, hence the extra check.
     */
    public boolean isPointBounds() {
        if (mergeCnt <= 1) {
            return true;
        }
        if (bounds.xmin == bounds.xmax && bounds.ymin == bounds.ymax) {
            return true;
        }
        return false;
    }

    public static void main(String[] arg) {
        GeomMerge gm = new GeomMerge();
        gm.merge(new DPoint(10, 10));
        gm.merge(new DPoint(30, 80));
        gm.merge(new DPoint(59, -123));
        gm.merge(new DPoint(110, 90));

        gm.getBounds();
        System.out.println(gm.isPointBounds());
    }
}
