/*
 * Builds a wish form in code over the ShengPin passed in the "shengpin" extra. On done it sends
 * that same object back as the result under the same key. initView must run before commit, because
 * it sets the goods and both fields.
 */
package com.velviria.cangbaoge.writewish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.base.CbgBaseActivity;
import com.velviria.cangbaoge.model.bean.ShengPin;

/**
 * The wish made on an owned goods: name and wish text (kept when updating); done returns the goods
 * with its wish to the caller.
 */
public class CbgWishActivity extends CbgBaseActivity {

    private ShengPin shengPin;
    private EditText nameEdit;
    private EditText contentEdit;

    @Override
    public void initView() {
        // Without the extra, a blank ShengPin is edited, so commit still returns a goods.
        shengPin = (ShengPin) getIntent().getSerializableExtra("shengpin");
        if (shengPin == null) {
            shengPin = new ShengPin();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad * 2, pad, pad);
        TextView title = new TextView(this);
        title.setText(R.string.cbg_wish_title);
        title.setTextSize(18);
        root.addView(title);
        nameEdit = new EditText(this);
        nameEdit.setHint(R.string.cbg_wish_name);
        root.addView(nameEdit);
        contentEdit = new EditText(this);
        contentEdit.setHint(R.string.cbg_wish_content);
        root.addView(contentEdit);
        // Only an update pre-fills the fields with the goods' current wish, and a new wish starts
        // empty.
        if (getIntent().getBooleanExtra("isupdate", false)) {
            nameEdit.setText(shengPin.getWish_name());
            contentEdit.setText(shengPin.getWish_content());
        }
        Button done = new Button(this);
        done.setText(R.string.cbg_wish_done);
        done.setOnClickListener(v -> commit());
        root.addView(done);
        setContentView(root);
    }

    private void commit() {
        String name = nameEdit.getText().toString().trim();
        String content = contentEdit.getText().toString().trim();
        // Both fields must hold text after trimming. The error is shown on the name field even
        // when only the content is empty, and the goods is left unchanged.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(content)) {
            nameEdit.setError(getString(R.string.cbg_wish_required));
            return;
        }
        shengPin.setWish_name(name);
        shengPin.setWish_content(content);
        // Any accepted wish is marked with the status "normal".
        shengPin.setWish_status("normal");
        setResult(RESULT_OK, new Intent().putExtra("shengpin", shengPin));
        finish();
    }
}
