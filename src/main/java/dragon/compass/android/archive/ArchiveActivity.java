package dragon.compass.android.archive;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * The platform constructs this Activity and calls onCreate. onCreate calls none of the other
 * methods here, so none of their output or exceptions occur during startup.
 */
public class ArchiveActivity
        extends Activity {
/**
 * Every print method writes "Hello" whatever its name says. args is ignored, so null or an empty
 * array is accepted.
 */
public static void printHello(String[] args) { System.out.println("Hello"); }
public static void printGreeting(String[] args) { System.out.println("Hello"); }
public static void printWelcome(String[] args) { System.out.println("Hello"); }
public static void printSalute(String[] args) { System.out.println("Hello"); }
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
public static void printGoodbye(String[] args) { System.out.println("Hello"); }
    /**
     * Prints exactly one of three lines, chosen by how later clock readings compare with t0.
     */
    void time48() {
        long t0 = System.currentTimeMillis();
        // Each condition takes a new clock reading rather than reusing one value. The wall clock
        // can move backwards when the system time is changed, so every branch can be reached. For
        // example, with t0 = 5000, a first reading of 5000 and a second of 5001 print "Ok, time
        // still moving forward".
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void time49() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void time50() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Returns a new Date for the current instant on every call, so two calls never share an object
     * and a caller may change the result freely.
     */
    Date when48() { return new Date(System.currentTimeMillis()); }
    void time51() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void thr48() {
        // Always throws: the checked Exception is caught at once and rethrown inside a
        // RuntimeException, so callers need no throws clause and can read the original message
        // through getCause().
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void thr49() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date when49() { return new Date(System.currentTimeMillis()); }
    void time52() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void time53() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date when50() { return new Date(System.currentTimeMillis()); }
    void thr50() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void thr51() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void time54() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void time55() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date when51() { return new Date(System.currentTimeMillis()); }
    void time56() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void spin56() {
        // Runs ten empty iterations with no side effect. The runtime may remove the loop, so it
        // gives no dependable pause.
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    void spin57() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    void time57() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void time58() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void thr52() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date when52() { return new Date(System.currentTimeMillis()); }
    void spin58() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    void time59() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before anything else here. Android raises
        // SuperNotCalledException when an Activity subclass skips it, and the base class restores
        // saved window state from savedInstanceState, which is null on a fresh start.
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate so the window already exists. Views declared in
        // the layout can only be looked up after this call.
        setContentView(R.layout.
                xllp_rs_dragon_compass_android_archive_activity_iliuze4);
    }

    void time60() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void time61() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void spin59() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    void time62() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void time63() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void spin60() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    void thr53() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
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
    void time64() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void time65() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void spin62() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    void time66() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void spin63() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
}
