/*
 * Binds a top-bar layout's five child views (left and right containers, a status-height view, a
 * timer text and a title text) to final fields of one object. The static bind method finds each
 * child by id under an inflated root and returns the binding, or throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.velviria.chatroom.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

public final class ChatRoomActivityMianTopbarViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final View statusHeight;

    @NonNull
    public final AppCompatTextView timerText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Private; bind is the only caller, and it passes only views it has checked for null.
     */
    private ChatRoomActivityMianTopbarViewBinding(@NonNull View rootView,
                                                  @NonNull LinearLayout leftContainer,
                                                  @NonNull LinearLayout rightContainer,
                                                  @NonNull View statusHeight,
                                                  @NonNull AppCompatTextView timerText,
                                                  @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.statusHeight = statusHeight;
        this.timerText = timerText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomActivityMianTopbarViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; id then holds the missing view's id.
        int id;
        missingId:
        {
            id = R.id.vTopBarLeftContainer;
            LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftContainer == null) {
                break missingId;
            }

            id = R.id.vTopBarRightContainer;
            LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.vTopBarStatusHeight;
            View statusHeight = ViewBindings.findChildViewById(rootView, id);
            if (statusHeight == null) {
                break missingId;
            }

            id = R.id.vTopBarTimer;
            AppCompatTextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.vTopBarTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ChatRoomActivityMianTopbarViewBinding(rootView, leftContainer, rightContainer,
                    statusHeight, timerText, titleText);
        }
        // Reached only by a break from the block above; the failing id is converted to its
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
