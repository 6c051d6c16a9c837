package dragon.compass.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import dragon.compass.android.archive.ClockProbe;
import dragon.compass.android.common.util.UtilActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FillerTest {

    @Test
    public void fillerActivityShowsItsLayout() {
        UtilActivity activity = Robolectric.buildActivity(UtilActivity.class).setup().get();
        View text = activity.findViewById(R.id.tv_text_msvjol);
        assertNotNull(text);
        assertTrue(text.isShown());
    }

    @Test
    public void helpersPrintReadTheClockAndMakeDates() throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ClockProbe probe = new ClockProbe();
        long before = System.currentTimeMillis();
        Date date;
        System.setOut(new PrintStream(out, true));
        try {
            ClockProbe.sayHello(null);
            UtilActivity.printHello1(new String[0]);
            call(probe, "verifyClockOrder");
            date = (Date) call(probe, "currentDate");
        } finally {
            System.setOut(old);
        }
        String[] lines = out.toString().split("\\R");
        assertEquals(3, lines.length);
        assertEquals("Hello", lines[0]);
        assertEquals("Hello", lines[1]);
        assertTrue(lines[2], Arrays.asList("Time travelling, woo hoo!", "Time stood still!",
                "Ok, time still moving forward").contains(lines[2]));
        assertTrue(date.getTime() >= before && date.getTime() <= System.currentTimeMillis());
    }

    // the clock and date helpers are package-private
    private static Object call(Object target, String name) throws Exception {
        Method m = target.getClass().getDeclaredMethod(name);
        m.setAccessible(true);
        return m.invoke(target);
    }
}
