/*
 * Shows a translucent dialog from alc_yiji_diff_dialog_layout whose contact line has a bold, red,
 * underlined clickable segment. Tapping it starts a view intent for a custom URI ending in the
 * given key, with a toast when that fails. The constructor sets the content view, then the
 * clickable text, then a window of 80% of screen width and 60% of height.
 */
package com.wz.platform.huangli.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import oms.mmc.R;

public class ZeRiDiffDialog extends Dialog {

    private Context context;

    public ZeRiDiffDialog(Context context) {
        super(context, R.style.OMSMMCTRANSLUCENTDialog);
        this.context = context;
        setContentView(com.wz.platform.huangli.R.layout.alc_yiji_diff_dialog_layout);
        TextView contactTv = findViewById(com.wz.platform.huangli.R.id.dialog_analysis_contact);
        // LinkMovementMethod routes taps on the text to its ClickableSpan. Without it, the span
        // would draw but never fire.
        contactTv.setMovementMethod(LinkMovementMethod.getInstance());
        String qqContact = context.getString(com.wz.platform.huangli.R.string.alc_yiji_declare_contact);
        contactTv.setText(buildClickableText(qqContact, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchQqAgent("YOUR_QQ_GROUP_KEY");
            }
        }));
        adjustWindowSize();
    }

    private SpannableString buildClickableText(String text, View.OnClickListener listener) {
        int len = text.length();
        SpannableString str = new SpannableString(text);
        // Both spans run from 12 characters before the end to 3 before it. For a 20-character
        // string that is indices 8 to 17. The string must be at least 12 characters long, or
        // setSpan throws.
        str.setSpan(new StyleSpan(Typeface.BOLD), len - 12, len - 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new Clickable(listener), len - 12, len - 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    private boolean launchQqAgent(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
                        + key));
        try {
            // Any exception from starting the activity, such as no installed app handling the URI,
            // is caught and turned into a toast and a false result.
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Toast.makeText(context, context.getString(com.wz.platform.huangli.R.string.qq_client_inavailable),
                    Toast.LENGTH_SHORT)
                    .show();
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

    static class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        Clickable(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            listener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.RED);
            ds.setUnderlineText(true);
        }
    }

    public void adjustWindowSize() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenH = dm.heightPixels;
        int screenW = dm.widthPixels;

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The casts truncate: on a 1080 by 1920 screen the window becomes 864 wide and 1152 high.
        attributes.height = (int) (screenH * 0.6);
        attributes.width = (int) (screenW * 0.8);
        getWindow().setAttributes(attributes);
    }
}
