/*
 * Turns beans into JDOM elements by reflection: each parameterless get method declared on the
 * bean's own class becomes a child named after the rest of the method name, lowercased. Values
 * from com.sydedex.sis.datamodel are expanded recursively, and the three-argument addElement sends
 * ArrayList and HashMap values through the addElements overloads. Errors are printed rather than
 * thrown, so callers can get a partly filled element.
 */
package com.sydedex.sis.util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.jdom.Element;

public class Bean2Xml {
	
	public static void addElement(Element my, Object bean) {
		Class c = bean.getClass();
		try {
			// getDeclaredMethods skips inherited methods, so getClass is never picked up, and it
			// has no fixed order, so child order can vary.
			Method[] methods=c.getDeclaredMethods();
			Object arglist[] =new Object[0];
			
			for(int i=0;i<methods.length;i++) {
				Method method = methods[i];
				String mn = method.getName(); //get方法名
				if(mn.startsWith("get")&&method.getParameterTypes().length==0) {
					//取对象中以get开头且无参数的方法
					String mv = mn.substring(3).toLowerCase();
					Object o = method.invoke(bean, arglist);//get方法取得的返回值
					if(o!=null) {
						// A nested model bean adds its children straight into my, so a nested
						// getName yields a second name sibling rather than a wrapper.
						String type = o.getClass().getName();
						// Values whose class lies in the com.sydedex.sis.datamodel package tree are
						// expanded recursively into my rather than written as text.
						if(type.startsWith("com.sydedex.sis.datamodel")){
							//如果是sis数据模型对象变量
							addElement(my, o);
						} else {
							String value = String.valueOf(o);
							my.addContent(new Element(mv).setText(value));
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	}

    public static String getObjetcSimpleType(Object o){
        return o.getClass().getSimpleName();
    }

    //将ArrayList中的各个对象逐个输出为子元素
	public static void addElements(Element par, String listname, ArrayList list, String crName) {
		if (list!=null&&list.size()>0) {
			if(crName==null){
                // The element name defaults to the first item's simple class name, not lowercased,
                // e.g. a list of PoiBean gives repeated PoiBean elements directly under par.
                crName = getObjetcSimpleType(list.get(0));
            }
            if(listname==null){
                listname = crName+"_list";
            }
			for (int i=0;i<list.size();i++) { //为各个点构件xml结构
				Element e = new Element(crName);
				addElement(par, e, list.get(i));
			}
		}
	}

    //将HashMap的键值对输出为listname元素下的子元素
	public static void addElements(Element par, String listname, HashMap hm, String crName){
		Element e = new Element(listname);
		par.addContent(e);
		
		Set set = hm.keySet();
		Iterator it = set.iterator();
		while(it.hasNext()){
			// Keys and values are cast to String; any other type throws ClassCastException, which
			// the calling addElement catches, leaving its element unattached.
			String name = (String)it.next();
			String value = (String)hm.get(name);
			Element temp = new Element(name);
			temp.setText(value);
			e.addContent(temp);
		}
	}

    public static void addElement(Element par, Element my, Object bean) {
		Class c = bean.getClass();
        if(my==null){
            // Without a given element, one named by the lowercased simple class name is made, e.g.
            // PoiBean gives poibean.
            my = new Element(c.getSimpleName().toLowerCase());
        }
		try {
			Method[] methods=c.getDeclaredMethods();
			Object arglist[] =new Object[0];
			
			for(int i=0;i<methods.length;i++) {
				Method method = methods[i];
				String mn = method.getName(); //get方法名
				if(mn.startsWith("get")&&method.getParameterTypes().length==0) {
					//取对象中以get开头且无参数的方法
					String mv = mn.substring(3).toLowerCase();//xml标签名为get后剩余字符串小写
					Object o = method.invoke(bean, arglist);//get方法取得的返回值
					if(o!=null) {
						String type = o.getClass().getName();
						// Only exact class names match, so an ArrayList subclass or another List
						// falls through to String.valueOf.
						if(type.startsWith("com.sydedex.sis.datamodel")){
							//如果是sis数据模型对象变量
							addElement( my, new Element(mv), o);
						} else if(type.equals("java.util.ArrayList")) {
							//如果是ArrayList
							addElements( my, null, (ArrayList)o, null);
						} else if(type.equals("java.util.HashMap")){
							// Map entries always go under a child named uxml, whatever the
							// getter's name.
							addElements(my, "uxml", (HashMap)o, null);
						}
						else {
							String value = String.valueOf(o);
							my.addContent(new Element(mv).setText(value));
						}
					}
				}
			}
			// my joins par only after every getter has been read, so an exception leaves par
			// without it.
			par.addContent(my);
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	}

}
