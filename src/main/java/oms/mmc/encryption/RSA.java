/*
 * Decrypts with RSA in ECB mode with PKCS#1 padding. A single doFinal call means the input must be
 * exactly one cipher block.
 */
package oms.mmc.encryption;

import java.security.Key;

import javax.crypto.Cipher;

public class RSA {
	public static byte[] decrypt(byte[] src, Key key) throws Exception 
	{
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, key);
		byte[] result = cipher.doFinal(src);
		return result;
	}
}
