/*
 * Converts XML strings into spatial domain beans using JDOM. Each xmlParse entry parses the whole
 * string with external entities turned off and checks the root or its type attribute. It then
 * hands child elements to the element-level builders, which copy child texts into setters and pass
 * geometry to Xml2GeoObject and POIs to PoiBeanParser. Parse exceptions are printed rather than
 * rethrown. The Province, City and District builders return an empty bean for a null element.
 */
package com.sydedex.sis.util.parser;

import com.sydedex.sis.datamodel.spatial.City;
import com.sydedex.sis.datamodel.spatial.Crossing;
import com.sydedex.sis.datamodel.spatial.District;
import com.sydedex.sis.datamodel.spatial.Province;
import com.sydedex.sis.datamodel.spatial.Road;
import com.sydedex.sis.datamodel.spatial.SpatialBean;
import com.sydedex.sis.datamodel.spatial.geo.GeoObject;
import com.sydedex.sis.datamodel.spatial.geo.Polygon;
import com.sydedex.sis.spatial.util.Xml2GeoObject;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

 public class SpatialObjParser {

       /**
        * Reads each direct District child of the root, in document order, into an array of the
        * same length; a root with no such child gives a zero-length array.
        */
       public static District[] xmlParse2Districts(String xml) {
           District[] dis = null;
           SAXBuilder sb = new SAXBuilder();
           // external entities are not resolved
           sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
           sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
           Document doc = null;
           try {
               // The whole XML string is parsed in memory through a StringReader.
               doc = sb.build(new StringReader(xml));
           } catch (JDOMException ex) {
               System.out.println(ex.getMessage());
           } catch (IOException ex) {
               System.out.println(ex.getMessage());
           }
           Element root = doc.getRootElement();
           // getChildren returns only direct children, so District elements nested deeper are not
           // read.
           List list = root.getChildren("District");
           dis = new District[list.size()];
           for (int i = 0; i < list.size(); i++) {
               dis[i] = elementPaser2District((Element) list.get(i));
           }
           return dis;
       }

       /**
        * Expects a root with type="SpatialBean" that holds a SpatialBean child; any other root
        * yields a new SpatialBean with nothing set.
        */
       public static SpatialBean xmlParse2SpatialBean(String xml) {
           SAXBuilder sb = new SAXBuilder();
           // external entities are not resolved
           sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
           sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
           SpatialBean spb = new SpatialBean();
           Document doc = null;
           try {
               doc = sb.build(new StringReader(xml));
           } catch (JDOMException ex) {
               System.out.println(ex.getMessage());
           } catch (IOException ex) {
               System.out.println(ex.getMessage());
           }
           Element root = doc.getRootElement();
           // The attribute is checked for null before it is compared, so a root without a type
           // attribute is skipped instead of compared.
           if (root.getAttribute("type") != null && root.getAttributeValue("type").equals("SpatialBean")) {
               Element spatialbean = root.getChild("SpatialBean");
               // A missing Province, City or District element still produces an empty bean,
               // because these builders accept null.
               spb.setProvince(elementParse2Province(spatialbean.getChild("Province")));
               spb.setCity(elementParse2City(spatialbean.getChild("City")));
               spb.setDistrict(elementPaser2District(spatialbean.getChild("District")));
               Element roadList = spatialbean.getChild("roadList");
               Element crossList = spatialbean.getChild("crossPoiList");
               List list = null;
               // If roadList is absent, an empty list is set, so roads are never left null on this
               // path; a missing crossPoiList leaves the crossing list unset.
               if (roadList != null) {
                   list = roadList.getChildren("Road");
                   ArrayList alr = new ArrayList();
                   for (int i = 0; i < list.size(); i++) {
                       alr.add(elementPaser2Road((Element) list.get(i)));
                   }
                   spb.setRoads(alr);
               } else {
                   spb.setRoads(new ArrayList());
               }
               if (crossList != null) {
                   // Crossings are read from child elements named "cross".
                   list = crossList.getChildren("cross");
                   ArrayList cal = new ArrayList();
                   for (int i = 0; i < list.size(); i++) {
                       cal.add(elementPaser2Crossing((Element) list.get(i)));
                   }
                   spb.setCrossingList(cal);
               }
               spb.setPois(PoiBeanParser.Parse2PoiBeanList(spatialbean.getChild("poiList")));
           }
           return spb;
       }

       /**
        * Returns the text of the Result child when the root has type="Result", and null otherwise;
        * getChildText also gives null when that child is absent.
        */
       public static String xmlparse2Result(String xml) {
           String re = null;
           SAXBuilder sb = new SAXBuilder();
           // external entities are not resolved
           sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
           sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
           Document doc = null;
           try {
               doc = sb.build(new StringReader(xml));
           } catch (JDOMException ex) {
               System.out.println(ex.getMessage());
           } catch (IOException ex) {
               System.out.println(ex.getMessage());
           }
           Element root = doc.getRootElement();
           if (root.getAttribute("type") != null && root.getAttribute("type").getValue().equals("Result")) {
               re = root.getChildText("Result");
           }
           return re;
       }

       /**
        * Each field is the child's text, or null when the child is missing.
        */
       public static Province elementParse2Province(Element ele) {
           Province province = new Province();
           if (ele != null) {
               province.setName(ele.getChildText("name"));
               province.setCode(ele.getChildText("code"));
           }
           return province;
       }

       /**
        * Same pattern as the Province builder, with telnum read as well.
        */
       public static City elementParse2City(Element ele) {
           City city = new City();
           if (ele != null) {
               city.setName(ele.getChildText("name"));
               city.setCode(ele.getChildText("code"));
               city.setTelnum(ele.getChildText("telnum"));
           }
           return city;
       }

       /**
        * The name, code and distance values are all stored as text.
        */
       public static District elementPaser2District(Element ele) {
           District district = new District();
           if (ele != null) {
               district.setName(ele.getChildText("name"));
               district.setCode(ele.getChildText("code"));
               district.setDistance(ele.getChildText("distance"));
               Element speos = ele.getChild("spatial_geos");
               if (speos != null) {
                   // If converGeos returns null, the district's polygon stays unset.
                   GeoObject[] geos = Xml2GeoObject.converGeos(speos);
                   if (geos != null) {
                       // One slot per geometry that came back, each cast to Polygon.
                       Polygon[] ps = new Polygon[geos.length];
                       for (int i = 0; i < geos.length; i++) {
                           // Every geometry must be a Polygon; any other type makes this cast
                           // throw ClassCastException.
                           ps[i] = (Polygon) geos[i];
                       }
                       district.setPolygon(ps);
                   }
               }
           }
           return district;

       }

       /**
        * Unlike the Province, City and District builders, this one needs a non-null element. The x
        * and y values are kept as strings.
        */
       public static Crossing elementPaser2Crossing(Element ele) {
           Crossing cor = new Crossing();
           cor.setName(ele.getChildText("name"));
           cor.setX(ele.getChildText("x"));
           cor.setY(ele.getChildText("y"));
           return cor;
       }

       /**
        * Roads read a single spatial_geo child (singular), unlike the spatial_geos child Districts
        * read, and convert it to a line.
        */
       public static Road elementPaser2Road(Element ele) {
           Road road = new Road();
           road.setId(ele.getChildText("id"));
           road.setName(ele.getChildText("name"));
           road.setWidth(ele.getChildText("width"));
           road.setDistance(ele.getChildText("distance"));
           road.setLevel(ele.getChildText("level"));
           road.setDirection(ele.getChildText("direction"));
           road.setLine(Xml2GeoObject.ElementConver2Line(ele.getChild("spatial_geo")));
           return road;
       }
   }
