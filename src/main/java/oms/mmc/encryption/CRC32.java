/*
 * Wraps java.util.zip.CRC32 to checksum a byte array, returning the value as a long or as hex.
 */
package oms.mmc.encryption;

import java.io.IOException;

public class CRC32
{
	/**
	 * Long.toHexString drops leading zeros, so the result may be shorter than eight characters.
	 */
	public static String crc32Hex(byte[] data) throws IOException
	{
		return Long.toHexString(crc32(data));
	}

	public static long crc32(byte[] data) throws IOException
	{
        java.util.zip.CRC32 _crc = new java.util.zip.CRC32();
        _crc.update(data);
        long crc32 = _crc.getValue();
        return crc32;
	}
}
