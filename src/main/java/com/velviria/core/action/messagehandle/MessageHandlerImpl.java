/*
 * Default action handler. Type 101 relaunches this app through its own launcher intent, 106
 * launches the package named by the param, and every other type hands its param to openLink, which
 * views it as a URI. Both paths end in start, which adds the new-task flag and swallows a missing
 * target activity.
 */
package com.velviria.core.action.messagehandle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * The handler used when the app set none: 101 brings the app to the front, 106 starts the named
 * app, and every other type opens its param as a link (a URL or an app deep link) when it is one.
 */
public class MessageHandlerImpl implements IMessageHandlerBiz {

    private static void start(Context context, Intent intent) {
        // getLaunchIntentForPackage returns null for a package that isn't installed or has no
        // launcher activity; then nothing happens.
        if (intent == null) {
            return;
        }
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Thrown when no installed app handles the intent; it is logged and the action is
            // dropped.
            e.printStackTrace();
        }
    }

    private static void openLink(Context context, String param) {
        if (TextUtils.isEmpty(param)) {
            return;
        }
        Uri uri = Uri.parse(param.trim());
        // A param with no scheme is ignored rather than opened; for example, ' page/1 ' trims to
        // page/1, which has no scheme.
        if (TextUtils.isEmpty(uri.getScheme())) {
            return;
        }
        start(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void handleAction1000(Context context, String param) {
        openLink(context, param);
    }

    @Override
    public void handleAction101(Context context) {
        start(context, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    @Override
    public void handleAction102(Context context, String param) {
        openLink(context, param);
    }

    @Override
    public void handleAction103(Context context, String param) {
        openLink(context, param);
    }

    @Override
    public void handleAction104(Context context, String param) {
        openLink(context, param);
    }

    @Override
    public void handleAction105(Context context, String param) {
        openLink(context, param);
    }

    @Override
    public void handleAction106(Context context, String param, boolean enabled) {
        // The param is taken as a package name.
        start(context, context.getPackageManager().getLaunchIntentForPackage(param));
    }

    @Override
    public void handleAction107(Context context, String param) {
        openLink(context, param);
    }

    @Override
    public void handleAction108(Context context, String param) {
        openLink(context, param);
    }

    @Override
    public void handleAction110(Context context, String param) {
        openLink(context, param);
    }

    @Override
    public void handleAction111(Context context, String param) {
        openLink(context, param);
    }

    @Override
    public void handleAction112(Context context, String param) {
        openLink(context, param);
    }
}
