/*
 * Lists the user's lit lamps from the mine endpoint, showing each one's name and the date its
 * burning ends, with a detail button that passes the lamp to MDManager's click handler.
 */
package com.talvavan.mingdeng.fragment;

import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.talvavan.mingdeng.MDManager;
import com.talvavan.mingdeng.R;
import com.talvavan.mingdeng.model.MyLampModel;
import com.talvavan.mingdeng.util.HttpManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 供灯阁: the lamps the user has lit, until when each burns.
 */
public class MyFragment extends LampListFragment<MyLampModel> {

    @Override
    void load() {
        HttpManager.getMyLamps(getContext(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                showItems(response.body(), MyLampModel.class);
            }
        });
    }

    /**
     * Public reload; it reruns the same request and replaces the list when the answer arrives.
     */
    public void refresh() {
        load();
    }

    @Override
    void bindItem(View view, MyLampModel item) {
        ((TextView) view.findViewById(R.id.mdItemName)).setText(item.getName());
        // expire_time counts seconds and Date wants milliseconds, so 86400 becomes 86400000, one
        // day after the epoch; the date is written in the default time zone and locale.
        String until = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(item.getExpire_time() * 1000L));
        ((TextView) view.findViewById(R.id.mdItemDesc)).setText(getString(R.string.md_burn_until, until));
        TextView action = view.findViewById(R.id.mdItemAction);
        action.setText(R.string.md_detail);
        action.setOnClickListener(v -> {
            MDManager.MDClickHandler handler = MDManager.getInstance().getClickHandler();
            if (handler != null) {
                // Gets the view's context, a null second argument and this row's lamp.
                handler.onLampItemClick(v.getContext(), null, item);
            }
        });
    }
}
