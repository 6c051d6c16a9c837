/*
 * Returns the SHA-1 digest of data as a hex string built byte by byte with MD5.appendHex, or null
 * if the platform lacks the algorithm.
 */
package oms.mmc.encryption;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA1
{
	public static String sha1Hex(byte[] data) {

		MessageDigest alga;
		try {
			alga = MessageDigest.getInstance("SHA1");
			byte[] digesta = alga.digest(data);
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < digesta.length; i++)
				MD5.appendHex(digesta[i], buf);
			return buf.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		
		return null;
	}
}
