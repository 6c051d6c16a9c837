/*
 * Runs recoverOrder on a background thread with the fields set before execute, then delivers the
 * parsed OrderRecoverData, or null when the query failed, to callback on the main thread.
 */
package oms.mmc.pay;

import android.os.AsyncTask;

class OrderAsync$2 extends AsyncTask<Void, Void, OrderAsync.OrderRecoverData> {
	
	String username;
	String password;
	String deviceSn;
	String productId;
	String channel;
	
	OrderAsync.OnDataCallBack callback;
	OrderAsync orderAsync;

	@Override
	protected OrderAsync.OrderRecoverData doInBackground(Void... params) {
		return orderAsync.recoverOrder(username, password, deviceSn, productId, channel);
	}
	
	@Override
	protected void onPostExecute(OrderAsync.OrderRecoverData result) {
		callback.onData(result);
	}
	
}
