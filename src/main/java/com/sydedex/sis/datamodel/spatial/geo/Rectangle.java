package com.sydedex.sis.datamodel.spatial.geo;

/**
 * <p>Description: </p>
 * <p>矩形对象，由范围字符串表示</p>
 */
public class Rectangle extends GeoObject
{
	//缓冲距离，单位为（米）
	private long buffer=0;

	/**
	 * 由范围字符串构造
	 * @param bounds String
	 */
	public Rectangle (String bounds)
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
