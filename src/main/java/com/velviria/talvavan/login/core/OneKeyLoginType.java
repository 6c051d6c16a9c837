package com.velviria.talvavan.login.core;

/**
 * One-key login provider: ShanYan or Umeng verify.
 */
public enum OneKeyLoginType {
    SHANYAN,
    UVERIFY
}
