/*
 * Hashes strings with MD5 into text. encode gives the digest as text from Des.byte2hex, and
 * encode2num maps the digest through a fixed 16-entry character table. compareMD5Value uses
 * encode2num to check a 12-character code against name, type and batch, and main runs one sample
 * check.
 */
package com.sydedex.sis.security;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;

public class MD5 {
	public static String encode(String src) {
		// Returned unchanged as "error" if the digest or the GB2312 encoding fails; the exception
		// is only printed.
		String temp = "error";
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");

			md.update(src.getBytes("GB2312"));
			temp = Des.byte2hex(md.digest());
		} catch (Exception e) {
			e.printStackTrace(System.out);

		}
		return temp;
	}

	public final static String encode2num(String oldString) {
		try {
			char[] hexDigits = { '8', '0', '2', '3', '5', '7', '9', '0', '1',
					'6', '2', '3', '4', '1', '5', '4' };
			// Uses the platform default charset, unlike encode, so results for non-ASCII input can
			// differ between machines.
			byte[] strTemp = oldString.getBytes();
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(strTemp);
			byte[] mdByte = messageDigest.digest();
			int j = mdByte.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte digestByte = mdByte[i];
				// Each byte yields two characters, high nibble first, so the 16-byte digest
				// becomes 32 characters.
				str[k++] = hexDigits[digestByte >>> 4 & 0xf];
				str[k++] = hexDigits[digestByte & 0xf];
			}
			return new String(str);

		} catch (Exception e) {
			return null;
		}
	}

	public static boolean compareMD5Value(String name, String type,
			String batch, String md5v, int[] flags, String enc) {
		String mdv = null;
		StringBuffer sb = new StringBuffer();
		if (name != null && !name.equals(""))
			sb.append(name);
		if (type != null && !type.equals(""))
			sb.append(type);
		if (batch != null && !batch.equals(""))
			sb.append(batch);

		try {
			mdv = sb.toString();
			// Spaces and tabs are stripped before URL encoding, so "a b" and "ab" give the same
			// hash.
			mdv = mdv.replaceAll(" ", "");
			mdv = mdv.replaceAll("\t", "");
			mdv = URLEncoder.encode(mdv, enc);
			System.out.println(mdv);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		mdv = encode2num(mdv);
		// Only the first 6 characters are compared, so a match needs flags with exactly 6
		// positions.
		mdv = mdv.substring(0, 6);
		sb = new StringBuffer();
		StringBuffer sbb = new StringBuffer();
		int len = md5v.length();
		int k = 0;
		if (len == 12) {
			// ts[1] is md5v's first character (split("") began with an empty string before Java 8).
			String ts[] = (" " + md5v).split("");
			int j = flags.length;
			// flags picks characters of md5v by position, from 1. The value matches in either the
			// given order or the reversed order, so flags {1, 2} accepts ts[1]+ts[2] as well as
			// ts[2]+ts[1].
			for (int i = 0; i < j; i++) {
				sb.append(ts[flags[i]]);
				sbb.append(ts[flags[j - i - 1]]);
			}
			String v = sb.toString();
			String rv = sbb.toString();
			if (mdv.equals(v) || mdv.equals(rv))
				return true;
			else {
				System.out.println(mdv);
				System.out.println(v);
				return false;
			}
		} else
			return false;
	}

	public static void main(String[] args) {
		String enc = "utf-8";
		String name ="眉州东坡酒楼/中关村店)1";
		String type = "";
		String batch = "";
		String md5v = "615114991980";
		// Traced: with md5v "615114991980" these flags select "151190", and the reversed order
		// "091151".
		int[] flags = { 2, 3, 5, 9, 10, 12 };
		System.out.println(compareMD5Value(name, type, batch, md5v, flags, enc));
	}

}
