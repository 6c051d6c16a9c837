// Stand-in for the Flutter engine's io.flutter.plugin.common.EventChannel. The Dart side starts and
// stops the stream by calling "listen" / "cancel" on the channel's name (with the listen arguments)
// through DartExecutor.invokeMethodFromDart; the StreamHandler then gets onListen with a working
// EventSink, whose events are sent to the messenger's Dart-side listeners (DartListener.onMessage)
// until the stream is cancelled.
package io.flutter.plugin.common;

public class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, new MethodChannel.MethodCallHandler() {
            private Sink activeSink;

            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                if ("listen".equals(call.method)) {
                    if (activeSink != null) {
                        activeSink.active = false;
                        handler.onCancel(null);
                    }
                    activeSink = new Sink();
                    handler.onListen(call.arguments, activeSink);
                    result.success(null);
                } else if ("cancel".equals(call.method)) {
                    if (activeSink == null) {
                        result.error("error", "No active stream to cancel", null);
                        return;
                    }
                    activeSink.active = false;
                    activeSink = null;
                    handler.onCancel(call.arguments);
                    result.success(null);
                } else {
                    result.notImplemented();
                }
            }
        });
    }

    private final class Sink implements EventSink {
        private volatile boolean active = true;

        @Override
        public void success(Object event) {
            if (active) {
                messenger.send(name, event);
            }
        }
    }

    public interface EventSink {
        void success(Object event);
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }
}
