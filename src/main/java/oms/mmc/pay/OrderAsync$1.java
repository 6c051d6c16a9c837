/*
 * Runs queryOrderContent on a background thread with the fields the caller sets before execute,
 * then hands the decoded order text, or null on failure, to callback on the main thread.
 */
package oms.mmc.pay;

import android.os.AsyncTask;

class OrderAsync$1 extends AsyncTask<Void, Void, String> {
	
	String username;
	String password;
	String deviceSn;
	String productId;
	String channel;
	
	OrderAsync.OnDataCallBack callback;
	OrderAsync orderAsync;


	@Override
	protected String doInBackground(Void... params) {
		return orderAsync.queryOrderContent(username, password, deviceSn, productId, channel);
	}
	
	@Override
	protected void onPostExecute(String result) {
		callback.onData(result);
	}
	
}
