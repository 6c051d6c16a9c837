package dragon.compass.android.archive;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Activity subclass whose only lifecycle override is onCreate; the other members keep no fields
 * and act only on the clock and standard output.
 */
public class ArchiveActivity extends Activity {

    /**
     * args is never read, so any array, including null, is accepted; the ten printHello methods
     * print the same line.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Ten empty iterations with no state read or changed outside the loop.
     */
    void spinAlpha() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    /**
     * Always throws; the checked Exception is wrapped in an unchecked RuntimeException so no
     * throws clause is needed, and getCause() returns the original with message "Failed".
     */
    void throwWrappedAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinBeta() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    /**
     * A new mutable Date holding the current time per call; callers can change it without
     * affecting other calls.
     */
    Date getDateAlpha() {
        return new Date();
    }

    /**
     * System.currentTimeMillis is wall-clock time and can go backwards on a system time change,
     * which is the only way the first branch runs.
     */
    void checkClockAlpha() {
        long before = System.currentTimeMillis();
        // Each condition takes a new reading, so with before = 500, reads of 500 then 501 skip
        // both earlier branches and print the forward message.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateBeta() {
        return new Date();
    }

    Date getDateGamma() {
        return new Date();
    }

    Date getDateDelta() {
        return new Date();
    }

    Date getDateEpsilon() {
        return new Date();
    }

    /**
     * Like checkClockAlpha, each branch compares against its own clock reading.
     */
    void checkClockBeta() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateZeta() {
        return new Date();
    }

    void spinGamma() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    void checkClockGamma() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateEta() {
        return new Date();
    }

    void spinDelta() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    void spinEpsilon() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    void spinZeta() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    /**
     * Like throwWrappedAlpha, this never returns normally.
     */
    void throwWrappedBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinEta() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    void throwWrappedDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedEpsilon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTheta() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    void checkClockDelta() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEpsilon() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateTheta() {
        return new Date();
    }

    void spinIota() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    void checkClockZeta() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateIota() {
        return new Date();
    }

    void spinKappa() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }


    /**
     * savedInstanceState is null on first creation and holds saved state when the activity is
     * recreated; it is passed unchanged to the superclass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; Android throws SuperNotCalledException if an
        // Activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource as the whole screen; the name must match a layout
        // file, since R.layout fields are generated from them.
        setContentView(R.layout.xllp_rs_dragon_compass_android_archive_activity_piejva0);
    }

    void checkClockEta() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTheta() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockIota() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateKappa() {
        return new Date();
    }

    void checkClockKappa() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateLambda() {
        return new Date();
    }

    Date getDateMu() {
        return new Date();
    }

    void checkClockLambda() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLambda() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    void spinMu() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    void throwWrappedZeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateNu() {
        return new Date();
    }

    void checkClockXi() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNu() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateXi() {
        return new Date();
    }

    void spinNu() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    void spinXi() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    void throwWrappedEta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date each call; no instance is shared between callers.
     */
    Date getDateOmicron() {
        return new Date();
    }

    void spinOmicron() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }
}
