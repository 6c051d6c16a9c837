package oms.mmc.fu.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A charm's detail: its picture and effect, how many have asked for it, and the current user's
 * copies of it (amuletUsers). A package charm is made of several pictures (pack).
 */
public class AmuletDetailDataBean implements Serializable {

    private String id;
    private String name;
    private String image;
    private String effect;
    private String effectShort;
    private int buyNum;
    private boolean packageAmulet;
    private List<String> pack;
    private List<AmuletDetailUserInfoBean> amuletUsers;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getEffect() {
        return effect;
    }

    public String getEffectShort() {
        return effectShort;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public boolean isPackageAmulet() {
        return packageAmulet;
    }

    public List<String> getPack() {
        return pack;
    }

    public List<AmuletDetailUserInfoBean> getAmuletUsers() {
        return amuletUsers;
    }

    /** The user has asked for this charm at least once. */
    public boolean isHasQingFuRecord() {
        return getUserFuRecordCount() > 0;
    }

    public int getUserFuRecordCount() {
        return amuletUsers == null ? 0 : amuletUsers.size();
    }

    /** The package's pictures, in order; empty for a single charm. */
    public List<String> getPackImageUrls() {
        return pack == null ? new ArrayList<String>() : pack;
    }

    /** The picture of the package's charm at index, or the charm's own picture. */
    public String getPackageIndexImageUrl(int index) {
        if (pack != null && index >= 0 && index < pack.size()) {
            return pack.get(index);
        }
        return image;
    }
}
