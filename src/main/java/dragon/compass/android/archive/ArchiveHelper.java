/*
 * Plain helper with no fields and no Android dependency, holding the same families of small
 * independent methods as the archive screen. It has static Hello printers that ignore their
 * String[] argument, two-reading clock checks that print one of three lines, methods returning a
 * new Date for the current instant, methods that always throw a RuntimeException wrapping a
 * checked Exception, and empty ten-step loops. No method keeps state between calls, so one
 * instance can serve any number of calls in any order. The throwing methods end every call in the
 * wrapper, whose cause is the inner Exception.
 */
package dragon.compass.android.archive;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so new ArchiveHelper() is the way to reach the
 * instance methods.
 */
public class ArchiveHelper {
/**
 * Ignores args, null included, and writes one Hello line to System.out.
 */
public static void printHello(String[] args) { System.out.println("Hello"); }
public static void printGreeting(String[] args) { System.out.println("Hello"); }
public static void printWelcome(String[] args) { System.out.println("Hello"); }
public static void printSalute(String[] args) { System.out.println("Hello"); }
public static void printFarewell(String[] args) { System.out.println("Hello"); }
/**
 * Six calls across this group print six Hello lines in call order; none reads or sets any state.
 */
public static void printNotice(String[] args) { System.out.println("Hello"); }
    /**
     * Prints exactly one of three lines, chosen by how a later clock reading compares with
     * t0.
     */
    void time30() {
        // t0 is the earlier reading in epoch milliseconds; now has to follow it for the branch
        // order below to keep its meaning.
        long t0 = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so the first
        // branch can be reached.
        long now = System.currentTimeMillis();
        // Example: t0 = 3000; now = 2998 prints the first line, 3000 the second, 3004 the third.
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Cannot complete normally: the checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException, so no throws clause is needed.
     */
    void thr30() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Each call builds a fresh Date from an explicit clock reading, so changing one result leaves
     * the others as they were.
     */
    Date when30() { return new Date(System.currentTimeMillis()); }
    void thr31() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Same logic as time30; every call takes two fresh readings and keeps neither after returning.
     */
    void time31() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void time32() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date when31() { return new Date(System.currentTimeMillis()); }
    Date when32() { return new Date(System.currentTimeMillis()); }
    void thr32() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date when33() { return new Date(System.currentTimeMillis()); }
    /**
     * Runs i from 0 to 9 with an empty body; no field, output or return value changes.
     */
    void spin35() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    void spin36() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    Date when34() { return new Date(System.currentTimeMillis()); }
    void time33() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date when35() { return new Date(System.currentTimeMillis()); }
    void thr33() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date when36() { return new Date(System.currentTimeMillis()); }
    Date when37() { return new Date(System.currentTimeMillis()); }
    void spin37() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    Date when38() { return new Date(System.currentTimeMillis()); }
    Date when39() { return new Date(System.currentTimeMillis()); }
    void spin38() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    /**
     * Only the ordering of the two readings picks the message; a gap of 1 ms or 200 ms both give
     * the forward line.
     */
    void time34() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void thr34() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date when40() { return new Date(System.currentTimeMillis()); }
    void time35() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * getMessage on the thrown wrapper returns java.lang.Exception: Failed, built by
     * RuntimeException(Throwable) from the cause.
     */
    void thr35() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date when41() { return new Date(System.currentTimeMillis()); }
    void time36() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * The value matches what new Date() would give at the same instant, since both read
     * System.currentTimeMillis.
     */
    Date when42() { return new Date(System.currentTimeMillis()); }
    void thr36() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date when43() { return new Date(System.currentTimeMillis()); }
    void time37() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void spin39() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    void spin40() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    Date when44() { return new Date(System.currentTimeMillis()); }
    void thr37() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void thr38() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void spin41() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    void time38() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Constant bound of ten; the pass count never depends on input or on earlier calls.
     */
    void spin42() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    void spin43() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    Date when45() { return new Date(System.currentTimeMillis()); }
    void spin44() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    void spin45() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    Date when46() { return new Date(System.currentTimeMillis()); }
    Date when47() { return new Date(System.currentTimeMillis()); }
    void time39() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void time40() {
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t0) System.out.println("Time travelling, woo hoo!");
        else if (now == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date when48() { return new Date(System.currentTimeMillis()); }
    void thr39() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void spin46() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    void spin47() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    Date when49() { return new Date(System.currentTimeMillis()); }


    /**
     * Multi-line form of the static printer; one Hello line per call, whatever args holds.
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
     * ++i in the update clause acts like i++ here: ten passes with i from 0 to 9.
     */
    void spinAlpha() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    /**
     * The no-argument Date constructor reads the current time itself; two results compare equal
     * with equals only when they fall in the same millisecond.
     */
    Date getDateAlpha() {
        return new Date();
    }

    Date getDateBeta() {
        return new Date();
    }

    /**
     * Every call creates an inner Exception and a RuntimeException wrapper and throws the wrapper;
     * getCause returns the inner one.
     */
    void throwWrappedAlpha() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
     * Compares a first wall-clock reading with a later one; the clock can step backwards when
     * the system time is adjusted, which is the only way the first branch is taken.
     */
    void checkClockAlpha() {
        // before is read first, so a later now that is smaller can only come from the clock being
        // set back between the calls.
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Example: before = 9000 and now = 9000 fail this test and print the second line; now =
        // 9002 prints the third.
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinBeta() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    void throwWrappedGamma() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedDelta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinGamma() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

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

    /**
     * Same three-way check as checkClockAlpha, with both comparisons using one clock reading.
     */
    void checkClockBeta() {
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

    Date getDateGamma() {
        return new Date();
    }

    Date getDateDelta() {
        return new Date();
    }

    void spinZeta() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    /**
     * Each call prints exactly one line; the readings are locals and vanish on return.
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

    void throwWrappedEpsilon() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateEpsilon() {
        return new Date();
    }

    /**
     * Callers catching RuntimeException get a new wrapper object on each call, all with the same
     * message text.
     */
    void throwWrappedIota() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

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

    Date getDateZeta() {
        return new Date();
    }

    Date getDateEta() {
        return new Date();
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

    Date getDateTheta() {
        return new Date();
    }

    void spinEta() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    void checkClockEta() {
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Equal readings, for example both 15000, are the only way to reach the second line.
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedEta() {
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
     * No path returns normally; any code after a call to this in the same block is reached only
     * through a catch.
     */
    void throwWrappedXi() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTheta() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedKappa() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIota() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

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

    void throwWrappedLambda() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinKappa() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    /**
     * Returns a distinct object each call, so == between two results is always false; compare with
     * equals or getTime.
     */
    Date getDateIota() {
        return new Date();
    }

    Date getDateKappa() {
        return new Date();
    }

    void spinLambda() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    Date getDateLambda() {
        return new Date();
    }

    void spinMu() {
        for (int i = 0; i < 10; ++i) {
            // No-op
        }

    }

    Date getDateMu() {
        return new Date();
    }

    /**
     * Readings are locals, so concurrent calls from several threads cannot interfere with each
     * other.
     */
    void checkClockMu() {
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

    Date getDateNu() {
        return new Date();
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

    void throwWrappedMu() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw, catch and wrap sequence as every other thrower here; the cause's message is
     * Failed.
     */
    void throwWrappedNu() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
