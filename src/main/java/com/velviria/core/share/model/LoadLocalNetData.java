/*
 * Fetches launch entries for one type with a GET to the launch service. It replaces that type's
 * rows in LaunchDbManager with the response's data array and reports the result to an optional
 * listener. getLaunchData reads back from the same database without touching the network.
 */
package com.velviria.core.share.model;

import android.app.Activity;
import android.content.Context;

import com.lzy.okgo.MMCHttp;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.velviria.core.share.MMCLaunchImageTools;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Launch images and pop-up ads: downloaded per type from the launch service into the local launch
 * database, and read back as the one active now.
 */
public class LoadLocalNetData {

    private static final String URL = "https://launch.api.example/launch/data";

    public static LaunchData getLaunchData(Context context, int type) {
        return LaunchDbManager.getInstance(context).getActiveData(type);
    }

    /**
     * Replaces the stored entries of this type with the service's; the listener (may be null)
     * hears whether the download worked.
     */
    public static void downloadLaunchData(final Activity activity, final int type, final boolean checkOnce,
                                          final MMCLaunchImageTools.OnDownloadLinstener listener) {
        // The callback captures only this application context, the type and the listener, so a
        // pending request keeps no reference to the activity.
        final Context context = activity.getApplicationContext();
        GetRequest<String> request = MMCHttp.<String>get((CharSequence) URL);
        request.tag("LoadLocalNetData")
                .params("guide_type", type)
                .params("package", context.getPackageName())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A body that isn't a JSON object throws here, before the delete, so
                            // the stored entries of this type stay and the listener hears
                            // onFailure.
                            JSONArray list = new JSONObject(response.body()).optJSONArray("data");
                            LaunchDbManager db = LaunchDbManager.getInstance(context);
                            // Deleting first means a response without a data array leaves this
                            // type with no entries. An error while inserting leaves only the rows
                            // inserted before it.
                            db.deleteByType(type);
                            if (list != null) {
                                for (int i = 0; i < list.length(); i++) {
                                    db.insert(list.getJSONObject(i));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onFailure();
                            }
                            return;
                        }
                        if (listener != null) {
                            // Reached only when parsing, the delete and every insert finished
                            // without throwing.
                            listener.onSuccess2();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Request failures land here without touching the database.
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                });
    }
}
