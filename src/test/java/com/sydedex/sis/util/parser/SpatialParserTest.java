/*
 * Checks the XML parsers for spatial data: SpatialObjParser reads district lists, SpatialBean
 * responses and Result responses, and PoiBeanParser reads POI search results. Response parsing
 * looks at the root's type attribute: another type gives a bean with nothing set for SpatialBean
 * and null for Result. DISTRICT is one district with a square polygon, reused as a list entry and
 * inside a SpatialBean.
 */
package com.sydedex.sis.util.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sydedex.sis.datamodel.bean.PoiBean;
import com.sydedex.sis.datamodel.bean.PoiBeans;
import com.sydedex.sis.datamodel.spatial.Crossing;
import com.sydedex.sis.datamodel.spatial.District;
import com.sydedex.sis.datamodel.spatial.Road;
import com.sydedex.sis.datamodel.spatial.SpatialBean;

import org.junit.Test;

public class SpatialParserTest {
    static final String DISTRICT = "<District><name>海淀区</name><code>110108</code><distance>12</distance>"
            + "<spatial_geos><spatial_geo type=\"Polygon\"><coor>1,1,2,1,2,2,1,1</coor><buffer>0</buffer></spatial_geo>"
            + "</spatial_geos></District>";

    @Test
    public void districts() {
        // Each District child becomes one District in order; the second has no spatial_geos, so
        // its polygon array is null rather than empty.
        District[] ds = SpatialObjParser.xmlParse2Districts("<districts>" + DISTRICT
                + "<District><name>东城区</name></District></districts>");
        assertEquals(2, ds.length);
        assertEquals("110108", ds[0].getCode());
        // getPointsx holds the x values as strings; the second vertex of 1,1,2,1,... has x 2.
        assertEquals("2", ds[0].getPolygon()[0].getPointsx()[1]);
        assertNull(ds[1].getPolygon());

        // Two Polygon geos in one spatial_geos give a two-element array in document order.
        District two = SpatialObjParser.xmlParse2Districts("<districts>" + DISTRICT.replace("</spatial_geos>",
                "<spatial_geo type=\"Polygon\"><coor>5,5,6,5,6,6,5,5</coor><buffer>0</buffer></spatial_geo></spatial_geos>")
                + "</districts>")[0];
        assertEquals("5", two.getPolygon()[1].getPointsx()[0]);
        assertEquals("2", two.getPolygon()[0].getPointsx()[1]);
    }

    @Test
    public void spatialBean() {
        String xml = "<spatial_response type=\"SpatialBean\"><SpatialBean>"
                + "<Province><name>北京市</name><code>11</code></Province>"
                + "<City><name>北京</name><code>010</code><telnum>010</telnum></City>" + DISTRICT
                + "<roadList><Road><id>R1</id><name>中关村大街</name><width>30</width><level>1</level>"
                + "<spatial_geo type=\"Line\"><coor>116.31,39.96,116.31,39.99</coor><buffer>5</buffer></spatial_geo></Road></roadList>"
                + "<crossPoiList><cross><name>中关村路口</name><x>116.31</x><y>39.98</y></cross></crossPoiList>"
                + "<poiList><poi><name>中关村公交站</name><x>116.31</x></poi><poi><name>人民大学</name></poi></poiList>"
                + "</SpatialBean></spatial_response>";
        // A Road gets its Line, coordinates and buffer included, from its nested spatial_geo;
        // crossings come from cross elements and POIs from poi elements.
        SpatialBean sb = SpatialObjParser.xmlParse2SpatialBean(xml);
        assertEquals("北京市", sb.getProvince().getName());
        assertEquals("010", sb.getCity().getTelnum());
        assertEquals("海淀区", sb.getDistrict().getName());
        assertEquals(1, sb.getDistrict().getPolygon().length);
        Road road = (Road) sb.getRoads().get(0);
        assertEquals("中关村大街", road.getName());
        assertEquals("116.31,39.96,116.31,39.99", road.getLine().getCoor());
        assertEquals(5, road.getLine().getBuffer());
        assertEquals("116.31", ((Crossing) sb.getCrossingList().get(0)).getX());
        assertEquals("人民大学", ((PoiBean) sb.getPois().get(1)).getName());

        // An empty SpatialBean gives an empty road list but a null crossing list, so callers must
        // check the two differently.
        SpatialBean bare = SpatialObjParser.xmlParse2SpatialBean("<r type=\"SpatialBean\"><SpatialBean/></r>");
        assertTrue(bare.getRoads().isEmpty());
        assertNull(bare.getCrossingList());
        // With a type other than SpatialBean a bean still comes back, with no city.
        assertNull(SpatialObjParser.xmlParse2SpatialBean("<r type=\"Other\"/>").getCity());
    }

    @Test
    public void result() {
        assertEquals("ok", SpatialObjParser.xmlparse2Result("<r type=\"Result\"><Result>ok</Result></r>"));
        // The Result text is returned only when the root's type is Result.
        assertNull(SpatialObjParser.xmlparse2Result("<r type=\"Other\"><Result>ok</Result></r>"));
    }

    @Test
    public void poiBeansFromSpatialResponse() {
        String xml = "<spatial_response><searchresult><count>2</count><total>25</total><searchtime>7</searchtime>"
                + "<bounds>1,2;3,4</bounds><searchindex>idx</searchindex>"
                + "<cenpoi><name>天安门</name><x>116.39</x></cenpoi>"
                + "<pinyin><list><data>tiananmen</data><data>tian</data></list></pinyin>"
                + "<list><poi><name>故宫</name><memo><tipinfo>闭馆周一</tipinfo><zoom>15</zoom></memo>"
                + "<cplist><name>午门</name></cplist><adlist><name>广告</name></adlist><en_name>Palace Museum</en_name></poi>"
                + "<poi><name>王府井</name><distance>1300</distance></poi></list>"
                + "<cplist><poi><name>景山</name></poi></cplist><cp_record>1</cp_record></searchresult></spatial_response>";
        // count, total and searchtime are read as numbers; pinyin data are indexed from 0, so
        // getData(1) is tian.
        PoiBeans beans = PoiBeanParser.parse2PoiBeans(xml);
        assertEquals(2, beans.getCount());
        assertEquals(25, beans.getTotal());
        assertEquals(7, beans.getSearchtime());
        assertEquals("1,2;3,4", beans.getBounds());
        assertEquals("天安门", beans.getCenpoi().getName());
        assertEquals("tian", beans.getPyb().getData(1));
        assertEquals(2, beans.getRecord());
        // A poi's memo, cplist and adlist become nested objects; a poi without memo gets null.
        PoiBean first = beans.getPoi(0);
        assertEquals("闭馆周一", first.getMemo().getTipinfo());
        assertEquals("午门", ((PoiBean) first.getCplist().get(0)).getName());
        assertEquals("广告", ((PoiBean) first.getAdlist().get(0)).getName());
        assertEquals("Palace Museum", first.getEn_name());
        assertNull(beans.getPoi(1).getMemo());
        // getCPPoi reads the searchresult-level cplist, separate from each poi's own cplist.
        assertEquals("景山", beans.getCPPoi(0).getName());
        assertEquals(1, beans.getCp_record());
        // A count that is not a number makes the whole parse return null rather than throw.
        assertNull(PoiBeanParser.parse2PoiBeans("<searchresult><count>x</count></searchresult>"));
    }
}
