/*
 * InputStream that decrypts another stream with AES using the given raw key, forwarding each read
 * to a CipherInputStream. Cipher.getInstance("AES") uses the provider's default mode and padding.
 */
package oms.mmc.encryption;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

public class DecryptInputStream extends InputStream
{
	private CipherInputStream cipherStream;
	
	public DecryptInputStream(byte[] key, InputStream input) throws Exception {
			SecretKeySpec sks = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			// init throws if the key length is not a valid AES size (16, 24 or 32 bytes).
			cipher.init(Cipher.DECRYPT_MODE, sks);
			cipherStream = new CipherInputStream(input, cipher);
	}
	
	@Override
	public int read() throws IOException {
		return  cipherStream.read();
	}
	
	@Override
	public int read(byte b[]) throws IOException {
		return cipherStream.read(b);
	}

	@Override
	public int read(byte b[], int off, int len) throws IOException {
		return cipherStream.read(b, off, len);
	}
}
