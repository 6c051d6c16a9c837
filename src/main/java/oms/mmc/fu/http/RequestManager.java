/*
 * Offers one shared helper that builds a prize request with user, prize and app-key parameters and
 * hands the string result to the caller's listener. The instance is created lazily through a
 * nested holder class.
 */
package oms.mmc.fu.http;

import com.velviria.base.http.HttpListener;
import com.velviria.base.http.HttpRequest;
import com.velviria.base.http.MMCHttpClient;

import oms.mmc.fu.DadePlugin;
import oms.mmc.fu.constants.Constants;

public class RequestManager {

    public static RequestManager getInstance() {
        return RequestManagerHolder.getInstance();
    }

    /**
     * The holder class is initialized only on the first getInstance() call, and JVM class
     * initialization makes that creation happen once even with concurrent callers.
     */
    private static class RequestManagerHolder {
        private static final RequestManager INSTANCE = new RequestManager();

        static RequestManager getInstance() {
            return INSTANCE;
        }
    }

    private RequestManager() {
    }


    public void requestPrize(String userId, String id, HttpListener<String> listener) {
        HttpRequest.Builder builder = new HttpRequest.Builder(Constants.PRIZE_URL);
        builder.setMethod(1);
        builder.setContentType(Constants.CONTENT_TYPE);
        builder.addParam("userid", userId);
        builder.addParam("prizeid", id);
        builder.addParam("appkey", getAppKey());

        // The HTTP client is obtained with the plugin's context, so this relies on the plugin
        // instance already holding one.
        MMCHttpClient.getInstance(DadePlugin.getInstance().getContext()).executeString(builder.build(), listener);
    }


    /**
     * Builds the key at runtime by casting each code in the array to a char and appending them in
     * order; requestPrize sends the result as the appkey parameter.
     */
    public String getAppKey() {
        int[] codes = new int[]
                {89, 79, 85, 82, 95, 65, 80, 80, 95, 75, 69, 89};
        StringBuilder key = new StringBuilder();
        for (int code : codes) {
            key.append((char) code);
        }
        return key.toString();
    }

}
