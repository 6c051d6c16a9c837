/*
 * Collects the tab layout, top bar and ViewPager2 of a layout into one object with final fields.
 * bind takes an already-inflated root, looks up each child by id, and returns the binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.velviria.chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.chatroom.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ChatRoomActivityOrderManagerBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TopBarView topBarView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private; only bind constructs instances, and only after all three lookups have succeeded.
     */
    private ChatRoomActivityOrderManagerBinding(@NonNull View rootView,
                                                @NonNull TabLayout tabLayout,
                                                @NonNull TopBarView topBarView,
                                                @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.topBarView = topBarView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomActivityOrderManagerBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then holds the missing view's id.
        int id;
        missingId:
        {
            id = R.id.vTabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vTopBarView;
            TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }

            id = R.id.vViewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ChatRoomActivityOrderManagerBinding(rootView, tabLayout, topBarView,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
