package com.velviria.talvavan.login.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Small helpers for the login screens: text checks, time zone and birthday text, password
 * visibility, and the picture files of the avatar flow (kept in LoginMsgHandler's login folder).
 */
public class LoginCoreUtil {

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text) || "null".equals(text);
    }

    /**
     * True when there is no phone number to show: empty, or too short to show as 3 + XXXX + 4.
     */
    public static boolean isPhoneValid(String phone) {
        return isEmpty(phone) || phone.length() < 7;
    }

    /**
     * A profile needs a nickname, a birthday and a gender (0 or 1).
     */
    public static boolean isInfoIncomplete(TalvavanUserInFo userInfo) {
        return isEmpty(userInfo.getNickName()) || userInfo.getBirthday() == 0
                || (userInfo.getGender() != 0 && userInfo.getGender() != 1);
    }

    /**
     * 1 to 12 characters, not only spaces.
     */
    public static boolean isNickNameValid(String nickName) {
        return nickName != null && nickName.trim().length() > 0 && nickName.length() <= 12;
    }

    /**
     * This device's offset from UTC in whole hours.
     */
    public static int getLocalTimezone() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000);
    }

    public static int getTimeZoneDiff() {
        return getLocalTimezone();
    }

    /**
     * Birthday (seconds) as date and hour in the given UTC offset, e.g. "2000年01月01日 08"; the
     * caller appends the hour unit.
     */
    public static String formatBirthday(long birthday, int timezone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+d", timezone)));
        return format.format(new Date(birthday * 1000L));
    }

    public static void setPasswordVisible(EditText editText, ImageView toggle, boolean visible) {
        if (editText == null) {
            return;
        }
        editText.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
        if (toggle != null) {
            toggle.setImageResource(visible ? R.drawable.talvavan_login_password_show : R.drawable.talvavan_login_password_hide);
        }
    }

    /**
     * A new empty picture file in the login folder.
     */
    public static File createImageFile() {
        File dir = LoginMsgHandler.getInstance().getLoginDir();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
    }

    public static void copyStreamToFile(InputStream inputStream, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = inputStream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
    }

    public static Bitmap loadBitmap(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * Saves the picture as JPEG in the login folder; returns its path, or "" when it could not be
     * written.
     */
    public static String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        File file = createImageFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
