/*
 * Callback interface whose single method receives a view and returns a boolean.
 */
package com.wz.platform.huangli.impl;

import android.view.View;

public interface RefreshHandler {
    boolean onRefresh(View btnView);
}
