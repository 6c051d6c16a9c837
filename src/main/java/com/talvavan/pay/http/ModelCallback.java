package com.talvavan.pay.http;

import com.lzy.okgo.callback.JsonCallback;

/**
 * A callback whose response body is the JSON form of the model named by its type argument.
 */
public abstract class ModelCallback<T> extends JsonCallback<T> {
}
