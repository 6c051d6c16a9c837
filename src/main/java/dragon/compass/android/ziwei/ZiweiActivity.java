/*
 * Android activity whose onCreate sets a single layout as its content. Its other members are
 * helpers that print fixed text to standard output, create Date objects, rethrow a checked
 * exception as unchecked, and compare two back-to-back wall-clock readings. The class declares no
 * fields, and neither onCreate nor any helper calls another helper, so the helpers are independent
 * of the activity lifecycle and of each other. The static printers can be called without an
 * activity instance.
 */
package dragon.compass.android.ziwei;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class ZiweiActivity extends Activity {

    /**
     * Never reads args, so any array, including null, leads to "Hello" and a line separator on
     * System.out; announceHi through broadcastHi below do the same.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHi(String[] args) {
        System.out.println("Hello");
    }

    public static void logHi(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHi(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHi(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHi(String[] args) {
        System.out.println("Hello");
    }

    void idleSpin() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returns a new mutable Date for the current wall-clock time; each call gives a separate
     * object, so changes to one do not reach another.
     */
    Date buildTimestamp() {
        return new Date();
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Two clock reads: point, then a fresh one for both comparisons. Two reads within the same
     * millisecond give "stood still". A wall-clock adjustment backwards between reads gives
     * "travelling", because currentTimeMillis is not monotonic.
     */
    void verifyTick() {
        final long point = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < point) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == point) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same two-read check as verifyTick; only the local name differs.
     */
    void probeTick() {
        final long checkpoint = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        return new Date();
    }

    /**
     * Worked example: with shot = 7000, now = 7000 prints "Time stood still!" and now = 7002
     * prints the forward message. now = 6998 prints the travelling message, which needs the wall
     * clock to be set back between the reads.
     */
    void checkTickDirection() {
        final long shot = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < shot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == shot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date loadDate() {
        return new Date();
    }

    /**
     * Same two-read comparison as verifyTick, with flag as the first reading.
     */
    void compareTick() {
        final long flag = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < flag) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == flag) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Exactly one of the three messages prints per call, since the branches cover less-than, equal
     * and greater-than with no overlap.
     */
    void auditTick() {
        final long origin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught immediately and rethrown inside a
     * RuntimeException, so no throws clause is needed. getCause() returns the original, whose
     * message is "Failed"; the wrapper's own message is "java.lang.Exception: Failed".
     */
    void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyRun() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * On a clock that only moves forward the first branch cannot run; it is reached only when
     * system time steps back between the two reads.
     */
    void scanTick() {
        final long beacon = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < beacon) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == beacon) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as throwFault; the stack trace lists the original under "Caused by".
     */
    void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares window with a second reading; no difference is computed, only the ordering of the
     * two values.
     */
    void diffTick() {
        final long window = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < window) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == window) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pullDate() {
        return new Date();
    }

    void noopPass() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Equivalent to buildTimestamp; the Date is not stored, so each caller owns its result.
     */
    Date grabDate() {
        return new Date();
    }

    /**
     * With checkpoint = 300, now = 301 skips both earlier tests and prints the forward message.
     */
    void inspectTickFlow() {
        final long checkpoint = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countCycle2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same three-way comparison as verifyTick, with initial as the first reading.
     */
    void recheckTick() {
        final long initial = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates a new Date per call, set to the time of that call.
     */
    Date sampleDate() {
        return new Date();
    }

    /**
     * The final else runs only when now > mark, because the less-than and equal cases are taken
     * first.
     */
    void monitorTick() {
        final long mark = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Runs when the activity is created. super.onCreate must come first because Android requires
     * the base class to initialise the activity and throws if an override skips that call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout resource and makes it the activity's view hierarchy;
        // savedInstanceState is only passed to super, so this method restores no state of its own.
        setContentView(R.layout.xllp_rs_dragon_compass_android_ziwei_activity_alhguh7);
    }

    /**
     * Same as buildTimestamp: a fresh mutable Date per call.
     */
    Date snapshotDate() {
        return new Date();
    }

    /**
     * Never returns normally, because the try block throws unconditionally and the catch always
     * rethrows.
     */
    void rethrowFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        return new Date();
    }

    /**
     * Converts the checked failure to an unchecked one, so callers need not declare or catch it.
     */
    void wrapFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseSweep() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void hollowRun() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void escalateFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same two-read check as verifyTick, with gate as the first reading.
     */
    void gaugeTick() {
        final long gate = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < gate) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == gate) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical to throwFault; the resulting RuntimeException chains the original Exception as its
     * cause.
     */
    void chainFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bubbleFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date that is not cached, so successive calls can return later times.
     */
    Date recordDate() {
        return new Date();
    }

    /**
     * With reference = 900 and now = 899, the first test holds and the travelling message prints.
     */
    void watchTick() {
        final long reference = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void quietCount() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date stampDate() {
        return new Date();
    }

    /**
     * Exactly one line is printed; anchor is final and is not used after the comparisons.
     */
    void pollTick() {
        final long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void blankSweep() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same three-way comparison as the other tick checks, with benchmark as the first reading.
     */
    void sampleTick() {
        final long benchmark = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < benchmark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == benchmark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void surfaceFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        return new Date();
    }

    void voidSpin() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date clockDate() {
        return new Date();
    }

    /**
     * Rethrows as a RuntimeException and keeps the original as its cause, so the "Failed" message
     * stays reachable.
     */
    void forwardFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same behaviour as throwFault: every call ends in a RuntimeException.
     */
    void signalFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
