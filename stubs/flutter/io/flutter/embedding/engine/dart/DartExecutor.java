// Stand-in for the Flutter engine's io.flutter.embedding.engine.dart.DartExecutor. No Dart VM runs
// here: executing an entrypoint only marks the executor as running. The executor is also the
// engine's BinaryMessenger and carries the in-process "Dart side":
//   - invokeMethodFromDart(channel, method, arguments, result) is the one entry point through which
//     a caller (a test or native code) plays Dart calling native code: the handler registered on
//     that channel (MethodChannel.setMethodCallHandler, or an EventChannel's "listen"/"cancel")
//     runs on the main thread and answers through result; a channel with no handler answers
//     notImplemented.
//   - addDartListener / removeDartListener keep the list of Dart-side listeners. Every
//     MethodChannel.invokeMethod from native code reaches each listener's onMethodCall (the first
//     answer is the one passed back; with no listener the caller gets notImplemented), and every
//     one-way message (EventSink events, lifecycle state) reaches onMessage.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.flutter.FlutterInjector;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DartExecutor implements BinaryMessenger {
    private static final String TAG = "DartExecutor";

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new ConcurrentHashMap<>();
    private final List<DartListener> dartListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean executingDart;

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        executeDartEntrypoint(dartEntrypoint, null);
    }

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint, List<String> dartEntrypointArgs) {
        if (executingDart) {
            Log.w(TAG, "Attempted to run a DartExecutor that is already running.");
            return;
        }
        executingDart = true;
        Log.v(TAG, "Executing Dart entrypoint: " + dartEntrypoint.dartEntrypointFunctionName
                + " from " + dartEntrypoint.pathToBundle);
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result callback) {
        MethodChannel.Result reply = new OnceResult(callback);
        if (dartListeners.isEmpty()) {
            reply.notImplemented();
            return;
        }
        for (DartListener listener : dartListeners) {
            listener.onMethodCall(channel, call, reply);
        }
    }

    @Override
    public void send(String channel, Object message) {
        for (DartListener listener : dartListeners) {
            listener.onMessage(channel, message);
        }
    }

    /**
     * Plays the Dart side calling method on channel; see the top comment.
     */
    public void invokeMethodFromDart(String channel, String method, Object arguments, MethodChannel.Result result) {
        MethodChannel.Result reply = new OnceResult(result);
        Runnable call = () -> {
            MethodChannel.MethodCallHandler handler = handlers.get(channel);
            if (handler == null) {
                reply.notImplemented();
            } else {
                handler.onMethodCall(new MethodCall(method, arguments), reply);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            mainHandler.post(call);
        }
    }

    public void addDartListener(DartListener listener) {
        dartListeners.add(listener);
    }

    public void removeDartListener(DartListener listener) {
        dartListeners.remove(listener);
    }

    /**
     * The Dart side as seen from native code.
     */
    public interface DartListener {
        void onMethodCall(String channel, MethodCall call, MethodChannel.Result result);

        void onMessage(String channel, Object message);
    }

    /**
     * Passes on the first answer only (a null target drops it).
     */
    private static final class OnceResult implements MethodChannel.Result {
        private final MethodChannel.Result target;
        private boolean answered;

        OnceResult(MethodChannel.Result target) {
            this.target = target;
        }

        private synchronized boolean claim() {
            if (answered) {
                return false;
            }
            answered = true;
            return target != null;
        }

        @Override
        public void success(Object result) {
            if (claim()) {
                target.success(result);
            }
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            if (claim()) {
                target.error(errorCode, errorMessage, errorDetails);
            }
        }

        @Override
        public void notImplemented() {
            if (claim()) {
                target.notImplemented();
            }
        }
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), "main");
        }
    }
}
