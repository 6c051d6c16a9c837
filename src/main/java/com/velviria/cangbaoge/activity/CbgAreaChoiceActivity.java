/*
 * Two-level area picker built in code, with a title above a ListView. initView parses the whole
 * area file once into provinces and shows their names. province stays null at the top level and
 * holds the chosen province while its cities are shown; onPick and onBackPressed both branch on
 * it. Picking a city returns RESULT_OK with the names, a fixed country, an empty district and the
 * city id, then finishes.
 */
package com.velviria.cangbaoge.activity;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.base.CbgBaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks the delivery area from the area list (res/raw/cbg_area.json: provinces, each with its cities): a
 * province, then one of its cities. The picked city goes back to the caller as country, province, city,
 * district (none at this depth) and area (the city's id).
 */
public class CbgAreaChoiceActivity extends CbgBaseActivity {

    /**
     * The whole parsed list, empty when the raw file cannot be read or parsed.
     */
    private JSONArray provinces;
    /**
     * null means the province list is showing; non-null means that province's cities are showing.
     */
    private JSONObject province;
    private TextView title;
    private ListView list;

    @Override
    public void initView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels. For example, at density 2, pad is 32 px and the top padding is
        // 64 px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad * 2, pad, pad);
        title = new TextView(this);
        title.setTextSize(18);
        root.addView(title);
        list = new ListView(this);
        list.setOnItemClickListener((parent, view, position, id) -> onPick(position));
        // Zero height with weight 1 makes the list fill all the space below the title.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        provinces = readAreas();
        showProvinces();
    }

    private JSONArray readAreas() {
        try (InputStream in = getResources().openRawResource(R.raw.cbg_area)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at end of stream, and the loop stops on any non-positive count.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Decoded as UTF-8 only after all bytes are read, so multi-byte characters split
            // across buffers stay intact.
            return new JSONArray(out.toString(StandardCharsets.UTF_8.name()));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            // The empty fallback shows an empty list instead of crashing.
            return new JSONArray();
        }
    }

    private void showProvinces() {
        province = null;
        title.setText(R.string.cbg_area_title);
        show(provinces);
    }

    private void show(JSONArray areas) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < areas.length(); i++) {
            // Names are added in array order, so a ListView position equals the array index that
            // onPick uses. A missing name shows as an empty row.
            names.add(areas.optJSONObject(i).optString("name"));
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    private void onPick(int position) {
        if (province == null) {
            // The tapped position indexes provinces directly because show listed them in order.
            province = provinces.optJSONObject(position);
            title.setText(province.optString("name"));
            show(province.optJSONArray("cities"));
            return;
        }
        // Second level: position indexes the same cities array that show listed.
        JSONObject city = province.optJSONArray("cities").optJSONObject(position);
        // area carries the numeric city id, which is 0 when the id is absent because of optInt.
        Intent data = new Intent()
                .putExtra("country", "中国")
                .putExtra("province", province.optString("name"))
                .putExtra("city", city.optString("name"))
                .putExtra("district", "")
                .putExtra("area", city.optInt("id"));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back from a province's cities returns to the provinces.
        if (province != null) {
            // Clears province and shows the provinces again instead of closing.
            showProvinces();
            return;
        }
        super.onBackPressed();
    }
}
