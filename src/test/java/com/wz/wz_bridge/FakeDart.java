package com.wz.wz_bridge;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test helper playing the Dart side of an engine: records what native code sends, answers
 * buildBridge with success and other methods from {@link #replies}.
 */
public class FakeDart implements DartExecutor.DartListener {
    public final List<String> channels = new ArrayList<>();
    public final List<MethodCall> calls = new ArrayList<>();
    public final List<Object> messages = new ArrayList<>();
    public final Map<String, Object> replies = new HashMap<>();
    /** Answer buildBridge with an error instead. */
    public boolean refuseBridge;

    /** A fresh bridge engine with this Dart side, and the bridge handshake done. */
    public static FakeDart startBridge(Context context, MethodChannel.MethodCallHandler handler) {
        FlutterEngineCache.getInstance().put("com.wz/bridge_engine", null);
        FlutterEngine engine = WzFlutterBridge.getOrCreateEngine(context);
        FakeDart dart = new FakeDart();
        engine.getDartExecutor().addDartListener(dart);
        WzFlutterBridge.instance.initBridge(context, null, null, handler);
        return dart;
    }

    /** Plays Dart calling method on channel of the cached engine engineId; returns the answer. */
    public static Reply callFromDart(String engineId, String channel, String method, Object arguments) {
        Reply reply = new Reply();
        FlutterEngineCache.getInstance().get(engineId).getDartExecutor()
                .invokeMethodFromDart(channel, method, arguments, reply);
        return reply;
    }

    public MethodCall last(String method) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).method.equals(method)) {
                return calls.get(i);
            }
        }
        return null;
    }

    @Override
    public void onMethodCall(String channel, MethodCall call, MethodChannel.Result result) {
        channels.add(channel);
        calls.add(call);
        if (replies.containsKey(call.method)) {
            result.success(replies.get(call.method));
        } else if ("buildBridge".equals(call.method)) {
            if (refuseBridge) {
                result.error("refused", null, null);
            } else {
                result.success(true);
            }
        }
    }

    @Override
    public void onMessage(String channel, Object message) {
        messages.add(message);
    }

    /** Collects one answer given to a call from Dart. */
    public static class Reply implements MethodChannel.Result {
        public Object value;
        public String kind;

        @Override
        public void success(Object result) {
            kind = "success";
            value = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            kind = "error";
            value = errorCode;
        }

        @Override
        public void notImplemented() {
            kind = "notImplemented";
        }
    }
}
