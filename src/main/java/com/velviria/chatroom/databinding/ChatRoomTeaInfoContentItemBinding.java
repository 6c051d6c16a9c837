package com.velviria.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.chatroom.R;

/**
 * Binds the teacher info content row: the edit icon, the intro text and the guarantee image.
 */
public final class ChatRoomTeaInfoContentItemBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView introText;

    @NonNull
    public final ImageView vTeaInfoEditIcon;

    @NonNull
    public final ImageView vTeaInfoGuaranteeImg;

    private ChatRoomTeaInfoContentItemBinding(@NonNull View rootView, @NonNull TextView introText,
                                              @NonNull ImageView vTeaInfoEditIcon,
                                              @NonNull ImageView vTeaInfoGuaranteeImg) {
        this.rootView = rootView;
        this.introText = introText;
        this.vTeaInfoEditIcon = vTeaInfoEditIcon;
        this.vTeaInfoGuaranteeImg = vTeaInfoGuaranteeImg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomTeaInfoContentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_room_tea_info_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomTeaInfoContentItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.introText;
            TextView introText = ViewBindings.findChildViewById(rootView, id);
            if (introText == null) {
                break missingId;
            }

            id = R.id.vTeaInfoEditIcon;
            ImageView vTeaInfoEditIcon = ViewBindings.findChildViewById(rootView, id);
            if (vTeaInfoEditIcon == null) {
                break missingId;
            }

            id = R.id.vTeaInfoGuaranteeImg;
            ImageView vTeaInfoGuaranteeImg = ViewBindings.findChildViewById(rootView, id);
            if (vTeaInfoGuaranteeImg == null) {
                break missingId;
            }

            return new ChatRoomTeaInfoContentItemBinding(rootView, introText, vTeaInfoEditIcon,
                    vTeaInfoGuaranteeImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
