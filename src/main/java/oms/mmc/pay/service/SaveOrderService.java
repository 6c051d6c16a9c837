package oms.mmc.pay.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import oms.mmc.pay.GMPayOrderUpload;

/**
 * Sends the kept Google Play order notices again, off the main thread.
 */
public class SaveOrderService extends IntentService {

    public SaveOrderService() {
        super("SaveOrderService");
    }

    public static void save(Context context) {
        context.startService(new Intent(context, SaveOrderService.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        new GMPayOrderUpload(this).uploadPending();
    }
}
