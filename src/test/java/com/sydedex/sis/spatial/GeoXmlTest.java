/*
 * Checks that GeoObject2Xml and Xml2GeoObject round-trip each geometry type: conver turns one
 * shape into an element whose type attribute names its class, or an array into one element that
 * converGeos reads back in the same order. Bounds, coordinate strings and buffers must survive the
 * trip, and a type name converGeo does not know gives null.
 */
package com.sydedex.sis.spatial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sydedex.sis.datamodel.spatial.geo.Circle;
import com.sydedex.sis.datamodel.spatial.geo.Ellipse;
import com.sydedex.sis.datamodel.spatial.geo.GeoObject;
import com.sydedex.sis.datamodel.spatial.geo.Line;
import com.sydedex.sis.datamodel.spatial.geo.Polygon;
import com.sydedex.sis.datamodel.spatial.geo.Rectangle;
import com.sydedex.sis.spatial.util.GeoObject2Xml;
import com.sydedex.sis.spatial.util.Xml2GeoObject;

import org.jdom.Element;
import org.junit.Test;

public class GeoXmlTest {

    @Test
    public void eachShapeGoesToXmlAndBack() {
        Circle circle = new Circle("116.39,39.90;116.41,39.92");
        circle.setBuffer(50);
        Ellipse ellipse = new Ellipse("116.30,39.90;116.50,39.95");
        Rectangle rect = new Rectangle("121.40,31.20;121.50,31.25");
        rect.setBuffer(7);
        GeoObject[] shapes = {new Line("116.3,39.9,116.4,39.95", 20), circle, ellipse, rect,
            new Polygon("1,1,2,1,2,2,1,1")};

        // Buffers are carried too, so the 7 set above must come back.
        Element one = GeoObject2Xml.conver(rect);
        assertEquals("Rectangle", one.getAttributeValue("type"));
        Rectangle back = (Rectangle) Xml2GeoObject.converGeo(one);
        assertEquals(rect.getBounds(), back.getBounds());
        assertEquals(7, back.getBuffer());

        GeoObject[] again = Xml2GeoObject.converGeos(GeoObject2Xml.conver(shapes));
        assertEquals(5, again.length);
        assertEquals("116.3,39.9,116.4,39.95", ((Line) again[0]).getCoor());
        assertEquals(20, ((Line) again[0]).getBuffer());
        assertEquals(circle.getBounds(), again[1].getBounds());
        assertEquals(50, ((Circle) again[1]).getBuffer());
        assertEquals(ellipse.getBounds(), ((Ellipse) again[2]).getBounds());
        assertEquals(rect.getBounds(), again[3].getBounds());
        // getPoint is indexed from 0, so index 2 is the vertex (2,2) of 1,1,2,1,2,2,1,1 and its y
        // is the string 2.
        assertEquals("2", ((Polygon) again[4]).getPoint(2)[1]);
    }

    @Test
    public void unknownTypeGivesNull() {
        Element e = new Element("spatial_geo").setAttribute("type", "Star");
        assertNull(Xml2GeoObject.converGeo(e));
    }
}
