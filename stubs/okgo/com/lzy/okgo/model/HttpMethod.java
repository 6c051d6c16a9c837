// Stand-in for the okgo HTTP library's HttpMethod (company fork; no registry serves it).
package com.lzy.okgo.model;

public enum HttpMethod {
    GET,
    POST
}
