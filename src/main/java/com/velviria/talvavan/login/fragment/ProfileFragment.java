/*
 * Shows and edits the signed-in user's profile: avatar, nickname, birthday, gender, work status,
 * marriage, phone, password and account cancellation. On creation it takes the cached user from
 * LoginMsgHandler, keeps a clone as a baseline and may fetch fresh data through LoginUIHelper;
 * onUserDataLoaded then fills every row from the loaded object, which becomes the shared userInfo.
 * Each edit (dialog, date picker or avatar upload) changes userInfo in place and saves it through
 * uiHelper, with this fragment as the IGetUserData callback. When the page is the "new profile"
 * variant, leaving is blocked until the info is complete, and broadcasts tell the host app about
 * the bound phone and the exit.
 */
package com.velviria.talvavan.login.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.talvavan.pay.ToastUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpErrorUtil;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.base.TipUtils;
import com.velviria.talvavan.login.core.ILoginMsgClick;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.velviria.talvavan.login.helper.AvatarUtil;
import com.velviria.talvavan.login.helper.LoginCoreUtil;
import com.velviria.talvavan.login.helper.LoginUIHelper;
import com.velviria.talvavan.login.http.JsonResolveUtil;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.LoginRequestManager;
import com.velviria.talvavan.login.view.EditNickNameView;

import java.io.File;
import java.util.Calendar;

import mmc.image.MMCImageLoader;

import oms.mmc.tools.Umeng;
import oms.mmc.util.L;
import oms.mmc.widget.LunarDataTimePopupWindow;
import oms.mmc.widget.LunarDateTimeView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, date-picker, avatar-result and user-data listener, so one instance is
 * handed to each helper it creates.
 */
public class ProfileFragment extends BaseLoginFragment implements View.OnClickListener, LunarDateTimeView.OnDateSetListener, AvatarUtil.IReceivedChangedImg, LoginUIHelper.IGetUserData {
    protected Button quitButton;
    protected String hourUnit;
    protected LinearLayout iconLayout;
    protected ImageView avatarImageView;
    protected AvatarUtil avatarUtil;

    /**
     * 用户昵称
     */
    protected View nickNameLayout;
    /**
     * Nickname captured just before every save; onNickNameReady copies it back into userInfo, so
     * the name survives whatever the save callback does to the object.
     */
    private String pendingNickName;
    protected TextView nickNameText;
    protected TextView birthdayTitleText;
    protected TextView nickTitleText;

    /**
     * 用户出生日期
     */
    protected View birthdayLayout;
    protected TextView birthdayValueText;
    /**
     * Guards sendBindPhoneBroadcast so a new-profile page sends it at most once, even though
     * onUserDataLoaded runs once for the cached user and again for each fetch.
     */
    private boolean phoneBroadcastSent = false;
    private String phoneNumber;

    /**
     * 用户性别
     */
    protected View sexLayout;
    protected TextView sexTitleText;
    protected TextView sexValueText;

    /**
     * 工作状态
     */
    protected View workLayout;
    protected TextView workTitleText;
    protected TextView workValueText;

    /**
     * 婚姻
     */
    protected View marryLayout;
    protected TextView marryTitleText;
    protected TextView marryValueText;

    /**
     * 修改 手机
     */
    protected View phoneLayout;
    protected TextView phoneTitleText;
    protected TextView phoneValueText;

    /**
     * 修改 密码
     */
    protected View passwordLayout;
    protected TextView passwordTitleText;
    protected TextView passwordValueText;

    /**
     * 出生时间
     */
    protected LunarDataTimePopupWindow birthdayPicker;
    /**
     * Null until onUserDataLoaded receives a non-null user; onClick and handleBackPressed check it
     * before touching any row.
     */
    protected TalvavanUserInFo userInfo;

    /**
     * 是否是新建个人资料页面
     */
    protected boolean isNewProfile;
    protected ILoginMsgClick loginMsgClick;

