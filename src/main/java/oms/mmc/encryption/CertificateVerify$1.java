/*
 * Runnable that throws SecurityException when the context's own package fails CertificateVerify's
 * signature check. The context must be set before run() is called.
 */
package oms.mmc.encryption;

import android.content.Context;

class CertificateVerify$1 implements Runnable
{
	Context context;
	@Override
	public void run() {
		if(!CertificateVerify.verifySignature(context, context.getPackageName()))
		{
			throw new SecurityException();
		}
	}
}
