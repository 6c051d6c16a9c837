package com.talvavan.pay.model;

/**
 * A code that authorizes access to a record.
 */
public class RecordAuthorizeCodeModel {
}
