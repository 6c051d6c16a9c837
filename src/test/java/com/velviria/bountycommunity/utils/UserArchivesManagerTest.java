/*
 * Robolectric tests of how UserArchivesManager handles the result of an archive pick, through the
 * function returned by getActivityResultHandler. That function takes a result code, an Intent with
 * JSON extras, a boolean that picks the single-person or the two-person extras, and an optional
 * callback. The first test works on the shared instance's stored record. It checks that only
 * RESULT_OK saves and delivers the record, and that loadRecord reads the saved JSON back after
 * clearRecord. The second test checks that a pair is delivered only once both hepanRecordModelA
 * and hepanRecordModelB are present alongside the id.
 */
package com.velviria.bountycommunity.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.velviria.bountycommunity.bean.CommunityRecordModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserArchivesManagerTest {

    /**
     * Wraps a JSON string as a String extra, the way a picker's result Intent carries it.
     */
    private static Intent result(String key, String json) {
        return new Intent().putExtra(key, json);
    }

    @Test
    public void pickedArchiveIsSavedAndReloaded() {
        // instance is shared by every test in the process, so it is cleared first so that this
        // test does not depend on earlier state.
        UserArchivesManager manager = UserArchivesManager.instance;
        manager.clearRecord();
        manager.setContext(ApplicationProvider.getApplicationContext());
        List<CommunityRecordModel> got = new ArrayList<>();
        String json = "{\"id\":\"r1\",\"name\":\"Li\",\"gender\":\"male\",\"birthday\":\"1990-01-02 03:00:00\",\"timezone\":8}";

        // a cancelled pick does nothing
        manager.getActivityResultHandler().invoke(Activity.RESULT_CANCELED, result("recordModel", json), true, m -> { got.add(m); return null; });
        assertTrue(got.isEmpty());
        assertFalse(manager.hasRecord());

        // With true, the handler reads the single-person recordModel extra. RESULT_OK both
        // delivers the parsed record and marks one as held.
        manager.getActivityResultHandler().invoke(Activity.RESULT_OK, result("recordModel", json), true, m -> { got.add(m); return null; });
        assertEquals(1, got.size());
        assertEquals("Li", got.get(0).getName());
        assertTrue(manager.hasRecord());

        // the saved JSON is what a later start reads back
        manager.clearRecord();
        assertFalse(manager.hasRecord());
        // A null callback still saves the record; only the delivery is skipped.
        manager.getActivityResultHandler().invoke(Activity.RESULT_OK, result("recordModel", json), true, null);
        // The current community identity is set to 0 before loadRecord reads the saved JSON back.
        CommunityStorage.INSTANCE.setCurrentCommunityIdentity(0);
        manager.loadRecord();
        assertEquals("r1", manager.getRecord().getId());
        // getTimezone returns an Integer, so the expected value is boxed to match
        // assertEquals(Object, Object).
        assertEquals(Integer.valueOf(8), manager.getRecord().getTimezone());
    }

    @Test
    public void pairNeedsBothPeople() {
        Intent onlyA = new Intent().putExtra("hepanRecordModelId", "p1")
                .putExtra("hepanRecordModelA", "{\"name\":\"A\",\"gender\":\"male\"}");
        List<CommunityRecordModel> got = new ArrayList<>();
        // With false, the handler reads the hepan extras, and with only the id and A present
        // nothing is delivered.
        UserArchivesManager.instance.getActivityResultHandler().invoke(Activity.RESULT_OK, onlyA, false, m -> { got.add(m); return null; });
        assertTrue(got.isEmpty());

        // The same Intent is reused with B added, so the second call sees the id, A and B
        // together.
        onlyA.putExtra("hepanRecordModelB", "{\"name\":\"B\",\"gender\":\"female\"}");
        UserArchivesManager.instance.getActivityResultHandler().invoke(Activity.RESULT_OK, onlyA, false, m -> { got.add(m); return null; });
        assertEquals(1, got.size());
        assertEquals("A", got.get(0).getNameA());
        assertEquals("female", got.get(0).getGenderB());
        // A pair record fills the A and B fields and leaves the single-person name null.
        assertNull(got.get(0).getName());
    }
}
