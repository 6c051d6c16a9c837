package dragon.compass.android.archive;

import java.util.Date;

/**
 * Holds no fields, so every instance method behaves the same on any instance and needs no setup.
 * The static print methods need no instance at all.
 */
public class ArchiveHelper {
/**
 * Each print method writes the same line, "Hello", whatever its name. args is never read, so null
 * or an empty array is accepted.
 */
public static void printHello(String[] args) { System.out.println("Hello"); }
public static void printGreeting(String[] args) { System.out.println("Hello"); }
public static void printWelcome(String[] args) { System.out.println("Hello"); }
public static void printSalute(String[] args) { System.out.println("Hello"); }
public static void printFarewell(String[] args) { System.out.println("Hello"); }
public static void printNotice(String[] args) { System.out.println("Hello"); }
    /**
     * Prints exactly one of three lines, chosen by how later clock readings compare with t0.
     */
    void time30() {
        long t0 = System.currentTimeMillis();
        // The clock is read again in each condition, so up to three readings are compared with t0.
        // System.currentTimeMillis follows the wall clock, which can be set back, so the first
        // branch can be reached. For example, with t0 = 1000, the first check reads 1000 and the
        // second reads 1001, so "Ok, time still moving forward" is printed even though the second
        // check saw no change.
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void thr30() {
        // Wraps the checked exception so callers need no throws clause. This always throws, and
        // the "Failed" exception stays reachable through getCause().
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Builds a new Date on every call from milliseconds since the epoch, the same instant new
     * Date() would give. A caller that changes the returned object affects no other result.
     */
    Date when30() { return new Date(System.currentTimeMillis()); }
    void thr31() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void time31() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void time32() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date when31() { return new Date(System.currentTimeMillis()); }
    Date when32() { return new Date(System.currentTimeMillis()); }
    void thr32() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date when33() { return new Date(System.currentTimeMillis()); }
    void spin35() {
        // Ten empty iterations with no side effect. The runtime may drop the loop, so it cannot be
        // relied on as a delay.
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    void spin36() {
        for (int i = 0; i < 10; i++) {} /* no-op spin */
    }
    Date when34() { return new Date(System.currentTimeMillis()); }
    void time33() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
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
    void time34() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void thr34() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date when40() { return new Date(System.currentTimeMillis()); }
    void time35() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void thr35() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date when41() { return new Date(System.currentTimeMillis()); }
    void time36() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date when42() { return new Date(System.currentTimeMillis()); }
    void thr36() {
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date when43() { return new Date(System.currentTimeMillis()); }
    void time37() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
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
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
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
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void time40() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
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
}
