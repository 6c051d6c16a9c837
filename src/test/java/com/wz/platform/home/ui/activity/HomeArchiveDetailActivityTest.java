/*
 * Checks that HomeArchiveDetailActivity shows the name of the ContactArchive passed in its intent.
 * The screen draws with Compose, so the helper texts walks the view tree down to each Compose root
 * and collects the text semantics of its nodes, since there are no TextViews to read.
 */
package com.wz.platform.home.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.wz.platform.archive.bean.ContactArchive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeArchiveDetailActivityTest {

    @Test
    public void archiveDetailShowsThePassedArchive() {
        // Only the name is asserted; the other constructor arguments only need to be accepted.
        ContactArchive archive = new ContactArchive("Wang Wu", 631152000000L, 1);
        // A quick (current-time) archive is used as passed, without a lookup in the archive store.
        archive.setCurrentTimeQuickQiPan(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeArchiveDetailActivity.class);
        intent.putExtra("archive", archive);
        intent.putExtra("isFromOrderClick", false);
        HomeArchiveDetailActivity activity = Robolectric.buildActivity(HomeArchiveDetailActivity.class, intent).setup().get();
        // Idling after setup lets posted work and the first Compose frame run, so semantics nodes
        // exist when texts reads them.
        shadowOf(Looper.getMainLooper()).idle();

        // contains compares whole strings, so the name has to be one text entry of its own, not
        // part of a longer text.
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Wang Wu"));
    }

    /** The texts the screen's Compose content shows. */
    private static List<String> texts(View view) {
        List<String> result = new ArrayList<>();
        // A Compose root is read through its semantics owner, and because of the else-if its child
        // Views are never searched.
        if (view instanceof RootForTest) {
            // false asks for the unmerged tree, so each Text node keeps its own entry instead of
            // being merged into its parent's.
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), false, true)) {
                if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                    // The Text property is a list because one node can carry several texts; each
                    // plain string is added.
                    for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                        result.add(s.getText());
                    }
                }
            }
        } else if (view instanceof ViewGroup) {
            // Other ViewGroups are searched child by child; a View that is neither a Compose root
            // nor a group adds nothing.
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                result.addAll(texts(group.getChildAt(i)));
            }
        }
        return result;
    }
}
