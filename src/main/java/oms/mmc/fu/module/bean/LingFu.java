package oms.mmc.fu.module.bean;

import java.io.Serializable;

/**
 * A charm: its name and the wish label written on it.
 */
public class LingFu implements Serializable {

    public String fuName;
    public UserLabel userLabel;
}
