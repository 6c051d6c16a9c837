/*
 * Talks to the payment backend by building POST requests whose JSON body is Base64-encoded and
 * signed, sending them through the shared HTTP client and turning each reply into a BaseData of
 * status and content. createOrder and uploadGoogleOrder sit on top of postOrder and queryOrder,
 * which run asynchronously and report through callbacks. queryOrderContent runs synchronously and
 * is wrapped by recoverOrder to rebuild recoverable orders. One lazily created instance holds the
 * application context, the upload queue for failed purchase notifications and a state code that
 * queryOrderContent sets.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.velviria.base.http.DefaultHttpListener;
import com.velviria.base.http.HttpRequest;
import com.velviria.base.http.MMCHttpClient;
import com.velviria.base.http.error.HttpError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oms.mmc.R;
import oms.mmc.pay.gmpay.GooglePayExtra;
import oms.mmc.pay.service.SaveOrderService;
import oms.mmc.util.L;
import oms.mmc.util.SPUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 异步的请求订单接口
 */
public class OrderAsync{
	
	public static final String TAG = "OrderAsync";
	
	private Context appContext;
	
	/**
	 * volatile so the double-checked locking in getInstance publishes a fully built instance to
	 * other threads.
	 */
	private static volatile OrderAsync instance;
	
	/**
	 * Result code of the last queryOrderContent call: 0 decoded, -1 empty reply, -2 signature
	 * check failed, -3 decode or parse failure, -4 any other server failure.
	 */
	private int state = 0;
	
	private GMPayOrderUpload gmPayOrderUpload;
	
	private OrderAsync(Context context) {
		// Keeps the application context rather than the passed one, so the singleton does not hold
		// on to an Activity.
		this.appContext = context.getApplicationContext();
		this.gmPayOrderUpload = new GMPayOrderUpload(appContext);
	}
	
	public static HttpRequest createPostRequest(String content, String url) {
		// 12000 ms timeout and no retries; postOrder and queryOrder use 7000 ms instead.
		return buildSignedRequest(content, url, 12000, 0);
	}
	
	public static HttpRequest buildSignedRequest(String content, String url, int timeout, int retry) {
		
		L.d(TAG, "[Pay] [Req] 请求POST内容 : " + content);
		
		String appkey = MMCKeyUtil.getAppKey();
		// The body is Base64 of the JSON's bytes in the platform default charset, and the
		// signature covers this encoded text rather than the raw JSON. Any parameter added to the
		// request later, such as order_id in queryOrder, is therefore outside the signature.
		content = PayBase64.encode(content.getBytes());
		String sign = MMCKeyUtil.sign(content);
		
		L.d(TAG, "[Pay] [Req] 请求URL : " + url);
		
		// 请求方式 1 为 POST
		HttpRequest request = new HttpRequest.Builder(url)
		.setRetryPolicy(timeout , retry, 1f)
		.setMethod(1)
		.addParam("appkey", appkey)
		.addParam("content", content)
		.addParam("sign", sign)
		.build();
		
		if(L.DEBUG) {
			L.d(TAG, "[Pay] [Req] 请求参数 appkey : " + appkey);
			L.d(TAG, "[Pay] [Req] 请求参数 content : " + content);
			L.d(TAG, "[Pay] [Req] 请求参数 sign : " + sign);
		}
		
		return request;
	}// buildSignedRequest()
	
	/**
	 * Static accessor so the anonymous callbacks in uploadGoogleOrder can reach the private field
	 * through OrderAsync.this.
	 */
	static Context getContext(OrderAsync orderAsync) {
		return orderAsync.appContext;
	}
	
	static GMPayOrderUpload getGmPayOrderUpload(OrderAsync orderAsync) {
		return orderAsync.gmPayOrderUpload;
	}
	
