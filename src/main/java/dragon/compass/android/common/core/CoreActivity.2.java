package dragon.compass.android.common.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Activity whose only lifecycle override is onCreate. The static printers and instance helpers
 * below hold no state and are not called from onCreate.
 */
public class CoreActivity extends Activity {
    /**
     * args is never read, so a null or empty array behaves the same as any other.
     */
    public static void speakHello(String[] args) {
        System.out.println("Hello");
    }

    public static void tellHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void notifyHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void repeatHello(String[] args) {
        System.out.println("Hello");
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void dispatchHello(String[] args) {
        System.out.println("Hello");
    }

    public static void signalHello(String[] args) {
        System.out.println("Hello");
    }

    void holdBrief() {
        // Ten empty iterations with no side effect. It neither sleeps nor yields, so it gives no
        // bounded delay.
        for (int i = 0; i < 10; i++) {}
    }

    void sleepTick() {
        for (int i = 0; i < 10; i++) {}
    }

    void countCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    Date stampNow() {
        // Returns a new mutable Date at the current millisecond; each call yields a separate
        // instance.
        return new Date();
    }

    Date dateStamp() {
        return new Date();
    }

    void checkTimeLeap() {
        // Each comparison reads the clock again, so the tests use different readings against t1.
        long t1 = System.currentTimeMillis();
        // Only a backward step of the wall clock between the two reads, such as a manual time
        // change, reaches this line.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Printed when the second reading taken equals t1. Reads inside one millisecond, e.g.
            // 5000 and 5000, land here.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the equality reading differs from t1.
            System.out.println("Ok, time still moving forward");
        }
    }

    void burnTime() {
        for (int i = 0; i < 10; i++) {}
    }

    Date nowTimestamp() {
        return new Date();
    }

    void checkTimeWarp() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallCycle() {
        for (int i = 0; i < 10; i++) {}
    }

    Date makeNowDate() {
        return new Date();
    }

    void failNow() {
        try {
            // Always throws. The checked Exception is rethrown as a RuntimeException, so no throws
            // clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause returns the original Exception with message "Failed"; the wrapper's own
            // message is "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void abortChain() {
        // Same wrap-and-rethrow as failNow; no path returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeHalt() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleBeat() {
        for (int i = 0; i < 10; i++) {}
    }

    Date createStamp() {
        return new Date();
    }

    void checkTimeCourse() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitBeat() {
        for (int i = 0; i < 10; i++) {}
    }

    Date freshStamp() {
        return new Date();
    }

    Date currentStamp() {
        return new Date();
    }

    void sleepLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void raiseChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void throwChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newStamp() {
        return new Date();
    }

    void busyBeat() {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate before the activity is used; without it the
        // platform throws when the activity starts. savedInstanceState is null on a first launch
        // and is passed on unchanged.
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate. findViewById for views in this layout returns null until
        // this call has run.
        setContentView(R.layout.xllp_rs_dragon_compass_android_common_core_activity_qppcpe4);
    }

    void crashWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date instantNow() {
        return new Date();
    }

    void errorWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeAxis() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRate() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stepBeat() {
        for (int i = 0; i < 10; i++) {}
    }

    void signalFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pulseBeat() {
        for (int i = 0; i < 10; i++) {}
    }

    void checkTimeFlux() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void causeFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeLapse() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateOf() {
        return new Date();
    }

    Date wallClock() {
        return new Date();
    }

    void checkTimeSpan() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void chimeBeat() {
        for (int i = 0; i < 10; i++) {}
    }

    void checkTimeGap() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void beatLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void thrownRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void nestFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
