/*
 * Persists failed Google Play order requests as a JSON array under one preferences key and replays
 * them. submit appends one task as {url, method, params}. uploadPending reads the whole array,
 * resets the key to an empty array, sends each task and submits back those whose answer is not a
 * success. Both methods synchronize on the instance.
 */
package oms.mmc.pay;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.base.http.HttpRequest;
import com.velviria.base.http.MMCHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oms.mmc.util.SPUtils;

/**
 * Google Play order notices the server did not take: kept in preferences until sent, then sent
 * again one by one.
 */
public class GMPayOrderUpload {
    static final String KEY_PENDING = "gm_pay_pending_order_tasks";

    private final Context context;

    public GMPayOrderUpload(Context context) {
        // The application context is kept so this object does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Keeps the task for a later upload.
     */
    public synchronized void submit(OrderTask task) {
        JSONArray pending = readPending();
        JSONObject item = new JSONObject();
        try {
            item.put("url", task.url);
            item.put("method", task.method);
            // If any put throws, the exception is printed and the item is still appended with the
            // fields set so far.
            item.put("params", new JSONObject(task.params));
        } catch (Exception e) {
            e.printStackTrace();
        }
        pending.put(item);
        SPUtils.putValueLegacy(context, KEY_PENDING, pending.toString());
    }

    /**
     * Sends every kept task; a task stays kept until its request succeeds.
     */
    public synchronized void uploadPending() {
        JSONArray pending = readPending();
        // Resetting first leaves only the tasks that submit re-adds below; that call re-enters
        // this instance's lock, which Java allows.
        SPUtils.putValueLegacy(context, KEY_PENDING, "[]");
        for (int i = 0; i < pending.length(); i++) {
            JSONObject item = pending.optJSONObject(i);
            if (item == null) continue;
            HttpRequest.Builder builder = new HttpRequest.Builder(item.optString("url"))
                    .setMethod("post".equals(item.optString("method")) ? 1 : 0);
            JSONObject params = item.optJSONObject("params");
            HashMap<String, String> taskParams = new HashMap<>();
            if (params != null) {
                for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    builder.addParam(key, params.optString(key));
                    taskParams.put(key, params.optString(key));
                }
            }
            String answer = MMCHttpClient.getInstance(context).executeSync(builder.build(), null);
            if (!OrderAsync.parseBaseData(answer).isSuccess()) {
                submit(new OrderTask(item.optString("url"), item.optString("method"), taskParams));
            }
        }
    }

    private JSONArray readPending() {
        String text = (String) SPUtils.getValue(context, KEY_PENDING, "");
        try {
            // Empty or unparseable stored text gives an empty array, so such a value is replaced
            // at the next write.
            return TextUtils.isEmpty(text) ? new JSONArray() : new JSONArray(text);
        } catch (Exception e) {
            return new JSONArray();
        }
    }
}
