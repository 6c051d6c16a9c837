/*
 * A themed alert dialog with a title, a message area and up to three buttons, all built from a
 * fixed layout in the constructor. Callers set text and buttons, may swap the content area for
 * their own view, then call show. Every button tap and every cancel goes to one OnAlertListener,
 * with a cancel reported as a left click. Once custom content replaces the default view,
 * setMessage throws.
 */
package oms.mmc.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import oms.mmc.R;

public class MMCAlertDialog extends Dialog implements DialogInterface.OnCancelListener, View.OnClickListener {
    private OnAlertListener alertListener = null;
    private FrameLayout contentLayout = null;
    private TextView titleText = null;
    private TextView messageText = null;
    private Button leftButton = null;
    private Button neutralButton = null;
    private Button rightButton = null;
    /**
     * Stays true until setCustomView replaces the content area; setMessage refuses to run once it
     * is false.
     */
    private boolean defaultContentView = true;

    /**
     * Caller-owned data; the dialog only stores and returns it.
     */
    private Object tag = null;

    public MMCAlertDialog(Context context) {
        this(context, R.style.OMSMMCDialog);
    }

    /**
     * 设置消息文字，仅在使用默认布局时可用
     */
    public MMCAlertDialog setMessage(CharSequence msg) {
        // Throws a RuntimeException once setCustomView or setCustomLayout has run.
        if (defaultContentView == true) {
            messageText.setText(msg);
        } else {
            throw new RuntimeException("You have been changed the default ContentView.");
        }

        return this;
    }

    public Button getRightButton() {
        return rightButton;
    }

    public void setCustomLayout(int customLayout) {
        // Inflated without a parent, then placed in the content area through setCustomView.
        View layout = getLayoutInflater().inflate(customLayout, null);
        setCustomView(layout);
    }

    public View getContentView() {
        return contentLayout;
    }

    public void setButtons(CharSequence right, CharSequence neutral, CharSequence left, OnAlertListener listener) {
        // Replaces any earlier listener. A null or empty text hides that button, so the same call
        // can show one, two or three buttons.
        this.alertListener = listener;
        if (TextUtils.isEmpty(neutral)) {
            neutralButton.setVisibility(View.GONE);
        } else {
            neutralButton.setVisibility(View.VISIBLE);
            neutralButton.setText(neutral);
        }

        if (TextUtils.isEmpty(left)) {
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(left);
        }

        if (TextUtils.isEmpty(right)) {
            rightButton.setVisibility(View.GONE);
        } else {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(right);
        }
    }

    /**
     * 设置按钮
     *
     * @param right    右侧按钮文字资源，为0时不显示
     * @param left     左侧按钮文字资源，为0时不显示
     * @param listener 按钮点击监听
     */
    public void setTwoButtonsByRes(int right, int left, OnAlertListener listener) {
        // A neutral resource of 0 hides the middle button.
        setButtonsByRes(right, 0, left, listener);
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setCustomView(View customLayout) {
        // Clears the content area before adding, so each call replaces the earlier view.
        contentLayout.removeAllViews();
        contentLayout.addView(customLayout);
        defaultContentView = false;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // A cancel is reported as a left click with a null view, so onLeftClick must handle null.
        if (alertListener != null) {
            alertListener.onLeftClick(null);
        }

    }

    @Override
    public final void onClick(View v) {
        // Taps are ignored until setButtons or setButtonsByRes supplies a listener.
        if (alertListener == null) {
            return;
        }

        if (v.getId() == R.id.g_alertdialog_left_btn) {
            alertListener.onLeftClick(v);
        } else if (v.getId() == R.id.g_alertdialog_neutral_btn) {
            alertListener.onNeutralClick(v);
        } else if (v.getId() == R.id.g_alertdialog_right_btn) {
            alertListener.onRightClick(v);
        }
    }

    /**
     * 显示这个MMCAlertDialog
     */
    @Override
    public final void show() {
        // An empty title is hidden just before showing, so the dialog has no blank title row.
        if (TextUtils.isEmpty(titleText.getText())) {
            titleText.setVisibility(View.GONE);
        }
        super.show();
    }

    /**
     * 设置按钮
     *
     * @param right    右侧按钮文字资源，为0时不显示
     * @param neutral  中间按钮文字资源，为0时不显示
     * @param left     左侧按钮文字资源，为0时不显示
     * @param listener 按钮点击监听
     */
    public void setButtonsByRes(int right, int neutral, int left, OnAlertListener listener) {
        Resources res = getContext().getResources();
        // A resource id of 0 becomes an empty string, which setButtons turns into a hidden button.
        CharSequence ccRight = right != 0 ? res.getString(right) : "";
        CharSequence ccNeutral = neutral != 0 ? res.getString(neutral) : "";
        CharSequence ccLeft = left != 0 ? res.getString(left) : "";
        setButtons(ccRight, ccNeutral, ccLeft, listener);
    }

    public Button getLeftButton() {
        return leftButton;
    }

    /**
     * Both constructors end here: it inflates the alert layout, finds the title, message, content
     * area and three buttons, and routes their clicks and the dialog's cancel to this object.
     */
    public MMCAlertDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.oms_mmc_dialog_alert);

        contentLayout = findViewById(R.id.g_alertdialog_content_layout);
        titleText = findViewById(R.id.g_alertdialog_title_text);
        messageText = findViewById(R.id.g_alertdialog_message_text);
        leftButton = findViewById(R.id.g_alertdialog_left_btn);
        neutralButton = findViewById(R.id.g_alertdialog_neutral_btn);
        rightButton = findViewById(R.id.g_alertdialog_right_btn);

        leftButton.setOnClickListener(this);
        neutralButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        setOnCancelListener(this);
    }

    /**
     * 用于统一监听{@link MMCAlertDialog}左、中、右三个按钮的点击处理
     */
    public static interface OnAlertListener {
        /**
         * 右侧的按钮点击时的响应，一般为“确认、删除”等
         *
         * @param button 右侧的按钮对象
         */
        public void onRightClick(View button);

        /**
         * 中间的按钮点击时的响应，一般为“保存并结束、退出”等
         *
         * @param button 中部的按钮对象
         */
        public void onNeutralClick(View button);

        /**
         * 左侧的按钮点击时的响应，一般为“取消、放弃”等
         *
         * @param button 左侧的按钮对象，若返回事件将为null
         */
        public void onLeftClick(View button);
    }
}
