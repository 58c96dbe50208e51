/*
 * Turns geometry objects into JDOM elements for XML. conver picks a per-shape method by reflection
 * from the object's runtime class name, and each shape method builds a spatial_geo element whose
 * type attribute names the shape. The array form wraps the results in one spatial_geos element,
 * and the type values and child names match what Xml2GeoObject reads back.
 */
package com.sydedex.sis.spatial.util;

import com.sydedex.sis.datamodel.spatial.geo.Circle;
import com.sydedex.sis.datamodel.spatial.geo.Ellipse;
import com.sydedex.sis.datamodel.spatial.geo.GeoObject;
import com.sydedex.sis.datamodel.spatial.geo.Line;
import com.sydedex.sis.datamodel.spatial.geo.Polygon;
import com.sydedex.sis.datamodel.spatial.geo.Rectangle;

import java.lang.reflect.Method;

import org.jdom.Element;

public class GeoObject2Xml {
	/**
	 * Looks up a public method named by the simple class name plus "Conver2Element" whose single
	 * parameter is exactly that runtime class, so a Circle resolves CircleConver2Element(Circle);
	 * a subclass of a shape has another simple name and finds no method, and like any other
	 * failure it gets a printed stack trace and a null result.
	 */
	public static Element conver(GeoObject obj) {
		Class cl = obj.getClass();
		StringBuffer sb=new StringBuffer(cl.getSimpleName());
		sb.append("Conver2Element");
		Object o = null;
		Class[] partypes = new Class[1];
		partypes[0]=cl;
		Method method;
		try {
			method = GeoObject2Xml.class.getMethod(sb.toString(),partypes);
		
		Object[] arglist = new Object[1];
		arglist[0] = obj;
		// The first argument is ignored because the target method is static.
		o = method.invoke(GeoObject2Xml.class, arglist);
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
		return (Element) o;
	}

	public static Element conver(GeoObject[] objs) {
		Element spatial_geos = new Element("spatial_geos");
		for (int i = 0; i < objs.length; i++) {
			spatial_geos.addContent(conver(objs[i]));
		}
		return spatial_geos;
	}

	public static Element LineConver2Element(Line line) {
		// Line and Polygon store their coordinate string under coor, while Circle, Ellipse and
		// Rectangle store bounds; each also writes buffer as a decimal long.
		Element spatial_geo = new Element("spatial_geo");
		spatial_geo.setAttribute("type", "Line");
		spatial_geo.addContent(new Element("coor").setText(line.getCoor()));
		spatial_geo.addContent(new Element("buffer").setText(Long.toString(line
				.getBuffer())));
		return spatial_geo;
	}
	public static Element CircleConver2Element(Circle circle) {
		Element spatial_geo = new Element("spatial_geo");
		spatial_geo.setAttribute("type", "Circle");
		spatial_geo.addContent(new Element("bounds").setText(circle.getBounds()));
		spatial_geo.addContent(new Element("buffer").setText(Long.toString(circle
				.getBuffer())));
		return spatial_geo;
	}
	public static Element EllipseConver2Element(Ellipse ellipse) {
		Element spatial_geo = new Element("spatial_geo");
		spatial_geo.setAttribute("type", "Ellipse");
		spatial_geo.addContent(new Element("bounds").setText(ellipse.getBounds()));
		spatial_geo.addContent(new Element("buffer").setText(Long.toString(ellipse
				.getBuffer())));
		return spatial_geo;
	}
	public static Element RectangleConver2Element(Rectangle rectangle) {
		Element spatial_geo = new Element("spatial_geo");
		spatial_geo.setAttribute("type", "Rectangle");
		spatial_geo.addContent(new Element("bounds").setText(rectangle.getBounds()));
		spatial_geo.addContent(new Element("buffer").setText(Long.toString(rectangle
				.getBuffer())));
		return spatial_geo;
	}
	public static Element PolygonConver2Element(Polygon polygon) {
		Element spatial_geo = new Element("spatial_geo");
		spatial_geo.setAttribute("type", "Polygon");
		spatial_geo.addContent(new Element("coor").setText(polygon.getCoor()));
		spatial_geo.addContent(new Element("buffer").setText(Long.toString(polygon
				.getBuffer())));
		return spatial_geo;
	}
}
