/*
 * Builds the login screen on LoginCommonFragment and switches one shared form between two modes
 * through isDirectLogin. Quick mode takes a phone number and a verification code; account mode
 * takes an account and a password. LogintabLayout reports tab switches through onLoginWayChanged,
 * and updateLoginModeUi reshapes the form. Remote config, the message click listener and its GM
 * flag decide which title text and third-party providers appear. The form submit and every
 * provider button first require the agreement checkbox. Provider results come back through
 * onLoginComplete, and activity results are forwarded to the Facebook and Google helpers. A
 * country id other than CN forces account mode; GM builds fix it, and CountryCodeCallback delivers
 * it otherwise.
 */
package com.velviria.talvavan.login.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.velviria.talvavan.login.helper.FaceBookLoginHelper;
import com.velviria.talvavan.login.helper.GoogleSignInHelper;
import com.velviria.talvavan.login.helper.IThirdLoginCompleteListener;
import com.velviria.talvavan.login.helper.IThirdLoginListener;
import com.velviria.talvavan.login.helper.LoginCoreUtil;
import com.velviria.talvavan.login.helper.LoginDatabase;
import com.velviria.talvavan.login.http.ThirdUserInFo;
import com.velviria.talvavan.login.view.LogintabLayout;

import oms.mmc.tools.OnlineData;
import oms.mmc.tools.Umeng;
import oms.mmc.util.OnNoDoubleClickListener;

public class LoginFragment extends LoginCommonFragment implements IThirdLoginCompleteListener, LogintabLayout.ILoginWayChange {

    protected ImageView appIconView;
    protected View passwordLayout;
    protected EditText passwordEditText;
    protected ImageView passwordToggleView;
    protected Button forgotButton;
    protected FrameLayout otherLineLayout;
    protected LinearLayout wechatButton;
    protected LinearLayout qqButton;
    protected LinearLayout weiboButton;
    protected LinearLayout facebookButton;
    protected LinearLayout googleButton;


    protected LogintabLayout loginTabLayout;
    /**
     * True selects quick login with a verification code, false selects account login with a
     * password. initViews sets it to true, and onLoginWayChanged changes it after that.
     */
    protected boolean isDirectLogin = false;

    protected IThirdLoginListener thirdLoginListener;

    /**
     * Label of the last chosen provider, sent with the success event in onLoginComplete. It stays
     * empty until a provider button is used.
     */
    private String loginWay = "";

    /**
     * Comes from the remote "login_hide_button" value. When true, the registration title text is
     * empty and its click opens nothing, and the forgot button and quick tab are hidden.
     */
    private boolean loginButtonHidden = false;

    /**
     * Flipped by the eye icon and applied to the account-mode password field only.
     */
    protected boolean passwordVisible = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the exact string "true" hides the buttons; a missing value falls back to "false".
        String isHide = OnlineData.getInstance().getValue(getActivity(), "login_hide_button", "false");
        if ("true".equals(isHide)){
            loginButtonHidden = true;
        }

        // Must run after loginButtonHidden is set, because both the title text and its click
        // handler read that flag.
        setupTitleBar();

        thirdLoginListener = LoginMsgHandler.getInstance().getMsgClickListener().createThirdLoginListener();

        initViews(view);

