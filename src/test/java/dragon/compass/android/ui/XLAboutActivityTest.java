/*
 * Checks that the about screen shows the channel name from the application's APP_NAME meta-data
 * and the version name prefixed with "V". The package info is edited before the activity is built
 * so its creation reads these values.
 */
package dragon.compass.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import dragon.compass.android.R;
import dragon.compass.android.ui.activity.XLAboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XLAboutActivityTest {

    @Test
    public void aboutShowsTheChannelNameAndVersion() {
        Context app = RuntimeEnvironment.getApplication();
        // getInternalMutablePackageInfo edits the record the package manager returns, so this must
        // precede building the activity.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "3.2.1";
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("APP_NAME", "Channel App");
        XLAboutActivity activity = Robolectric.buildActivity(XLAboutActivity.class).setup().get();

        TextView name = activity.findViewById(R.id.vAboutName);
        TextView version = activity.findViewById(R.id.vAboutVersion);
        assertEquals("Channel App", name.getText().toString());
        // With versionName set to "3.2.1", the expected text is "V3.2.1".
        assertEquals("V3.2.1", version.getText().toString());
    }
}
