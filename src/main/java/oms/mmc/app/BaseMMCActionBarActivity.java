/*
 * Wraps every content view in a vertical layout under a top bar whose left button goes back and
 * whose text follows the activity title. Both setContentView forms end in the View version, which
 * builds and wires the bar before handing the root to the platform.
 */
package oms.mmc.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import oms.mmc.widget.MMCTopBarView;

/**
 * 带顶部标题栏的 Activity：内容放在 MMCTopBarView 下方；左键返回，标题随 setTitle，
 * 右键由子类在 setupTopRightBottom 中设置。
 */
public class BaseMMCActionBarActivity extends AppCompatActivity {
    private MMCTopBarView topBarView;

    public Activity getActivity() {
        return this;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, so the layout root's own size attributes are not applied; the
        // View version gives it full width and the height left under the bar.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        topBarView = new MMCTopBarView(this);
        root.addView(topBarView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(root);
        topBarView.getLeftButton().setOnClickListener(v -> onBackPressed());
        CharSequence title = getTitle();
        topBarView.getTopTextView().setText(title);
        setupTopRightBottom(topBarView.getRightButton());
    }

    /**
     * Sets up the right button of the top bar (empty unless a subclass fills it).
     */
    protected void setupTopRightBottom(Button button) {
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // onTitleChanged can run before setContentView has built the bar, hence the null check.
        if (topBarView != null) topBarView.getTopTextView().setText(title);
    }
}
