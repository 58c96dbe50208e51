package com.sydedex.sis.datamodel.spatial.geo;

/**
 * <p>Description: </p>
 * <p>MapABC空间信息服务.线对象</p>
 */
public class Line extends GeoObject
{
	//组成线的坐标
	private String coor;

	//用上述线对象生成多边形时的缓冲距离，单位为（米）
	private long buffer=0;

	private String[] pointsx=null;
	private String[] pointsy=null;
	/**
	 * 构造函数
	 * @param coor String
	 */
	public Line (String coor)
	{
		// Only the string is kept here. pointsx and pointsy stay null until setCoor or the setters
		// fill them.
		this.coor =coor;
	}

 
	public Line (String coor,long buffer)
	{
	  this.buffer=buffer;
	  this.coor =coor;
	}
	
	/**
	 * The point arrays are joined in x,y order with no trailing comma. For example, {1,3} and
	 * {2,4} give "1,2,3,4". pointsy must be at least as long as pointsx.
	 */
	public Line(String[] pointsx,String pointsy[])
	{
		this.pointsx=pointsx;
		this.pointsy=pointsy;
		StringBuffer result=new StringBuffer();
		for(int i=0;i<pointsx.length;i++)
		{
			if(i<pointsx.length-1)
				result.append(pointsx[i]).append(",").append(pointsy[i]).append(",");
			else
				result.append(pointsx[i]).append(",").append(pointsy[i]);
		}
		this.coor=result.toString();
	}
	/**
	 * 设置 坐标
	 * @param coor String
	 */
	public void setCoor (String coor)
	 {
		 String[] points=null;
		 String separator=null;
		 // A comma wins over a semicolon. A separator only counts when it is not the first
		 // character.
		 if (coor.indexOf(",") > 0)
		    {
			  separator = ",";
			  points=coor.split(separator);
		     } 
		    else if(coor.indexOf(";")>0)
		    {
		    	separator = ";";
		    	points=coor.split(separator);
		    } 
		    
		int length=points.length;

		// Even tokens go to x and odd tokens go to y. For example, "1,2,3,4" gives x {1,3} and y
		// {2,4}.
		this.pointsx=new String[length/2];
		this.pointsy=new String[length/2];
		for(int i=0;i<length;i++)
	    {  
           if(i%2==0)
        	{
        	   pointsx[i/2]=points[i];
           }
           else
           {
        	pointsy[i/2]=points[i];  
           }     	 
         }
	    this.coor =coor;
	 }
  
	/**
	 * 设置 缓冲距离
	 * @param buffer long
	 */
	public void setBuffer (long buffer)
	{
		this.buffer=buffer;
	}
	/**
	 * 设置 点的x坐标集合
	 * @param pointsx String[]
	 */
	public void setPointsx (String[] pointsx)
	{
		this.pointsx=pointsx;
	}
  
	/**
	 * 设置 点的y坐标集合
	 * @param pointsy String[]
	 */
	public void setPointsy (String[] pointsy)
	{
		this.pointsy=pointsy;
	}
	/**
	 * 返回 坐标
	 * @return String
	 */
	public String getCoor()
	{
		return this.coor;
	}
                
	/**
	 * 返回 缓冲距离 
	 * @return long
	 */
	public long getBuffer()
	{
		return this.buffer;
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
	 * 线对象不计算范围，始终返回空串
	 * @return String
	 */
	@Override
	public String getBounds() {
		
		return "";
	}

}
