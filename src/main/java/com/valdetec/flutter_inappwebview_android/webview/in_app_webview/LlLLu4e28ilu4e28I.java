/*
 * Declares an empty final class in this package with no members.
 */
package com.valdetec.flutter_inappwebview_android.webview.in_app_webview;

public final class LlLLu4e28ilu4e28I {}