	/**
	 * 获取订单请求内容JSON
	 * 
	 * @param terminaltype 终端类型
	 * @param productid 商品id
	 * @param serverid 服务器id
	 * @param servicecontent 请求内容
	 * @param channel 渠道号
	 * @param pay_id 支付类型
	 * @param username 用户名
	 * @param devicesn 设备号
	 * @param countrycode 国家代码
	 * @return json obj
	 */
	public static JSONObject buildOrderContentJson(String terminaltype, String productid, String serverid, String servicecontent, String channel, String pay_id, String username, String devicesn, String countrycode, String prizeid, String onlineScreenId, int online_orderplatform_id) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("terminaltype", terminaltype);
			obj.put("productid", productid);
			obj.put("serverid", serverid);
			obj.put("channel", channel);
			obj.put("pay_id", pay_id);
			obj.put("username", username);
			obj.put("servicecontent", servicecontent);
			obj.put("devicesn", devicesn);
			obj.put("countrycode", countrycode); // 国家/地区代码
			obj.put("system", getDeviceInfo()); // 手机型号
			obj.put("is_new", "1");
			// prizeid is sent only when non-empty. online_id and order_platform_id are sent
			// together only when onlineScreenId is non-empty, so online_orderplatform_id is
			// otherwise ignored.
			if (!TextUtils.isEmpty(prizeid)) {
				obj.put("prizeid", prizeid);
			}
			if (!TextUtils.isEmpty(onlineScreenId)) {
				obj.put("online_id", onlineScreenId);
				obj.put("order_platform_id", online_orderplatform_id);
			}
		} catch (Exception e) {
			// On a put failure the error is logged and the partly filled object is still returned.
			L.e(TAG, "getOrderContentJsonObject方法执行出错", e);
		}
		return obj;
	}
	
	/**
	 * The lock is taken only while instance is null. The context matters only on the first call;
	 * later calls ignore it.
	 */
	public static OrderAsync getInstance(Context context) {
		if(instance == null) {
			synchronized (OrderAsync.class) {
				if(instance == null) {
					instance = new OrderAsync(context);
				}
			}
		}
		
		return instance;
	}

	/**
	 * Same status 0 and "Empty Error!" pair that parseBaseData returns for an empty body.
	 * queryOrderContent compares the content against this text to tell an empty reply (-1) from a
	 * server failure (-4).
	 */
	public static BaseData createEmptyErrorData() {
		BaseData data = new BaseData();
		data.setStatus(0);
		data.setContent("Empty Error!");
		return data;
	}
	
	public static BaseData parseBaseData(String responseBodyString) {

		if (TextUtils.isEmpty(responseBodyString)) {
			L.w(TAG, "服务器返回内容为空");

			BaseData errorData = new BaseData();
			errorData.setStatus(0);
			errorData.setContent("Empty Error!");
			return errorData;
		}

		// getInt and getString throw when status or content is missing, so a JSON body without
		// them falls into the catch just like non-JSON text. Example: {"status":1,"content":"x"}
		// gives a success with content "x", while "oops" gives status 0 with content "oops".
		try {
			JSONObject allDataObject = new JSONObject(responseBodyString);
			L.d(TAG, "服务器返回内容:" + allDataObject.toString());

			BaseData data = new BaseData();
			data.setStatus(allDataObject.getInt("status"));
			data.setContent(allDataObject.getString("content"));

			return data;
		} catch (JSONException e) {
			L.e(TAG, "服务器返回的内容不能转换成Json失败", e);
			BaseData data = new BaseData();
			data.setStatus(0);
			data.setContent(responseBodyString);

			return data;
		}
	}
	

	/*
	 * 服务器返回的数据，status 为 1 时表示请求成功
	 */
	public static class BaseData {

		private int status;
		private String content;

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		/**
		 * 是否成功了
		 * 
		 * @return
		 */
		public boolean isSuccess() {
			// Only status 1 counts. createOrder also passes on the content for status 2, but still
			// records that as a failure.
			return status == 1;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		@Override
		public String toString() {
			return "BaseData [status=" + status + ", content=" + content + "]";
		}

		public int getStatus() {
			return status;
		}

	}// BaseData
	
	public static final class OrderUploadData {
	}
	
	public static final class OrderRecoverData {
		/**
		 * Filled by recoverOrder; stays empty when the reply has no servicecontents array.
		 */
		List<OrderContentData> contents = new ArrayList<OrderContentData>();
		/**
		 * MD5 of the whole decoded reply string, computed before any parsing.
		 */
		String dataMd5;

		String productId;
	
		String username;
		String deviceSn;
		
		public List<OrderContentData> getContents() {
			return contents;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder("OrderRecoverData [dataMD5=" + dataMd5 + ", productid="
					+ productId + ", username=" + username + ", devicesn="
					+ deviceSn + ", orderContentDatas=");
			
			for (OrderContentData data : contents) {
				sb.append("{");
				sb.append(data.toString());
				sb.append("},");
			}

			sb.append("]");

			return sb.toString();
		};
	}// 可恢复订单

	/**
	 * Each instance is built by recoverOrder from one element of servicecontents.
	 */
	public static final class OrderContentData {
		String id;// 序列号
		String serverId;// 服务器id
		String serviceType;
		String importType;
		long orderTime;// 订单时间（ms）
		String orderSn;// 订单号
		String productName;
		String productContent;
		/**
		 * jsondata
		 */
		MMCPayController.ServiceContent serviceContent;

		public String getImportType() {
			return importType;
		}

		@Override
		public String toString() {
			return "OrderContentData [id=" + id + ", ordersn=" + orderSn
					+ ", serverid=" + serverId + ", serviceType=" + serviceType
					+ ", importType=" + importType + ", orderTime=" + orderTime
					+ ", serviceContent=" + serviceContent + "]";

		};

		public MMCPayController.ServiceContent getServiceContent() {
			return serviceContent;
		}

	}// 订单内容
	
	/**
	 * Blocks the calling thread because executeSync is synchronous, so callers such as
	 * OrderAsync$1 run it off the main thread. It returns the decoded order text or null, and
	 * records the outcome in state.
	 */
	public String queryOrderContent(String username, String password,
			String deviceSn, String productId, String channel) {

		JSONObject jsonObject = new JSONObject();
		try {
			// username and password are left out entirely when empty, while devicesn, productid
			// and channel are always sent.
			if (!TextUtils.isEmpty(username)) {
				jsonObject.put("username", username);
			}
			if (!TextUtils.isEmpty(password)) {
				jsonObject.put("password", password);
			}

			jsonObject.put("devicesn", deviceSn);
			jsonObject.put("productid", productId);
			jsonObject.put("terminaltype", "1");
			jsonObject.put("channel", channel); // 渠道
		} catch (JSONException e) {
			e.printStackTrace();
		}

		UmengKey.recordRequest(appContext);

		HttpRequest request = createPostRequest(jsonObject.toString(), MMCKeyUtil.getRecoverUrl());

		String responseBodyString = MMCHttpClient.getInstance(appContext).executeSync(request, null);
		
		BaseData data = null;
		
		// parseBaseData would give the same result for an empty body; this branch only skips its
		// warning log.
		if(TextUtils.isEmpty(responseBodyString)) {
			data = createEmptyErrorData();
		} else {
			data = parseBaseData(responseBodyString);
		}
		
		if (data.isSuccess()) {
			UmengKey.recordSuccess(appContext);
			try {
				// A successful reply's content is itself JSON holding a Base64 content and its
				// sign. The signature is checked on the encoded text before anything is decoded.
				JSONObject bodyJsonObject = new JSONObject(data.getContent());
				String content = bodyJsonObject.getString("content");
				String sign = bodyJsonObject.getString("sign");

				if(!MMCKeyUtil.verify(content, sign)){
					L.w(TAG, "[Pay] verify error!" + data.getContent());
					setState(-2);
					return null;
				}
				
				
				// 得到订单内容，对数据进行解码
				byte[] orderResultBytes = PayBase64.decode(content);

				// Any exception in this block, including a missing content or sign key, ends in
				// state -3 and the null return after the if.
				String orderResultString = new String(orderResultBytes, "UTF-8");
				
				
				L.d(TAG, "[OrderRecover] 订单内容 ===> " + orderResultString);

				setState(0);
				return orderResultString;
				
			} catch (Exception e) {
				L.e(TAG, "解析服务器返回的订单信息失败", e);
				setState(-3);
			}
		} else {
			UmengKey.recordFailure(appContext);
			// The marker text separates an empty reply (-1) from a server status other than 1 or
			// an unparseable body (-4), since parseBaseData gives both status 0.
			if("Empty Error!".equals(data.getContent())) {
				setState(-1);
			} else {
				setState(-4);
			}
			return null;
		}
		
		return null;
	}// queryOrderContent()
	

	/**
	 * 提交订单内容到后台服务器
	 * @param postContent post参数内容
	 * @param url 请求路径
	 * @param callBack 请求回调
	 */
	public void postOrder(String postContent, String url, final OnDataCallBack<BaseData> callBack) {
		
		// Shorter 7000 ms timeout than createPostRequest, with no retries.
		HttpRequest request = buildSignedRequest(postContent, url, 7000, 0);
		
		MMCHttpClient.getInstance(appContext).executeString(request, new DefaultHttpListener<String>() {
			
			// onSuccess or onError stores the result here and onFinish hands it on. The callback
			// therefore gets status 0 with "Empty Error!" after any HTTP error, and onFinish must
			// run after one of them.
			private BaseData data;
			
			@Override
			public void onSuccess(String result) {
				data = parseBaseData(result);
			}
			
			@Override
			public void onFinish() {
				callBack.onData(data);
			}
			
			@Override
			public void onError(HttpError error) {
				data = createEmptyErrorData();
			}
		});
	}// postOrder()
	
	public void queryOrder(String orderId, String postContent, String url, final OnDataCallBack<BaseData> callBack) {
		
		HttpRequest request = buildSignedRequest(postContent, url, 7000, 0);
		
		// order_id is added as a plain parameter after signing, so it travels outside the Base64
		// content and the signature.
		request.getParams().put("order_id", orderId);
		
		MMCHttpClient.getInstance(appContext).executeString(request, new DefaultHttpListener<String>() {
			
			private BaseData data;
			
			@Override
			public void onSuccess(String result) {
				data = parseBaseData(result);
			}
			
			@Override
			public void onFinish() {
				callBack.onData(data);
			}
			
			@Override
			public void onError(HttpError error) {
				data = createEmptyErrorData();
			}
		});
	}// queryOrder()
	

	public interface OnDataCallBack<T> {
		public void onData(T obj);
	}
	
	/**
	 * 请求后台服务器订单与支付信息
	 * 
	 * @param activity 当前显示Activity
	 * @param postContent 请求参数内容
	 * @param callback 回调
	 */
	public void createOrder(final Activity activity, String postContent, final MMCPayController.OnOrderCallBack callback) {
		UmengKey.recordCreateOrder(activity);
		
		final ProgressDialog dialog = new ProgressDialog(activity);
		dialog.setMessage(activity.getString(R.string.com_velviria_pay_order_request));
		dialog.setCancelable(false);
		// The user cannot cancel the dialog; it closes only when postOrder's callback arrives.
		dialog.show();
		
		postOrder(postContent, MMCKeyUtil.getOrderUrl(), new OnDataCallBack<BaseData>() {
			@Override
			public void onData(BaseData data) {
				dialog.dismiss();

				int status = data.getStatus();

				String orderContent = data.getContent();

				// Statuses 1 and 2 keep the server content, and every other status passes null
				// while the status itself still reaches the callback. Example: status 0 with
				// "Empty Error!" gives onResult(null, 0).
				switch (status) {
					case 1:
					case 2:
						break;
					default:
						orderContent = null;
					break;
				}
				
				if(data.isSuccess()) {
					UmengKey.recordCreateSuccess(activity);
				} else {
					UmengKey.recordCreateFailure(activity);
				}

				// callback may be null; the result is then only recorded in the statistics.
				if(callback != null) {
					callback.onResult(orderContent, data.getStatus());
				}
			}
		});
	}
	
	/**
	 * 分页查询订单
	 * 
	 * @param userid 用户id
	 * @param productid 商品id
	 * @param prizeruleid 规则id
	 * @param page 页码
	 * @param channel 渠道号
	 * @param appid appid
	 * @param callback 回调
	 */
	public void queryOrderPage(String userid, String productid, String prizeruleid, int page, String channel, String appid, final MMCPayController.OnOrderCallBack callback) {
		
		// Sends plain form parameters without the Base64 content or signature that
		// buildSignedRequest adds, and sets no retry policy. page is sent as its decimal text.
		HttpRequest request = new HttpRequest.Builder(MMCKeyUtil.getPageUrl())
		.setMethod(1)
		.addParam("appkey", MMCKeyUtil.getAppKey())
		.addParam("userid", userid)
		.addParam("productid", productid)
		.addParam("prizeruleid", prizeruleid)
		.addParam("apptype", "1")
		.addParam("page", page + "")
		.addParam("channel", channel)
		.addParam("appid", appid)
		.build();
		
		MMCHttpClient.getInstance(appContext).executeString(request, new DefaultHttpListener<String>() {
			
			private BaseData data;
			
			@Override
			public void onSuccess(String result) {
				data = parseBaseData(result);
			}
			
			@Override
			public void onFinish() {
				// callback must be non-null. The content is passed even on failure, for example
				// "Empty Error!" with status 0.
				callback.onResult(data.getContent(), data.getStatus());
			}
			
			@Override
			public void onError(HttpError error) {
				data = createEmptyErrorData();
			}
		});
	}// queryOrderPage()
	
	public static String getLastOrderId(Context context) {
		// "" is returned when no id was saved under last_order_id.
		return (String) SPUtils.getValue(context, "last_order_id", "");
	}
	
	/**
	 * The server order id of the current (most recent) order; "" when none was stored.
	 */
	public static String getOrderId(Context context) {
		return getLastOrderId(context);
	}
	
	public OrderRecoverData recoverOrder(String username, String password,
			String deviceSn, String productId, String channel) {

		// queryOrderContent returns null on every failure, and TextUtils.isEmpty treats null as
		// empty, so any failure ends here with null.
		String content = queryOrderContent(username, password, deviceSn, productId, channel);
		
		if(TextUtils.isEmpty(content)) {
			return null;
		}
		
		OrderRecoverData orderRecoverData = new OrderRecoverData();
		
		orderRecoverData.dataMd5 = PayMD5.md5(content);
		
		// A JSONException keeps the fields and contents read so far and still returns the object
		// rather than null.
		try {
			JSONObject jsonObject = new JSONObject(content);
			
			// optString yields "" for missing keys, so absent fields become empty strings rather
			// than null.
			orderRecoverData.deviceSn = jsonObject.optString("devicesn");
			orderRecoverData.productId = jsonObject.optString("productid");
			orderRecoverData.username = jsonObject.optString("username");

			JSONArray servicecontents = jsonObject.optJSONArray("servicecontents");

			if (servicecontents != null) {
				for (int i = 0; i < servicecontents.length(); i++) {
					JSONObject obj = servicecontents.getJSONObject(i);

					OrderContentData orderContentData = new OrderContentData();

					orderContentData.id = obj.optString("id");
					orderContentData.serverId = obj.optString("serverid");
					orderContentData.serviceType = obj
							.optString("servicetype");
					orderContentData.importType = obj.optString("importtype");
					// ordertime arrives in seconds and is scaled to milliseconds, e.g. 1500
					// becomes 1500000.
					orderContentData.orderTime = obj.optLong("ordertime") * 1000;
					orderContentData.orderSn = obj.optString("ordersn");
					orderContentData.productName = obj.optString("productname");
					orderContentData.productContent = obj.optString("productcontent");
					
					String servicecontent = obj.optString("servicecontent");
					orderContentData.serviceContent = MMCPayController.ServiceContent
							.parse(servicecontent);

					orderRecoverData.contents.add(orderContentData);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return orderRecoverData;
	}
	
	/**
	 * Sends a completed in-app purchase (purchase JSON, its signature, response code and optional
	 * promo code) to the Gm URL through queryOrder. If the server does not report success, it
	 * queues the same signed request in gmPayOrderUpload and calls SaveOrderService.save so the
	 * request can be sent again.
	 */
	public void uploadGoogleOrder(final String orderId, int responseCode, String dataInfo, String dataSignature, String offerCode, final OnGmResultListener callback) {
		// dataInfo 为订单完整数据
		// dataSignature 为签名
		// responseCode 是Google订单状态
		final StringBuilder sb = new StringBuilder();
		sb.append("支付成功，开始发送Google订单到后台===>");

		try {
			// developerPayload holds GooglePayExtra JSON. When that parses, it is replaced by its
			// order id, so the server receives the plain id. If dataInfo is not JSON or lacks
			// developerPayload, the exception is printed and dataInfo is sent unchanged.
			JSONObject jsonObject = new JSONObject(dataInfo);

			GooglePayExtra payExtra = GooglePayExtra.fromJson(jsonObject
					.getString("developerPayload"));

			if (payExtra != null) {
				jsonObject.put("developerPayload", payExtra.getOrderId());
				dataInfo = jsonObject.toString();
			}

			sb.append("===>订单号:" + jsonObject.getString("developerPayload"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		L.d(TAG, "GooglePay async send data to server:" + dataInfo);
		
		
		JSONObject object = new JSONObject();
		try {
			// The purchase JSON is Base64-encoded here, and buildSignedRequest then encodes the
			// whole object again, so it is encoded twice on the wire.
			object.put("INAPP_PURCHASE_DATA", PayBase64.encode(dataInfo.getBytes()));
			object.put("INAPP_DATA_SIGNATURE", dataSignature);
			object.put("RESPONSE_CODE", responseCode);
			
			if(!TextUtils.isEmpty(offerCode)) {
				object.put("promocode", offerCode);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		final String postcontent = object.toString();
		
		queryOrder(orderId, postcontent, MMCKeyUtil.getGmUrl(), new OnDataCallBack<BaseData>() {
			
			@Override
			public void onData(BaseData data) {
				if(data.isSuccess()) {
					sb.append("===>改变订单状态成功");
					UmengKey.recordGoogleOrder(getContext(OrderAsync.this),
							sb.toString());
					if (callback != null) {
						callback.onResult(true);
					}
					
					L.d(TAG, "Gm支付通知改变服务器状态成功!!!");
				}  else {
					sb.append("===>改变订单状态失败");
					UmengKey.recordGoogleOrder(getContext(OrderAsync.this),
							sb.toString());
					if (callback != null) {
						callback.onResult(false);
					}
					
					// 通知失败时保存订单，稍后重新上传
					HashMap<String, String> params = new HashMap<String, String>();
					String appkey = MMCKeyUtil.getAppKey();
					params.put("appkey", appkey);
					
					String content = PayBase64.encode(postcontent.getBytes());
					String sign = MMCKeyUtil.sign(content);
					
					params.put("content", content);
					params.put("sign", sign);
					params.put("order_id", orderId);
					
					OrderTask task = new OrderTask(MMCKeyUtil.getGmUrl(), "post", params);
					
					getGmPayOrderUpload(OrderAsync.this).submit(task);
					
					SaveOrderService.save(getContext(OrderAsync.this));
				}
			}
		});
	}// uploadGoogleOrder()

	public void setState(int state) {
		this.state = state;
	}

	public interface OnGmResultListener {
		public void onResult(boolean isSuccess);
	}
	
	/**
	 * Joins manufacturer, model, device, SDK level and release with '#', e.g.
	 * "Maker#ModelX#devx#30#11".
	 */
	private static String getDeviceInfo() {
		StringBuffer sb = new StringBuffer();
		sb.append(Build.MANUFACTURER).append("#");
		sb.append(Build.MODEL).append("#");
		sb.append(Build.DEVICE).append("#");
		sb.append(Build.VERSION.SDK_INT).append("#");
		sb.append(Build.VERSION.RELEASE);

		return sb.toString();
	}
}
