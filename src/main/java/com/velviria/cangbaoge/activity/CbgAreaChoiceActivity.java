package com.velviria.cangbaoge.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.base.CbgBaseActivity;

/**
 * Picks the delivery area: province, city and district; done returns them with their joined text
 * ("area") to the caller.
 */
public class CbgAreaChoiceActivity extends CbgBaseActivity {

    private EditText provinceEdit;
    private EditText cityEdit;
    private EditText districtEdit;

    @Override
    public void initView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad * 2, pad, pad);
        TextView title = new TextView(this);
        title.setText(R.string.cbg_area_title);
        title.setTextSize(18);
        root.addView(title);
        provinceEdit = field(root, R.string.cbg_area_province);
        cityEdit = field(root, R.string.cbg_area_city);
        districtEdit = field(root, R.string.cbg_area_district);
        Button done = new Button(this);
        done.setText(R.string.cbg_wish_done);
        done.setOnClickListener(v -> commit());
        root.addView(done);
        setContentView(root);
    }

    private EditText field(LinearLayout root, int hint) {
        EditText edit = new EditText(this);
        edit.setHint(hint);
        root.addView(edit);
        return edit;
    }

    private void commit() {
        String province = provinceEdit.getText().toString().trim();
        String city = cityEdit.getText().toString().trim();
        String district = districtEdit.getText().toString().trim();
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
            cityEdit.setError(getString(R.string.cbg_area_required));
            return;
        }
        Intent data = new Intent()
                .putExtra("country", "中国")
                .putExtra("province", province)
                .putExtra("city", city)
                .putExtra("district", district)
                .putExtra("area", province + city + district);
        setResult(RESULT_OK, data);
        finish();
    }
}
