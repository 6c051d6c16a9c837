package oms.mmc.fu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One user's copy of a charm and where it stands: requested, consecrated, blessed, expired.
 */
public class AmuletDetailUserInfoBean implements Serializable {

    private String id;
    /** This copy's record id. */
    private String listId;
    private String amuletId;
    /** 0 requested (请符), 1 consecrated (开光), 2 blessed (加持). */
    private int status;
    private boolean expired;
    private String wishName;
    private boolean packageAmulet;
    private List<String> pack;

    public String getId() {
        return id;
    }

    public String getListId() {
        return listId;
    }

    public String getAmuletId() {
        return amuletId;
    }

    public boolean isQingFuStatus() {
        return status == 0;
    }

    public boolean isKaiGuangStatus() {
        return status == 1;
    }

    public boolean isJiaChiStatus() {
        return status == 2;
    }

    public boolean isExpired() {
        return expired;
    }

    public String getWishName() {
        return wishName;
    }

    /** The user has signed the charm once a wish name is stored. */
    public boolean isAlreadySubmitUserInfo() {
        return wishName != null && !wishName.isEmpty();
    }

    public boolean isPackageAmulet() {
        return packageAmulet;
    }

    public List<String> getPack() {
        return pack;
    }
}
