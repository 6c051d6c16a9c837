package com.velviria.cangbaoge.util;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import oms.mmc.encryption.Base64;
import oms.mmc.util.L;

/**
 * 创建请求头Authorization
 */
public class HttpHeadersUtils {

	/**
	 * 创建Authorization
	 * @param method post get delete
	 * @param date
	 * @param url_path
	 */
	public static String createAuthorization(Context context, String method, String date, String url_path) {
		// The stored app id is passed in the request_line position of the signature.
		String username = PrefsUtil.getUsername(context);
		String secret_key = PrefsUtil.getSecretKey(context);
		String app_id = PrefsUtil.getAppId(context);
		return buildSignatureHeader(username, method, url_path, app_id, secret_key, date);
	}

	/*** 使用 HMAC-SHA1 签名方法对encryptText进行签名
	 * @param encryptText 待签名文本
	 * @param encryptKey 密钥
	 * @return byte[] 返回被加密后的字节数组
	 * @throws Exception 异常
	 */
	public static byte[] hmacSha1(String encryptText, String encryptKey) throws Exception {
		// Both the key and the text are encoded as UTF-8 before the HMAC.
		byte[] data=encryptKey.getBytes("UTF-8");
		//根据给定的字节数组构造一个密钥,第二参数指定一个密钥算法的名称
		SecretKeySpec secretKey = new SecretKeySpec(data, "HmacSHA1");
		// 生成一个指定 Mac 算法 的 Mac 对象
		Mac mac = Mac.getInstance("HmacSHA1");
		// 用给定密钥初始化 Mac 对象
		mac.init(secretKey);
		byte[] text = encryptText.getBytes("UTF-8");
		// 完成 Mac 操作
		return mac.doFinal(text);
	}

	public static String getGmtDate() {
		Date date = new Date();
		//格式化Date对象
		DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		return dateFormat.format(date);
	}

	/**
	 *
	 * @param username 用户名
	 * @param method post, get, delete
	 * @param url_path 请求路径
	 * @param request_line
	 * @param secret_key 密钥
	 * @param date 请求头格式的日期 {@link HttpHeadersUtils#getGmtDate()}
	 * @see HttpHeadersUtils#getGmtDate()
	 */
	public static String buildSignatureHeader(String username, String method, String url_path,
											  String request_line, String secret_key, String date) {
		// The signed text is "date: <date>\n<method> <path> <request_line>". For example, "GET",
		// "/goods" and "abc" give a second line of "GET /goods abc".
		String headers = String.format("date: %1$s\n%2$s %3$s %4$s", date, method, url_path, request_line);

		L.i("[http][header]", "Headers===>"+headers);
		try {
			// headers="date request-line" names the signed parts in the order they were joined.
			// The signature is the Base64 of the HMAC-SHA1.
			return String.format("hmac username=\"%1$s\",algorithm=\"%2$s\",headers=\"%3$s\",signature=\"%4$s\"",
					username, "hmac-sha1", "date request-line", Base64.encode(hmacSha1(headers, secret_key)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returned only when signing throws.
		return null;
	}



}
