package com.sydedex.sis.security;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5 padding) with the first 8 bytes of the key. Cipher text is written as upper-case
 * hex, two digits a byte; the plain text is UTF-8.
 */
public class Des {

	/**
	 * 字节数组转为十六进制字符串（大写，无分隔符）
	 */
	public static String byte2hex(byte[] b) {
		StringBuilder hs = new StringBuilder();
		for (int n = 0; n < b.length; n++) {
			String stmp = Integer.toHexString(b[n] & 0xFF);
			if (stmp.length() == 1) {
				hs.append('0');
			}
			hs.append(stmp);
		}
		return hs.toString().toUpperCase();
	}

	/**
	 * 解密byte2hex格式的密文
	 * @param data 十六进制密文
	 * @param key 密钥，取前8个字节
	 * @return 明文
	 */
	public static String decrypt(String data, String key) throws Exception {
		byte[] b = new byte[data.length() / 2];
		for (int n = 0; n < b.length; n++) {
			b[n] = (byte) Integer.parseInt(data.substring(2 * n, 2 * n + 2), 16);
		}
		DESKeySpec spec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(spec));
		return new String(cipher.doFinal(b), StandardCharsets.UTF_8);
	}
}
