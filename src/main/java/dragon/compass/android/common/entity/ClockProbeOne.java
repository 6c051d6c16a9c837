/*
 * Gathers small, independent probes: static methods that print "Hello", methods that read the
 * system clock twice and print whether it went back, stood still or moved on, methods that always
 * throw a RuntimeException wrapping a checked Exception, empty ten-pass loops, and methods that
 * return a new Date. The class declares no fields, so no method depends on another having run
 * first, and calls may come in any order. All output goes to standard output through println, and
 * the only results handed back are Date objects or thrown exceptions. The print methods are public
 * and static, while the rest are package-private instance methods.
 */
package dragon.compass.android.common.entity;

import java.util.Date;

public class ClockProbeOne {
    /**
     * Each print method ignores its array argument, so null, empty or filled arrays all give the
     * same single "Hello" line. None is named main, so none of them is a program entry point.
     */
    public static void printHelloOne(String[] ss) { System.out.println("Hello"); }
    public static void printHelloTwo(String[] ss) { System.out.println("Hello"); }
    public static void printHelloThree(String[] ss) { System.out.println("Hello"); }
    /**
     * printHelloEleven and printHelloFour sit out of numeric order. Each method stands alone and
     * is called by name, so moving them changes nothing.
     */
    public static void printHelloEleven(String[] ss) { System.out.println("Hello"); }
    public static void printHelloFive(String[] ss) { System.out.println("Hello"); }
    public static void printHelloSix(String[] ss) { System.out.println("Hello"); }
    public static void printHelloSeven(String[] ss) { System.out.println("Hello"); }
    public static void printHelloEight(String[] ss) { System.out.println("Hello"); }
    public static void printHelloNine(String[] ss) { System.out.println("Hello"); }
    public static void printHelloTen(String[] ss) { System.out.println("Hello"); }
    public static void printHelloFour(String[] ss) { System.out.println("Hello"); }
    public static void printHelloTwelve(String[] ss) { System.out.println("Hello"); }
    public static void printHelloThirteen(String[] ss) { System.out.println("Hello"); }
    public static void printHelloFourteen(String[] ss) { System.out.println("Hello"); }

    /**
     * Takes two back-to-back readings of the wall clock and prints exactly one of three lines.
     * Nothing is returned or stored, so that line of output is the method's only effect.
     */
    void checkClockOne() {
        // hiddenTime is the baseline for the later read. Reads taken this close together often
        // land in the same millisecond: a baseline of 1000 and a second read of 1000 print "Time
        // stood still!".
        long hiddenTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // The test is strict less-than, so this branch needs the second reading below the first,
        // e.g. 1000 then 999. That happens when the system clock is set back between the two
        // calls, since currentTimeMillis follows the adjustable wall clock.
        if (now < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            // Taken only when the second reading is greater than hiddenTime.
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, which is why the method needs no throws clause. A caller sees a
     * RuntimeException whose getCause() is the Exception with message "Failed", and whose own
     * message is that cause's toString(), "java.lang.Exception: Failed".
     */
    void throwWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            // The caught Exception is passed as the cause rather than only its text, so its stack
            // trace stays reachable through getCause().
            throw new RuntimeException( ex );
        }
    }

    void checkClockTwo() {
        // Same three-way check as checkClockOne.
        long hiddenTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * throwWrappedTwo through throwWrappedThirteen repeat throwWrappedOne exactly. A change to the
     * wrapping must be made in each one to keep callers seeing the same exception.
     */
    void throwWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    /**
     * checkClockThree onward repeat checkClockOne line for line, keeping both readings in locals,
     * so each compares one second reading against hiddenTime in both conditions. Edits to the
     * messages or comparisons have to be copied to every one.
     */
    void checkClockThree() {
        long hiddenTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    void checkClockFour() {
        long hiddenTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    void checkClockFive() {
        long hiddenTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Returns a fresh Date holding the current time in milliseconds since the epoch, fixed when
     * the constructor runs. Each call makes a distinct mutable object, so a caller changing it
     * with setTime alters no other call's result.
     */
    Date currentDateOne() {
        return new Date();
    }


    void checkClockSix() {
        long hiddenTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    void checkClockSeven() {
        long hiddenTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    /**
     * lcv runs 0 through 9, ten passes over an empty body. There is no output, no return value and
     * no state touched, so the method has no observable effect beyond the time it takes.
     */
    void spinLoopOne() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    /**
     * Same empty ten-pass loop as spinLoopOne, as are spinLoopThree through spinLoopTen.
     */
    void spinLoopTwo() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    void checkClockEight() {
        long hiddenTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void spinLoopThree() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    void throwWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    void spinLoopFour() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    void throwWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    void throwWrappedNine() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    void checkClockNine() {
        long hiddenTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedTen() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    void checkClockTen() {
        long hiddenTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Same as currentDateOne: a new Date for the moment of the call.
     */
    Date currentDateTwo() {
        return new Date();
    }

    void spinLoopFive() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    void throwWrappedEleven() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    void spinLoopSix() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    void checkClockEleven() {
        long hiddenTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedTwelve() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    void spinLoopSeven() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    Date currentDateThree() {
        return new Date();
    }


    void checkClockTwelve() {
        long hiddenTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockThirteen() {
        long hiddenTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwWrappedThirteen() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    void checkClockFourteen() {
        long hiddenTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void spinLoopEight() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    void spinLoopNine() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    void checkClockFifteen() {
        long hiddenTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Like the other loops, this one uses a fresh local counter, so repeated or concurrent calls
     * share nothing.
     */
    void spinLoopTen() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    Date currentDateFour() {
        return new Date();
    }


    void checkClockSixteen() {
        long hiddenTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDateFive() {
        return new Date();
    }


    void checkClockSeventeen() {
        long hiddenTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Two calls within one millisecond give Dates that are equal by equals, which compares
     * getTime, yet they are separate objects, so == is false between them.
     */
    Date currentDateSix() {
        return new Date();
    }

}
