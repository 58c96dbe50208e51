/*
 * Keeps a closed shape both as parallel x and y string arrays and as one comma-separated
 * coordinate string, along with a buffer distance. The constructors and setCoor fill the arrays
 * and the string together, while addPoint and the array setters change only the arrays. getCoor
 * builds the string from the arrays only when none is cached, and getBounds returns the cached
 * string as it is.
 */
package com.sydedex.sis.datamodel.spatial.geo;

/**
 * <p>Description: </p>
 * <p>MapABC空间信息服务.多边形对象,多边形为闭合形状</p>
 */
public class Polygon extends GeoObject
{
	//组成多边形的x坐标集合
  private String[] pointsx=null;
  //组成多边形的y坐标集合
  private String[] pointsy=null;

	//用上述线对象生成多边形时的缓冲距离，单位为（米）
	private long buffer=0;
	
	private String coor=null;

	/**
	 * Allocates empty arrays of the given length, to be filled with addPoint at indexes 0 to
	 * length-1; coor stays null until getCoor builds it.
	 */
	public Polygon (int length)
	{
        this.pointsx=new String[length];
	    this.pointsy=new String[length];
	}

	/**
	 * 由多边形点集坐标构造
	 * @param pointsx String[]
	 * @param pointsy String[]
	 */
	public Polygon (String[] pointsx,String[] pointsy)
	{
	  this.pointsx=pointsx;
	  this.pointsy=pointsy;
	  StringBuffer result=new StringBuffer();
	  // Joins the pairs as "x,y" with commas between pairs and no trailing comma, so x {1,3} and y
	  // {2,4} give "1,2,3,4". pointsy must be at least as long as pointsx.
	  for(int i=0;i<pointsx.length;i++)
	  {
		if(i<pointsx.length-1)
		  result.append(pointsx[i]).append(",").append(pointsy[i]).append(",");
		else
		  result.append(pointsx[i]).append(",").append(pointsy[i]);
	  }
	  this.coor=result.toString();
	}
	

	public Polygon(String coor)
	{
	   this.coor=coor;
	   // Even positions go to x and odd ones to y, so "1,2,3,4" gives x {1,3} and y {2,4}. An odd
	   // count such as five values puts the fifth at x index 2 of a length-2 array and throws
	   // ArrayIndexOutOfBoundsException.
	   String[] points=coor.split(",");
	   this.pointsx=new String[points.length/2];
	   this.pointsy=new String[points.length/2];
	   for(int i=0;i< points.length;i++)
	   {
	      if(i%2==0)
				pointsx[i/2]=points[i];
		  else
				pointsy[i/2]=points[i];
	   }
	}
	/**
	 * 添加一个点
	 * @param index int
	 * @param x String
	 * @param y String
	 */
	public void addPoint(int index,String x,String y)
	{
		// Does not touch coor, so getCoor shows the new point only while no string is cached.
		pointsx[index]=x;
		pointsy[index]=y;
	}

	/**
	  * 添加一个点
	  * @param index int
	  * @param x String[]
	  */
   public void addPoint(int index,String[] x)
   {
	   pointsx[index]=x[0];
	   pointsy[index]=x[1];
   }


	/**
	 * 获得指定的点
	 * @param index int
	 * @return String[]
	 */
	public String[] getPoint(int index)
   {
	  // Returns a fresh two-element array holding x then y.
	  String[] point=new String[2];
	  point[0]=pointsx[index];
	  point[1]=pointsy[index];
	  return point;
   }

	/**
	 * 返回 点的x坐标集合
	 * @return String[]
	 */
	public String[] getPointsx()
	{
		return this.pointsx;
	}
				
	/**
	 * 返回 点的y坐标集合
	 * @return String[]
	 */
	public String[] getPointsy()
	{
		return this.pointsy;
	}

  	/**
	 * 返回 缓冲距离
	 * @return long
	 */
	public long getBuffer()
	{
		return this.buffer;
	}
	public String getCoor()
	{
	  // Builds the string only once. Unlike the array constructor it ends each pair with a comma,
	  // e.g. "1,2,3,4,", which split(",") reads back the same because trailing empty strings are
	  // dropped.
	  if(coor==null&&pointsx!=null&&pointsy!=null)
	  {
		StringBuffer temp=new StringBuffer();
		for(int i=0;i<pointsx.length;i++)
		{
		  temp.append(pointsx[i]);
		  temp.append(",");
		  temp.append(pointsy[i]);
		  temp.append(",");
		}
	   coor=temp.toString();
	  }
	 return coor;
    }

	/**
	 * Replaces the array without rebuilding coor.
	 */
	public void setPointsx(String[] pointsx)
   {
	 this.pointsx = pointsx;
   }



   public void setPointsy(String[] pointsy)
   {
	 this.pointsy = pointsy;
   }


   public void setBuffer(long buffer)
   {
	 this.buffer = buffer;
   }

   public void setCoor(String coor)
   {
	// Reads values two at a time, so an odd count makes points[i+1] throw
	// ArrayIndexOutOfBoundsException. The arrays are replaced before coor is stored.
	String[] points=coor.split(",");
	this.pointsx=new String[points.length/2];
	this.pointsy=new String[points.length/2];
	int k=0;
	for(int i=0;i< points.length;i+=2)
	{
	  pointsx[k]=points[i];
	  pointsy[k]=points[i+1];
	  k++;
	}
	 this.coor = coor;
   }

	/**
	 * Returns the field directly rather than calling getCoor, so a polygon made with the length
	 * constructor reports null here until getCoor has run.
	 */
	@Override
	public String getBounds() {
		return coor;
	}

}
