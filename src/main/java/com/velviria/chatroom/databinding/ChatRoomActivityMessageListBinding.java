/*
 * Holds direct references to the views of a layout with a top bar, a tab strip, a ViewPager2 and
 * two unread-count text views, each with frame containers. The only way to get an instance is the
 * static bind method. It looks up every required child by id under a root that has already been
 * inflated, then either returns a binding holding all eight views or throws. The fields are final,
 * so callers read them directly instead of calling findViewById again.
 */
package com.velviria.chatroom.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.chatroom.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ChatRoomActivityMessageListBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which fulfils the ViewBinding contract. It is
     * the view passed to bind, not one of the children that bind looks up.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatTextView bountyChatUnreadCount;

    @NonNull
    public final FrameLayout bountyChatUnreadCountLayout;

    @NonNull
    public final FrameLayout bountyChatUnreadLayout;

    @NonNull
    public final AppCompatTextView bountyUnreadCount;

    @NonNull
    public final FrameLayout bountyUnreadCountLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TopBarView topBarView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private so that instances come only from bind, which calls it only after every lookup has
     * returned a non-null view.
     */
    private ChatRoomActivityMessageListBinding(@NonNull View rootView,
                                               @NonNull AppCompatTextView bountyChatUnreadCount,
                                               @NonNull FrameLayout bountyChatUnreadCountLayout,
                                               @NonNull FrameLayout bountyChatUnreadLayout,
                                               @NonNull AppCompatTextView bountyUnreadCount,
                                               @NonNull FrameLayout bountyUnreadCountLayout,
                                               @NonNull TabLayout tabLayout,
                                               @NonNull TopBarView topBarView,
                                               @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bountyChatUnreadCount = bountyChatUnreadCount;
        this.bountyChatUnreadCountLayout = bountyChatUnreadCountLayout;
        this.bountyChatUnreadLayout = bountyChatUnreadLayout;
        this.bountyUnreadCount = bountyUnreadCount;
        this.bountyUnreadCountLayout = bountyUnreadCountLayout;
        this.tabLayout = tabLayout;
        this.topBarView = topBarView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up the eight children in a fixed order and stops at the first one that is not found,
     * so the exception names only that id even when several are missing. For example, if both the
     * tab layout and the view pager were absent, the block breaks at vTabLayout and the message
     * names that id. findChildViewById searches beneath rootView, so a root inflated from another
     * layout fails on the first id that layout lacks.
     */
    @NonNull
    public static ChatRoomActivityMessageListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then holds the missing view's id.
        int id;
        missingId:
        {
            id = R.id.vBountyChatUnreadCount;
            AppCompatTextView bountyChatUnreadCount = ViewBindings.findChildViewById(rootView, id);
            if (bountyChatUnreadCount == null) {
                break missingId;
            }

            id = R.id.vBountyChatUnreadCountL;
            FrameLayout bountyChatUnreadCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (bountyChatUnreadCountLayout == null) {
                break missingId;
            }

            id = R.id.vBountyChatUnreadL;
            FrameLayout bountyChatUnreadLayout = ViewBindings.findChildViewById(rootView, id);
            if (bountyChatUnreadLayout == null) {
                break missingId;
            }

            id = R.id.vBountyUnreadCount;
            AppCompatTextView bountyUnreadCount = ViewBindings.findChildViewById(rootView, id);
            if (bountyUnreadCount == null) {
                break missingId;
            }

            id = R.id.vBountyUnreadCountL;
            FrameLayout bountyUnreadCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (bountyUnreadCountLayout == null) {
                break missingId;
            }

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

            return new ChatRoomActivityMessageListBinding(rootView, bountyChatUnreadCount,
                    bountyChatUnreadCountLayout, bountyChatUnreadLayout, bountyUnreadCount,
                    bountyUnreadCountLayout, tabLayout, topBarView, viewPager);
        }
        // Reached only through a break. The failing id is turned into its resource name, so the
        // message shows a readable id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
