package oms.mmc.fu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import oms.mmc.fu.R;
import oms.mmc.fu.bean.UserAmuletWishDataBean;
import oms.mmc.fu.databinding.ViewUserInfoEditSingleLabelBinding;

/**
 * One row of the wish form: a caption and its value. The value is typed in, unless the row is
 * clicked for a picker (a click listener is set), then it is shown as text.
 */
public class UserInfoEditSingleLabelView extends LinearLayout {

    private final ViewUserInfoEditSingleLabelBinding binding;

    public UserInfoEditSingleLabelView(Context context) {
        this(context, null);
    }

    public UserInfoEditSingleLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.view_user_info_edit_single_label, this);
        binding = ViewUserInfoEditSingleLabelBinding.bind(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserInfoEditSingleLabelView);
        binding.titleView.setText(a.getString(R.styleable.UserInfoEditSingleLabelView_fyLabelTitle));
        a.recycle();
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
        binding.editValue.setVisibility(GONE);
        binding.valueView.setVisibility(VISIBLE);
        binding.valueView.setOnClickListener(l);
    }

    public void setImeAction(int action) {
        binding.editValue.setImeOptions(action);
    }

    public void setMaxLength(int length) {
        binding.editValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setValue(String value) {
        binding.editValue.setText(value);
        binding.valueView.setText(value);
    }

    /** The value shown: typed text, or the picked value. */
    public String getValueStr() {
        CharSequence text = binding.editValue.getVisibility() == VISIBLE
                ? binding.editValue.getText() : binding.valueView.getText();
        return text == null ? "" : text.toString().trim();
    }

    /** Takes the caption and value of an extra field; hidden when the charm has none. */
    public void setByExtraInfoParams(UserAmuletWishDataBean.ExtraInfoParams params) {
        if (params == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        binding.titleView.setText(params.getTitle());
        setValue(params.getValue());
    }
}
