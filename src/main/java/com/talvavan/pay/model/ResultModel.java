package com.talvavan.pay.model;

import java.io.Serializable;
import java.util.List;

/**
 * A list answer of the pay back end.
 */
public class ResultModel<T> implements Serializable {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
