package com.talvavan.mingdeng.model;

import java.io.Serializable;

/**
 * A lamp offered for group buying.
 */
public class GroupLampDetailData implements Serializable {
}
