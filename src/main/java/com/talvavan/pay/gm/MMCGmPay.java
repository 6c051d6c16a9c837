/*
 * Starts a Google Play payment by launching PayActivity with the params and the Google Play flag.
 * The result comes back through a launcher registered directly on the activity's
 * ActivityResultRegistry, which passes the result code and data to PayHelper.onGmPayResult
 * together with the caller's callback. Each call registers its own launcher under a new key and
 * unregisters it when the result arrives.
 */
package com.talvavan.pay.gm;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.PayActivity;
import com.talvavan.pay.PayHelper;
import com.talvavan.pay.model.PayParams;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Opens the Google Play pay page (PayActivity with GmPayFragment) for the params and reports its
 * result to the callback.
 */
public class MMCGmPay {
    private static final MMCGmPay INSTANCE = new MMCGmPay();
    /**
     * Gives each registration a distinct key, so overlapping pay calls do not replace one another.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    private MMCGmPay() {
    }

    public static MMCGmPay getInstance() {
        return INSTANCE;
    }

    public void pay(FragmentActivity activity, PayParams params, final GmPayCallback callback) {
        // Returns without calling the callback when the activity or params are null.
        if (activity == null || params == null) {
            return;
        }
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("com_velviria_pay_intent_params", params);
        intent.putExtra("com_velviria_pay_is_google_pay", true);
        // A one-element array lets the result lambda reach the launcher, which is assigned only
        // after register returns.
        final ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
        // Registering on the registry, not through registerForActivityResult, works after the
        // activity has started, but the launcher stays registered until unregister is called.
        holder[0] = activity.getActivityResultRegistry().register("com_velviria_gm_pay_" + SEQ.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Frees the key first, so the registration is released whatever the result
                    // handling does.
                    holder[0].unregister();
                    PayHelper.onGmPayResult(result.getResultCode(), result.getData(), callback);
                });
        holder[0].launch(intent);
    }
}
