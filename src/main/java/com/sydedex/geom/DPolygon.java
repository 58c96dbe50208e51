/*
 * Holds an ordered list of vertices and tests points and rectangles against it. PtInPoly walks
 * each edge between consecutive points, classifying vertices as above, on or below the test
 * point's y and using sideOfLine to count signed crossings; contains(DPoint) treats both inside
 * and on-edge as contained. contains(DRect, mode) combines corner tests with vertex-in-rectangle
 * and edge-crossing checks. No edge from the last point back to the first is tested.
 */
package com.sydedex.geom;

import java.awt.Polygon;
import java.util.ArrayList;

public class DPolygon {
    public static final int COMPARE_ALL_INSIDE = 0;
    public static final int COMPARE_PART_INSIDE = 1;

    public void addPoint(double x, double y) {
        points.add(new DPoint(x, y));
    }
    ArrayList points = new ArrayList();

    final static int RR = -1;
    final static int ON = 0;
    final static int LL = 1;

    public boolean contains(DPoint dpt) {
        int i = PtInPoly(dpt);
        if (i >= 0) {
            return true;
        } else {
            return false;
        }
    }

    public DPoint getPoint(int index) {
        if (index >= points.size()) {
            return null;
        }
        return (DPoint) points.get(index);
    }

    public int getPointSize() {
        return points.size();
    }

    public boolean contains(DRect dRect, int compareMode) {
        DPoint[] corners = {new DPoint(dRect.xmin, dRect.ymin), new DPoint(dRect.xmin, dRect.ymax),
            new DPoint(dRect.xmax, dRect.ymax), new DPoint(dRect.xmax, dRect.ymin)};
        int inside = 0;
        for (int i = 0; i < corners.length; i++) {
            if (contains(corners[i])) {
                inside++;
            }
        }
        // 多边形顶点落在矩形内（ALL 时不含边界），或多边形的边与矩形的边相交
        boolean vertexInside = false;
        boolean edgeCrossing = false;
        for (int i = 0; i < getPointSize(); i++) {
            vertexInside |= dRect.contains(getPoint(i), compareMode != COMPARE_ALL_INSIDE);
            // Skipped at i = 0 because there is no edge yet. A crossing counts only when both
            // segments strictly split each other, so touching or collinear edges do not count.
            for (int j = 0; i > 0 && j < corners.length; j++) {
                DPoint c1 = corners[j];
                DPoint c2 = corners[(j + 1) % corners.length];
                edgeCrossing |= sideOfLine(getPoint(i - 1), getPoint(i), c1) * sideOfLine(getPoint(i - 1), getPoint(i), c2) < 0
                    && sideOfLine(c1, c2, getPoint(i - 1)) * sideOfLine(c1, c2, getPoint(i)) < 0;
            }
        }
        // All-inside needs all four corners in or on the polygon, no vertex strictly inside the
        // rectangle and no crossing; any other mode returns true if any of those tests finds
        // overlap.
        if (compareMode == COMPARE_ALL_INSIDE) {
            return inside == corners.length && !vertexInside && !edgeCrossing;
        }
        return inside > 0 || vertexInside || edgeCrossing;
    }

    /*
点在线的哪一侧
P[i-1] 线点1
P[i]   线点2
Ｐt     目标点
线点1到线点2的连线到目标点来计算
返回值 　c1>c2 为 LL（１）
　　　　c1<c2 为 RR（－１）
　　　　在直线上为　０
 */
    int sideOfLine(DPoint p1, DPoint p2, DPoint pt) {
        double c1 = (p2.x - pt.x) * (pt.y - p1.y);
        double c2 = (p2.y - pt.y) * (pt.x - p1.x);

        // Sign of a cross product: p1 (0,0), p2 (2,0), pt (1,1) gives c1 1 and c2 -1, so LL, while
        // pt (1,-1) gives RR.
        return (c1 <= c2) ? ((c1 >= c2) ? ON : RR) : LL;
    }
    /*
    判断点PT是否在多边形内
    数据存在points里面连续有序的坐标点
    PT 指定的坐标点
    返回值 给出所在位置　0在多边形内　-1不在　大于0在边上
    */
    int PtInPoly(DPoint pt) {
        // Returns 0 inside, -1 outside, or the index i of the edge from i-1 to i that the point
        // lies on; at least one vertex must exist.
        int cnt = 0; //相交计数
        int lastStatus = (getPoint(0).y <= pt.y)?(getPoint(0).y != pt.y?RR:ON) : LL;
        for (int i = 1; i < getPointSize(); i++) {
            int status = getPoint(i).y <= pt.y?(getPoint(i).y >= pt.y?ON:RR):LL;
            // The difference is positive when the edge climbs past pt.y and negative when it
            // drops: going from RR to LL gives 2, and a half step through ON gives 1 each.
            int temp = status - lastStatus;
            lastStatus = status;
            int pos = sideOfLine(getPoint(i-1), getPoint(i), pt);
            if (pos == ON
                && ( (getPoint(i-1).x <= pt.x && pt.x <= getPoint(i).x)
                    || (getPoint(i-1).x >= pt.x && pt.x >= getPoint(i).x))
                && ( (getPoint(i-1).y <= pt.y && pt.y <= getPoint(i).y)
                    || (getPoint(i-1).y >= pt.y && pt.y >= getPoint(i).y)))
                return i; /* point on line */
            if ((temp > 0 && pos == LL) || (temp < 0 && pos == RR)) {
                cnt += temp;
            }
        }
        return ( (cnt != 0)) ? 0: -1;
    }

    public static void main(String[] g) {
        DPolygon dp = new DPolygon();

        dp.addPoint(698, 315);
        dp.addPoint(698, 315);
        dp.addPoint(699, 378);
        dp.addPoint(699, 378);

        dp.contains(new DPoint(618, 345));

        Polygon p = new Polygon();
        p.addPoint(698, 315);
        p.addPoint(698, 315);
        p.addPoint(698, 378);
        p.addPoint(698, 378);
        p.contains(618, 345);

    }
}