        Umeng.onEvent(getActivity(), "plug_enter_login");
    }

    protected void setupTitleBar() {
        String registrationText = loginButtonHidden ? "" : getString(R.string.talvavan_login_login_regist_text);

        getTitleBar().setTitleButtons(registrationText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged even when registration is hidden; the guard below then skips
                // opening the page.
                Umeng.onEventWithLabel(getActivity(), "plug_login_btn", "\u70b9\u51fb\u6ce8\u518c");

                if (!loginButtonHidden && msgClickListener != null) {
                    msgClickListener.openRegisterPage(getActivity());
                }
            }
        }, getString(R.string.talvavan_login_login_skip_text2), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Umeng.onEventWithLabel(getActivity(), "plug_login_btn", "\u70b9\u51fb\u5173\u95ed");
                if (msgClickListener != null) {
                    // The skip button calls onLogout and then onLoginPrepare before finishing the
                    // host activity. Without a listener it only finishes.
                    msgClickListener.onLogout(getActivity());
                    msgClickListener.onLoginPrepare(getActivity());
                }
                getActivity().finish();
            }
        });
    }

    protected void initViews(View view) {
        confirmButton.setText(R.string.talvavan_login_login_text);

        appIconView = view.findViewById(R.id.talvavan_login_app_icon_iv);

        loginTabLayout = view.findViewById(R.id.talvavan_login_tab);
        // Tab switches come back to this fragment through onLoginWayChanged.
        loginTabLayout.setWayChange(this);

        passwordLayout = view.findViewById(R.id.talvavan_login_password_layout);
        passwordEditText = view.findViewById(R.id.talvavan_login_password_et);

        passwordToggleView = view.findViewById(R.id.talvavan_login_password_iv);
        // Every view registered with this fragment is handled in onClick below, which tells the
        // views apart by reference or by id.
        passwordToggleView.setOnClickListener(this);

        forgotButton = view.findViewById(R.id.talvavan_login_forgot_btn);
        forgotButton.setOnClickListener(this);


        otherLineLayout = view.findViewById(R.id.talvavan_login_other_line);
        wechatButton = view.findViewById(R.id.talvavan_login_other_wx_btn);
        wechatButton.setOnClickListener(this);
        qqButton = view.findViewById(R.id.talvavan_login_other_qq_btn);
        qqButton.setOnClickListener(this);
        weiboButton = view.findViewById(R.id.talvavan_login_other_weibo_btn);
        weiboButton.setOnClickListener(this);

        facebookButton = view.findViewById(R.id.talvavan_login_other_facebook_btn);
        facebookButton.setOnClickListener(this);

        googleButton = view.findViewById(R.id.talvavan_login_other_google_btn);
        googleButton.setOnClickListener(this);


        // GM builds show Facebook and Google and hide the other three providers; other builds do
        // the reverse. The checks below can only hide more.
        if (LoginMsgHandler.getInstance().getMsgClickListener().isSupportGM()) {
            wechatButton.setVisibility(View.GONE);
            qqButton.setVisibility(View.GONE);
            weiboButton.setVisibility(View.GONE);
        } else {
            facebookButton.setVisibility(View.GONE);
            googleButton.setVisibility(View.GONE);
        }

        if (msgClickListener != null) {
            boolean wxVisiable = msgClickListener.isShowThirdLogin(getActivity());
            boolean qqVisiable = msgClickListener.isShowThirdLogin(getActivity());
            boolean weboVisiable = msgClickListener.isShowThirdLogin(getActivity());
            boolean fackBookVisibleable = msgClickListener.isShowThirdLogin(getActivity());
            boolean googleVisibleable = msgClickListener.isShowThirdLogin(getActivity());

            // When no provider flag is true, the divider line is hidden along with every button.
            if (!wxVisiable
                    && !qqVisiable
                    && !weboVisiable
                    && !fackBookVisibleable
                    && !googleVisibleable) {
                otherLineLayout.setVisibility(View.GONE);
                wechatButton.setVisibility(View.GONE);
                qqButton.setVisibility(View.GONE);
                weiboButton.setVisibility(View.GONE);
                facebookButton.setVisibility(View.GONE);
                googleButton.setVisibility(View.GONE);
            }

            if (!wxVisiable) {
                wechatButton.setVisibility(View.GONE);
            }

            if (!qqVisiable) {
                qqButton.setVisibility(View.GONE);
            }

            if (!weboVisiable) {
                weiboButton.setVisibility(View.GONE);
            }

            if (!fackBookVisibleable) {
                facebookButton.setVisibility(View.GONE);
            }

            if (!googleVisibleable) {
                googleButton.setVisibility(View.GONE);
            }
        }

        // The screen always starts in quick mode. The tab layout is told before the form is
        // switched, so both agree before the country code can change the mode.
        isDirectLogin = true;
        loginTabLayout.setDirectLogin(isDirectLogin);
        updateLoginModeUi();

        PackageManager pm = getActivity().getPackageManager();
        // Without a package manager the method returns here, so none of the steps after this point
        // run.
        if (pm == null) {
            appIconView.setVisibility(View.GONE);
            return;
        } else {
            try {
                // If the lookup fails, the icon view keeps its layout default.
                Drawable appIcon = pm.getApplicationIcon(getActivity().getPackageName());
                appIconView.setImageDrawable(appIcon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (loginButtonHidden) {
            forgotButton.setVisibility(View.GONE);
            loginTabLayout.hideQuickTab();
        }

        // GM builds fix the country to ES, which is not CN, so applyCountryCode switches to
        // account mode and hides the quick tab. The id is then stored with the current time, as
        // CountryCodeCallback does.
        if (msgClickListener != null && msgClickListener.isSupportGM()) {
            String countryId = "ES";
            applyCountryCode(countryId);
            areaCodeButton.setVisibility(View.GONE);
            LoginDatabase.saveCountry(getActivity(), countryId, System.currentTimeMillis());
        }


        // agreeCheckBox is assigned only here, and every submit and provider click reads it.
        agreeCheckBox = (CheckBox) view.findViewById(R.id.talvavan_quick_checkbox);
        TextView privacyPolicy = view.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView serviceAgreement = view.findViewById(R.id.talvavan_quick_privacy_text2);

        privacyPolicy.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The second argument picks the page: 1 for the first privacy text, 2 for the
                // second.
                LoginMsgHandler.getInstance().getMsgClickListener().openPrivacyPage(LoginFragment.this.getActivity(), 1);
            }

        });

        serviceAgreement.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                LoginMsgHandler.getInstance().getMsgClickListener().openPrivacyPage(LoginFragment.this.getActivity(), 2);
            }
        });

        Bundle args = getArguments();
        // getArguments must be non-null here. The tips are rendered as HTML, and an empty or
        // missing value hides the view.
        String tips = args.getString("display_fragment_login_tips");
        TextView tv = view.findViewById(R.id.talvavan_login_tips);
        if (!TextUtils.isEmpty(tips)) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(Html.fromHtml(tips));
        } else {
            tv.setVisibility(View.GONE);
        }


    }

    // Outside mainland China only account login is offered.
    private void applyCountryCode(String countryId) {
        // The comparison ignores case, so "cn" keeps quick mode. Any other id, including null or
        // empty, switches to account mode and hides the quick tab.
        if (!"CN".equalsIgnoreCase(countryId)) {
            onLoginWayChanged(false);
            loginTabLayout.hideQuickTab();
        }
    }

    /**
     * Static bridge that lets CountryCodeCallback reach the private applyCountryCode.
     */
    static void applyCountryCodeTo(LoginFragment fragment, String countryId) {
        fragment.applyCountryCode(countryId);
    }

    /**
     * Account mode gives the phone field plain text input, which can take an email, shows the
     * password and hides the verification and picture code. Quick mode uses phone input, shows the
     * verification code, and shows the picture code only when pictureRequired is set. Each mode
     * clears its own secret field.
     */
    protected void updateLoginModeUi() {
        if (!isDirectLogin) {
            phoneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            phoneEditText.setHint(R.string.talvavan_login_hint_phone2);
            picLayout.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.VISIBLE);
            verifyLayout.setVisibility(View.GONE);
            passwordEditText.setHint(R.string.talvavan_login_hint_password_1);
            passwordEditText.setText("");
            refreshPasswordVisibility();
        } else {
            phoneEditText.setInputType(InputType.TYPE_CLASS_PHONE);
            phoneEditText.setHint(R.string.talvavan_login_hint_phone);
            if (pictureRequired) {
                picLayout.setVisibility(View.VISIBLE);
            } else {
                picLayout.setVisibility(View.GONE);

            }
            passwordLayout.setVisibility(View.GONE);
            verifyLayout.setVisibility(View.VISIBLE);
            verifyCodeEditText.setHint(R.string.talvavan_login_hint_quick_number);
            verifyCodeEditText.setText("");
            refreshPasswordVisibility();
        }
    }


    public void refreshPasswordVisibility() {
        // Applies passwordVisible to the field and its icon. It runs after every mode switch and
        // every toggle.
        LoginCoreUtil.setPasswordVisible(passwordEditText, passwordToggleView, passwordVisible);
    }


    protected void doLogin() {
        String password = "";
        String phone = "";
        // In quick mode the verification code goes in the password slot, and the flag tells the
        // helper which kind of secret it is.
        boolean isQuickLogin = isDirectLogin;
        if (!isQuickLogin) {
            password = passwordEditText.getText().toString().trim();
            phone = getPhoneNumber();
            boolean isEmail = phone.contains("@") && phone.contains(".");
            if (isEmail) {
                phone = getPhoneNumber();
            }
        } else {
            password = verifyCodeEditText.getText().toString().trim();
            phone = getPhoneNumber();
        }
        // The area code prefix from the superclass is sent in both modes.
        loginUIHelper.login(getActivity(), phone, password, getAreaCodePrefix(), isQuickLogin);
    }

    @Override
    public void onLoginSubmit() {

        // The agreement must be ticked before any login request; otherwise a toast is shown and
        // nothing is sent.
        if (!agreeCheckBox.isChecked()) {
            Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
            return;
        }

        doLogin();
    }

    @Override
    public void onLoginComplete(ThirdUserInFo userInFo) {
        // A null result means the provider gave no user, so only the loading indicator is closed.
        if (userInFo == null) {
            loginUIHelper.hideLoading();
        } else {
            // Events are logged with the stored provider label before the user is passed to
            // loginByThird.
            Umeng.onEventWithLabel(getActivity(), "plug_login_way", loginWay);
            Umeng.onEvent(getActivity(), "plug_login_success");
            loginUIHelper.loginByThird(getActivity(), userInFo);
        }
    }

    public int getFragmentType() {
        return 1;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.talvavan_login_frag, container, false);
        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the superclass first and then to both the Facebook and the Google
        // helper.
        FaceBookLoginHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        GoogleSignInHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        // The password field is not part of the base form, so its window token is also used.
        inputMethodManager.hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);
    }

    @Override
    public void onLoginWayChanged(boolean isDirectLogin) {
        // Called by the tab layout and by applyCountryCode. The form is updated before the chosen
        // tab is logged.
        this.isDirectLogin = isDirectLogin;
        updateLoginModeUi();
        if (isDirectLogin) {
            Umeng.onEventWithLabel(getActivity(), "plug_login_btn", "\u70b9\u51fb\u5feb\u6377\u767b\u5f55");
        } else {
            Umeng.onEventWithLabel(getActivity(), "plug_login_btn", "\u70b9\u51fb\u8d26\u53f7\u767b\u5f55");
        }
    }

    @Override
    public void onClick(View v) {
        // The superclass handles its own views first; the branches below cover the views added
        // here.
        super.onClick(v);

        if (v == passwordToggleView) {
            passwordVisible = !passwordVisible;
            refreshPasswordVisibility();
        }
        else if (v.getId() == R.id.talvavan_login_forgot_btn) {
            Umeng.onEventWithLabel(getActivity(), "plug_login_btn", "\u5fd8\u8bb0\u5bc6\u7801");
            hideKeyboard();
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setTitle(R.string.talvavan_login_login_tip_title);
            dialog.setItems(getResources().getStringArray(R.array.talvavan_forgot_pass_array), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Item 0 opens the forget page; any other item opens the email forget page.
                    if (which == 0) {
                        if (msgClickListener != null) {
                            msgClickListener.openForgetPage(getActivity());
                        }
                    } else {
                        if (msgClickListener != null) {
                            msgClickListener.openEmailForgetPage(getActivity());
                        }
                    }
                }
            });
            dialog.show();
        }
        else if (v == wechatButton) {
            // Each provider checks the agreement first, the same way the form submit does.
            if (!agreeCheckBox.isChecked()) {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                return;
            }
            loginWithWechat();
        }
        else if (v == qqButton) {
            if (!agreeCheckBox.isChecked()) {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                return;
            }
            loginWithQQ();
        }
        else if (v == weiboButton) {
            if (!agreeCheckBox.isChecked()) {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                return;
            }
            loginWithWeibo();
        }
        else if (v == facebookButton) {
            if (!agreeCheckBox.isChecked()) {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                return;
            }
            loginWithFacebook();
        }
        else if (v == googleButton) {
            if (!agreeCheckBox.isChecked()) {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                return;
            }
            loginWithGoogle();
        }
    }

    protected void loginWithWechat() {
        // WeChat, QQ and Weibo show the loading indicator before handing off. onLoginComplete
        // closes it on failure or passes the user on.
        loginWay = "\u5fae\u4fe1";
        loginUIHelper.showLoading(getActivity());
        thirdLoginListener.loginWechat(getActivity(), this);
    }

    protected void loginWithQQ() {
        loginWay = "QQ";
        loginUIHelper.showLoading(getActivity());
        thirdLoginListener.loginQQ(getActivity(), this);
    }

    protected void loginWithWeibo() {
        loginWay = "\u5fae\u535a";
        loginUIHelper.showLoading(getActivity());
        thirdLoginListener.loginWeibo(getActivity(), this);
    }

    protected void loginWithFacebook() {
        // Facebook and Google start without the loading indicator, and their results arrive
        // through onActivityResult.
        loginWay = "fackBook";
        thirdLoginListener.loginFacebook(getActivity(), this);
    }

    protected void loginWithGoogle() {
        loginWay = "google";
        thirdLoginListener.loginGoogle(getActivity(), this);
    }
}
