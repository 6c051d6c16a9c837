package oms.mmc.pay;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A request to send again later: its address, method ("post" or "get") and params.
 */
public class OrderTask implements Serializable {
    final String url;
    final String method;
    final HashMap<String, String> params;

    public OrderTask(String url, String method, HashMap<String, String> params) {
        this.url = url;
        this.method = method;
        this.params = params;
    }
}
