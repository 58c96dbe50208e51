/*
 * Thins point sequences by repeatedly keeping the point that lies furthest from the current
 * simplified line. sampleing parses a flat coordinate string into x and y arrays, hands them to
 * Approximation and flattens the result again. predigestPolygon does its own thinning over a
 * Polygon's string coordinates. It sets canvas and subPoints, then alternates between marking
 * furthestIndex and calling updateApprox. updateApprox calls updateFurthest for each kept segment,
 * and updateFurthest calls distToSegment for each point in between.
 */
package com.sydedex.sis.spatial.util.algorithm;

import com.sydedex.sis.datamodel.spatial.geo.Polygon;
import com.sydedex.sis.util.Approximation;

/**
 * Douglas–Peucker style thinning. furthestIndex, furthestDistance and subPoints are instance state
 * shared between passes; each predigestPolygon starts them afresh.
 */
public class Douglas {
        private int furthestIndex;// 截断点下标
	private double furthestDistance = -1;//截断点距离
	private Polygon transformedPoly = null;
	/**
	 * The polygon whose coordinate strings updateFurthest reads; it is replaced at the start of
	 * every predigestPolygon call.
	 */
	private Polygon canvas = null;
	private boolean[] subPoints; 
	/**
	 * A per between 0 and 1 is a fraction of the point count, and a per above 1 is an absolute
	 * point count; any other value leaves the target at 1. For 40 tokens (20 points) and per
	 * "0.5", 40/2*0.5 gives a sample of 10, and per "25" gives 25.
	 */
	public String sampleing(String per ,String coors) {
		// Semicolons are treated as commas, so "x,y;x,y" and "x,y,x,y" both become alternating x
		// and y tokens.
		coors=coors.replaceAll(";", ",");
		String coor[]=coors.split(",");
		int size=coor.length;
		// Inputs of ten tokens or fewer (five points) are returned unchanged.
		if(size>10){
			int sample=1;
			Double pern=Double.parseDouble(per);
			if(pern>0&&pern<1){
                              // size/2 is integer division, so 41 tokens count as 20 points.
                              Double b=size/2*pern;
                              sample=b.intValue();
			}else if(pern>1){
				sample=pern.intValue();
			}
			// This compares the token count, not the point count, with the target.
			if(size>sample){
				double [] xs=new double[size/2];
				double [] ys=new double[size/2];
				int k=0;
				for(int i=0;i<size;i=i+2){
					// Each token is cut to its first 8 characters by subString before it is
					// parsed.
					xs[k]=Double.parseDouble(subString(coor[i]));
					ys[k]=Double.parseDouble(subString(coor[i+1]));
					k++;
				}
				Approximation app=new Approximation();
				app.setXPoints(xs);
				app.setYPoints(ys);
				app.approximatePolyline(sample);
				double [] xss=app.getApprXPoints();
				double [] yss=app.getApprYPoints();
				StringBuffer sb=new StringBuffer();
				for(int i=0;i<xss.length;i++){
					// Entries with either coordinate equal to 0 are skipped. This drops the slots
					// Approximation leaves unfilled, and it also drops a real point that has a
					// zero coordinate. The output ends with a trailing comma.
					if(!(xss[i]==0||yss[i]==0)){
						sb.append(xss[i]);
						sb.append(",");
						sb.append(yss[i]);
						sb.append(",");
					}
				}
				return sb.toString();
			}else{
				return coors;
			}
		}else{
			return coors;
		}
	}
	/**
	 * Keeps at most the first 8 characters, so "116.3974123" becomes "116.3974".
	 */
	public String subString(String temp){
		if(temp.length()>8)
			temp=temp.substring(0,8);
		return temp;
	}
   
