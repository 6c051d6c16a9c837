package com.lt.compose_views;

public final class BuildConfig {
}
