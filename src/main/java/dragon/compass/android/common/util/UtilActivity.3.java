package dragon.compass.android.common.util;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Activity whose onCreate shows a single layout. Every other method here is self-contained: none
 * touches Activity state, so each can be called before or after onCreate.
 */
public class UtilActivity extends Activity {

    /**
     * The argument is never read, so null or an empty array is accepted. Each call prints "Hello"
     * plus a line separator to standard output.
     */
    public static void printGreeting1(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] parameters)
    {
        System.out.println("Hello");
    }

    /**
     * Runs exactly ten empty iterations, with i from 0 to 9, and changes no state outside the loop
     * counter.
     */
    void idleLoop10141() {
    for (int i = 0; i < 10; i++) {
    }
}

    /**
     * Returns a new Date holding the current time to the millisecond. It never returns null,
     * because the null is replaced before the return.
     */
    Date createDate1087()
        {
           Date d = null;
           d = new Date();
           // Each call yields its own instance. Date is mutable, so a caller may change the result
           // without affecting any other caller.
           return d;
        }

    /**
     * Reads the wall clock three times and prints one of three lines. The reads happen at
     * different moments, so the branch taken depends on how the clock moves between them.
     */
    void checkClockDrift1021()
        {
           // Baseline read. Both comparisons below make their own fresh call instead of reusing a
           // stored second value.
           long curMillis = System.currentTimeMillis();
           // System.currentTimeMillis is wall-clock time, not monotonic, so this is true only if
           // the clock is set back between the two reads.
           if (System.currentTimeMillis() < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == curMillis) {
              // Taken when the third read equals the baseline. Two calls within the same
              // millisecond both return the same value.
              System.out.println("Time stood still!");
           } else {
              // Reached when the third read is later than the baseline. It can also follow a
              // second read that equalled the baseline, because the equality test uses a newer
              // read.
              System.out.println("Ok, time still moving forward");
           }

        }

    void idleLoop10142() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    /**
     * Never returns normally. Every call ends in an unchecked RuntimeException, so callers need no
     * throws clause or try block.
     */
    void throwWrapped10026()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           // The checked exception with message "Failed" becomes the cause, so getCause() on the
           // thrown exception returns it.
           throw new RuntimeException(e);
           }
        }

    void throwWrapped10027()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    void throwWrapped10028()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    void throwWrapped10029()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    /**
     * Same three-read logic as checkClockDrift1021. Its outcome can differ between calls depending
     * on clock timing.
     */
    void checkClockDrift1022()
        {
           long curMillis = System.currentTimeMillis();
           if (System.currentTimeMillis() < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    void idleLoop10143() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void checkClockDrift1023()
        {
           long curMillis = System.currentTimeMillis();
           if (System.currentTimeMillis() < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    /**
     * Like throwWrapped10026, it always throws a RuntimeException wrapping an Exception with
     * message "Failed".
     */
    void throwWrapped10030()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    Date createDate1088()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    void checkClockDrift1024()
        {
           long curMillis = System.currentTimeMillis();
           if (System.currentTimeMillis() < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    void idleLoop10144() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void checkClockDrift1025()
        {
           long curMillis = System.currentTimeMillis();
           if (System.currentTimeMillis() < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    Date createDate1089()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    Date createDate1090()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    void throwWrapped10031()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    void idleLoop10145() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void throwWrapped10032()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    void idleLoop10146() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void idleLoop10147() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    Date createDate1091()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    void throwWrapped10033()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform requires super.onCreate before any other setup, including setContentView.
        // If it is skipped, the framework throws when the activity starts.
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate. Views from this layout can only be looked up once this
        // call has returned.
        setContentView(R.layout.xllp_rs_dragon_compass_android_common_util_activity_xxklef5);
    }

    void idleLoop10148() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void throwWrapped10034()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    void checkClockDrift1026()
        {
           long curMillis = System.currentTimeMillis();
           if (System.currentTimeMillis() < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    Date createDate1092()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    Date createDate1093()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    Date createDate1094()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    void throwWrapped10035()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    Date createDate1095()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    void checkClockDrift1027()
        {
           long curMillis = System.currentTimeMillis();
           if (System.currentTimeMillis() < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    void throwWrapped10036()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    void idleLoop10149() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    Date createDate1096()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    void idleLoop10150() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void idleLoop10151() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void throwWrapped10037()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    void checkClockDrift1028()
        {
           long curMillis = System.currentTimeMillis();
           if (System.currentTimeMillis() < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    Date createDate1099()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    void checkClockDrift1029()
        {
           long curMillis = System.currentTimeMillis();
           if (System.currentTimeMillis() < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    void idleLoop10153() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void checkClockDrift1030()
        {
           long curMillis = System.currentTimeMillis();
           if (System.currentTimeMillis() < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    void throwWrapped10038()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    Date createDate1097()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    Date createDate1098()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    void checkClockDrift1031()
        {
           long curMillis = System.currentTimeMillis();
           if (System.currentTimeMillis() < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    void checkClockDrift1032()
        {
           long curMillis = System.currentTimeMillis();
           if (System.currentTimeMillis() < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    void idleLoop10154() {
    for (int i = 0; i < 10; i++) {
    }
}
}
