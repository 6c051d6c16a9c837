/*
 * Gives each of the four callbacks it overrides an empty body, so response, success, error and
 * finish events are ignored unless a subclass overrides them.
 */
package oms.mmc.fu.http;

import com.velviria.base.http.HttpListener;
import com.velviria.base.http.HttpResponse;
import com.velviria.base.http.error.HttpError;

public class LingjiHttpListener implements HttpListener<String> {
    @Override
    public void onResponse(HttpResponse httpResponse) {

    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(HttpError httpError) {

    }
}
