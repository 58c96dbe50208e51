package com.sydedex.sis.util;

import java.lang.reflect.Method;

import org.jdom.Element;

public class Xml2Bean {
	
	/**
	 * 基于xml构件成bean
	 * @param bean javabean待设置变量的对象
	 * @param ele xml对象
	 */
	public static void setBeanFromXml(Object bean, Element ele) {
		// Each declared setter gets the text of the child named after it, lowercased (setCityCode
		// -> "citycode"), as its single argument, read as a number for an int or long setter.
		// Missing or empty children leave that property untouched.
		Class c = bean.getClass();
		try {
			Method[] methods=c.getDeclaredMethods();
			Object arglist[] =new Object[1];
			
			for(int i=0;i<methods.length;i++) {
				Method method = methods[i];
				String mn = method.getName(); //set方法名
				String value;
				if(mn.startsWith("set")) {
					//取对象中以set开头的方法
					String mv = mn.substring(3).toLowerCase();
					value = ele.getChildText(mv);//xml的get的text方法
					if(value!=null && !value.equals("")) {
						Class type = method.getParameterTypes()[0];
						arglist[0] = type == int.class ? Integer.valueOf(value)
								: type == long.class ? (Object) Long.valueOf(value) : value;
						value = (String)method.invoke(bean, arglist);//set方法set的属性值,默认为String
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	}
}
