package oms.mmc.fu.module.bean;

import java.io.Serializable;

/**
 * A charm: its name and the wish label written on it.
 */
public class LingFu implements Serializable {

    public String fuName;
    public UserLabel userLabel;
    /** Consecrated (开光) and blessed (加持) states of this charm. */
    public boolean kaiguang;
    public boolean jiachi;

    public boolean isKaiguang() {
        return kaiguang;
    }

    public boolean isJiachi() {
        return jiachi;
    }
}
