/*
 * Serializes a JDOM document or element to a pretty-printed string whose XML declaration names the
 * chosen encoding, GB2312 unless a coding is given. The Element overloads wrap the element in a
 * new Document and delegate. Output errors are printed, not thrown.
 */
package com.sydedex.sis.util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

//xml 2 str;
public class Xml2Str {
	public static String Xml2StrFormat(Document mydoc, String offset, boolean append) {
		Format format = Format.getPrettyFormat();
		// The encoding set here is both declared in the header and used to write the bytes.
		format.setEncoding("GB2312"); //默认为空, utf-8格式
		XMLOutputter outputter = new XMLOutputter();
		outputter.setFormat(format);
		ByteArrayOutputStream oos = new ByteArrayOutputStream();
		try {
			outputter.output(mydoc, oos);
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
		// The bytes are decoded as GB2312, the encoding the header declares.
		return oos.toString(Charset.forName("GB2312"));
	}

	/**
	 * Pretty-prints the document, declaring and using the given coding, e.g. "UTF-8".
	 */
	public static String Xml2StrFormat(Document mydoc, String offset, boolean append, String coding) {
		Format format = Format.getPrettyFormat();
		format.setEncoding(coding); //默认为空, utf-8格式
		XMLOutputter outputter = new XMLOutputter();
		outputter.setFormat(format);
		ByteArrayOutputStream oos = new ByteArrayOutputStream();
		try {
			outputter.output(mydoc, oos);
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
		// Decoding with the same coding keeps the text intact; an unknown coding name makes
		// Charset.forName throw to the caller.
		return oos.toString(Charset.forName(coding));
	}
	
	public static String Xml2StrFormat(Element root, String offset, boolean append) {
		// JDOM rejects a root that already has a parent, so root must be detached.
		Document mydoc = new Document(root);
		return Xml2StrFormat(mydoc, offset, append);
	}
	
	public static String Xml2StrFormat(Element root, String offset, boolean append, String coding) {
		Document mydoc = new Document(root);
		return Xml2StrFormat(mydoc, offset, append, coding);
	}
}
