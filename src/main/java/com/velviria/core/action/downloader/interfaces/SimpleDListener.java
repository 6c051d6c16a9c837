/*
 * Implements every IDListener callback by passing a fixed message under the tag "actionTestLog" to
 * L.log, with no other effect, so it only traces the download lifecycle.
 */
package com.velviria.core.action.downloader.interfaces;

import java.io.File;

import oms.mmc.util.L;

public class SimpleDListener implements IDListener{
	
	@Override
	public void onStop(int code) {
		L.log("actionTestLog", "onStop");
	}

	@Override
	public void onFinish(File file) {
		L.log("actionTestLog", "onFinish");
	}

	@Override
	public void onPrepare() {
		L.log("actionTestLog", "onPrepare");
	}

	@Override
	public void onError(int code, String msg) {
		L.log("actionTestLog", "onError");
	}

	@Override
	public void onProgress(int pro) {
		// Only the exact values 10, 20, 30 and 40 reach L.log, with the value appended; 15 or 50
		// produce nothing.
		if(pro == 10 || pro == 20 || pro == 30 || pro == 40){
			L.log("actionTestLog", "onProgress"+pro);
		}
	}

	@Override
	public void onStart(String uri, String filename, int filelen) {
		L.log("actionTestLog", "onStart");
	}
}
