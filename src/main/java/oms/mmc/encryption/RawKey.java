/*
 * Loads a key byte array from app assets, choosing the asset by the SHA-1 of the app's first
 * signing certificate. For a recognised fingerprint, the matching asset is read in full and
 * RSA-decrypted with the public key from that same certificate. Any other fingerprint returns the
 * simple_key.dat asset as is, without decryption.
 */
package oms.mmc.encryption;

import android.content.Context;
import android.content.pm.Signature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;

public class RawKey 
{
	/**
	 * Reads to end of stream in 1024-byte chunks and gathers them in a growable buffer. The caller
	 * keeps responsibility for closing the stream.
	 */
	private static byte[] readStream(InputStream inputStream) throws IOException 
	{
	    byte[] buffer = new byte[1024];
	    ByteArrayOutputStream output = new ByteArrayOutputStream();
	    int n = 0;
	    while (-1 != (n = inputStream.read(buffer))) {
	        output.write(buffer, 0, n);
	    }
	    return output.toByteArray();
	}
	
	private static byte[] decryptAsset(Context context, String assetName, PublicKey publicKey) throws Exception
	{
		InputStream in = context.getAssets().open(assetName);
		byte[] encryptedData = readStream(in);
		// The whole asset goes to a single doFinal call, so it must be one RSA block.
		byte[] decryptedData = RSA.decrypt(encryptedData, publicKey);
		return decryptedData;
	}
	
	public static byte[] loadKey(Context context) throws Exception
	{
		// getSignatures returns null when the package lookup fails, and indexing it here would
		// then throw NullPointerException.
		Signature[] signatures = SignKeyTool.getSignatures(context, context.getPackageName());
		Signature signature = signatures[0];
		byte[] keyBytes = signature.toByteArray();
		PublicKey publicKey = SignKeyTool.parsePublicKey(keyBytes);
		String sha1Hash = SHA1.sha1Hex(keyBytes);
		// These comparisons are exact and case-sensitive, unlike the case-insensitive match in
		// CertificateVerify.
		if ("67F9AFC6729316FEDFBE540A68BD481774CDB695".equals(sha1Hash)) {
			return decryptAsset(context, "debug_key.dat", publicKey);
		} else if ("C861143660C3428FEC1AB60479C8B244EBFA6710".equals(sha1Hash)) {// 算命
			return decryptAsset(context, "suanming_key.dat", publicKey);
		} else if ("D4DED8EC2787459479F4325DA6AD8E2C9993F702".equals(sha1Hash)) { // 独立办
			return decryptAsset(context, "duliban_key.dat", publicKey);
		} else if ("30077724CFC8CAB51E48C954285C7D783AD01E46".equals(sha1Hash)) {
			return decryptAsset(context, "other_key.dat", publicKey);
		} else {
			InputStream in = context.getAssets().open("simple_key.dat");
			byte[] key = readStream(in);
			in.close();
			return key;
		}
	}
}
