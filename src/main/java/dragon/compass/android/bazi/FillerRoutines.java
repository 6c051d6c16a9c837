/*
 * Holds package-private and static routines that share no fields and never call one another, so
 * they can run in any order and keep nothing between calls. The wrap-and-throw methods always end
 * by throwing an unchecked RuntimeException that carries a checked Exception as its cause. The
 * clock methods take two System.currentTimeMillis readings and print one of three lines depending
 * on how they compare. The static greeting methods print Hello, the Date methods return the
 * current time, and the loop methods count ten times with empty bodies.
 */
package dragon.compass.android.bazi;

import java.util.Date;

public class FillerRoutines {

    /**
     * Never returns normally. A checked Exception with message "Failed" is wrapped in a
     * RuntimeException, so this method needs no throws clause. A caller that wants the original
     * can read it with getCause().
     */
    void throwFailure() {
        try {
            // The throw sits inside its own try, so control always goes straight to the catch
            // below and the new Exception becomes the cause of what is rethrown.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The catch matches any Exception, but the RuntimeException thrown inside it is not caught
     * again by this try, so it always leaves the method.
     */
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calling code sees only an unchecked exception, and the checked "Failed" Exception sits one
     * level down in its cause chain.
     */
    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ends the calling thread's current path unless a caller catches RuntimeException or a
     * supertype of it.
     */
    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Identical wrap-and-throw flow, with the checked Exception kept as the cause.
     */
    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares two back-to-back wall-clock readings and prints exactly one line. For example,
     * anchor = 1000 and now = 1000 print the still line, while now = 1001 prints the forward line.
     */
    void checkTimeFlow() {
        // Anchor must be read before now. With the reads swapped, the "less than" and "greater
        // than" branches would trade meanings.
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so now can only be below anchor if that
        // clock is set back between the two reads.
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
/**
 * Same three-way clock comparison as checkTimeFlow, with one reading shared by both
 * branches.
 */
void observeClock() {
        // These are two separate calls. When both fall within the same millisecond they are equal
        // and the middle branch runs.
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void monitorClock() {
        // Milliseconds since the epoch fit in a long, so the comparison below is a plain signed
        // compare with no overflow at current times.
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void inspectTimeFlow() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
/**
 * Output goes to standard output, one println per call.
 */
void watchClock() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void assessTimeFlow() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
/**
 * The difference between the readings is never stored. Only its sign picks the message, so a gap
 * of 1 ms and one of 500 ms print the same line.
 */
void checkClockDrift() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void probeClock() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
/**
 * Exactly one of the three lines is printed per call, chosen by one fresh clock
 * reading.
 */
void checkClockOrder() {
        // If the two reads are equal, both the first and third branches are skipped, leaving only
        // the equality message.
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void scanTimeFlow() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void traceClock() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
/**
 * The result is printed rather than returned, so callers cannot branch on which case happened.
 */
void assessClockTick() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void sampleClock() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void gaugeClock() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void reviewClock() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void auditClock() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void reviewTimeFlow() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
/**
 * A single call covers one pair of readings. Repeated calls each take a new pair.
 */
void scanTicks() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void assessTickOrder() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
void verifyTicks() {
        long anchor = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < anchor) { System.out.println("Time travelling, woo hoo!"); }
        else if (now == anchor) {System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    /**
     * The args parameter is never read, so null, an empty array and any contents all behave the
     * same. The method prints "Hello" and a line separator to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The output is "Hello" in the same way as the other greeting methods, not a different
     * greeting text.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so changing one
     * returned Date does not affect later results.
     */
    Date makeDate() { return new Date(); }
    Date fetchDate() { return new Date(); }
    Date produceDate() { return new Date(); }
    Date buildDate() { return new Date(); }
    /**
     * Two calls within the same millisecond give equal but distinct Date objects.
     */
    Date createDate() { return new Date(); }
    Date obtainDate() { return new Date(); }
    Date generateDate() { return new Date(); }
    Date deriveDate() { return new Date(); }
    Date queryDate() { return new Date(); }
    Date issueDate() { return new Date(); }

    /**
     * The loop runs with i = 0 through 9, which is ten passes over an empty body. It changes no
     * field and produces no output, and i is scoped to the loop.
     */
    void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The same empty ten-pass count. No time source is read, so no real delay is guaranteed.
     */
    void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The bound 10 is fixed, and the method takes no input that could change the number of passes.
     */
    void crunchLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, it returns after the tenth pass with no observable effect.
     */
    void pollLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
