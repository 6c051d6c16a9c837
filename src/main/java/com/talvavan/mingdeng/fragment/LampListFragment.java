/*
 * Base for the lamp pages: inflates a list with an empty-state text, starts the subclass's load
 * once the view exists, and renders rows through the subclass's bindItem. Subclasses fetch in load
 * and hand the raw answer to showItems, which parses its "data" array into items, refreshes the
 * adapter and toggles the empty text.
 */
package com.talvavan.mingdeng.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvavan.mingdeng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of lamps read from the lamp service: a list, or an empty text when there are none.
 */
abstract class LampListFragment<T> extends Fragment {

    /**
     * Shared with the adapter; each showItems call clears and refills it.
     */
    protected final List<T> items = new ArrayList<>();
    private ListView listView;
    private TextView emptyView;
    /**
     * Rows come from md_item_lamp and are reused through convertView, so bindItem must set every
     * field it uses on each call.
     */
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Position serves as the id, so ids are not stable across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.md_item_lamp, parent, false);
            bindItem(view, items.get(position));
            return view;
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.md_fragment_lamp_list, container, false);
        listView = root.findViewById(R.id.mdLampList);
        emptyView = root.findViewById(R.id.mdLampEmpty);
        listView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a recreated view loads again.
        load();
    }

    abstract void load();

    abstract void bindItem(View view, T item);

    /**
     * Shows the "data" array of a lamp-service answer; an answer that isn't one leaves the list
     * empty.
     */
    void showItems(String body, Class<T> type) {
        // Cleared first, so a failed parse ends with an empty list rather than the old rows.
        items.clear();
        try {
            // A body that isn't a JSON object throws here and is caught; a missing or non-array
            // data leaves items empty.
            JsonObject root = JsonParser.parseString(body).getAsJsonObject();
            JsonElement data = root.get("data");
            if (data != null && data.isJsonArray()) {
                Gson gson = new Gson();
                JsonArray array = data.getAsJsonArray();
                for (JsonElement element : array) {
                    // Each element is mapped on its own; one Gson can't map throws and ends the
                    // loop, keeping the rows parsed before it.
                    items.add(gson.fromJson(element, type));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Before onCreateView has run, items are updated but no view is touched.
        if (listView == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        // The empty text shows whenever nothing was parsed, errors included.
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
