// Stand-in for the okgo HTTP library's Converter (company fork; no registry serves it): turns
// okhttp's response into the body type. Runs off the main thread.
package com.lzy.okgo.convert;

public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
