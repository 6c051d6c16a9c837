/*
 * Reads an installed package's signatures through PackageManager and extracts a public key from
 * X.509 certificate bytes. Both methods print the exception and return null on failure instead of
 * throwing.
 */
package oms.mmc.encryption;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignKeyTool 
{
	/**
	 * 从证书字节中获取公钥
	 */
	public static PublicKey parsePublicKey(byte[] signKey) 
	{
		PublicKey publicKey = null;
		try {
			InputStream is = new ByteArrayInputStream(signKey);
			CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
			// generateCertificate parses one certificate from the stream; bytes that are not a
			// valid certificate leave publicKey null.
			X509Certificate cert = (X509Certificate) certFactory.generateCertificate(is);
			publicKey = cert.getPublicKey();
		} catch (CertificateException e) {
			e.printStackTrace();
		}
		return publicKey;
	}
	
	public static Signature[] getSignatures(Context context, String packageName)
	{
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo;
		try {
			packageInfo = packageManager.getPackageInfo(packageName,PackageManager.GET_SIGNATURES);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// Callers get null for an unknown package name and must check for it, as
			// CertificateVerify.getSignatureHash does.
			return null;
		}
		Signature[] signatures = packageInfo.signatures;
		return signatures;
	}
}
