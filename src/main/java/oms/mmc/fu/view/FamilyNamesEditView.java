package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The family members' names, typed separated by spaces; stored separated by "|".
 */
public class FamilyNamesEditView extends AppCompatEditText {

    public FamilyNamesEditView(Context context) {
        super(context);
    }

    public FamilyNamesEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOriginNameInfo(String names) {
        setText(names.replace("|", " "));
    }

    /** The names as typed, separated by single spaces. */
    @Override
    public String toString() {
        return getText() == null ? "" : getText().toString().trim().replaceAll("\\s+", " ");
    }
}
