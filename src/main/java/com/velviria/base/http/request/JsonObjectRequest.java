package com.velviria.base.http.request;

import com.android.volley.NetworkResponse;
import com.velviria.base.http.HttpListener;
import com.velviria.base.http.HttpRequest;
import com.velviria.base.http.HttpResponse;

import org.json.JSONObject;

/**
 * A request whose listener gets the body as a JSON object; a body that is not one is an error.
 */
public class JsonObjectRequest extends HttpBaseRequest<JSONObject> {

    public JsonObjectRequest(HttpRequest request, HttpListener<JSONObject> listener) {
        super(request, listener);
    }

    @Override
    JSONObject parse(NetworkResponse response) throws Exception {
        return new JSONObject(new String(response.data, HttpResponse.parseCharset(response.headers)));
    }
}
