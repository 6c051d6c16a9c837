package oms.mmc.fu.bean;

import java.io.Serializable;

/**
 * One user's copy of a charm and where it stands: requested, consecrated, blessed, expired.
 */
public class AmuletDetailUserInfoBean implements Serializable {

    private String id;

    public String getId() {
        return id;
    }
}
