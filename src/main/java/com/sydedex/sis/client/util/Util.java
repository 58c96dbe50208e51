package com.sydedex.sis.client.util;

public class Util {
	static double math_pi = 3.1415926;
	PropertiesUtil pro = new PropertiesUtil();

	/**
	 * Flat-earth approximation with a radius of 6,400,000 m; one degree is about 111,701 m. The x
	 * (longitude) difference is scaled by the cosine of the mean y (latitude), so at a mean of 60
	 * degrees it counts about 55,851 m per degree.
	 */
	public static double GetDistance(double x1, double y1, double x2,
			double y2) {
		// 第一点到第二点的距离。

		double fy = ((6400000 * math_pi) / 180);
		double fx = (((6400000 * math_pi) / 180) * Math
				.cos((y1 + y2) / 2 * math_pi / 180));
		double dx = (x1 - x2) * fx;
		double dy = (y1 - y2) * fy;

		return Math.sqrt(dx * dx + dy * dy);

	}

	/**
	 * Same as GetDistance: the cosine factor scales the x difference.
	 */
	public static double GetDistance1(double x1, double y1, double x2,
			double y2) {
		// 第一点到第二点的距离。

		double fy = ((6400000 * math_pi) / 180);
		double fx = (((6400000 * math_pi) / 180) * Math
				.cos((y1 + y2) / 2 * math_pi / 180));
		double dx = (x1 - x2) * fx;
		double dy = (y1 - y2) * fy;

		return Math.sqrt(dx * dx + dy * dy);

	}

	/**
	 * Asks the remote service for the distance; a null coordinate is left out of the query.
	 */
	public double GetDistance(String x1, String y1, String x2, String y2) {
		String config = "CD";
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("&config=");
		strBuf.append(config);
		if (x1 != null) {
			strBuf.append("&x1=");
			strBuf.append(x1);
		}
		if (y1 != null) {
			strBuf.append("&y1=");
			strBuf.append(y1);
		}
		if (x2 != null) {
			strBuf.append("&x2=");
			strBuf.append(x2);
		}
		if (y2 != null) {
			strBuf.append("&y2=");
			strBuf.append(y2);
		}
		String reStr = strBuf.toString();
		HttpConnect httpconnect = new HttpConnect(pro.getOuturl());
		httpconnect.connect(pro, reStr);
		String xml = httpconnect.getXml();
		XmlParser xp = new XmlParser();
		return xp.parserDistance(xml);

	}

}
