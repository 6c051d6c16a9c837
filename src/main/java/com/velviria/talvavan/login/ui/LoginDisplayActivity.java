/*
 * A single activity that hosts any login page fragment. Callers go through the static start
 * methods, which put the fragment class and its argument Bundle into the Intent. onCreate then
 * builds that fragment by reflection and places it in the container, whose top padding follows the
 * status bar. Back presses go first to a BaseLoginFragment page, which can consume them, and
 * activity results are forwarded to whatever fragment fills the container.
 */
package com.velviria.talvavan.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;

import oms.mmc.app.fragment.BaseFragmentActivity;

/**
 * Hosts one login-library page: the fragment class comes in the extra "display_fragment_clazz"
 * and its arguments in "display_fragment_data" (an empty Bundle when none were given). Results of
 * activities the page starts are handed to the page.
 */
public class LoginDisplayActivity extends BaseFragmentActivity {

    public static void startFragment(Context context, Class<?> clazz) {
        // Null extras are replaced by an empty Bundle in onCreate, so the page always gets
        // arguments.
        startFragmentWithExtras(context, clazz, null);
    }

    public static void startFragmentWithExtras(Context context, Class<?> clazz, Bundle extras) {
        Intent intent = createIntent(context, clazz, extras);
        // Starting an activity from a non-Activity context, such as the Application, requires
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startFragmentForResult(Activity activity, Class<?> clazz, Bundle extras, int requestCode) {
        activity.startActivityForResult(createIntent(activity, clazz, extras), requestCode);
    }

    private static Intent createIntent(Context context, Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(context, LoginDisplayActivity.class);
        intent.putExtra("display_fragment_data", extras);
        // A Class object is Serializable, so the class itself travels in the extra and is read
        // back with getSerializableExtra.
        intent.putExtra("display_fragment_clazz", clazz);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.talvavan_login_display_activity);
        View container = findViewById(R.id.talvavan_login_display_container);
        setupTopBarEdgeInsets(container);
        if (savedInstanceState != null) {
            // The fragment manager brings the page back by itself.
            return;
        }
        Class<?> clazz = (Class<?>) getIntent().getSerializableExtra("display_fragment_clazz");
        Bundle data = getIntent().getBundleExtra("display_fragment_data");
        // Without a fragment class there is nothing to show, so the activity closes at once.
        if (clazz == null) {
            finish();
            return;
        }
        try {
            // The class must be a Fragment with an accessible no-arg constructor; otherwise
            // reflection or the cast throws, and the catch below closes the activity.
            Fragment fragment = (Fragment) clazz.getDeclaredConstructor().newInstance();
            fragment.setArguments(data != null ? data : new Bundle());
            // commitNow attaches the fragment synchronously, so findFragmentById already finds it
            // when back presses or results arrive.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.talvavan_login_display_container, fragment)
                    .commitNow();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Keeps the page below the status bar: the bar's height becomes the view's top padding.
     */
    protected void setupTopBarEdgeInsets(View topBarView) {
        if (topBarView == null) {
            return;
        }
        // Runs each time insets are dispatched, replacing only the top padding with the status bar
        // height while keeping the other three sides. It returns the insets unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(topBarView, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            v.setPadding(v.getPaddingLeft(), bars.top, v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.talvavan_login_display_container);
        // A BaseLoginFragment that returns true has handled back itself, and the activity stays
        // open; any other page, or a false result, falls through to the default finish.
        if (fragment instanceof BaseLoginFragment && ((BaseLoginFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed by hand to the fragment in the container, so a page receives the
        // results of activities started through this activity.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.talvavan_login_display_container);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
