// Stand-in for the okgo HTTP library's adapter Call (company fork; no registry serves it): what
// Request.adapt() returns, running the request on the calling thread.
package com.lzy.okgo.adapter;

import com.lzy.okgo.model.Response;

public interface Call<T> {
    /** Blocks until done. A failure is returned inside the Response, not thrown. */
    Response<T> execute() throws Exception;
}
