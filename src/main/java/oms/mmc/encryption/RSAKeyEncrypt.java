/*
 * Produces a PublicKey by Base64-decoding an embedded string and reading the result back with Java
 * object deserialization into the publicKey field.
 */
package oms.mmc.encryption;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.security.PublicKey;

import oms.mmc.util.L;

public class RSAKeyEncrypt {
	PublicKey publicKey;
	private RSAKeyEncrypt(){
		InputStream in= null;
		try {
			byte[] bin =    oms.mmc.encryption.Base64.decode("rO0ABXNyABRqYXZhLnNlY3VyaXR5LktleVJlcL35T7OImqVDAgAETAAJYWxnb3JpdGhtdAASTGphdmEvbGFuZy9TdHJpbmc7WwAHZW5jb2RlZHQAAltCTAAGZm9ybWF0cQB+AAFMAAR0eXBldAAbTGphdmEvc2VjdXJpdHkvS2V5UmVwJFR5cGU7eHB0AANSU0F1cgACW0Ks8xf4BghU4AIAAHhwAAAAojCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAzCeQEODxhIoTRN1D5ricU3wy8xdPXpKtQ3i/7AxDryxBoZmxuPJter/Ld44s77fXzVDa0avGIZeC9ArpmJy2f4KdwBS1LcmQE4CR6WyNIGH9yjK8yKGqeKdwQnmBvlE3QVQei5mTCtKfOGDAdtjXujOLYTkzq9cKbHDJ232HUhMCAwEAAXQABVguNTA5fnIAGWphdmEuc2VjdXJpdHkuS2V5UmVwJFR5cGUAAAAAAAAAABIAAHhyAA5qYXZhLmxhbmcuRW51bQAAAAAAAAAAEgAAeHB0AAZQVUJMSUM=");
			in = new ByteArrayInputStream(bin);
			ObjectInputStream o_in = new ObjectInputStream(in);
			// The cast expects the deserialized object to be a PublicKey; any other type raises a
			// ClassCastException, which neither catch handles.
			this.publicKey = (PublicKey) o_in.readObject();
			o_in.close();
		} catch (IOException e) {
			// On an IOException or ClassNotFoundException the error is logged and publicKey stays
			// null.
			L.error(e.getMessage(), e);
		} catch (ClassNotFoundException e) {
			L.error(e.getMessage(), e);
		}
	}
}
