package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture of one charm inside a SingleFuEffectView.
 */
public class FuView extends AppCompatImageView {

    public FuView(Context context) {
        super(context);
    }

    public FuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
