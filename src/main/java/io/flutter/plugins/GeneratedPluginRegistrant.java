/*
 * Adds eight Flutter plugins to the engine's plugin registry in a fixed order. Each addition sits
 * in its own try block. A plugin that throws while being built or attached is logged under TAG
 * with its package and class, and the plugins after it are still added. Nothing is thrown back to
 * the caller; a failed plugin is simply missing from that engine.
 */
package io.flutter.plugins;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's Flutter plugins on an engine. The engine calls registerWith by name when it is created.
 */
@Keep
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    /**
     * Each call builds new plugin instances, so two engines passed here never share plugin
     * objects.
     */
    public static void registerWith(@NonNull FlutterEngine flutterEngine) {
        try {
            flutterEngine.getPlugins().add(new com.wz.bounty_community_plugin.BountyCommunityPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin bounty_community_plugin, com.wz.bounty_community_plugin.BountyCommunityPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.wz.compass_sensor.CompassSensorPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin compass_sensor, com.wz.compass_sensor.CompassSensorPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.wz.qifutai_plugin.QifutaiPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin qifutai_plugin, com.wz.qifutai_plugin.QifutaiPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.wz.shunli_plugin.ShunliPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin shunli_plugin, com.wz.shunli_plugin.ShunliPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.wz.wz_base_sdk_plugin.WzBaseSdkPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin wz_base_sdk_plugin, com.wz.wz_base_sdk_plugin.WzBaseSdkPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.wz.wz_bridge.WzBridgePlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin wz_bridge, com.wz.wz_bridge.WzBridgePlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.wz.wz_sdk.WzSdkPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin wz_sdk, com.wz.wz_sdk.WzSdkPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.wz.wz_umeng.WzUmengPlugin());
        } catch (Exception e) {
            // Only Exception is caught, so an Error such as a missing plugin class still
            // propagates out of registerWith.
            Log.e(TAG, "Error registering plugin wz_umeng, com.wz.wz_umeng.WzUmengPlugin", e);
        }
    }
}
