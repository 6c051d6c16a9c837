/*
 * Holds small independent probes: static methods printing "Hello", methods comparing a baseline
 * clock reading with later ones, empty ten-pass loops, methods returning a new Date, and methods
 * that always throw a RuntimeException wrapping a checked Exception. There are no fields, so the
 * methods share no state and can be called in any order. verifyClockOne keeps its second reading
 * in a local. verifyClockTwo onward call currentTimeMillis again inside each condition, so one
 * call can make up to three readings, and the branch taken depends on the last one compared.
 */
package dragon.compass.android.common.entity;

import java.util.Date;

public class ClockProbeTwo {
    /**
     * Each method ignores its array argument, so null or empty arrays print the same "Hello" line.
     * None is named main, so none is an entry point.
     */
    public static void printGreetingOne(String[] ss) { System.out.println("Hello"); }
    public static void printGreetingTwo(String[] ss) { System.out.println("Hello"); }
    public static void printGreetingThree(String[] ss) { System.out.println("Hello"); }
    public static void printGreetingFour(String[] ss) { System.out.println("Hello"); }
    public static void printGreetingFive(String[] ss) { System.out.println("Hello"); }
    public static void printGreetingSix(String[] ss) { System.out.println("Hello"); }
    public static void printGreetingSeven(String[] ss) { System.out.println("Hello"); }
    public static void printGreetingEight(String[] ss) { System.out.println("Hello"); }
    public static void printGreetingNine(String[] ss) { System.out.println("Hello"); }
    public static void printGreetingTen(String[] ss) { System.out.println("Hello"); }
    public static void printGreetingEleven(String[] ss) { System.out.println("Hello"); }
    public static void printGreetingTwelve(String[] ss) { System.out.println("Hello"); }

    void verifyClockOne() {
        // Baseline for the later read. At millisecond resolution it often matches: 2000
        // and 2000 print "Time stood still!".
        long hiddenTime = System.currentTimeMillis();
        // Both conditions use one second reading compared with hiddenTime. A wall clock set
        // back between reads makes this branch reachable.
        long now = System.currentTimeMillis();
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
     * lcv goes 0 to 9 over an empty body: ten passes with no output, return value or state change.
     * idleLoopTwo through idleLoopEighteen are the same.
     */
    void idleLoopOne() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    void idleLoopTwo() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    /**
     * Returns a new Date set to the moment of the call. Each call gives a separate mutable object,
     * so changing one returned Date leaves the others as they were.
     */
    Date newDateOne() {
        return new Date();
    }


    /**
     * Same as newDateOne, as are the later newDate methods up to newDateThirteen.
     */
    Date newDateTwo() {
        return new Date();
    }


    void idleLoopThree() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    /**
     * Unlike verifyClockOne, this method reads the clock afresh in each condition. One call
     * therefore reads it up to three times, and the two conditions may compare different values
     * with hiddenTime.
     */
    void verifyClockTwo() {
        long hiddenTime = System.currentTimeMillis();
        // This second reading is used only here. If it is 2000 against a hiddenTime of 2000, it is
        // not less, and control moves on to a new reading below.
        if (System.currentTimeMillis() < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date newDateThree() {
        return new Date();
    }


    /**
     * Never returns normally: the checked Exception is caught and rethrown as the cause of an
     * unchecked RuntimeException. So no throws clause is needed, and callers get getCause()
     * returning the Exception with message "Failed".
     */
    void rethrowWrappedOne() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    void idleLoopFour() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    Date newDateFour() {
        return new Date();
    }


    Date newDateFive() {
        return new Date();
    }


    void idleLoopFive() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    Date newDateSix() {
        return new Date();
    }


    /**
     * rethrowWrappedTwo through rethrowWrappedEight behave exactly like rethrowWrappedOne.
     */
    void rethrowWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    /**
     * verifyClockThree through verifyClockNine repeat verifyClockTwo, taking a fresh reading per
     * condition rather than verifyClockOne's single local. Changes to the comparisons must be
     * copied to each one to keep them alike.
     */
    void verifyClockThree() {
        long hiddenTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void rethrowWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    void idleLoopSix() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    Date newDateSeven() {
        return new Date();
    }


    void verifyClockFour() {
        long hiddenTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void rethrowWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    void idleLoopSeven() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    Date newDateEight() {
        return new Date();
    }


    void idleLoopEight() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    Date newDateNine() {
        return new Date();
    }


    void verifyClockFive() {
        long hiddenTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date newDateTen() {
        return new Date();
    }


    void idleLoopNine() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    void rethrowWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    void verifyClockSix() {
        long hiddenTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void idleLoopTen() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    Date newDateEleven() {
        return new Date();
    }


    void verifyClockSeven() {
        long hiddenTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date newDateTwelve() {
        return new Date();
    }


    void idleLoopEleven() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    void idleLoopTwelve() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    void verifyClockEight() {
        long hiddenTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void rethrowWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    void idleLoopThirteen() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    void idleLoopFourteen() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    void idleLoopFifteen() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    void rethrowWrappedSeven() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }


    void idleLoopSixteen() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    Date newDateThirteen() {
        return new Date();
    }


    void verifyClockNine() {
        long hiddenTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < hiddenTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == hiddenTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void idleLoopSeventeen() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    void idleLoopEighteen() {
        for (int lcv=0; lcv < 10; lcv++) {

        }
    }


    /**
     * The last of the rethrowing methods. The RuntimeException's own message is the cause's
     * toString(), "java.lang.Exception: Failed".
     */
    void rethrowWrappedEight() {
        try {
            throw new Exception("Failed");
        } catch ( Exception ex ) {
            throw new RuntimeException( ex );
        }
    }

}
