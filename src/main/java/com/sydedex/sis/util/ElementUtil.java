package com.sydedex.sis.util;

import org.jdom.Element;

/**
 * 添加Element(元素)的一些简单增强处理函数
 * @see Element
 */
public class ElementUtil {
	/**
	 * 为Element添加子字段, 并返回e
	 * @param e 父元素
	 * @param name 子元素名
	 * @param value 子元素文本
	 * @return 传入Element
	 * @see Element
	 */
	public static Element addContent(Element e, String name, String value) {
		// Returns the parent, not the new child, so calls can be chained.
		e.addContent(new Element(name).setText(value));
		return e;
	}

}
