package oms.mmc.fu.bean;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oms.mmc.numerology.LunarCalendarConvert;

/**
 * What a user writes on a charm (签名): name, birthday, address and wish, plus a second person's
 * fields (extra params, on the second page) and the family's names for the charms that ask for
 * them. Dates are kept as "yyyy-MM-dd HH".
 */
public class UserAmuletWishDataBean implements Serializable {

    /** One extra field: its caption and the value written. */
    public static class ExtraInfoParams implements Serializable {
        private final String title;
        private String value;

        public ExtraInfoParams(String title, String value) {
            this.title = title;
            this.value = value;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    private String wishName = "";
    private String wishAddress = "";
    private String wishContent = "";
    private String wishBirthday = "";
    private String familyNames = "";
    private ExtraInfoParams extraNameParams;
    private ExtraInfoParams extraBirthParams;
    private ExtraInfoParams extraAddressParams;
    private boolean needEditFamilyInfo;

    public String getWishName() {
        return wishName;
    }

    public void setWishName(String wishName) {
        this.wishName = wishName;
    }

    public String getWishAddress() {
        return wishAddress;
    }

    public void setWishAddress(String wishAddress) {
        this.wishAddress = wishAddress;
    }

    public String getWishContent() {
        return wishContent;
    }

    public void setWishContent(String wishContent) {
        this.wishContent = wishContent;
    }

    public String getWishBirthday() {
        return wishBirthday;
    }

    public void setWishBirthday(String wishBirthday) {
        this.wishBirthday = wishBirthday;
    }

    public String getFamilyNames() {
        return familyNames;
    }

    public void setFamilyNames(String familyNames) {
        this.familyNames = familyNames;
    }

    public ExtraInfoParams getExtraNameParams() {
        return extraNameParams;
    }

    public ExtraInfoParams getExtraBirthParams() {
        return extraBirthParams;
    }

    public ExtraInfoParams getExtraAddressParams() {
        return extraAddressParams;
    }

    /** A second page is asked for when the charm carries a second person. */
    public boolean isNeedEditNextPage() {
        return extraNameParams != null;
    }

    public boolean isNeedEditFamilyFamilyInfo() {
        return needEditFamilyInfo;
    }

    public String getWishBirthShowStr(Context context) {
        return showDate(context, wishBirthday);
    }

    public String getExtraBirthShowStr(Context context) {
        return extraBirthParams == null ? "" : showDate(context, extraBirthParams.getValue());
    }

    /** A stored date shown as its lunar date; "" when none or unreadable. */
    private static String showDate(Context context, String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd HH", Locale.CHINA).parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsed);
            return LunarCalendarConvert.formatLunarDate(context, calendar);
        } catch (Exception e) {
            return "";
        }
    }
}
