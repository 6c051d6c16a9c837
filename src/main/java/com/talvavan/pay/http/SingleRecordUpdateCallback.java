package com.talvavan.pay.http;

import com.talvavan.pay.model.RecordResultModel;

/**
 * The answer to a change of one record.
 */
public abstract class SingleRecordUpdateCallback extends ModelCallback<RecordResultModel> {
}
