package com.sydedex.geom;

import java.util.ArrayList;

public class Gutil {

    /**
     * 两点间距离
     * @param pt1 DPoint
     * @param pt2 DPoint
     * @return double
     *  不是真的length 仅仅坐标相减
     */
    public static double pointLength(DPoint pt1, DPoint pt2) {
        return Math.sqrt( (pt1.x - pt2.x) * (pt1.x - pt2.x) +
                         (pt1.y - pt2.y) * (pt1.y - pt2.y));
    }
    /**
    两点间距离
    @param pt1 DPoint
    @param pt2 DPoint
    @return double
     按经纬度换算成米的平面距离
     */
    public static double pointDLength(DPoint pt1, DPoint pt2) {
        return ProjectionUtil.GetPointLengthMeter(pt1, pt2);
    }

    /**
     * 求一点到一多边形的最短距离
     * @param pts DPoint[]
     * @param pt DPoint 目标点
     * @param ptCount int
     * @return double 距离
     */
    public static double getNearestLength(DPoint[] pts, DPoint pt, int ptCount) {
        double m = Double.MAX_VALUE;
        double temp = 0;
        for (int i = 0; i < ptCount - 1; i++) {
            temp = getLength(pts[i], pts[i + 1], pt);
            if (temp < m) {
                m = temp;
            }
        }
        return m;
    }

    /**
     * 求一点到一多边形的最短距离
     * @param ptList ArrayList
     * @param pt DPoint 目标点
     * @return double 距离
     */
    public static double getNearestLength(ArrayList ptList, DPoint pt) {
        DPoint pt1 = null;
        DPoint pt2 = null;
        double m = Double.MAX_VALUE;
        double temp = 0;
        for (int i = 0; i < ptList.size() - 1; i++) {
            pt1 = (DPoint)ptList.get(i);
            pt2 = (DPoint)ptList.get(i + 1);
            temp = getLength(pt1, pt2, pt);
            if (temp < m) {
                m = temp;
            }
        }
        return m;
    }

    /**
     *  两点距离的最短距离
     * @param pt1 DPoint 某一点
     * @param pt2 DPoint 另外一点
     * @param pt DPoint 目标点
     * @return double  目标点到两点之间的线段的最短距离
     */
    public static double getLength(DPoint pt1, DPoint pt2, DPoint pt) {
        return ProjectionUtil.GetPointLengthMeter(pt,getNearestPoint(pt1,pt2,pt));
    }

    /**
     * 得到两点之间连线离目标最近的点
     * @param pt1 DPoint 某一点
     * @param pt2 DPoint 另外一点
     * @param pt DPoint 目标点
     * @return DPoint 最近的点
     */
    public static DPoint  getNearestPoint(DPoint pt1,DPoint pt2,DPoint pt){
        DPoint pr = new DPoint();
        if (pt1.y == pt2.y) {
            DPoint footPt = new DPoint();
            footPt.y = pt1.y;
            footPt.x = pt.x;
            if (isPointOnLine(pt1, pt2, footPt)) {
                return footPt;
            } else {
                if (pointLength(pt1, pt) > pointLength(pt2, pt)) {
                    return pt2;
                } else {
                    return pt1;
                }
            }
        } else if (pt1.x == pt2.x) {
            DPoint footPt = new DPoint();
            footPt.y = pt.y;
            footPt.x = pt1.x;
            if (isPointOnLine(pt1, pt2, footPt)) {
                return footPt;
            } else {
                if (pointLength(pt1, pt) > pointLength(pt2, pt)) {
                    return pt2;
                } else {
                    return pt1;
                }
            }
        } else {

            double k = (pt2.y - pt1.y) / (pt2.x - pt1.x);
            double dx = (k * k * pt1.x + k * (pt.y - pt1.y) + pt.x) /
                (k * k + 1);
            double dy = k * (dx - pt1.x) + pt1.y;

            DPoint dpt = new DPoint();
            dpt.x = dx;
            dpt.y = dy;

            if (isPointOnLine(pt1, pt2, dpt)) {
                pr.x = dx;
                pr.y = dy;
                return pr;
            } else {
                if (pointLength(pt1, dpt) > pointLength(pt2, dpt)) {
                    return pt2;
                } else {
                    return pt1;
                }
            }
        }
    }



    /**
     * 判断一点是否在直线上
     * @param pt1 DPoint
     * @param pt2 DPoint
     * @param pt DPoint 目标点
     * @return boolean
     */
    public static boolean isPointOnLine(DPoint pt1, DPoint pt2, DPoint pt) {
        if (Math.abs(pointDLength(pt1, pt2) - pointDLength(pt, pt2) -
                     pointDLength(pt1, pt)) < 6) {
            return true;
        } else {
            return false;
        }
    }


    public static void main(String[] d) {
        DPoint pt[] = new DPoint[4];
        pt[0] = new DPoint(116.39, 39.92);
        pt[1] = new DPoint(116.25, 39.32);
        pt[2] = new DPoint(116.91, 39.52);
        pt[3] = new DPoint(116.78, 39.12);
        getNearestLength(pt, new DPoint(116.391,39.92), pt.length);
    }
}
