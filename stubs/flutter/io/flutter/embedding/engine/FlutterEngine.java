// Stand-in for the Flutter engine's io.flutter.embedding.engine.FlutterEngine: an in-process engine
// with no native side. It owns the DartExecutor (its messenger and Dart-side entry points), the
// lifecycle channel and the plugin registry (getPlugins().add(plugin) attaches a plugin). Like the real
// engine, a new engine registers the app's plugins through io.flutter.plugins.GeneratedPluginRegistrant
// (the class Flutter's tooling generates into the host app), looked up by name.
package io.flutter.embedding.engine;

import android.content.Context;
import android.util.Log;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.systemchannels.LifecycleChannel;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final LifecycleChannel lifecycleChannel = new LifecycleChannel(dartExecutor);
    private final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        plugins = new PluginRegistry(context.getApplicationContext(), dartExecutor);
        registerGeneratedPlugins();
    }

    private void registerGeneratedPlugins() {
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getDeclaredMethod("registerWith", FlutterEngine.class)
                    .invoke(null, this);
        } catch (Exception e) {
            Log.w("FlutterEngine", "Could not register plugins through GeneratedPluginRegistrant", e);
        }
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
