/*
 * Hands subclasses the decrypted data text, or the raw body text when there is no string data
 * field, without parsing it.
 */
package com.wz.platform.base.util.encrypt;

import com.lzy.okgo.callback.AbsCallback;

/**
 * 解密 AES 加密的接口数据，交出明文字符串。
 */
public abstract class AesStringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return AesCallback.decryptBody(response);
    }
}
