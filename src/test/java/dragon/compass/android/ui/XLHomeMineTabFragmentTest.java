/*
 * Hosts the mine tab in a SupportActivity and checks its first view state. StandInServer starts
 * before each test and stops after it. With no sign-in step in the test, the sign-in entry must be
 * visible and the user-name view must be gone.
 */
package dragon.compass.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;



import dragon.compass.android.R;
import dragon.compass.android.ui.fragment.XLHomeMineTabFragment;
import me.yokeyword.fragmentation.SupportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class XLHomeMineTabFragmentTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void mineTabLoggedOutShowsTheSignInEntry() {
        // setup() takes the activity through create, start and resume, so its fragment manager
        // accepts a transaction.
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        XLHomeMineTabFragment fragment = new XLHomeMineTabFragment();
        // commitNow attaches the fragment at once, so requireView() below has a view to return.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the tasks posted to the main looper while the fragment started, so the visibilities
        // checked are the settled ones.
        shadowOf(Looper.getMainLooper()).idle();

        View root = fragment.requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.HomeMe_ivGoToLogin).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.HomeMe_ivUserName).getVisibility());
    }
}
