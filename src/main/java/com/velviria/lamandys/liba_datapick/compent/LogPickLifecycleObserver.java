package com.velviria.lamandys.liba_datapick.compent;

/**
 * 埋点页面标记：实现它的页面由埋点 SDK 按页面生命周期记录。
 */
public interface LogPickLifecycleObserver {
}
