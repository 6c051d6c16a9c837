/*
 * Groups stand-alone helper routines that share no fields and depend on no call order. The static
 * methods print a fixed greeting. The package-private instance methods each do one of four things:
 * run an empty ten-step loop, read the wall clock twice and print how the two readings compare,
 * wrap a freshly thrown checked exception in a RuntimeException, or return a new Date. None of
 * them reads its arguments or changes any state of the object. Each call therefore stands alone,
 * and its only effect is console output, a thrown exception or a returned value.
 */
package dragon.compass.android.compass.core;

public class DemoHelper {

    /**
     * The args array is never read, so any value, null included, gives the same output. This holds
     * for each printHello method through printHelloSixteen, and all of them print the same single
     * line to standard output.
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

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, then returns. The loop touches no field and yields
     * nothing, so the method's only cost is the ten iterations; the same holds for the other
     * spinTenTimes methods.
     */
    void spinTenTimesA() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    void spinTenTimesB() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    void spinTenTimesC() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    void checkClockOne() {
        // Both readings come from the wall clock rather than a monotonic timer, so the second can
        // be smaller than the first if the system time is moved back between the two calls.
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == before) {
            System.out.println("Time stood still!");
        } else {
            // Reached only when now exceeds before, for example before = 1000 and now = 1001.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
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
     * Always ends by throwing. The checked Exception raised in the try is caught at once and
     * rethrown wrapped in a RuntimeException, so callers get an unchecked exception and the method
     * needs no throws clause.
     */
    void throwFailureOne() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            // The exception with message "Failed" is kept as the cause, so getCause() on what the
            // caller catches returns it; the same shape repeats in each throwFailure method.
            throw new RuntimeException(e);
        }
    }

    void spinTenTimesD() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds, so two calls give
     * separate objects that callers can change independently; currentDateTwo through
     * currentDateTen behave alike.
     */
    java.util.Date currentDateOne() {
        return new java.util.Date();
    }

    void throwFailureTwo() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThree() {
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

    void spinTenTimesE() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    void throwFailureThree() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date currentDateTwo() {
        return new java.util.Date();
    }

    void throwFailureFour() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTenTimesF() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    void spinTenTimesG() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    java.util.Date currentDateThree() {
        return new java.util.Date();
    }

    void throwFailureFive() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTenTimesH() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    void spinTenTimesI() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    void throwFailureSix() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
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

    java.util.Date currentDateFour() {
        return new java.util.Date();
    }

    void spinTenTimesJ() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    /**
     * Same two-reading comparison as checkClockOne; the result depends only on the clock at the
     * moment of the call, so repeated calls can print different lines.
     */
    void checkClockFive() {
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

    java.util.Date currentDateFive() {
        return new java.util.Date();
    }

    java.util.Date currentDateSix() {
        return new java.util.Date();
    }

    java.util.Date currentDateSeven() {
        return new java.util.Date();
    }

    java.util.Date currentDateEight() {
        return new java.util.Date();
    }

    void spinTenTimesK() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    void spinTenTimesL() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    java.util.Date currentDateNine() {
        return new java.util.Date();
    }

    void spinTenTimesM() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    void checkClockSix() {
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

    void spinTenTimesN() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    void spinTenTimesO() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    void throwFailureSeven() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEight() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTenTimesP() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    void spinTenTimesQ() {
        for (int i = 0; i < 10; i++) {
            // No-op
        }
    }

    void throwFailureNine() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date currentDateTen() {
        return new java.util.Date();
    }

    void throwFailureTen() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like every throwFailure method it can never return normally, so code placed after a call to
     * it in the same block is reached only if the exception is caught.
     */
    void throwFailureEleven() {
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }
}
