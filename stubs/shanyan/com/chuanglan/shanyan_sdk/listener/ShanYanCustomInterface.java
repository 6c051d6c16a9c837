// Stand-in for the ShanYan one-key-login SDK's custom-view callback type (no registry serves it).
// The stand-in shows no login page, so nothing is called on it.
package com.chuanglan.shanyan_sdk.listener;

public interface ShanYanCustomInterface {
}
