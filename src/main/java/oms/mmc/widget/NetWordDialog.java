/*
 * Shows a no-network prompt: the cancel button only dismisses the dialog, and the settings button
 * dismisses it and opens the system wireless settings.
 */
package oms.mmc.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import oms.mmc.R;

/**
 * 网络未连接提示框：可前往系统网络设置。
 */
public class NetWordDialog extends Dialog {

    public NetWordDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oms_mmc_net_dialog);
        findViewById(R.id.oms_mmc_net_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.oms_mmc_net_dialog_setting).setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            // A context that is not an Activity needs this flag to start an activity; a missing
            // settings screen is ignored by the catch below.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getContext().startActivity(intent);
            } catch (Exception ignored) {
            }
        });
    }
}
