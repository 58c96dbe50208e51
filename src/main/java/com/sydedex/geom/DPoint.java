package com.sydedex.geom;

/**
 * A point of double coordinates; for map points x is the longitude and y the latitude.
 */
public class DPoint {
    public double x;
    public double y;

    public DPoint() {
    }

    public DPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
