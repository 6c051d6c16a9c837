package oms.mmc.pay;

import com.talvavan.pay.http.PayRequest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import oms.mmc.fast.base.util.ContextProvider;
import oms.mmc.util.MMCUtil;

/**
 * The legacy order server: its addresses (live or sandbox, as PayRequest is set), the app key
 * sent with each request (the manifest's), and the signature of a request's content (HMAC-SHA256 keyed with the
 * app key, as hex) that the server also puts on its answers.
 */
public class MMCKeyUtil {
    /**
     * The app's key, from the manifest meta-data "MMC_APPKEY" ("" without one).
     */
    public static String getAppKey() {
        String key = MMCUtil.readValue(ContextProvider.getInstance().getContext(), "MMC_APPKEY");
        return key == null ? "" : key;
    }

    private static String host() {
        return PayRequest.isSandbox() ? "https://sandbox-order-api.example" : "https://order-api.example";
    }

    public static String getOrderUrl() {
        return host() + "/legacy/order";
    }

    public static String getRecoverUrl() {
        return host() + "/legacy/order/recover";
    }

    public static String getGmUrl() {
        return host() + "/legacy/order/google";
    }

    public static String getPageUrl() {
        return host() + "/legacy/order/page";
    }

    public static String sign(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(("key:" + getAppKey()).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] bytes = mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean verify(String content, String sign) {
        return sign != null && MessageDigest.isEqual(sign(content).getBytes(StandardCharsets.UTF_8), sign.getBytes(StandardCharsets.UTF_8));
    }
}
