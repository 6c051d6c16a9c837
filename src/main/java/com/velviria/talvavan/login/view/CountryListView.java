/*
 * A ListView of plain text rows. setItems wraps the names in an ArrayAdapter with the platform's
 * one-line row layout, and setItemClick passes the click listener straight through, so the
 * position a listener receives is the index in the names array.
 */
package com.velviria.talvavan.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The list of countries the area-code popup shows; one row per name.
 */
public class CountryListView extends ListView {

    public CountryListView(Context context) {
        super(context);
    }

    public CountryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountryListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setItemClick(AdapterView.OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public void setItems(String[] names) {
        // Each call builds a new adapter, so the rows are replaced rather than appended.
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }
}
