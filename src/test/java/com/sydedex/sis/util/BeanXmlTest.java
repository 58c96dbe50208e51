/*
 * Checks Bean2Xml and Xml2Bean moving bean properties to and from JDOM child elements,
 * ElementUtil.addContent, which adds a text child and returns the parent so calls chain, and
 * Xml2Str rendering. With a null name addElement names the element city and addElements names each
 * one City, while two-argument addElement writes the properties straight into the parent.
 */
package com.sydedex.sis.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sydedex.sis.datamodel.bean.BusBean;
import com.sydedex.sis.datamodel.bean.PoiBeans;
import com.sydedex.sis.datamodel.spatial.City;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.jdom.Element;
import org.junit.Test;

public class BeanXmlTest {

    static City city(String name, String code) {
        City c = new City();
        c.setName(name);
        c.setCode(code);
        c.setProvince_name(name + "市");
        return c;
    }

    @Test
    public void beanToXmlAndBack() {
        Element par = new Element("result");
        Bean2Xml.addElement(par, null, city("北京", "010"));
        Element e = par.getChild("city");
        assertEquals("北京市", e.getChildText("province_name"));
        City back = new City();
        // Properties are filled from same-named children; x had no element, so it stays null.
        Xml2Bean.setBeanFromXml(back, e);
        assertEquals(Arrays.asList("北京", "010", "北京市", null),
                Arrays.asList(back.getName(), back.getCode(), back.getProvince_name(), back.getX()));

        Element flat = new Element("flat");
        Bean2Xml.addElement(flat, city("上海", "021"));
        assertEquals("021", flat.getChildText("code"));
    }

    @Test
    public void numbersBothWays() {
        PoiBeans beans = new PoiBeans();
        beans.setCount(3);
        beans.setBounds("1,2;3,4");
        Element flat = new Element("flat");
        Bean2Xml.addElement(flat, beans);
        // The int count 3 comes out as the text 3.
        assertEquals(Arrays.asList("3", "1,2;3,4"), Arrays.asList(flat.getChildText("count"), flat.getChildText("bounds")));

        // The texts 7 and 12 are parsed into the numeric count and searchtime.
        Element e = ElementUtil.addContent(ElementUtil.addContent(new Element("r"), "count", "7"), "searchtime", "12");
        PoiBeans back = new PoiBeans();
        Xml2Bean.setBeanFromXml(back, ElementUtil.addContent(e, "bounds", "b"));
        assertEquals(Arrays.asList(7L, 12L, "b"), Arrays.asList((long) back.getCount(), back.getSearchtime(), back.getBounds()));
    }

    @Test
    public void listsAndMaps() {
        Element par = new Element("result");
        Bean2Xml.addElements(par, null, new ArrayList<>(Arrays.asList(city("北京", "010"), city("上海", "021"))), null);
        // Both list items land as separate City children, in list order.
        assertEquals(2, par.getChildren("City").size());
        assertEquals("021", ((Element) par.getChildren("City").get(1)).getChildText("code"));
        HashMap<String, String> map = new HashMap<>();
        map.put("a", "1");
        // A map becomes one element named by the second argument, with a child per key.
        Bean2Xml.addElements(par, "uxml", map, null);
        assertEquals("1", par.getChild("uxml").getChildText("a"));
    }

    @Test
    public void busBeanFromXml() {
        Element bus = new Element("bus");
        ElementUtil.addContent(ElementUtil.addContent(bus, "line_id", "L302"), "front_name", "中关村公交站");
        BusBean bean = new BusBean();
        Xml2Bean.setBeanFromXml(bean, bus);
        assertEquals("L302", bean.getLine_id());
        assertEquals("中关村公交站", bean.getFront_name());
    }

    @Test
    public void formattedText() {
        Element e = ElementUtil.addContent(new Element("city"), "name", "北京");
        String text = Xml2Str.Xml2StrFormat(e, "", false);
        // Without an encoding argument the declaration names GB2312, and children are indented by
        // two spaces.
        assertTrue(text.startsWith("<?xml version=\"1.0\" encoding=\"GB2312\"?>"));
        assertTrue(text, text.contains("  <name>北京</name>"));
        // The extra argument sets the declared encoding.
        text = Xml2Str.Xml2StrFormat(ElementUtil.addContent(new Element("city"), "name", "上海"), "", false, "UTF-8");
        assertTrue(text, text.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>") && text.contains("<name>上海</name>"));
    }
}
