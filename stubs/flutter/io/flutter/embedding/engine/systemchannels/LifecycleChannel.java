// Stand-in for the Flutter engine's io.flutter.embedding.engine.systemchannels.LifecycleChannel:
// sends the host's lifecycle state to the Dart side as a message on "flutter/lifecycle".
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;

public class LifecycleChannel {
    private static final String CHANNEL = "flutter/lifecycle";

    private final DartExecutor dartExecutor;

    public LifecycleChannel(DartExecutor dartExecutor) {
        this.dartExecutor = dartExecutor;
    }

    public void appIsResumed() {
        dartExecutor.send(CHANNEL, "AppLifecycleState.resumed");
    }

    public void appIsPaused() {
        dartExecutor.send(CHANNEL, "AppLifecycleState.paused");
    }
}
