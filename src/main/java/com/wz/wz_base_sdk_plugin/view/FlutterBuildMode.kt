/*
 * Selects which set of startup flags FlutterBridgeView passes to a new engine.
 */
package com.wz.wz_base_sdk_plugin.view

enum class FlutterBuildMode {
    DEBUG,
    STABLE,
    RELEASE
}
