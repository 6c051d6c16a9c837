// Stand-in for the Flutter engine's io.flutter.plugin.common.BinaryMessenger. In this in-process
// stand-in nothing is encoded to bytes: messages travel as plain objects between the native
// channels and the "Dart" side, which is whatever test or native code uses the entry points of
// io.flutter.embedding.engine.dart.DartExecutor (the messenger every engine hands out).
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /**
     * Calls arriving from Dart on the channel go to the handler; null removes it.
     */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /**
     * A method call from native code to Dart on the channel; the reply (if any) goes to callback,
     * which may be null.
     */
    void send(String channel, MethodCall call, MethodChannel.Result callback);

    /**
     * A one-way message from native code to Dart on the channel (stream events, lifecycle state).
     */
    void send(String channel, Object message);
}
