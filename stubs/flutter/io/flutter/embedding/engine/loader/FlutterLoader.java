// Stand-in for the Flutter engine's io.flutter.embedding.engine.loader.FlutterLoader. There is no
// native engine or compiled Dart bundle to load here: initialization only records that it ran, and
// the app bundle path is the asset folder a Flutter app ships its bundle in.
package io.flutter.embedding.engine.loader;

import android.content.Context;

public class FlutterLoader {
    private static final String APP_BUNDLE_PATH = "flutter_assets";

    private boolean started;
    private boolean initialized;

    public void startInitialization(Context context) {
        started = true;
    }

    /**
     * Must follow startInitialization. The arguments would go to the engine; there is none here.
     */
    public void ensureInitializationComplete(Context context, String[] args) {
        if (!started) {
            throw new IllegalStateException("ensureInitializationComplete must be called after startInitialization");
        }
        initialized = true;
    }

    public boolean initialized() {
        return initialized;
    }

    public String findAppBundlePath() {
        return APP_BUNDLE_PATH;
    }
}
