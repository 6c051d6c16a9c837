// Stand-in for the okgo HTTP library's CacheMode (company fork; no registry serves it). How each
// mode reads and writes the response cache is carried out in request.base.Request.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** No cache is read or written. */
    NO_CACHE,
    /** An unexpired cached body is delivered instead of a request; otherwise the network is asked and its body stored. */
    IF_NONE_CACHE_REQUEST,
    /** The network is asked and its body stored; when it fails, a stored body is delivered instead of an error. */
    REQUEST_FAILED_READ_CACHE,
    /** The fork's own mode, used with a cache time: served like IF_NONE_CACHE_REQUEST. */
    LING_JI_CACHE
}
