/*
 * A fixed-size, non-cancelable merit dialog offering amount choices split across two radio groups,
 * where checking one group clears the other so that at most one option is selected across both.
 * The commit button reads whichever group holds the selection, parses the chosen button's text as
 * an integer and passes it to the registered GongDeClickListener before dismissing. The close
 * button calls onClose and dismisses. Both actions go through the same listener, which must be set
 * via setClickListener for either button to do anything.
 */
package oms.mmc.fu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import oms.mmc.R;

/**
 * 功德弹窗
 *
 */
public class GongDeDialog extends Dialog implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Clicks are dispatched in onClick by comparing the clicked view's identity against these
     * stored references.
     */
    private View commitView;
    private View closeView;

    private RadioGroup topRadioGroup;
    private RadioGroup bottomRadioGroup;
    private GongDeClickListener clickListener;

    public GongDeDialog(@NonNull Context context) {
        this(context, R.style.OMSMMCTRANSLUCENTDialog);
    }

    public GongDeDialog(@NonNull Context context, int theme) {
        super(context, theme);
        initViews();
    }

    private void initViews() {
        // The content view must be set before findViewById below, or every lookup returns null.
        setContentView(oms.mmc.fu.R.layout.fy_layout_huafu_gongde);
        setWindowSize();
        // The dialog cannot be dismissed by back or an outside tap, so it closes only through the
        // commit and close buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        commitView = findViewById(oms.mmc.fu.R.id.fy_huafu_gongde_commit);
        commitView.setOnClickListener(this);

        closeView = findViewById(oms.mmc.fu.R.id.fy_huafu_gongde_close);
        closeView.setOnClickListener(this);

        topRadioGroup = findViewById(oms.mmc.fu.R.id.fy_huafu_gongde_top);
        bottomRadioGroup = findViewById(oms.mmc.fu.R.id.fy_huafu_gongde_bottom);
        topRadioGroup.setOnCheckedChangeListener(this);
        bottomRadioGroup.setOnCheckedChangeListener(this);
    }

    private void setWindowSize() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        Window dialogWindow = getWindow();
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window is screen height minus 180 px and full width, shifted down 20 px; on a 1920
        // px tall screen the height is 1740.
        lp.height = height - 180;
        lp.width = width;
        lp.y = 20;
        dialogWindow.setAttributes(lp);
    }

    public void setClickListener(GongDeClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The group being cleared has its listener detached first, because clearCheck fires
        // onCheckedChanged on it, which would otherwise clear the group that was just checked.
        if (group == topRadioGroup) {
            //选中
            bottomRadioGroup.setOnCheckedChangeListener(null);
            bottomRadioGroup.clearCheck();
            bottomRadioGroup.setOnCheckedChangeListener(this);

        } else if (group == bottomRadioGroup) {
            //选中
            topRadioGroup.setOnCheckedChangeListener(null);
            topRadioGroup.clearCheck();
            topRadioGroup.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == commitView) {
            int topId = topRadioGroup.getCheckedRadioButtonId();
            int bottomId = bottomRadioGroup.getCheckedRadioButtonId();
            // The top group's selection wins; it falls back to the bottom group only when the top
            // returns -1, meaning nothing is checked there.
            RadioButton selectButton = findViewById((topId == -1 ? bottomId : topId));
            if (clickListener != null && selectButton != null) {
                // The button's label is parsed as the count, so each option's text must be a plain
                // integer.
                clickListener.onCommit(Integer.parseInt(selectButton.getText().toString()));
                dismiss();
            }
        } else if (v == closeView) {
            if (clickListener != null) {
                clickListener.onClose();
                dismiss();
            }
        }
    }


    public interface GongDeClickListener {

        /**
         * Receives the integer parsed from the selected option's label.
         */
        void onCommit(int count);

        void onClose();
    }
}
