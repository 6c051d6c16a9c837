/*
 * Checks ServiceManager's lookup. With no VIP service registered, the getter returns null. A ZiWei
 * service class registered by type is created once and initialised with a context. It is then
 * returned as the same object from both getInstance() and the static instance field.
 */
package com.wz.platform.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.bean.HePanRelation;

import com.wz.platform.service.modules.ZiWeiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {

    /** A module's provider as ARouter would create it: no-arg constructor, then init(context). */
    public static class CountingZiWeiService implements ZiWeiService {
        /**
         * Counts constructor calls across all instances; because it is static, the test resets it
         * to 0 before registering.
         */
        static int created;
        /**
         * Set by init; a non-null value after lookup shows ServiceManager called init with a
         * context.
         */
        Context initContext;

        public CountingZiWeiService() {
            created++;
        }

        @Override
        public void init(Context context) {
            initContext = context;
        }

        @Override
        public void showZiWei(Context context, String name, String sex, Object year, Object month) {
        }

        @Override
        public void openHePanDetail(FragmentActivity activity, String recordId, HePanRelation relation,
                                    ContactArchive archive1, ContactArchive archive2) {
        }
    }

    @Test
    public void handsBackTheRegisteredServiceOnceInitialised() {
        ServiceManager manager = ServiceManager.getInstance();
        // the app's start registers no VIP service
        assertNull(manager.getVipService());

        // Reset because the static count would keep any earlier creations made in the same JVM.
        CountingZiWeiService.created = 0;
        ServiceManager.register(ZiWeiService.class, CountingZiWeiService.class);
        ZiWeiService first = manager.getZiWeiService();
        ZiWeiService second = ServiceManager.instance.getZiWeiService();

        assertSame(first, second);
        // One creation across two lookups shows the instance is kept after the first lookup and
        // not built again.
        assertEquals(1, CountingZiWeiService.created);
        assertNotNull(((CountingZiWeiService) first).initContext);
    }
}
