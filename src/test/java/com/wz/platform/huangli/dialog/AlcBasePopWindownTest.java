/*
 * Checks that dismissing an AlcBasePopWindown, built from a shown PopupWindow, its content view
 * and an animation, closes the PopupWindow and leaves that animation set on the view. An empty
 * anonymous subclass is used to create the instance.
 */
package com.wz.platform.huangli.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlcBasePopWindownTest {

    @Test
    public void dismissClosesThePopupAndAnimatesItsView() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View view = new View(activity);
        PopupWindow popupWindow = new PopupWindow(view, 100, 100);
        // The popup is shown first, so the later isShowing check shows that dismiss closed it.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        Animation animation = new AlphaAnimation(1f, 0f);
        AlcBasePopWindown popWindow = new AlcBasePopWindown(popupWindow, view, animation) {
        };

        popWindow.dismiss();

        assertFalse(popupWindow.isShowing());
        // assertSame checks identity: the very animation passed in must be the view's current
        // animation.
        assertSame(animation, view.getAnimation());
    }
}
