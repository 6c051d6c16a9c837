// Stand-in for the Flutter engine's io.flutter.embedding.engine.FlutterEngine: an in-process engine
// with no native side. It owns the DartExecutor (its messenger and Dart-side entry points), the
// lifecycle channel and the plugin registry (getPlugins().add(plugin) attaches a plugin).
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.systemchannels.LifecycleChannel;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final LifecycleChannel lifecycleChannel = new LifecycleChannel(dartExecutor);
    private final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        plugins = new PluginRegistry(context.getApplicationContext(), dartExecutor);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public LifecycleChannel getLifecycleChannel() {
        return lifecycleChannel;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /**
     * Detaches every plugin; the engine is not to be used afterwards.
     */
    public void destroy() {
        plugins.removeAll();
    }
}
