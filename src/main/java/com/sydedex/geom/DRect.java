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

    public void set(double xmin, double ymin, double xmax, double ymax) {
        this.xmin = xmin;
        this.ymin = ymin;
        this.xmax = xmax;
        this.ymax = ymax;
    }

    public DRect(double xmin, double ymin, double xmax, double ymax) {
        set(xmin, ymin, xmax, ymax);
    }

    public DRect(DPoint DPoint1, DPoint DPoint11) {
        set(DPoint1.x, DPoint1.y, DPoint11.x, DPoint11.y);
    }

    public boolean contains(DRect DRect1) {
        return contains(DRect1, true);
    }

    public boolean contains(DRect DRect1, boolean flag) {
        if (flag) {
            if (xmin <= DRect1.xmin && xmax >= DRect1.xmax &&
                ymin <= DRect1.ymin && ymax >= DRect1.ymax) {
                return true;
            } else {
                return false;
            }
        }
        if (xmin < DRect1.xmin && xmax > DRect1.xmax &&
            ymin < DRect1.ymin && ymax > DRect1.ymax) {
            return true;
        } else {
            return false;
        }
    }

    public boolean contains(DPoint DPoint1) {
        return contains(DPoint1.x, DPoint1.y, true);
    }

    public boolean contains(DPoint DPoint1, boolean flag) {
        return contains(DPoint1.x, DPoint1.y, flag);
    }

    public boolean contains(double d, double d1) {
        return contains(d, d1, true);
    }
    /*
                判断是否包含一点 flag 为 True 时包含边界，False 时不包含边界
     */

    public boolean contains(double d, double d1, boolean flag) {
        if (flag) {
            if (xmin <= d && xmax >= d &&
                ymin <= d1 && ymax >= d1) {
                return true;
            } else {
                return false;
            }
        }
        if (xmin < d && xmax > d &&
            ymin < d1 && ymax > d1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean within(DRect DRect1) {
        return DRect1.contains(this, true);
    }

    public boolean within(DRect DRect1, boolean flag) {
        return DRect1.contains(this, flag);
    }

    public void merge(DPoint DPoint1) {
        merge(DPoint1.x, DPoint1.y);
    }

    public void merge(double d, double d1) {
        xmin = Math.min(xmin, d);
        ymin = Math.min(ymin, d1);
        xmax = Math.max(xmax, d);
        ymax = Math.max(ymax, d1);
    }

    public void merge(DRect DRect1) {
        xmin = Math.min(xmin, DRect1.xmin);
        ymin = Math.min(ymin, DRect1.ymin);
        xmax = Math.max(xmax, DRect1.xmax);
        ymax = Math.max(ymax, DRect1.ymax);
    }

    public void initBounds() {
        ymin = Double.MAX_VALUE;
        xmin = Double.MAX_VALUE;
        ymax = -Double.MAX_VALUE;
        xmax = -Double.MAX_VALUE;
    }
}
