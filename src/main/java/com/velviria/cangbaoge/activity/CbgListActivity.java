/*
 * Builds a page in code as a vertical stack of a title, a hidden empty text and a list that takes
 * the rest of the height. Subclasses set the texts, give each row's text through rowText and may
 * handle taps in onRowClick; a tap at position n opens items.get(n).
 */
package com.velviria.cangbaoge.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velviria.cangbaoge.base.CbgBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop page that is a title and a list of rows (an empty text when there are none).
 */
abstract class CbgListActivity<T> extends CbgBaseActivity {

    protected final List<T> items = new ArrayList<>();
    protected ListView listView;
    protected TextView titleView;
    protected TextView emptyView;
    protected LinearLayout root;

    abstract String rowText(T item);

    /**
     * By default a tap does nothing, so a page that does not override this ignores taps.
     */
    void onRowClick(T item) {
    }

    @Override
    public void initView() {
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp as pixels: at density 2 this is 32, and the title then gets 64 on top.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        titleView = new TextView(this);
        titleView.setTextSize(18);
        titleView.setPadding(pad, pad * 2, pad, pad);
        root.addView(titleView);
        emptyView = new TextView(this);
        emptyView.setPadding(pad, pad, pad, pad);
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView);
        listView = new ListView(this);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        listView.setOnItemClickListener((parent, view, position, id) -> onRowClick(items.get(position)));
        setContentView(root);
    }

    void showItems(List<T> list) {
        items.clear();
        // A null list shows as empty, and the empty text appears.
        if (list != null) {
            items.addAll(list);
        }
        List<String> rows = new ArrayList<>();
        for (T item : items) {
            rows.add(rowText(item));
        }
        // Each call replaces the old adapter with a new one built from the current rows.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
