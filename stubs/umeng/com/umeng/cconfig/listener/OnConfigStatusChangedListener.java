// Stand-in for the Umeng remote-config listener type (no registry serves it). No config is ever
// fetched by the stand-in, so nothing is called on it.
package com.umeng.cconfig.listener;

public interface OnConfigStatusChangedListener {
}
