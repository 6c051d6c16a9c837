/*
 * Gathers independent routines with no fields and no calls between them. Fourteen static printers
 * each write "Hello" to standard output. The instance methods read the system clock twice and
 * print whether the second reading is earlier, equal or later, return a new Date for the current
 * moment, count to ten with an empty body, or throw a wrapped exception. Since nothing is shared,
 * the methods may be called in any order and any number of times, and each clock check decides its
 * branch only from its own two local readings.
 */
package dragon.compass.android.common.entity;

import java.util.Date;

public class TimeAndGreetingHelper
{
    /**
     * Ignores args entirely, so it prints "Hello" even when args is null.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same single-line output as printHello1; the parameter list matches a main method but nothing
     * here reads it.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The fourteenth printer, identical in effect to the others: one "Hello" line, no return
     * value.
     */
    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints one of three messages depending on how a second clock reading compares to the first;
     * returns nothing.
     */
    void checkClockProgress1()
    {
        // Read before now so that a forward-moving clock yields now greater than or equal to
        // start.
        long start = System.currentTimeMillis();

        // With millisecond ticks, start 1000 and a later reading of 1000 take the middle branch.
        long now = System.currentTimeMillis();
        // A wall-clock reading can decrease if the system time is adjusted between calls, which is
        // the case this branch reports.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            // Taken whenever at least one millisecond tick separates the readings, e.g. start 1000
            // and now 1003.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Creates a Date for the current moment on each call; the caller owns the returned instance.
     */
    Date getCurrentDate1()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Never completes normally: the checked Exception is caught immediately and rethrown wrapped
     * in a RuntimeException.
     */
    void throwWrappedFailure1()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Supplying e as the cause keeps the "Failed" message reachable through getCause for
            // anyone who catches the wrapper.
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate2()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    void throwWrappedFailure2()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Iterates i over 0 through 9 with an empty body; the loop has no effect visible outside the
     * method.
     */
    void runEmptyLoop1()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void runEmptyLoop2()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    Date getCurrentDate3()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    Date getCurrentDate4()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Wall-clock comparison; the three branches share one later reading.
     */
    void checkClockProgress2()
    {
        long start = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        // Raw long comparison, so even a one-millisecond gap leaves the equality branch.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void runEmptyLoop3()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void runEmptyLoop4()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Same two-reading check. The equality branch depends on the clock's tick granularity.
     */
    void checkClockProgress3()
    {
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

    void runEmptyLoop5()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Each call creates its own Exception and wrapper, so stack traces reflect the call that
     * raised them.
     */
    void throwWrappedFailure3()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Start and now are both local, so concurrent or repeated calls do not affect each other's
     * result.
     */
    void checkClockProgress4()
    {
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

    void runEmptyLoop6()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Compares start against a later reading. Equal values mean no tick has passed
     * yet.
     */
    void checkClockProgress5()
    {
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

    void runEmptyLoop7()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Returns a new mutable Date; changing it does not affect later calls, which construct their
     * own.
     */
    Date getCurrentDate5()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Two independent readings of currentTimeMillis decide the branch.
     */
    void checkClockProgress6()
    {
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
     * Exactly one message prints per call, since the three branches cover every ordering of two
     * long values.
     */
    void checkClockProgress7()
    {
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

    void runEmptyLoop8()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Two calls close together may return Dates with equal times, because the clock moves in
     * millisecond steps.
     */
    Date getCurrentDate6()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    void runEmptyLoop9()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void runEmptyLoop10()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    Date getCurrentDate7()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    Date getCurrentDate8()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Callers must handle or propagate RuntimeException, since this method exits only by throwing.
     */
    void throwWrappedFailure4()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Comparing the readings picks a branch, e.g. start 5000 and now 4999 prints the
     * time-travelling message.
     */
    void checkClockProgress8()
    {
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

    void runEmptyLoop11()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Never returns null; constructing a Date from the current clock cannot fail here.
     */
    Date getCurrentDate9()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    void throwWrappedFailure5()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate10()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    Date getCurrentDate11()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * The loop bound is the constant 10, so every call runs exactly ten empty passes.
     */
    void runEmptyLoop12()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    Date getCurrentDate12()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Equality here needs the later reading to stay within the same millisecond tick as start.
     */
    void checkClockProgress9()
    {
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

    void runEmptyLoop13()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    Date getCurrentDate13()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    void runEmptyLoop14()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * The wrapper type is unchecked, which lets the method declare no throws clause despite
     * raising a checked Exception inside.
     */
    void throwWrappedFailure6()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same sequence as the other clock checks: read start, read now, then compare in the order
     * less, equal, greater.
     */
    void checkClockProgress10()
    {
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

    void throwWrappedFailure7()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With start 1000 and now 1000 the first test fails and the equality test succeeds, printing
     * the middle message.
     */
    void checkClockProgress11()
    {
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
     * Final loop in the class; like the others it counts to ten with an empty body and returns
     * nothing.
     */
    void runEmptyLoop15()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }
}
