// Stand-in for the okgo HTTP library's PostRequest (company fork; no registry serves it): a POST
// whose body is the upString text when one is set, else the params as a form. The body is
// wrapped in a ProgressRequestBody that reports upload progress to the callback.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.base.ProgressRequestBody;
import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private String string;

    public PostRequest(String url) {
        super(url);
    }

    /** Sends this text as the whole body instead of the params. */
    public PostRequest<T> upString(String string) {
        this.string = string;
        return this;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected RequestBody generateRequestBody(AbsCallback<?> callback) {
        RequestBody body;
        if (string != null) {
            body = RequestBody.create(string, MEDIA_TYPE_PLAIN);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    form.add(entry.getKey(), value);
                }
            }
            body = form.build();
        }
        return new ProgressRequestBody(body, callback);
    }
}
