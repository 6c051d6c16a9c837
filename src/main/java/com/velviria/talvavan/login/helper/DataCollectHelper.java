/*
 * Sends login, logout and user-profile analytics through LogPickController's builders. Every
 * method first checks isCollectDisabled and returns early when it is true. Event methods finish
 * with send(), while the user-link and profile methods finish with upload(). The profile methods
 * read the id, nickname, phone and email from TalvavanUserInFo, so a null userInfo throws.
 */
package com.velviria.talvavan.login.helper;

import com.velviria.lamandys.liba_datapick.LogPickController;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

public class DataCollectHelper {
    public static void logEvent(String type) {
        if(isCollectDisabled()){
            return;
        }

        // type is whatever login kind the caller passes; logPhone sends the same event with the
        // type fixed to "phone".
        LogPickController.getInstance().createLoginEvent().setLoginType(type).build().send();
    }

    public static void logSimpleEvent() {
        if (isCollectDisabled()) {
            return;
        }

        LogPickController.getInstance().createLogoutEvent().build().send();
    }

    public static void logPhone() {
        if (isCollectDisabled()) {
            return;
        }

        LogPickController.getInstance().createLoginEvent().setLoginType("phone").build().send();
    }

    public static void logUser(TalvavanUserInFo userInfo) {
        if (isCollectDisabled()) {
            return;
        }

        LogPickController.getInstance().createUserLinkBuilder().setUserId(userInfo.getUserId()).build().upload();
    }

    public static void logUserInfo(TalvavanUserInFo userInfo, String type, String remark1, String remark2, String remark3) {
        if (isCollectDisabled()) {
            return;
        }

        // The account phone is sent twice, once as the phone and again as the contact phone.
        LogPickController.getInstance().createInfoBuilder().setUserId(userInfo.getUserId())
                .setEventType(type)
                .setNickName(userInfo.getNickName())
                .setPhone(userInfo.getPhone())
                .setRemark1(remark1)
                .setEmail(userInfo.getEmail())
                .setRemark2(remark2)
                .setRemark3(remark3)
                .setContactPhone(userInfo.getPhone())
                .build().upload();
    }

    public static void logUserInfoDetail(TalvavanUserInFo userInfo, String type, String remark1, String remark2, String remark3) {
        if (isCollectDisabled()) {
            return;
        }

        // Sends the same fields as logUserInfo, but built as a user-info update record instead of
        // an info record.
        LogPickController.getInstance().createUserInfoUpdate().setUserId(userInfo.getUserId())
                .setEventType(type)
                .setNickName(userInfo.getNickName())
                .setPhone(userInfo.getPhone())
                .setRemark1(remark1)
                .setEmail(userInfo.getEmail())
                .setRemark2(remark2)
                .setRemark3(remark3)
                .setContactPhone(userInfo.getPhone())
                .build().upload();
    }

    /**
     * The one switch for all collection in this class. As written it returns false, so every call
     * goes through.
     */
    private static boolean isCollectDisabled(){
        return false;
    }
}