   public Polygon predigestPolygon(Polygon polygon,int level){
	   int n=polygon.getPointsx().length;
	   canvas=polygon;
	   // Thinning runs only when there are more vertices than passes and level is positive;
	   // otherwise the very Polygon object that was passed in is returned.
	   if(n>level&&level>0){
		   this.subPoints = new boolean[n];
		   for (int i = 0; i < this.subPoints.length; i++) {
				this.subPoints[i] = false;
			}
		   // The first and last vertices are always kept.
		   this.subPoints[n-1] = this.subPoints[0] = true;
		   this.furthestIndex = 0;
		   
		   // Each pass first marks the index found by the previous pass; the first pass marks 0.
		   for (int i = 0; i < level; i++) {
				this.subPoints[this.furthestIndex] = true;
				this.updateApprox();
			}
		   // With level 3, the passes mark 0 (already kept), then f1, then f2. The f3 found by the
		   // last pass is not marked, so at most level+1 vertices are kept: 0, f1, f2 and n-1.
		   transformedPoly=new Polygon(level+1);
		   int k=0;
		   for (int i = 0; i < subPoints.length; i++) {
				if (subPoints[i]) {
					transformedPoly.addPoint(k, polygon.getPoint(i));
					k++;
				}
			}
	   }else{
		   transformedPoly=canvas;
	   }
	   return transformedPoly;
   }
   
   /**
    * With dropFirstVertex set, vertex 0 is dropped before thinning.
    */
   public Polygon predigestPolygon(Polygon polygon,int level,boolean dropFirstVertex){
	   if(dropFirstVertex)
		   polygon=getNewPloygon(polygon);
	   return predigestPolygon(polygon,level);
   }
   
   /**
    * Rebuilds the polygon from vertex 1 onward as a flat "x,y," string and passes it to the
    * Polygon string constructor.
    */
   public Polygon getNewPloygon(Polygon polygon){
	   String [] x=polygon.getPointsx();
	   String [] y=polygon.getPointsy();
	   StringBuffer sb=new StringBuffer();
	   for(int i=1;i<x.length;i++){
		   sb.append(x[i]);
		   sb.append(",");
		   sb.append(y[i]);
		   sb.append(",");
	   }
	   return new Polygon(sb.toString());
   }
    /**
     * furthestIndex is not reset here. If no in-between point remains, it keeps its previous value
     * and the next pass only marks that same point again.
     */
    public void updateApprox() {
        int last = 0;
        furthestDistance = -1;
        for (int i = 0; i < this.subPoints.length; i++) {
            if (this.subPoints[i]) {
                this.updateFurthest(last, i);
                last = i;
            }
        }

        // furthestDistance stays -1 only when no point lies between kept points; it is then
        // reported as 0.
        if (furthestDistance < 0) {
            furthestDistance = 0;
        }
    }

	/**
	 * find furthest point between pt1_index and pt2_index
	 * 
	 * @param pt1_index
	 * @param pt2_index
	 */
	void updateFurthest(int pt1_index, int pt2_index) {
		// If a coordinate fails to parse, the error is printed and the rest of this segment is
		// skipped, while the best point found so far is kept.
		try {
			double x1 = Double.parseDouble(canvas.getPointsx()[pt1_index]);
			double y1 = Double.parseDouble(canvas.getPointsy()[pt1_index]);
			double x2 = Double.parseDouble(canvas.getPointsx()[pt2_index]);
			double y2 = Double.parseDouble(canvas.getPointsy()[pt2_index]);
			// Only points strictly between the two kept indices are measured.
			for (int i = ++pt1_index; i < pt2_index; ++i) {
				double d = this.distToSegment(Double
						.parseDouble(canvas.getPointsx()[i]), Double
						.parseDouble(canvas.getPointsy()[i]), x1, y1, x2, y2);
				if (d > furthestDistance) {
					furthestDistance = d;
					furthestIndex = i;
				}
			}
		} catch (Exception e) {
			e.printStackTrace(System.out);
		    }
	}




	double distToSegment(double px, double py, double x1, double y1, double x2,
			double y2) {
		// dseg2 is the projection parameter t along the segment: 0 at (x1,y1) and 1 at (x2,y2).
		// For point (1,1) and segment (0,0)-(2,0), t = (1*2+1*0)/4 = 0.5, which projects to (1,0)
		// at distance 1.
		double dseg2 = (px - x1) * (x2 - x1) + (py - y1) * (y2 - y1);
		dseg2 /= (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1);
		double proj_x, proj_y;
		// t is clamped to [0,1], so the distance is measured to the nearest point of the segment,
		// not to the infinite line.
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
		return Math.sqrt((px - proj_x) * (px - proj_x) + (py - proj_y) * (py - proj_y));
	}

}