    /**
     * Clone of the cached user taken in onViewCreated; onDestroy compares it with userInfo to
     * decide whether to broadcast that the profile changed.
     */
    protected TalvavanUserInFo originalUserInfo;
    protected LoginUIHelper uiHelper;
    CancellationConfirmFragment cancellationConfirmFragment;
    CancellationConfirmAgreementFragment cancellationAgreementFragment;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_profile_frag, container, false);
    }

    @Override
    public void onDateSet(LunarDateTimeView view, int calendarType, int year, int monthOfYear, int dayOfMonth, int hourOfDay, String dateText) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthOfYear - 1, dayOfMonth, hourOfDay, 0);

        long time = cal.getTimeInMillis() / 1000L;
        if (cal.getTimeInMillis() - System.currentTimeMillis() > 0) {
            Toast.makeText(getActivity(), "出生日期要早于当前日期哦", Toast.LENGTH_LONG).show();
            return;
        }

        userInfo.setBirthday(time);
        userInfo.setTimezone(LoginCoreUtil.getLocalTimezone());
        pendingNickName = userInfo.getNickName();
        updateUserInfo();
    }

    /**
     * Type 3 broadcast carrying the phone number; setPackage limits delivery to receivers inside
     * this same app package.
     */
    protected void sendBindPhoneBroadcast() {
        Intent intent = new Intent();
        intent.setAction("mmc.talvavan.login.action");
        intent.putExtra("talvavan_login_pkg", getActivity().getPackageName());
        intent.putExtra("talvavan_login_type", 3);
        intent.putExtra("phone", userInfo.getPhone());
        intent.setPackage(getActivity().getPackageName());
        getActivity().sendBroadcast(intent);
    }


    /**
     * 返回键
     */
    @Override
    public boolean onBackPressed() {
        return handleBackPressed();
    }

    @Override
    public void onNickNameReady() {
        userInfo.setNickName(pendingNickName);
    }

    /**
     * Always returns true, so the back key is consumed. With no loaded user it just closes; with
     * incomplete info it only shows a tip and keeps the page open; otherwise a new-profile page
     * also sends the exit broadcast before finishing.
     */
    protected boolean handleBackPressed() {
        if (userInfo == null) {
            getActivity().finish();
            return true;
        }
        if (LoginCoreUtil.isInfoIncomplete(userInfo)) {
            TipUtils.getInstance().showToastResId(getActivity(), R.string.talvavan_login_change_info_tip);
        } else {
            if (isNewProfile) {
                sendExitBroadcast();
            }
            getActivity().finish();
        }
        return true;
    }

    /**
     * Supplies the two fragments forwarded to openCancellationConfirm when the logout button is
     * tapped; until called, both stay null.
     */
    public void setCancellationFragments(CancellationConfirmAgreementFragment cancellationAgreementFragment, CancellationConfirmFragment cancellationConfirmFragment) {
        this.cancellationAgreementFragment = cancellationAgreementFragment;
        this.cancellationConfirmFragment = cancellationConfirmFragment;
    }


    @Override
    public void onClick(View v) {
        if (userInfo == null) {
            return;
        }
        if (v == nickNameLayout) {
            showNickNameDialog();
        } else if (v == birthdayLayout) {
            birthdayPicker.showAt(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (v == sexLayout) {
            final String[] sexArray = getResources().getStringArray(R.array.talvavan_login_sex_array);
            showOptionDialog(sexArray, 0);
        } else if (v == workLayout) {
            final String[] workArray = getResources().getStringArray(R.array.talvavan_login_work_array);
            showOptionDialog(workArray, 1);
        } else if (v == marryLayout) {
            final String[] marryArray = getResources().getStringArray(R.array.talvavan_login_marry_array);
            showOptionDialog(marryArray, 2);
        } else if (v == passwordLayout) {
            if (loginMsgClick != null) {
                loginMsgClick.openModifyPage(getActivity());
            }
        } else if (v == iconLayout) {
            avatarUtil.showImageSourceDialog();
        } else if (v == quitButton) {
            if (isNewProfile) {
                handleBackPressed();
            } else {
                //退出登录
                Umeng.onEvent(getActivity(), "plug_login_exit");
                LoginMsgHandler.getInstance().logout(getActivity());
                getActivity().finish();
            }
        } else if (v == phoneLayout) {
            // A phone that isPhoneValid accepts opens the phone-login page for a result; otherwise
            // the user-center web page is opened.
            if (LoginCoreUtil.isPhoneValid(userInfo.getPhone())) {
                if (loginMsgClick != null) {
                    loginMsgClick.openPhoneLogin(getActivity(), true, 45678);
                }
            } else {
                openUserCenter();
            }
        } else if (v.getId() == R.id.talvavan_profile_logout_btn) {
            String account = userInfo.getAccount();
            if (!TextUtils.isEmpty(account)) {
                loginMsgClick.openCancellationConfirm(getActivity(), account, 20000, cancellationAgreementFragment, cancellationConfirmFragment);
            } else {
                ToastUtil.showToast(getActivity(), R.string.lingji_get_account_failed_tips);
            }
        }

    }

    /**
     * Builds the user-center address with the current access token, swaps to the sandbox host when
     * LoginRequestManager.isSandbox is set, appends a debug flag when L.enabled, and hands it to
     * the click listener's web page opener.
     */
    private void openUserCenter() {
        String url = "https://user-center.profile.example/#/user/login?token=" + LoginMsgHandler.getInstance().getAccessToken2() + "&channel=user_app";
        if (LoginRequestManager.isSandbox) {
            url = "https://sandbox-user-center.profile.example/#/user/login?token=" + LoginMsgHandler.getInstance().getAccessToken2() + "&channel=user_app";
        }
        if (L.enabled) {
            url += "&isDebug=true";
        }
        LoginMsgHandler.getInstance().getMsgClickListener().openWebPage(getActivity(), url);
    }

    /**
     * Maps the stored field to the preselected list item. Gender: stored 2 selects item 0, 1
     * selects item 1, anything outside 0..2 selects item 2. Work status is stored 1-based with 0
     * meaning unset: stored 3 selects item 2, 0 or out of range selects item 0. Marriage: stored 3
     * selects item 0, anything outside 0..3 selects item 3. A pick is written back as which for
     * gender and marriage and which + 1 for work, then saved.
     */
    protected void showOptionDialog(final String[] array, final int type) {
        int checkedItem = 0;


        switch (type) {
            case 0: /* 性别 */
                checkedItem = (userInfo.getGender() == 2) ? 0 : userInfo.getGender();
                if (checkedItem > 2 || checkedItem < 0) {
                    checkedItem = 2;
                }
                break;
            case 1: /* 工作状态 */
                checkedItem = (userInfo.getWorkStatus() == 0) ? 0 : userInfo.getWorkStatus() - 1;
                if (checkedItem > 7 || checkedItem < 0) {
                    checkedItem = 0;
                }
                break;
            case 2: /* 婚姻状况 */
                checkedItem = (userInfo.getMarried() == 3) ? 0 : userInfo.getMarried();
                if (checkedItem > 3 || checkedItem < 0) {
                    checkedItem = 3;
                }
                break;
            default:
                break;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Each choice saves immediately and closes the dialog; there is no confirm button.
        builder.setSingleChoiceItems(array, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (type) {
                    case 0:
                        userInfo.setGender(which);
                        pendingNickName = userInfo.getNickName();
                        updateUserInfo();
                        //修改性别
                        Umeng.onEvent(getActivity(), "plug_change_userInfo", "修改性别");
                        break;
                    case 1:
                        userInfo.setWorkStatus(which + 1);
                        pendingNickName = userInfo.getNickName();
                        updateUserInfo();
                        //修改工作状态
                        Umeng.onEvent(getActivity(), "plug_change_userInfo", "修改工作状态");
                        break;
                    case 2:
                        userInfo.setMarried(which);
                        pendingNickName = userInfo.getNickName();
                        updateUserInfo();
                        //修改婚姻状态
                        Umeng.onEvent(getActivity(), "plug_change_userInfo", "修改婚姻状态");
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * pendingNickName is reset to the current name first, so a cancelled dialog leaves the name
     * unchanged. Confirm saves only when isNickNameValid passes; otherwise it shows a tip.
     */
    protected void showNickNameDialog() {
        final EditNickNameView nickNameView = new EditNickNameView(getActivity());
        pendingNickName = userInfo.getNickName();
        nickNameView.setName(userInfo.getNickName());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.talvavan_profile_nick_name_hint2);
        builder.setView(nickNameView);
        builder.setPositiveButton(oms.mmc.R.string.oms_mmc_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String actValue = nickNameView.getName();
                if (LoginCoreUtil.isNickNameValid(actValue)) {
                    userInfo.setNickName(actValue);
                    pendingNickName = actValue;
                    updateUserInfo();
                    dialog.dismiss();
                    nickNameView.hideKeyboard();
                    //修改昵称
                    Umeng.onEvent(getActivity(), "plug_change_userInfo", "修改昵称");
                } else {
                    TipUtils.getInstance().showToastResId(getActivity(), R.string.talvavan_profile_nick_name_hint3);
                }
            }
        });
        builder.setNegativeButton(oms.mmc.R.string.oms_mmc_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                nickNameView.hideKeyboard();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Type 4 broadcast, sent from handleBackPressed on a complete new profile and from onDestroy
     * when the data changed, so one exit can produce it twice.
     */
    private void sendExitBroadcast() {
        Intent _intent = new Intent();
        _intent.setAction("mmc.talvavan.login.action");
        _intent.putExtra("talvavan_login_pkg", getActivity().getPackageName());
        _intent.putExtra("talvavan_login_type", 4);
        _intent.setPackage(getActivity().getPackageName());
        getActivity().sendBroadcast(_intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loginMsgClick = LoginMsgHandler.getInstance().getMsgClickListener();
        isNewProfile = getArguments().getBoolean("ext_data");
        setupTitleBar(isNewProfile);
        bindViews(view);

        TalvavanUserInFo mTalvavanUserInFo = LoginMsgHandler.getInstance().getUserInfo();
        if (mTalvavanUserInFo != null) {
            try {
                originalUserInfo = mTalvavanUserInFo.clone();
            } catch (CloneNotSupportedException e) {
                // If cloning fails the baseline stays null and onDestroy never broadcasts a
                // change.
                e.printStackTrace();
            }
            onUserDataLoaded(mTalvavanUserInFo);
        }

        if (!isNewProfile) {
            fetchUserInfo();
        }

        //新建个人资料页面但用户信息为空   再请求一次
        if (isNewProfile && mTalvavanUserInFo == null) {
            fetchUserInfo();
        }
    }

    /**
     * The title-bar back arrow on a new profile follows the same completeness check as the back
     * key; on an existing profile it closes without checks.
     */
    protected void setupTitleBar(boolean isNewProfile) {
        if (isNewProfile) {
            getTitleBar().setTitle(R.string.talvavan_login_login_write_profile);
        } else {
            getTitleBar().setTitle(R.string.talvavan_login_login_user_profile);
        }
        getTitleBar().getLeftBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ProfileFragment.this.isNewProfile) {
                    handleBackPressed();
                } else {
                    getActivity().finish();
                }
            }
        });
    }


    /**
     * Saves the whole userInfo object, not just the edited field, and passes this fragment so its
     * IGetUserData methods receive the result.
     */
    protected void updateUserInfo() {
        uiHelper.saveUserInfo(getActivity(), userInfo, this);
    }

    protected void fetchUserInfo() {
        uiHelper.fetchUserInfo(getActivity(), this);
    }

    /**
     * Every row reuses the same left-title and right-content ids, so lookups are scoped to each
     * row's layout rather than the root view. On a new profile the quit button becomes a save
     * button and the logout row is hidden.
     */
    protected void bindViews(View contentView) {
        hourUnit = getString(oms.mmc.R.string.oms_mmc_hour);
        contentView.findViewById(R.id.talvavan_profile_logout_btn).setOnClickListener(this);

        iconLayout = contentView.findViewById(R.id.talvavan_profile_icon_layout);
        iconLayout.setOnClickListener(this);
        avatarImageView = contentView.findViewById(R.id.talvavan_profile_icon_iv);

        //昵称
        nickNameLayout = contentView.findViewById(R.id.talvavan_profile_nick_name_layout);
        nickNameLayout.setOnClickListener(this);
        nickTitleText = contentView.findViewById(R.id.talvavan_profile_nick_title_tv);
        nickTitleText.setText(R.string.talvavan_profile_avatar_text2);
        nickNameText = contentView.findViewById(R.id.talvavan_profile_nick_name_tv);

        //出生
        birthdayLayout = contentView.findViewById(R.id.talvavan_profile_birthday_layout);
        birthdayLayout.setOnClickListener(this);
        birthdayTitleText = birthdayLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        birthdayTitleText.setText(R.string.talvavan_profile_avatar_text3);
        birthdayValueText = birthdayLayout.findViewById(R.id.talvavan_profile_right_content_tv);
        //性别
        sexLayout = contentView.findViewById(R.id.talvavan_profile_sex_layout);
        sexLayout.setOnClickListener(this);
        sexTitleText = sexLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        sexTitleText.setText(R.string.talvavan_profile_avatar_text4);
        sexValueText = sexLayout.findViewById(R.id.talvavan_profile_right_content_tv);

        //工作状态
        workLayout = contentView.findViewById(R.id.talvavan_profile_work_layout);
        workLayout.setOnClickListener(this);
        workTitleText = workLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        workTitleText.setText(R.string.talvavan_profile_avatar_text5);
        workValueText = workLayout.findViewById(R.id.talvavan_profile_right_content_tv);

        //婚姻状况
        marryLayout = contentView.findViewById(R.id.talvavan_profile_marry_layout);
        marryLayout.setOnClickListener(this);
        marryTitleText = marryLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        marryTitleText.setText(R.string.talvavan_profile_avatar_text6);
        marryValueText = marryLayout.findViewById(R.id.talvavan_profile_right_content_tv);
        //手机号
        phoneLayout = contentView.findViewById(R.id.talvavan_profile_phone_layout);
        phoneLayout.setOnClickListener(this);
        phoneTitleText = phoneLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        phoneTitleText.setText(R.string.talvavan_profile_avatar_text7);
        phoneValueText = phoneLayout.findViewById(R.id.talvavan_profile_right_content_tv);
        phoneValueText.setText(R.string.talvavan_login_hint_phone_9);

        //密码
        passwordLayout = contentView.findViewById(R.id.talvavan_profile_password_layout);
        passwordLayout.setOnClickListener(this);
        passwordTitleText = passwordLayout.findViewById(R.id.talvavan_profile_left_title_tv);
        passwordTitleText.setText(R.string.talvavan_profile_avatar_text8);
        passwordValueText = passwordLayout.findViewById(R.id.talvavan_profile_right_content_tv);
        passwordValueText.setText("");

        quitButton = contentView.findViewById(R.id.talvavan_profile_quit_btn);
        quitButton.setOnClickListener(this);
        if (isNewProfile) {
            quitButton.setText(R.string.talvavan_login_login_save);
            contentView.findViewById(R.id.talvavan_profile_logout_layout).setVisibility(View.GONE);
        } else {
            quitButton.setText(R.string.talvavan_login_login_quit_text);
        }

        // Created here with this fragment as the OnDateSetListener, so picks arrive in onDateSet.
        birthdayPicker = new LunarDataTimePopupWindow(getActivity(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 45678 && resultCode == Activity.RESULT_OK) {
            String bindPhone = data.getStringExtra("ext_data");
            if (!TextUtils.isEmpty(bindPhone)) {
                ProfileFragment.this.userInfo.setPhone(bindPhone);
                ProfileFragment.this.phoneValueText.setText(bindPhone);
                phoneNumber = bindPhone;
            }
        } else if (requestCode == 20000 && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        } else {
            avatarUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        avatarUtil = new AvatarUtil(getActivity());
        avatarUtil.setCallback(this);
        uiHelper = new LoginUIHelper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 资料有改动时通知外部
        if (originalUserInfo != null) {
            if (userInfo != null && !originalUserInfo.equals(userInfo)) {
                sendExitBroadcast();
            }
        }
    }

    @Override
    public void onImageChanged(final String imagePath) {
        String phone = userInfo.getPhone();
        if (userInfo != null && !LoginCoreUtil.isPhoneValid(phone)) {
            phone.startsWith("00");
        }
        uiHelper.showLoading(getActivity());
        uiHelper.uploadAvatar(getActivity(), new File(imagePath), new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                uiHelper.hideLoading();
                ToastUtil.showToast(getActivity(), HttpErrorUtil.getErrorInfo(response).getMsg());
            }

            @Override
            public void onSuccess(Response<String> response) {
                uiHelper.hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String strData = jsonObject.getString("data");
                    TalvavanUserInFo userInfo = JsonResolveUtil.parseUserInfo(strData);
                    if (userInfo != null) {
                        ProfileFragment.this.userInfo.setAvatar(userInfo.getAvatar());
                    }
                    MMCImageLoader.getInstance().displayImage(getActivity(), ProfileFragment.this.userInfo.getAvatar(),
                            avatarImageView, R.drawable.talvavan_login_user_img);

                } catch (JSONException e) {
                    e.printStackTrace();
                    Bitmap bm = BitmapFactory.decodeFile(imagePath);
                    if (bm != null) {
                        avatarImageView.setImageBitmap(bm);
                    }
                }
                // The refresh below ignores its results, so the views are not updated by it.
                uiHelper.fetchUserInfo(getActivity(), new LoginUIHelper.IGetUserData() {
                    @Override
                    public void onNickNameReady() {

                    }

                    @Override
                    public void onUserDataLoaded(TalvavanUserInFo mTalvavanUserInFo) {

                    }
                });
            }
        });
    }

    /**
     * 在标题后拼接红色的提示文字
     *
     * @param resId   资源中string
     * @param content 必须使用的文字
     * @return 拼接后的文字
     */
    public SpannableStringBuilder buildHintText(int resId, String content) {
        // The hint is appended after the title and only it is coloured red. With a title of n
        // characters and "(必填)" (4 characters), the span covers [n, n + 4);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps later insertions at either edge uncoloured.
        String s = getString(resId);
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        builder.append(content);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        builder.setSpan(redSpan, builder.length() - content.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }


    @Override
    public void onUserDataLoaded(TalvavanUserInFo mTalvavanUserInFo) {

        if (mTalvavanUserInFo != null) {
            this.userInfo = mTalvavanUserInFo;
            // The first loaded user on a new profile triggers the bind-phone broadcast; the flag
            // stops repeats on later loads.
            if (isNewProfile && !phoneBroadcastSent) {
                sendBindPhoneBroadcast();
                phoneBroadcastSent = true;
            }
            String avatar = mTalvavanUserInFo.getAvatar();
            if (!TextUtils.isEmpty(avatar)) {
                MMCImageLoader.getInstance().displayImage(getActivity(), avatar, avatarImageView, R.drawable.talvavan_login_user_img);
            }

            if (!TextUtils.isEmpty(mTalvavanUserInFo.getNickName())) {
                nickNameText.setText(mTalvavanUserInFo.getNickName());
            } else {
                if (isNewProfile) {
                    nickTitleText.setText(buildHintText(R.string.talvavan_profile_avatar_text2, "(必填)"));
                }
                nickNameText.setText("点击填写昵称");
            }

            String phone = mTalvavanUserInFo.getPhone();
            if (!LoginCoreUtil.isPhoneValid(phone)) {
                String substring = phone.substring(0, 3) + "XXXX" + phone.substring(phone.length() - 4);
                phoneValueText.setText(substring);
                phoneNumber = phone;
                mTalvavanUserInFo.getEmail();
            } else {
                int valueColor = getResources().getColor(R.color.talvavan_login_profile_content_color);
                phoneValueText.setTextColor(valueColor);
                phoneValueText.setText(R.string.talvavan_login_hint_phone_9);
            }
            //日期
            long birthdayTemp = mTalvavanUserInFo.getBirthday();
            // Formatted with the stored timezone, so the text matches the zone recorded when the
            // birthday was picked; the hour unit string is appended after it.
            String dateText = LoginCoreUtil.formatBirthday(birthdayTemp, mTalvavanUserInFo.getTimezone());
            if (birthdayTemp != 0) {
                birthdayValueText.setText(dateText + hourUnit);
            } else {
                if (isNewProfile) {
                    birthdayTitleText.setText(buildHintText(R.string.talvavan_profile_avatar_text3, "(必选)"));
                }
                birthdayValueText.setText("点击选择");
            }
            //性别
            int gender = mTalvavanUserInFo.getGender();
            if (gender != 2) {
                String[] sexArray = getResources().getStringArray(R.array.talvavan_login_sex_array);
                if (gender >= 0 && gender < sexArray.length) {
                    sexValueText.setText(sexArray[gender]);
                } else {
                    if (isNewProfile) {
                        sexTitleText.setText(buildHintText(R.string.talvavan_profile_avatar_text4, "(必选)"));
                    }
                    sexValueText.setText("点击选择");
                }
            } else {
                if (isNewProfile) {
                    sexTitleText.setText(buildHintText(R.string.talvavan_profile_avatar_text4, "(必选)"));
                }
                sexValueText.setText("点击选择");
            }
            //工作状态0是未设置
            int workIndex = mTalvavanUserInFo.getWorkStatus();
            if (workIndex != 0) {
                String[] workArray = getResources().getStringArray(R.array.talvavan_login_work_array);
                // workIndex is 1-based, so stored 1 shows the first array entry and a value equal
                // to the array length shows the last.
                if (workIndex > 0 && workIndex <= workArray.length) {
                    workValueText.setText(workArray[workIndex - 1]);
                } else {
                    workValueText.setText("点击选择");
                }
            } else {
                workValueText.setText("点击选择");
            }
            int marryIndex = mTalvavanUserInFo.getMarried();
            if (marryIndex != 3) {
                String[] marryArray = getResources().getStringArray(R.array.talvavan_login_marry_array);
                if (marryIndex >= 0 && marryIndex < marryArray.length) {
                    marryValueText.setText(marryArray[marryIndex]);
                } else {
                    marryValueText.setText("点击选择");
                }
            } else {
                marryValueText.setText("点击选择");
            }
            mTalvavanUserInFo.getPasswordState();
        }
    }


}
