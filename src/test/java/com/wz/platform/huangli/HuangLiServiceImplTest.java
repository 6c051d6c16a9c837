/*
 * Gets the HuangLiService from ServiceManager and checks that it builds a MahJongCompassView for
 * an activity, that setViewPadding and resetView complete on that view without throwing, and that
 * its settlement is titled huangli_zeri. MMKV is initialised first, before the service or the view
 * is created.
 */
package com.wz.platform.huangli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tencent.mmkv.MMKV;
import com.wz.platform.huangli.view.MahJongCompassView;
import com.wz.platform.service.ServiceManager;
import com.wz.platform.service.modules.HuangLiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.appcompat.app.AppCompatActivity;

@RunWith(RobolectricTestRunner.class)
public class HuangLiServiceImplTest {

    @Test
    public void theServiceMakesTheMahjongCompassAndTheZeRiSettlement() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        HuangLiService service = ServiceManager.getInstance().getHuangLiService();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        View view = service.createView(activity);
        assertTrue(view instanceof MahJongCompassView);
        // Padding and reset carry no assertions; the test only requires both calls to complete on
        // the created view.
        service.setViewPadding(view, 2);
        service.resetView(view);

        assertEquals("huangli_zeri", service.getHuangLiSettlement().getTitle());
    }
}
