package com.sydedex.geom;

import com.sydedex.sis.client.util.Util;

/**
 * Distances between longitude/latitude points.
 */
public class ProjectionUtil {

    /**
     * Metres between two longitude/latitude points.
     */
    public static double GetPointLengthMeter(DPoint pt1, DPoint pt2) {
        return Util.GetDistance1(pt1.x, pt1.y, pt2.x, pt2.y);
    }
}
