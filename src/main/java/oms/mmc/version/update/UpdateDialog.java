/*
 * Shows the version-update prompt, with every text, size and listener taken from a Builder that
 * onCreate reads when the dialog is first shown. The Builder only collects values. build passes it
 * to the private constructor, and onCreate then lays out the window, fills or hides each text view
 * and wires the buttons. Whether the user can leave without updating depends on showCloseButton,
 * which both shows the close view and makes the dialog cancelable.
 */
package oms.mmc.version.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 版本更新对话框：标题、版本、更新内容、更新按钮和（非强制更新时的）关闭按钮。
 */
public class UpdateDialog extends Dialog {

    /**
     * Lets the host load a picture into the dialog's background view.
     */
    public interface BackgroundLoadListener {
        void onLoadBackground(ImageView background);
    }

    /**
     * The same Builder object is kept, so changing it after build but before the dialog is first
     * shown still changes what onCreate displays.
     */
    private final Builder builder;

    private UpdateDialog(Builder builder) {
        super(builder.context, oms.mmc.R.style.OMSMMCDialog);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.update_dialog);
        // When the close button is hidden, the back key and outside taps can't dismiss the dialog
        // either.
        setCancelable(builder.showCloseButton);
        float density = getContext().getResources().getDisplayMetrics().density;
        Window window = getWindow();
        if (window != null) {
            // width is in dp and scaled by screen density: the default 305 at density 2.0 gives
            // 610 px, while the height follows the content.
            window.setLayout((int) (builder.width * density), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ImageView background = findViewById(R.id.update_dialog_background);
        if (builder.backgroundLoadListener != null) {
            // Called before the texts are set; the host gets the view and loads the picture
            // itself, and with no listener the view keeps its layout default.
            builder.backgroundLoadListener.onLoadBackground(background);
        }
        ((TextView) findViewById(R.id.update_dialog_title)).setText(builder.title);
        TextView version = findViewById(R.id.update_dialog_version);
        // An empty or null version line removes the view from layout instead of leaving a blank
        // row.
        if (TextUtils.isEmpty(builder.versionDescription)) {
            version.setVisibility(View.GONE);
        } else {
            version.setText(builder.versionDescription);
        }
        ((TextView) findViewById(R.id.update_dialog_content)).setText(builder.updateContent);
        TextView description = findViewById(R.id.update_dialog_description);
        if (TextUtils.isEmpty(builder.description)) {
            description.setVisibility(View.GONE);
        } else {
            description.setText(builder.description);
        }
        Button update = findViewById(R.id.update_dialog_button);
        update.setText(builder.buttonText);
        // The dialog adds no dismiss of its own, so the update and close listeners decide whether
        // it closes; a null listener leaves the button doing nothing.
        update.setOnClickListener(builder.updateListener);
        View close = findViewById(R.id.update_dialog_close);
        close.setVisibility(builder.showCloseButton ? View.VISIBLE : View.GONE);
        close.setOnClickListener(builder.closeListener);
    }

    /**
     * Fluent setters each store one value and return the builder; nothing is checked until
     * onCreate uses the values.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String buttonText;
        private int versionCode;
        private String versionDescription;
        private int silentFlag;
        private String updateContent;
        private boolean showCloseButton = true;
        private int themeResId;
        private String description;
        /**
         * The 305 by 411 defaults match UpdateInfoModel's width and height defaults.
         */
        private int width = 305;
        private int height = 411;
        private BackgroundLoadListener backgroundLoadListener;
        private View.OnClickListener updateListener;
        private View.OnClickListener closeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder versionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder versionDescription(String versionDescription) {
            this.versionDescription = versionDescription;
            return this;
        }

        public Builder silentFlag(int silentFlag) {
            this.silentFlag = silentFlag;
            return this;
        }

        public Builder updateContent(String updateContent) {
            this.updateContent = updateContent;
            return this;
        }

        public Builder showCloseButton(boolean showCloseButton) {
            this.showCloseButton = showCloseButton;
            return this;
        }

        /** The server's dialog theme type. */
        public Builder themeResId(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        /** Width in dp. */
        public Builder width(int width) {
            this.width = width;
            return this;
        }

        /** Height in dp. */
        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder backgroundLoadListener(BackgroundLoadListener listener) {
            this.backgroundLoadListener = listener;
            return this;
        }

        public Builder setUpdateListener(View.OnClickListener listener) {
            this.updateListener = listener;
            return this;
        }

        public Builder setCloseListener(View.OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }

        public UpdateDialog build() {
            return new UpdateDialog(this);
        }
    }
}
