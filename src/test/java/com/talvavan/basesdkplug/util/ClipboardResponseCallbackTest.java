/*
 * Feeds ClipboardResponseCallback a success body whose data holds an image URI and a 102 action.
 * It then checks three things: a dialog appears, the clipboard text is emptied, and tapping the
 * image passes the action content to the push handler's handleAction102. The image is a real 4x4
 * PNG written to the cache dir. The main looper is idled while the test polls for the dialog.
 */
package com.talvavan.basesdkplug.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.lzy.okgo.model.Response;
import com.talvavan.basesdkplug.AppConfig;
import com.talvavan.basesdkplug.SdkPlugin;
import com.velviria.core.action.messagehandle.MessageHandlerImpl;

import mmc.image.GlideImageLoader;
import mmc.image.MMCImageLoader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ClipboardResponseCallbackTest {

    @Test
    public void clipboardActionIsHandedToTheDispatcherWhenTheImageIsTapped() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // as the app's start does
        MMCImageLoader.getInstance().setImageLoader(new GlideImageLoader());
        // A one-element array lets the anonymous handler write back the parameter it received, so
        // the test can read it after the click.
        String[] handled = new String[1];
        SdkPlugin.getInstance().setAppConfig(new AppConfig().setPushHandler(new MessageHandlerImpl() {
            @Override
            public void handleAction102(Context context, String param) {
                handled[0] = param;
            }
        }));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A non-empty clip is set first, so the emptying asserted later shows an actual change.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "#share-code#"));

        File image = new File(activity.getCacheDir(), "clip.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The body nests JSON as strings: password and action are objects serialized into data,
        // and data is serialized into body next to code 0.
        JSONObject data = new JSONObject()
                .put("password", new JSONObject().put("image", image.toURI().toString()).toString())
                .put("action", new JSONObject().put("action", "102").put("actioncontent", "https://h5.example/act").toString());
        String body = new JSONObject().put("code", 0).put("data", data.toString()).toString();

        ClipboardResponseCallback callback = new ClipboardResponseCallback();
        callback.activity = activity;
        // The Response carries only the body, and its other two arguments are null.
        callback.onSuccess(new Response<>(body, null, null));

        Dialog dialog = null;
        long end = System.currentTimeMillis() + 10000;
        // Each pass idles the main looper and sleeps 20 ms so work from other threads can post
        // back. After ten seconds the loop stops, and assertNotNull then fails.
        while (dialog == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull(dialog);
        // the clipboard is emptied once the image is shown
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The image view is taken as the first child of the dialog's content view.
        ImageView imageView = (ImageView) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        imageView.performClick();
        assertEquals("https://h5.example/act", handled[0]);
    }
}
