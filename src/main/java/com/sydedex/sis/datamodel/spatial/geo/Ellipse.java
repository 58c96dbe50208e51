package com.sydedex.sis.datamodel.spatial.geo;

/**
 * <p>Description: </p>
 * <p>椭圆对象，由范围字符串表示</p>
 */
public class Ellipse extends GeoObject
{
	//缓冲距离，单位为（米）
	private long buffer=0;

	/**
	 * 由范围字符串构造
	 * @param bounds String
	 */
	public Ellipse (String bounds)
	{
		this.bounds=bounds;
	}

	public long getBuffer()
	{
		return this.buffer;
	}

	public void setBuffer(long buffer)
	{
		this.buffer = buffer;
	}
}
