/*
 * Produces uppercase hex MD5 digests: md5Utf8 encodes text as UTF-8 and passes the bytes to
 * digestMd5, which hashes them and writes each byte as two characters through appendHexPair.
 */
package com.wz.wz_sdk.util

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object PayMD5 {

  private val hexDigits = charArrayOf(
      '0', '1', '2', '3', '4', '5', '6', '7',
      '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
  )

  fun appendHexPair(b: Byte, stringBuffer: StringBuffer) {
    // Masking with 0xf0 before the shift keeps negative bytes from sign-extending; byte -1 (0xFF)
    // gives index 15, 'F'.
    val c0 = hexDigits[b.toInt() and 0xf0 shr 4] // 取字节中高 4 位的数字转换
    val c1 = hexDigits[b.toInt() and 0x0f] // 取字节中低 4 位的数字转换
    stringBuffer.append(c0)
    stringBuffer.append(c1)
  }

  fun md5Utf8(str: String): String? {
    var ret: String? = null
    try {
      ret = digestMd5(str.toByteArray(Charset.forName("UTF-8")))
    } catch (ignored: UnsupportedEncodingException) {
    }
    return ret
  }

  /**
   * Returns null for null input or when MD5 is unavailable; otherwise 32 characters, since MD5
   * yields 16 bytes.
   */
  fun digestMd5(buffer: ByteArray?): String? {
    if (buffer == null) {
      return null
    }
    return try {
      val sourceByte = MessageDigest.getInstance("MD5").digest(buffer) //获取md5指纹
      val result = StringBuffer()
      for (item in sourceByte) {
        appendHexPair(item, result) //获取16进制字符串
      }
      result.toString()
    } catch (ex: NoSuchAlgorithmException) {
      null
    }
  }
}
