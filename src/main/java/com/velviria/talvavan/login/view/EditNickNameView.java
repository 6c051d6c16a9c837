/*
 * Wraps the inflated nickname EditText: setName fills it with the cursor at the end, getName
 * returns the trimmed text, and hideKeyboard closes the soft keyboard for the field's window.
 */
package com.velviria.talvavan.login.view;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.velviria.talvavan.login.R;

/**
 * The nickname input of the profile's rename dialog.
 */
public class EditNickNameView extends FrameLayout {
    private final EditText nameEdit;

    public EditNickNameView(Context context) {
        super(context);
        inflate(context, R.layout.talvavan_edit_nick_name_view, this);
        nameEdit = findViewById(R.id.talvavan_profile_nick_name_et);
    }

    public void setName(String name) {
        nameEdit.setText(name);
        // Selecting at the text length puts the cursor after the last character, ready for editing
        // at the end.
        nameEdit.setSelection(nameEdit.getText().length());
    }

    public String getName() {
        // The text is trimmed, so a name of only spaces reads back as an empty string.
        return nameEdit.getText().toString().trim();
    }

    public void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(nameEdit.getWindowToken(), 0);
        }
    }
}
