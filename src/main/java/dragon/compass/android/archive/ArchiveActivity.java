/*
 * Android screen whose onCreate calls the superclass first and then installs one layout resource
 * as its content, surrounded by many small helpers that share no state and never call one another.
 * The helpers come in five shapes: static printers that write Hello to standard output and ignore
 * their String[] argument; clock checks that read System.currentTimeMillis twice and print one of
 * three lines from how the readings compare; methods that return a new Date for the current
 * instant; methods that throw a checked Exception, catch it and rethrow it wrapped in a
 * RuntimeException; and methods that run an empty ten-step loop. Because no helper keeps state,
 * they can be called in any order and any number of times with the same kind of result. The only
 * field is a static array of layout ids.
 */
package dragon.compass.android.archive;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * The framework, not application code, constructs this Activity and calls onCreate; the static
 * printers need no instance, while every other helper is an instance method that reads no field.
 */
public class ArchiveActivity
        extends Activity {
/**
 * Ignores args entirely, so an empty or null array gives the same result: the word Hello followed
 * by the line separator, written to System.out.
 */
public static void printHello(String[] args) { System.out.println("Hello"); }
public static void printGreeting(String[] args) { System.out.println("Hello"); }
public static void printWelcome(String[] args) { System.out.println("Hello"); }
public static void printSalute(String[] args) { System.out.println("Hello"); }
/**
 * Each printer in this run is self-contained; calling several in sequence writes one Hello line
 * per call, so three calls give three lines.
 */
public static void printBanner(String[] args) { System.out.println("Hello"); }
public static void printNotice(String[] args) { System.out.println("Hello"); }
public static void printAlert(String[] args) { System.out.println("Hello"); }
public static void printMessage(String[] args) { System.out.println("Hello"); }
public static void printStatus(String[] args) { System.out.println("Hello"); }
public static void printReport(String[] args) { System.out.println("Hello"); }
public static void printSummary(String[] args) { System.out.println("Hello"); }
public static void printDetails(String[] args) { System.out.println("Hello"); }
public static void printHeader(String[] args) { System.out.println("Hello"); }
public static void printFarewell(String[] args) { System.out.println("Hello"); }
public static void printLabel(String[] args) { System.out.println("Hello"); }
/**
 * Returns void and touches no field, so the single write to standard output is the only effect of
 * any printer in this group.
 */
public static void printGoodbye(String[] args) { System.out.println("Hello"); }
    /**
     * Prints exactly one of three lines, chosen by how a later clock reading compares with
     * t0.
     */
    void time48() {
        // Milliseconds since the Unix epoch on the wall clock; it has to be read before now,
        // because swapping the two reads would swap the meaning of the first and third branches.
        long t0 = System.currentTimeMillis();
        // The wall clock can move backwards when the system time is changed, so every branch can
        // be reached.
        long now = System.currentTimeMillis();
        // Branches are tried as less, equal, otherwise: with t0 = 1700, now = 1699 prints the
        // first line, now = 1700 the second, and now = 1701 or more the third.
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Same logic as time48 with its own locals, so each call's outcome depends only on the two
     * readings it takes itself.
     */
    void time49() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Only the sign of the gap between t0 and now matters, never its size: a gap of 1 ms and one
     * of 500 ms both print the forward line.
     */
    void time50() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Passes an explicit millisecond reading to the Date constructor; every call allocates a new
     * Date, so a caller that changes it with setTime does not affect later results.
     */
    Date when48() { return new Date(System.currentTimeMillis()); }
    void time51() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Cannot return normally: the checked Exception is thrown and caught in the same statement,
     * then rethrown inside an unchecked RuntimeException, so no throws clause is needed.
     */
    void thr48() {
        // Wrapping through the constructor that takes a cause keeps the inner exception; getCause
        // on the thrown RuntimeException returns the Exception whose message is Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void thr49() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Gives the same value new Date() would at that instant, because the no-argument constructor
     * also reads System.currentTimeMillis.
     */
    Date when49() { return new Date(System.currentTimeMillis()); }
    void time52() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * The two readings are taken back to back; if they straddle a millisecond boundary, say 1999
     * then 2000, the third line is printed even though almost no time passed.
     */
    void time53() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date when50() { return new Date(System.currentTimeMillis()); }
    /**
     * Same throw, catch and wrap sequence as thr48; a caller catching RuntimeException receives a
     * new wrapper object on every call.
     */
    void thr50() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void thr51() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void time54() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void time55() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date when51() { return new Date(System.currentTimeMillis()); }
    void time56() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Counts i from 0 up to 9 with an empty body, then returns; i is local, so no field, output or
     * return value changes.
     */
    void spin56() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    void spin57() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    void time57() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void time58() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * A try block in a caller around this call always reaches its RuntimeException handler, since
     * no path here completes normally.
     */
    void thr52() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * The value reflects the moment of the call; two calls a few milliseconds apart give Dates
     * whose getTime differ by that gap.
     */
    Date when52() { return new Date(System.currentTimeMillis()); }
    void spin58() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    void time59() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Called by the framework when the Activity is created; savedInstanceState is null on a first
     * launch and non-null when the Activity is recreated, and it is passed up unchanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first: the framework throws SuperNotCalledException when
        // an Activity's onCreate returns without calling through to it.
        super.onCreate(savedInstanceState);
        // Inflates the named layout and installs it as this Activity's whole content; a later
        // setContentView call would replace the entire view tree.
        setContentView(R.layout.
                xllp_rs_dragon_compass_android_archive_activity_iliuze4);
    }

    // Layouts set by the onCreate of the parts merged into this class. onCreate above shows its
    // own layout; these stay referenced here.
    static final int[] PART_LAYOUTS = {
        R.layout.xllp_rs_dragon_compass_android_archive_activity_piejva0,
        R.layout.xllp_rs_dragon_compass_android_archive_activity_uhpyed3,
        R.layout.xllp_rs_dragon_compass_android_archive_activity_yagmyf5,
    };

    /**
     * Independent of the view installed in onCreate; none of these clock checks reads or changes
     * the layout.
     */
    void time60() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void time61() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void spin59() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    /**
     * Prints exactly one line per call, so ten calls always produce ten lines, whatever mix of the
     * three messages they turn out to be.
     */
    void time62() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void time63() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Ten passes with nothing in the body; the bound is a constant, so the pass count never
     * depends on input.
     */
    void spin60() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    /**
     * The wrapper's getMessage returns java.lang.Exception: Failed, which the
     * RuntimeException(Throwable) constructor builds from the cause's toString.
     */
    void thr53() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * when53 and when54 behave the same: each builds a fresh Date from the clock and differs only
     * in the instant it runs.
     */
    Date when53() { return new Date(System.currentTimeMillis()); }
    Date when54() { return new Date(System.currentTimeMillis()); }
    void thr54() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date when55() { return new Date(System.currentTimeMillis()); }
    Date when56() { return new Date(System.currentTimeMillis()); }
    void spin61() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    void thr55() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * The readings are compared as long values directly, with no subtraction, so the branch choice
     * rests on their ordering alone.
     */
    void time64() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void time65() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void spin62() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    void time66() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void spin63() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }


    /**
     * Multi-line form of the same static printer; whatever args holds, one Hello line is written
     * per call.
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

    /**
     * None of these printers returns a value or reads input, so they give the same output whatever
     * order they run in.
     */
    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Uses ++i in the update clause, which there acts exactly like i++: ten passes with i from 0
     * to 9, then return.
     */
    void spinAlpha() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    /**
     * Throws on every call; the catch clause turns the checked Exception into an unchecked one, so
     * the signature needs no throws.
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
     * The no-argument Date constructor reads the current time itself, matching new
     * Date(System.currentTimeMillis()) taken at the same moment.
     */
    Date getDateAlpha() {
        return new Date();
    }

    /**
     * Named before and now in place of t0 and now; the comparison order and the three printed
     * lines match time48.
     */
    void checkClockAlpha() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Example: before = 5000 and now = 5000 fails this test and prints the second line; now =
        // 5003 fails both tests and prints the last.
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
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
     * Like checkClockAlpha, both branches compare the same clock reading.
     */
    void checkClockBeta() {
        // before is read first and now second; only this order makes the first message mean the
        // clock went backwards.
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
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

    /**
     * Each call prints one line and returns; the readings are not stored, so nothing carries over
     * to the next call.
     */
    void checkClockGamma() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateEta() {
        return new Date();
    }

    /**
     * Another constant ten-pass loop; neither i nor any field outlives the return.
     */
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

    void throwWrappedBeta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every call builds two exceptions, the inner Exception and its RuntimeException wrapper, and
     * throws the wrapper.
     */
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

    /**
     * The second line is reached only by equal readings, for example both 8000; any strictly
     * larger now prints the third.
     */
    void checkClockDelta() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEpsilon() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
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

    /**
     * Output goes to System.out, not to android.util.Log; on Android that stream is sent to logcat
     * under the System.out tag.
     */
    void checkClockZeta() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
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

    void checkClockEta() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTheta() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockIota() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a distinct object, so == between two results is false even when getTime
     * matches; equals compares the millisecond values.
     */
    Date getDateKappa() {
        return new Date();
    }

    void checkClockKappa() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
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

    /**
     * As in checkClockKappa, the message depends only on how now compares with before.
     */
    void checkClockLambda() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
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

    /**
     * A caller can get the inner exception back with getCause(); it is a plain Exception whose
     * getMessage is Failed.
     */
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
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNu() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateXi() {
        return new Date();
    }

    /**
     * Runs i from 0 to 9 and leaves no trace; calling it any number of times changes nothing.
     */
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

    Date getDateOmicron() {
        return new Date();
    }

    void spinOmicron() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }


    /**
     * One-line static printers; each writes Hello once per call and reads neither args nor any
     * field.
     */
    public static void logHello(String[] args) { System.out.println("Hello"); }
    public static void showGreeting(String[] args) { System.out.println("Hello"); }
    public static void displayWelcome(String[] args) { System.out.println("Hello"); }
    public static void broadcastHello(String[] args) { System.out.println("Hello"); }
    public static void notifyHello(String[] args) { System.out.println("Hello"); }
    public static void presentHello(String[] args) { System.out.println("Hello"); }
    public static void reportHello(String[] args) { System.out.println("Hello"); }
    public static void dispatchHello(String[] args) { System.out.println("Hello"); }
    public static void chirpHello(String[] args) { System.out.println("Hello"); }
    public static void whisperHello(String[] args) { System.out.println("Hello"); }
    public static void sendHello(String[] args) { System.out.println("Hello"); }
    public static void signalHello(String[] args) { System.out.println("Hello"); }
    public static void hailHello(String[] args) { System.out.println("Hello"); }
    public static void toastHello(String[] args) { System.out.println("Hello"); }
    /**
     * Like the rest of this group, it can run from a static context without an Activity instance.
     */
    public static void beginHello(String[] args) { System.out.println("Hello"); }
    /**
     * Empty ten-step loop on one line; returns once i reaches 10, with no other effect.
     */
    void delayCycle() { for (int i = 0; i < 10; i++) {} }
    void holdCycle() { for (int i = 0; i < 10; i++) {} }
    /**
     * Always throws the wrapped RuntimeException; no path through the method returns.
     */
    void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void tickPause() { for (int i = 0; i < 10; i++) {} }
    /**
     * Compares a first currentTimeMillis reading against one later reading, then prints the
     * direction observed.
     */
    void inspectClockOrder() {
        // verify clock order
        final long start = System.currentTimeMillis();
        // start is final and holds the first read; now is then read once, so both tests below
        // compare the same pair of values.
        long now = System.currentTimeMillis();
        // Example: start = 12000 and now = 11990 take this branch; now = 12000 takes the next, and
        // now = 12001 the last.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            // Printed only when the second reading still equals start, meaning they fell in
            // the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The logic and the three messages are the same as in inspectClockOrder; only the label
     * comment differs.
     */
    void inspectClockDrift() {
        // verify clock drift
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new Date for the current instant; a caller may change it without touching any
     * other result.
     */
    Date stampNow() { return new Date(); }
    void yieldCycles() { for (int i = 0; i < 10; i++) {} }
    void inspectClockTick() {
        // verify clock tick
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Throws a RuntimeException whose cause is the caught Exception; the cause's stack trace
     * points into this method.
     */
    void simulateCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void inspectClockSkew() {
        // verify clock skew
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void lingerLoop() { for (int i = 0; i < 10; i++) {} }
    Date timeNow() { return new Date(); }
    void inspectClockStall() {
        // verify clock stall
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same value and behaviour as stampNow and timeNow: a fresh Date for the moment of the call.
     */
    Date nowStamp() { return new Date(); }
    void inspectClockJump() {
        // verify clock jump
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateHolder() { return new Date(); }
    /**
     * Every call ends in the thrown wrapper; callers that must keep going have to catch
     * RuntimeException around it.
     */
    void forceFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void inspectClockSync() {
        // verify clock sync
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void triggerFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same check as inspectClockOrder.
     */
    void inspectClockCheck() {
        // verify clock check
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void simulateFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The test is exact millisecond equality, so any nonzero gap, however small, selects the first
     * or the last line.
     */
    void inspectClockWindow() {
        // verify clock window
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectClockPulse() {
        // verify clock pulse
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The time elapsed between the two reads is neither kept nor printed; only its sign chooses
     * the line.
     */
    void inspectClockSpan() {
        // verify clock span
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void forceCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void pauseTicks() { for (int i = 0; i < 10; i++) {} }
    void inspectClockRate() {
        // verify clock rate
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * dateProbe, currentStamp and dateMarker each return a new Date for the instant of the call
     * and have no other effect.
     */
    Date dateProbe() { return new Date(); }
    Date currentStamp() { return new Date(); }
    Date dateMarker() { return new Date(); }
    void restCycles() { for (int i = 0; i < 10; i++) {} }
    /**
     * Same sequence as the other throwers: throw Exception with message Failed, catch it, rethrow
     * it wrapped.
     */
    void induceFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void inspectClockLag() {
        // verify clock lag
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Runs a fixed ten times and neither sleeps nor yields the thread, so it returns almost at
     * once.
     */
    void waitLoop() { for (int i = 0; i < 10; i++) {} }
    void wrapFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void sleepLoop() { for (int i = 0; i < 10; i++) {} }
    void inspectClockShift() {
        // verify clock shift
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void induceCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void holdLoop() { for (int i = 0; i < 10; i++) {} }
    /**
     * Three possible outcomes, one printed line each; the method returns void and reports nothing
     * else to its caller.
     */
    void inspectClockBalance() {
        // verify clock balance
        final long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Date snapshot of the call instant; later clock changes do not alter a Date already returned.
     */
    Date timeSnapshot() { return new Date(); }


	/**
	 * Tab-indented printer; output is one Hello line regardless of args, as with the printers
	 * above.
	 */
	public static void printGreeting1(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting2(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting3(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting4(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting5(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting6(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting7(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting8(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting9(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting10(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting11(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * No path returns normally; the RuntimeException carries the Failed Exception as its cause.
	 */
	void throwWrappedFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The braces hold no statements, so the loop only advances i from 0 to 10 and exits.
	 */
	void runEmptyLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwWrappedFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void runEmptyLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Each call allocates a new Date for the current instant.
	 */
	Date getCurrentDate1() {
		return new Date();
	}

	Date getCurrentDate2() {
		return new Date();
	}

	void checkClockTime1() {
		// start holds the first wall-clock reading in milliseconds; the second read follows
		// immediately below.
		long start = System.currentTimeMillis();
		// A clock set backward between reads can make this test true.
		long now = System.currentTimeMillis();
		// Example: start = 40000; now = 39999 prints the first line, 40000 the second, 40002 the
		// third.
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCurrentDate3() {
		return new Date();
	}

	Date getCurrentDate4() {
		return new Date();
	}

	void checkClockTime2() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Callers that need to tell these throwers apart cannot use the message, which is the same
	 * java.lang.Exception: Failed text for every one.
	 */
	void throwWrappedFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDate5() {
		return new Date();
	}

	void throwWrappedFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void runEmptyLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date getCurrentDate6() {
		return new Date();
	}

	/**
	 * Both readings come from the same wall clock, so the equal branch means the two calls fell in
	 * one millisecond.
	 */
	void checkClockTime3() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTime4() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getCurrentDate7() {
		return new Date();
	}

	void runEmptyLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void runEmptyLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkClockTime5() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void runEmptyLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date getCurrentDate8() {
		return new Date();
	}

	void throwWrappedFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDate9() {
		return new Date();
	}

	/**
	 * Declared ahead of checkClockTime6; the order in the class has no effect, since these methods
	 * do not call one another.
	 */
	void checkClockTime7() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTime6() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockTime8() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDate10() {
		return new Date();
	}

	void runEmptyLoop7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwWrappedFailure13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ten empty passes; i is local, so concurrent calls share nothing.
	 */
	void runEmptyLoop8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void runEmptyLoop9() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkClockTime9() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void runEmptyLoop10() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwWrappedFailure14() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDate11() {
		return new Date();
	}

	void runEmptyLoop11() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date getCurrentDate12() {
		return new Date();
	}

	void runEmptyLoop12() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Both readings are locals, so calls from several threads at once cannot mix each other's
	 * values.
	 */
	void checkClockTime10() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Like every other clock check in the class, it prints exactly one of the three lines and
	 * returns void.
	 */
	void checkClockTime11() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
}
