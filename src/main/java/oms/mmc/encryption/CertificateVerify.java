/*
 * Checks an installed package's signing certificate against a list of SHA-1 fingerprints.
 * getSignatureHash gets the signatures through SignKeyTool and hashes the first one with SHA1.
 * matchesAnyHash then compares that hash, ignoring case, against each listed entry, and
 * verifySignature applies it to the built-in list.
 */
package oms.mmc.encryption;

import android.content.Context;
import android.content.pm.Signature;

public class CertificateVerify
{
	public static final String[] validSha1Hashes ={
		"67F9AFC6729316FEDFBE540A68BD481774CDB695", // 测试签名
		"30077724CFC8CAB51E48C954285C7D783AD01E46",
		"C861143660C3428FEC1AB60479C8B244EBFA6710", // 算命签名
		"D4DED8EC2787459479F4325DA6AD8E2C9993F702", // 独立办签名
		"37504FF9DBE634B799905BCF4C2E395CA99851FE",
	};
	
	public static boolean matchesAnyHash(Context context, String packageName, String[] validHashes) 
	{
		String hash = getSignatureHash(context, packageName);
		// An unknown package yields a null hash, which counts as no match.
		if(hash==null)
			return false;
		
		for (int i = 0; i < validHashes.length; i++) 
		{
			if (validHashes[i].equalsIgnoreCase(hash)) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean verifySignature(Context context, String packageName)
	{
		return matchesAnyHash(context, packageName, validSha1Hashes);
	}
	
	public static String getSignatureHash(Context context)
	{
		return getSignatureHash(context, context.getPackageName());
	}

	public static String getSignatureHash(Context context, String packageName) 
	{
		Signature[] signatures = SignKeyTool.getSignatures(context, packageName);
		if(signatures==null)
			return null;
		
		// Only the first signature is hashed; any further signatures are ignored.
		byte[] signatureBytes = signatures[0].toByteArray();
		String result = SHA1.sha1Hex(signatureBytes);
		return result;
	}
}
