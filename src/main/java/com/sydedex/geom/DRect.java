/*
 * Axis-aligned rectangle with public bounds, used both as a fixed box for containment tests and as
 * a growing bounding box. The no-argument constructor and initBounds set an inverted empty box, so
 * the first merge sets both min and max to that point; the withBorder flag chooses whether points
 * and rectangles on the edge count.
 */
package com.sydedex.geom;

public class DRect {
    public double xmin;
    public double ymin;
    public double xmax;
    public double ymax;

    public DRect() {
        ymin = Double.MAX_VALUE;
        xmin = Double.MAX_VALUE;
        ymax = -Double.MAX_VALUE;
        xmax = -Double.MAX_VALUE;
    }

    /**
     * Values are stored as given; with xmin above xmax every point test returns false.
     */
    public void set(double xmin, double ymin, double xmax, double ymax) {
        this.xmin = xmin;
        this.ymin = ymin;
        this.xmax = xmax;
        this.ymax = ymax;
    }

    public DRect(double xmin, double ymin, double xmax, double ymax) {
        set(xmin, ymin, xmax, ymax);
    }

    public DRect(DPoint min, DPoint max) {
        set(min.x, min.y, max.x, max.y);
    }

    public boolean contains(DRect rect) {
        return contains(rect, true);
    }

    /**
     * Tests whether rect lies wholly inside this one; without the border each side must be
     * strictly inside, so a rectangle never contains itself.
     */
    public boolean contains(DRect rect, boolean withBorder) {
        if (withBorder) {
            if (xmin <= rect.xmin && xmax >= rect.xmax &&
                ymin <= rect.ymin && ymax >= rect.ymax) {
                return true;
            } else {
                return false;
            }
        }
        if (xmin < rect.xmin && xmax > rect.xmax &&
            ymin < rect.ymin && ymax > rect.ymax) {
            return true;
        } else {
            return false;
        }
    }

    public boolean contains(DPoint point) {
        return contains(point.x, point.y, true);
    }

    public boolean contains(DPoint point, boolean withBorder) {
        return contains(point.x, point.y, withBorder);
    }

    public boolean contains(double x, double y) {
        return contains(x, y, true);
    }
    /*
                判断是否包含一点 withBorder 为 True 时包含边界，False 时不包含边界
     */

    public boolean contains(double x, double y, boolean withBorder) {
        if (withBorder) {
            if (xmin <= x && xmax >= x &&
                ymin <= y && ymax >= y) {
                return true;
            } else {
                return false;
            }
        }
        if (xmin < x && xmax > x &&
            ymin < y && ymax > y) {
            return true;
        } else {
            return false;
        }
    }

    public boolean within(DRect rect) {
        return rect.contains(this, true);
    }

    public boolean within(DRect rect, boolean withBorder) {
        return rect.contains(this, withBorder);
    }

    public void merge(DPoint point) {
        merge(point.x, point.y);
    }

    /**
     * Grows the box to include the point: from the empty state, merge(3,4) gives xmin = xmax = 3
     * and ymin = ymax = 4, and merge(1,6) then widens it to x 1..3 by y 4..6.
     */
    public void merge(double x, double y) {
        xmin = Math.min(xmin, x);
        ymin = Math.min(ymin, y);
        xmax = Math.max(xmax, x);
        ymax = Math.max(ymax, y);
    }

    public void merge(DRect rect) {
        xmin = Math.min(xmin, rect.xmin);
        ymin = Math.min(ymin, rect.ymin);
        xmax = Math.max(xmax, rect.xmax);
        ymax = Math.max(ymax, rect.ymax);
    }

    public void initBounds() {
        ymin = Double.MAX_VALUE;
        xmin = Double.MAX_VALUE;
        ymax = -Double.MAX_VALUE;
        xmax = -Double.MAX_VALUE;
    }
}
