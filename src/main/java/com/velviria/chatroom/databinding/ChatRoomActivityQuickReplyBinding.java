/*
 * Binds a layout whose root is a ConstraintLayout holding a top bar, a RecyclerView and two text
 * views. inflate builds the layout from its resource and hands the root to bind. bind looks up
 * each child by id and returns a binding whose getRoot is typed as ConstraintLayout, or throws a
 * NullPointerException naming the first missing id.
 */
package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

import oms.mmc.fastlist.view.TopBarView;

public final class ChatRoomActivityQuickReplyBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout because bind casts the root to that class, so getRoot can return
     * it without another cast.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView addText;

    @NonNull
    public final RecyclerView replyRecyclerView;

    @NonNull
    public final AppCompatTextView tipText;

    @NonNull
    public final TopBarView topBarView;

    private ChatRoomActivityQuickReplyBinding(@NonNull ConstraintLayout rootLayout,
                                              @NonNull AppCompatTextView addText,
                                              @NonNull RecyclerView replyRecyclerView,
                                              @NonNull AppCompatTextView tipText,
                                              @NonNull TopBarView topBarView) {
        this.rootLayout = rootLayout;
        this.addText = addText;
        this.replyRecyclerView = replyRecyclerView;
        this.tipText = tipText;
        this.topBarView = topBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ChatRoomActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false and adds the view itself when attachToParent is
     * true. This way bind always receives the inflated layout root, whereas LayoutInflater would
     * return the parent if asked to attach. When attachToParent is true, parent must be non-null
     * because addView is called on it.
     */
    @NonNull
    public static ChatRoomActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_room_activity_quick_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomActivityQuickReplyBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then holds the missing view's id.
        int id;
        missingId:
        {
            id = R.id.vQuickReplyAddTv;
            AppCompatTextView addText = ViewBindings.findChildViewById(rootView, id);
            if (addText == null) {
                break missingId;
            }

            id = R.id.vQuickReplyRv;
            RecyclerView replyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (replyRecyclerView == null) {
                break missingId;
            }

            id = R.id.vQuickReplyTipTv;
            AppCompatTextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.vTopBarView;
            TopBarView topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }

            return new ChatRoomActivityQuickReplyBinding((ConstraintLayout) rootView, addText,
                    replyRecyclerView, tipText, topBarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
