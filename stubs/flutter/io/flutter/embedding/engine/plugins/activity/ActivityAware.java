// Stand-in for the Flutter engine's io.flutter.embedding.engine.plugins.activity.ActivityAware: a
// plugin that follows the activity showing its engine (driven by PluginRegistry).
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
