/*
 * Reduces a polyline, held as parallel x and y arrays, to a requested number of points. Callers
 * set both arrays, call approximatePolyline, then read the two approx arrays. updateApprox,
 * updateFurthest and distToSegment share subPoints, furthestDistance and furthestIndex across
 * passes, and each pass adds the point furthest from the current kept line.
 */
package com.sydedex.sis.util;

public class Approximation {
	private double[] xpoints = null; // 原始点集x坐标
	private double[] ypoints = null; // 原始点集y坐标
	private double[] approxXpoints = null; // 抽稀后点集x坐标
	private double[] approxYpoints = null; // 抽稀后点集y坐标
	private boolean[] subPoints = null; // 当前抽取的点
	private double furthestDistance = -1; // 当前线的最远距离
	private int furthestIndex = -1;
	/**
	 * Counts every distance evaluation across all calls; it is never reset.
	 */
	public int count = 0;

	public void setXPoints(double[] xpoints) {
		this.xpoints = xpoints;
	}

	public void setYPoints(double[] ypoints) {
		this.ypoints = ypoints;
	}

	public double[] getApprXPoints() {
		return this.approxXpoints;
	}

	public double[] getApprYPoints() {
		return this.approxYpoints;
	}


	/**
	 * With 20 points and pointnum 10, the two ends plus 8 passes fill 10 slots. A pass that finds
	 * no candidate adds nothing, so the trailing slots keep their 0.0.
	 */
	public void approximatePolyline(int pointnum) {
		int originLen = xpoints.length;
		subPoints = new boolean[originLen];
		for (int i = 0; i < originLen; i++)
			this.subPoints[i] = false;
		// since these are the end of the line they must display
		this.subPoints[originLen - 1] = this.subPoints[0] = true;
		this.updateApprox(); // update far

		// The loop runs pointnum - 2 times because both ends are already kept.
		for (int i = 0; i < pointnum - 2; i++) {
			// -1 when the last pass found no point left to add.
			if (furthestIndex >= 0)
				this.subPoints[furthestIndex] = true;
			this.updateApprox();
		}

		approxXpoints = new double[pointnum];
		approxYpoints = new double[pointnum];
		int j = 0;
		for (int i = 0; i < originLen; i++)
			if (this.subPoints[i]) {
				approxXpoints[j] = xpoints[i];
				approxYpoints[j] = ypoints[i];
				j++;
			}
	}

	/**
	 * 寻找距离线段最远点
	 */
	public void updateApprox() {
		int last = 0;
		furthestDistance = -1;
		// Resetting to -1 lets approximatePolyline tell that a pass found no candidate.
		furthestIndex = -1;
		for (int i = 0; i < this.subPoints.length; i++)
			if (this.subPoints[i]) {
				updateFurthest(last, i);
				last = i;
			}

		if (furthestDistance < 0) {
			furthestDistance = 0;
		}
	}

	private void updateFurthest(int pt1_index, int pt2_index) {
		double x1 = xpoints[pt1_index];
		double y1 = ypoints[pt1_index];
		double x2 = xpoints[pt2_index];
		double y2 = ypoints[pt2_index];
		// When the segment's ends coincide, as in a closed ring, the start is moved to the
		// following point so the projection does not divide by a zero length.
		if ((x1 == x2) && (y1 == y2)) {
			x1 = xpoints[pt1_index + 1];
			y1 = ypoints[pt1_index + 1];
		}
		for (int i = ++pt1_index; i < pt2_index; ++i) {
			double d = distToSegment(xpoints[i], ypoints[i], x1, y1, x2, y2);
			if (d > furthestDistance) {
				furthestDistance = d;
				if ((x1 == x2) && (y1 == y2))
					furthestIndex = i + 1;
				else
					furthestIndex = i;
			}
		}
	}

	private double distToSegment(double px, double py, double x1, double y1,
			double x2, double y2) {
		count++;
		double dseg2 = (px - x1) * (x2 - x1) + (py - y1) * (y2 - y1);
		dseg2 /= (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1);

		double proj_x, proj_y;
		if (dseg2 < 0) {
			proj_x = x1;
			proj_y = y1;
		} else if (dseg2 > 1) {
			proj_x = x2;
			proj_y = y2;
		} else {
			proj_x = x1 + dseg2 * (x2 - x1);
			proj_y = y1 + dseg2 * (y2 - y1);
		}
		
		// Returns the squared distance; this ranks points the same way as the true distance, so
		// the square root is not needed.
		return (px - proj_x) * (px - proj_x) + (py - proj_y) * (py - proj_y);
	}

}
