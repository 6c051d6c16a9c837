package com.velviria.core.action.downloader.interfaces;

import java.io.File;

/**
 * Callbacks for a single download. onPrepare comes first, then onStart with the uri, file name and
 * length.
 */
public interface IDListener {
	/**
	 * 通知下载进度 
	 * @param pro 下载进度
	 */
	void onProgress(int pro);
	/**
	 * 下载发生错误。
	 * @param code 错误码
	 * @param msg 错误描述
	 */
	void onError(int code, String msg);
	/**
	 * 下载已经完成。
	 * @param file	下载完成的文件句柄
	 */
	void onFinish(File file);
	/**
	 * 下载停止了。
	 * @param code 停止的原因
	 */
	void onStop(int code);
	/**
	 * 下载准备阶段，真正开始下载后，会有 {@link #onStart(String, String, int)}被调用
	 */
	void onPrepare();
	/**
	 * 下载过程正式开始
	 * @param uri 下载地址
	 * @param filename 文件名
	 * @param filelen 文件长度
	 */
	void onStart(String uri, String filename, int filelen);
}
