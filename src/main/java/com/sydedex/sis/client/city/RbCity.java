/*
 * Fetches city records: searchCity builds an "&config=CITY&cityCodes=..." query, sends it through
 * HttpConnect, and hands the reply to parserXml. parserXml makes one City per child of the root's
 * list element, copying trimmed name, telnum, x, y and province_name text.
 */
package com.sydedex.sis.client.city;

import com.sydedex.sis.client.util.HttpConnect;
import com.sydedex.sis.client.util.PropertiesUtil;
import com.sydedex.sis.datamodel.spatial.City;

import java.io.StringReader;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class RbCity {

    /**
     * Fixed config value written into every query.
     */
    String config = "CITY";
    /**
     * Started afresh by every searchCity call, so one RbCity serves one search after another.
     */
    StringBuffer sb = new StringBuffer("&config=");
    PropertiesUtil pro = new PropertiesUtil();

    /**
     * 搜索城市信息,返回城市资源数组
     * @param citycodes 多个城市代码以逗号分隔
     * @return City[]
     */
    public City[] searchCity( String citycodes) {

        sb = new StringBuffer("&config=");
        sb.append(config);
        sb.append("&cityCodes=");
        // Codes go in unencoded, so "010,021" yields "&config=CITY&cityCodes=010,021".
        sb.append(citycodes);
        HttpConnect hc = new HttpConnect(pro.getOuturl());
        hc.connect(pro, sb.toString());

        return parserXml(hc.getXml());
    }

    /**
     * Array length equals the list element's child count, so an empty list gives a zero-length
     * array.
     */
    public City[] parserXml(String xml) {

        SAXBuilder sb = new SAXBuilder();
        // 不解析外部实体
        sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
        sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

        Document doc = null;
        City[] citys = null;

        try {
            doc = sb.build(new StringReader(xml.trim()));
        } catch (Exception ex) {
            ex.printStackTrace(System.out);
        }

        Element root = doc.getRootElement();//获得根节点
        Element liste = root.getChild("list");
        List list = liste.getChildren();

        int size = list.size();
        citys = new City[size];
        for (int i = 0; i < size; i++) {
            City city = new City();
            citys[i] = city;
            // getChildTextTrim returns null for a missing child, so any of these City fields can
            // be null.
            city.setName(((Element) list.get(i)).getChildTextTrim("name"));
            city.setTelnum(((Element) list.get(i)).getChildTextTrim("telnum"));

            city.setX(((Element) list.get(i)).getChildTextTrim("x"));
            city.setY(((Element) list.get(i)).getChildTextTrim("y"));
            city.setProvince_name(((Element) list.get(i)).getChildTextTrim("province_name"));
        }

        return citys;
    }
}
