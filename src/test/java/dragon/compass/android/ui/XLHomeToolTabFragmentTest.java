/*
 * Checks the tools tab in two ways, with StandInServer running for each test. First, the tab is
 * hosted in a SupportActivity and must show the title "实用工具". Second, a block parsed with Gson,
 * whose flag is the view model's XLLP_TOOL_TAB_CLOTHES_GUIDE constant, must map to
 * XLToolTabClothesGuideBinder through getBinderClass.
 */
package dragon.compass.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;

import dragon.compass.android.R;
import dragon.compass.android.ui.adapter.XLToolTabClothesGuideBinder;
import dragon.compass.android.ui.fragment.XLHomeToolTabFragment;
import dragon.compass.android.viewmodel.XLHomeToolTabViewModel;
import kotlin.jvm.JvmClassMappingKt;
import me.yokeyword.fragmentation.SupportActivity;
import oms.mmc.repository.dto.model.AdBlockModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class XLHomeToolTabFragmentTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start(0);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void toolsTabOpensAndShowsTheClothesGuideBlock() {
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        XLHomeToolTabFragment fragment = new XLHomeToolTabFragment();
        // commitNow adds the fragment synchronously, so its view exists when the title is looked
        // up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling runs what the fragment posted during start-up, such as setting the top bar title,
        // before the text is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = fragment.requireView().findViewById(R.id.vTopBarTitle);
        assertEquals("实用工具", title.getText().toString());
        // The page's clothes-guide block is drawn by the tab's own binder.
        AdBlockModel block = new Gson().fromJson("{\"flag\":\"" + XLHomeToolTabViewModel.XLLP_TOOL_TAB_CLOTHES_GUIDE + "\"}", AdBlockModel.class);
        // getBinderClass returns a Kotlin class. getJavaClass turns it into a java.lang.Class,
        // since a KClass never equals a Class in assertEquals.
        assertEquals(XLToolTabClothesGuideBinder.class,
                JvmClassMappingKt.getJavaClass(new XLHomeToolTabViewModel().getBinderClass(block)));
    }
}
