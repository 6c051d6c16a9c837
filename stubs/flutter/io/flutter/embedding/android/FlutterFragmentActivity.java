// Stand-in for the Flutter engine's io.flutter.embedding.android.FlutterFragmentActivity: a
// FragmentActivity that shows a plain FlutterView (no engine rendering). Its engine is the cached
// engine named in the intent (CachedEngineIntentBuilder) if the cache holds it, else provideFlutterEngine(), else a new
// engine of its own. The engine's ActivityAware plugins are attached to it while it lives, and the
// engine gets the resumed / paused lifecycle state.
package io.flutter.embedding.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterFragmentActivity extends FragmentActivity {
    private static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";
    private static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";
    private static final String EXTRA_BACKGROUND_MODE = "background_mode";

    private FlutterEngine flutterEngine;
    private FlutterView flutterView;
    private boolean destroyEngineWithActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String cachedEngineId = getIntent().getStringExtra(EXTRA_CACHED_ENGINE_ID);
        // A cached id the cache does not hold falls through to provideFlutterEngine and then to a
        // new engine, whereas Flutter's activity throws IllegalStateException for it.
        flutterEngine = cachedEngineId != null ? FlutterEngineCache.getInstance().get(cachedEngineId) : null;
        if (flutterEngine != null) {
            destroyEngineWithActivity = getIntent().getBooleanExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, false);
        } else {
            flutterEngine = provideFlutterEngine(this);
            if (flutterEngine == null) {
                flutterEngine = new FlutterEngine(this);
                flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
                destroyEngineWithActivity = true;
            }
        }
        flutterView = new FlutterView(this, null);
        flutterView.attachToFlutterEngine(flutterEngine);
        setContentView(flutterView);
        flutterEngine.getPlugins().attachToActivity(this);
    }

    /**
     * The engine to use when the intent names no cached engine; null lets the activity make one.
     */
    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        flutterEngine.getLifecycleChannel().appIsResumed();
    }

    @Override
    protected void onPause() {
        // Pausing reports the engine paused here; Flutter's activity reports inactive on pause and
        // paused only on stop.
        flutterEngine.getLifecycleChannel().appIsPaused();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        flutterView.detachFromFlutterEngine();
        flutterEngine.getPlugins().detachFromActivity(isChangingConfigurations());
        if (destroyEngineWithActivity && !isChangingConfigurations()) {
            flutterEngine.destroy();
        }
        super.onDestroy();
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterFragmentActivity> activityClass;
        private final String cachedEngineId;
        private boolean destroyEngineWithActivity = false;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque;

        public CachedEngineIntentBuilder(Class<? extends FlutterFragmentActivity> activityClass, String engineId) {
            this.activityClass = activityClass;
            this.cachedEngineId = engineId;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode;
            return this;
        }

        public Intent build(Context context) {
            // The background mode extra is written but never read by this stub, so the activity is
            // always opaque; Flutter's activity reads it to choose a transparent window.
            return new Intent(context, activityClass)
                    .putExtra(EXTRA_CACHED_ENGINE_ID, cachedEngineId)
                    .putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngineWithActivity)
                    .putExtra(EXTRA_BACKGROUND_MODE, backgroundMode.name());
        }
    }
}
