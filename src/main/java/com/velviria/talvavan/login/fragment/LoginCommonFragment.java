/*
 * Runs the phone-number login screen shared by subclasses: it loads parallel country arrays, shows
 * a bottom popup country picker, and drives the verification-code flow. A tap on the code button
 * goes through sendVerifyCode and sendCode to LoginUIHelper, which reports back through
 * onPictureReceived when a picture code is demanded or onVerifyCodeSent, which starts a 60-second
 * countdown that locks the button. Once a picture has arrived, later sends carry its token and the
 * typed picture text. Subclasses supply onLoginSubmit and may override getSendType to choose send
 * type 1 to 4.
 */
package com.velviria.talvavan.login.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.Toast;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.base.TipUtils;
import com.velviria.talvavan.login.common.VerifyUtil;
import com.velviria.talvavan.login.core.ILoginMsgClick;
import com.velviria.talvavan.login.core.LoginMsgHandler;
import com.velviria.talvavan.login.helper.LoginUIHelper;
import com.velviria.talvavan.login.view.CountryListView;

import oms.mmc.tools.Umeng;

public abstract class LoginCommonFragment extends BaseLoginFragment implements View.OnClickListener, LoginUIHelper.IReceiveNet, AdapterView.OnItemClickListener
{

    /**
     * countryNames, countryShowNames and countryCodes are parallel arrays read with the same
     * index, selectedCountryIndex; index 0 is what isChinaMainland treats as mainland.
     */
    protected String[] countryNames;
    protected String[] countryShowNames;
    protected int[] countryCodes;
    protected int selectedCountryIndex;
    /**
     * Kept equal to countryCodes[selectedCountryIndex]; onViewCreated and onItemClick always
     * update both together.
     */
    protected int countryCode;
    protected EditText pictureCodeEditText;
    protected ImageView pictureImageView;
    protected EditText verifyCodeEditText;
    protected CountDownTimer countDownTimer;
    protected Button areaCodeButton;
    protected Button verifyCodeButton;
    protected Button confirmButton;
    protected boolean isInitialized = false;
    protected EditText phoneEditText;
    protected ScrollView scrollView;
    protected PopupWindow popupWindow;
    protected CountryListView countryListView;
    /**
     * Set only in onPictureReceived and never cleared here, so after the first picture challenge
     * every send goes through the picture-code branch of sendCode.
     */
    protected boolean pictureRequired = false;
    /**
     * Token returned with the picture, passed back with the typed picture text so the request can
     * be matched to that picture.
     */
    protected String picCodeToken;
    protected View phoneLayout;
    protected View picLayout;
    protected View verifyLayout;
    /**
     * Not assigned in this class; while it is null the agreement check in onClick is skipped.
     */
    protected CheckBox agreeCheckBox;
    protected LoginUIHelper loginUIHelper;
    protected ILoginMsgClick msgClickListener;
    protected InputMethodManager inputMethodManager;
    protected Point screenSize;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view starts at country index 0, so the selection does not survive view
        // recreation.
        msgClickListener = LoginMsgHandler.getInstance().getMsgClickListener();
        countryNames = getActivity().getResources().getStringArray(R.array.talvavan_login_country_array);
        countryCodes = getActivity().getResources().getIntArray(R.array.talvavan_login_country_num_array);
        countryShowNames = getActivity().getResources().getStringArray(R.array.talvavan_login_country_show_array);
        selectedCountryIndex = 0;
        countryCode = countryCodes[0];
        initViews(view);
        // The popup and list view are created once and reused if the view is rebuilt; height is
        // half the screen, e.g. a 1920 px tall display gives 960 px.
        if (popupWindow == null) {
            screenSize = new Point();
            getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
            popupWindow = new PopupWindow();
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight((int) (((float) screenSize.y) * 0.5f));
            // A transparent background together with focusable and outside-touchable lets a tap
            // outside the list dismiss the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        }
        if (countryListView == null) {
            countryListView = new CountryListView(getActivity());
        }
        // Listener and items are set again on every call because a reused list view may still hold
        // the previous view's state.
        countryListView.setItemClick(this);
        countryListView.setItems(countryNames);
        popupWindow.setContentView(countryListView);
        // Counts 60000 ms in 1000 ms ticks; each tick shows whole seconds left, e.g. 59500 ms
        // becomes "59", and keeps the button disabled until onFinish restores it.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                verifyCodeButton.setClickable(true);
                verifyCodeButton.setEnabled(true);
                verifyCodeButton.setText(R.string.talvavan_login_quick_number_text);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                verifyCodeButton.setClickable(false);
                verifyCodeButton.setEnabled(false);
                verifyCodeButton.setText(getString(R.string.talvavan_login_quick_send_code, String.valueOf(millisUntilFinished / 1000)));
            }
        };
    }

    private void initViews(View view) {
        // Field lookups are scoped to their own layouts; the picture layout starts hidden and only
        // appears when a picture code is demanded.
        Umeng.onEvent(getActivity(), "1024_plug_enter_login_tianji ");
        scrollView = view.findViewById(R.id.talvavan_login_scroller_view);
        phoneLayout = view.findViewById(R.id.talvavan_login_phone_number_layout);
        phoneEditText = phoneLayout.findViewById(R.id.talvavan_login_phone_number_et);
        areaCodeButton = phoneLayout.findViewById(R.id.talvavan_login_phone_number_area_btn);
        areaCodeButton.setOnClickListener(this);
        areaCodeButton.setText(countryShowNames[selectedCountryIndex]);
        picLayout = view.findViewById(R.id.talvavan_login_pic_layout);
        picLayout.setVisibility(View.GONE);
        pictureCodeEditText = picLayout.findViewById(R.id.talvavan_login_picture_number_et);
        pictureImageView = picLayout.findViewById(R.id.talvavan_login_picture_number_iv);
        pictureImageView.setOnClickListener(this);
        verifyLayout = view.findViewById(R.id.talvavan_login_virfy_number_layout);
        verifyCodeEditText = verifyLayout.findViewById(R.id.talvavan_login_virfy_number_et);
        verifyCodeButton = verifyLayout.findViewById(R.id.talvavan_login_virfy_number_btn);
        verifyCodeButton.setClickable(true);
        verifyCodeButton.setEnabled(true);
        verifyCodeButton.setOnClickListener(this);
        confirmButton = view.findViewById(R.id.talvavan_login_confirm_btn);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Branches compare the clicked view by identity with the stored fields, so these fields
        // must be set by initViews before any click.
        if (v == areaCodeButton) {
            hideKeyboard();
            popupWindow.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
            Umeng.onEvent(getActivity(), "plug_login_btn", "切换时区");
        } else if (v == verifyCodeButton) {
            // The agreement box blocks only the code request, not the confirm button.
            if (agreeCheckBox != null && !agreeCheckBox.isChecked()) {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip),
                        Toast.LENGTH_LONG).show();
                return;
            }
            hideKeyboard();
            sendVerifyCode();
            Umeng.onEvent(getActivity(), "plug_login_btn", "获取验证码");
        } else if (v == confirmButton) {
            hideKeyboard();
            onLoginSubmit();
            Umeng.onEvent(getActivity(), "plug_login_btn", "登录");
        } else if (v == pictureImageView) {
            // Tapping the picture clears the old answer and asks for a fresh picture, which
            // arrives through onPictureReceived.
            hideKeyboard();
            pictureCodeEditText.setText("");
            loginUIHelper.requestPicture(getActivity(), this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedCountryIndex = position;
        countryCode = countryCodes[position];
        areaCodeButton.setText(countryShowNames[position]);
        popupWindow.dismiss();
    }

    /**
     * The send type comes from getSendType, so subclasses change the flow by overriding that
     * instead of this method.
     */
    public void sendVerifyCode() {
        sendCode(getSendType());
    }

    public abstract void onLoginSubmit();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginUIHelper = new LoginUIHelper();
    }

    /**
     * Type 1 requests the code directly in sendCode with no registration check.
     */
    public int getSendType() {
        return 1;
    }

    protected void sendCode(final int type) {
        // Three paths: type 1 without a picture requests at once, other types first check
        // registration, and picture mode ignores the type, skips the registration check and needs
        // a valid phone number plus non-empty picture text.
        if (!pictureRequired) {
            if (type == 1) {
                loginUIHelper.requestVerifyCode(getActivity(), null, null, getFullPhoneNumber(), isChinaMainland(),
                        this);
            } else {
                // Other send types check the registration state before requesting the code
                loginUIHelper.checkRegist(getActivity(), getFullPhoneNumber(), new LoginUIHelper.IRegistState() {
                    @Override
                    public void onRegistResult(boolean isRegist) {
                        TipUtils tipUtils = TipUtils.getInstance();
                        int i = type;
                        if (i == 2) {
                            if (isRegist) {
                                tipUtils.showToastResId(getActivity(), R.string.talvavan_login_hint_register_fail);
                                return;
                            }
                        } else if (i == 3) {
                            if (!isRegist) {
                                tipUtils.showToastResId(getActivity(), R.string.talvavan_login_hint_register_fail2);
                                return;
                            }
                        } else if (i == 4 && isRegist) {
                            tipUtils.showToastResId(getActivity(), R.string.talvavan_login_hint_register_fail3);
                            return;
                        }
                        // The phone number is read again when the callback runs, so that value,
                        // not the one checked, is what gets sent.
                        loginUIHelper.requestVerifyCode(getActivity(), null, null, getFullPhoneNumber(),
                                isChinaMainland(),
                                LoginCommonFragment.this);
                    }
                });
            }
        } else {
            // Trimmed, so an input of only spaces counts as empty for checkInputNotEmpty.
            String input = pictureCodeEditText.getText().toString().trim();
            if (VerifyUtil.checkPhoneNumber(getActivity(), isChinaMainland(), getFullPhoneNumber())
                    && VerifyUtil.checkInputNotEmpty(getActivity(), input)) {
                loginUIHelper.requestVerifyCode(getActivity(), picCodeToken, input, getFullPhoneNumber(),
                        isChinaMainland(), this);
            }
        }
    }

    @Override
    public void onPictureReceived(Bitmap bitmap, String token) {
        // Switches the screen into picture mode and stores the token that the next send will use.
        picLayout.setVisibility(View.VISIBLE);
        pictureImageView.setImageBitmap(bitmap);
        pictureRequired = true;
        picCodeToken = token;
        TipUtils.getInstance().showToastResId(getActivity(), R.string.talvavan_login_hint_quick_number3);
    }

    @Override
    public void onVerifyCodeSent() {
        // The countdown starts only after the helper reports the code sent, so a failed request
        // leaves the button usable.
        countDownTimer.start();
        TipUtils.getInstance().showToastResId(getActivity(), R.string.talvavan_login_hint_password_7);
    }

    public String getFullPhoneNumber() {
        // With a non-zero index, countryCode 44 and phone "12345678" this gives "004412345678"; at
        // index 0 it returns only "12345678".
        return isChinaMainland() ? getPhoneNumber() : (getAreaCodePrefix() + getPhoneNumber());
    }

    public boolean isChinaMainland() {
        return selectedCountryIndex == 0;
    }

    public String getAreaCodePrefix() {
        // Adds the "00" international dialling prefix before the numeric code, e.g. 44 becomes
        // "0044".
        return "00" + String.valueOf(countryCode);
    }

    public String getPhoneNumber() {
        // Trimmed so stray spaces around the number do not reach validation or the request.
        return phoneEditText.getText().toString().trim();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating the button after the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    protected void hideKeyboard() {
        // The manager is looked up once and cached; if the service is unavailable the method does
        // nothing.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager == null) {
            return;
        }
        // All three fields are hidden in turn because the keyboard may belong to whichever one had
        // focus.
        inputMethodManager.hideSoftInputFromWindow(phoneEditText.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(verifyCodeEditText.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(pictureCodeEditText.getWindowToken(), 0);
    }
}
