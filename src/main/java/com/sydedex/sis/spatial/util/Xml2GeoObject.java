/*
 * Rebuilds geometry objects from JDOM elements written in the spatial_geo form. converGeo reads
 * the type attribute and calls the matching ElementConver2 method by reflection, and converGeos
 * does this for every child of a container element in document order. Each shape method reads coor
 * or bounds plus an optional buffer.
 */
package com.sydedex.sis.spatial.util;

import com.sydedex.sis.datamodel.spatial.geo.Circle;
import com.sydedex.sis.datamodel.spatial.geo.Ellipse;
import com.sydedex.sis.datamodel.spatial.geo.GeoObject;
import com.sydedex.sis.datamodel.spatial.geo.Line;
import com.sydedex.sis.datamodel.spatial.geo.Polygon;
import com.sydedex.sis.datamodel.spatial.geo.Rectangle;

import java.lang.reflect.Method;
import java.util.List;

import org.jdom.Element;

public class Xml2GeoObject {

	public static GeoObject converGeo(Element element) {
		// The parameter type is the element's runtime class, so only a plain org.jdom.Element
		// matches the declared methods; a missing type attribute gives the name
		// ElementConver2null, which no method has.
		Class cl = element.getClass();
		StringBuffer sb=new StringBuffer("ElementConver2");
		sb.append(element.getAttributeValue("type"));
		Object o = null;
		Class[] partypes = new Class[1];
		partypes[0] = cl;
		Method method;
		try {
			method = Xml2GeoObject.class.getMethod(sb.toString(),
					partypes);
			Object[] arglist = new Object[1];
			arglist[0] = element;
			o = method.invoke(Xml2GeoObject.class, arglist);
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	return(GeoObject) o;
	}

	public static GeoObject[] converGeos(Element spatial_geos) {
		// Every child is converted regardless of its element name, and a child that fails leaves a
		// null entry in the array.
		List list=spatial_geos.getChildren();
		GeoObject [] geos=new GeoObject[list.size()];
		for (int i=0;i<list.size();i++)
			geos[i]=converGeo((Element)list.get(i));
		return geos;
	}

	public static Line ElementConver2Line(Element element) {
		if (element != null) {
			String coor = element.getChildText("coor");
			// A missing buffer child leaves the buffer at 0.
			long buffer = 0;
			if (element.getChildText("buffer") != null)
				buffer = Long.parseLong(element.getChildText("buffer"));
			return new Line(coor, buffer);
		}
		return null;
	}

	public static Circle ElementConver2Circle(Element element) {
		String bounds = element.getChildText("bounds");
		long buffer = 0;
		if (element.getChildText("buffer") != null)
			buffer = Long.parseLong(element.getChildText("buffer"));
		Circle circle = new Circle(bounds);
		circle.setBuffer(buffer);
		return circle;
	}
	public static Ellipse ElementConver2Ellipse(Element element) {
		String bounds = element.getChildText("bounds");
		long buffer = 0;
		if (element.getChildText("buffer") != null)
			buffer = Long.parseLong(element.getChildText("buffer"));
		Ellipse ellipse = new Ellipse(bounds);
		ellipse.setBuffer(buffer);
		return ellipse;
	}
	public static Rectangle ElementConver2Rectangle(Element element) {
		String bounds = element.getChildText("bounds");
		long buffer = 0;
		// Unlike the other shapes, an empty buffer text is also read as 0 here instead of reaching
		// parseLong.
		if (element.getChildText("buffer") != null&&!element.getChildText("buffer").equals(""))
			buffer = Long.parseLong(element.getChildText("buffer"));
		Rectangle rectangle = new Rectangle(bounds);
		rectangle.setBuffer(buffer);
		return rectangle;
	}
	public static Polygon ElementConver2Polygon(Element element) {
		String coor = element.getChildText("coor");
		long buffer = 0;
		if (element.getChildText("buffer") != null)
			buffer = Long.parseLong(element.getChildText("buffer"));
		Polygon polygon = new Polygon(coor);
		polygon.setBuffer(buffer);
		return polygon;
	}
}
