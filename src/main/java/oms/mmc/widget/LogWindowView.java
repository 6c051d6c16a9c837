/*
 * Shows log messages in a full-screen overlay window drawn above the app, shared through a single
 * lazily created instance. log() moves the work to the main thread when needed, and appendLog()
 * puts each new message at the top of the accumulated text. On the first message, showWindow()
 * inflates the view and adds it to the window manager. Later messages only refresh the text. The
 * overlay takes no touch or key input, so the app below stays usable.
 */
package oms.mmc.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import oms.mmc.R;

/**
 * 日志输出弹窗
 */
public class LogWindowView {

    /**
     * These three fields are non-null only after showWindow has added the overlay, and together
     * they mark it as shown.
     */
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private TextView logText;
    /**
     * All messages so far, newest first, each followed by a newline.
     */
    private String logContent = "";
    private View rootView;

    /**
     * Bound to the main looper, so log() posts always reach the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private LogWindowView() {
    }

    /**
     * The holder class is first loaded by getInstance, so INSTANCE is built once, on first use,
     * under the JVM's class-initialisation locking.
     */
    private static class SingletonInstance {
        private static final LogWindowView INSTANCE = new LogWindowView();

        static LogWindowView getInstance() {
            return INSTANCE;
        }
    }

    public static LogWindowView getInstance() {
        return SingletonInstance.getInstance();
    }


    public void log(final Context context, final String msg) {
        // View and window calls must run on the main thread, so calls from other threads are
        // posted to the main-looper handler.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    appendLog(context.getApplicationContext(), msg);
                }
            });
        } else {
            appendLog(context, msg);
        }
    }

    private void appendLog(Context context, String msg) {
        // If any window field is missing, the overlay is not yet shown: the text is stored first
        // so that showWindow can display it on creation.
        if (rootView == null || layoutParams == null || windowManager == null) {
            // The message is prepended: logging "a" then "b" leaves "b\na\n".
            logContent = msg + "\n" + logContent;
            showWindow(context);
        } else {
            logContent = msg + "\n" + logContent;
            logText.setText(logContent);
            // Refreshing the layout lets the window pick up the longer text.
            windowManager.updateViewLayout(rootView, layoutParams);
        }
    }

    public void showWindow(Context context) {
        // Returns early once the overlay exists, so repeated calls never add a second view.
        if (windowManager != null && layoutParams != null && rootView != null) {
            return;
        }

        rootView = LayoutInflater.from(context).inflate(R.layout.log_window_view, null);

        logText = rootView.findViewById(R.id.tv_log);

        logText.setText(logContent);

        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();

        // From Android O the overlay needs TYPE_APPLICATION_OVERLAY, and earlier releases use
        // TYPE_SYSTEM_ALERT; both require the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // Not touchable and not focusable, so taps and keys pass through to the windows
        // underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.TOP;
        layoutParams.format = PixelFormat.TRANSLUCENT;

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        windowManager.addView(rootView, layoutParams);
    }
}
