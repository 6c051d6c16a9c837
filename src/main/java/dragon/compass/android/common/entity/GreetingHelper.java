/*
 * Holds standalone routines that share no fields and never call one another. Thirteen static
 * printers write a fixed "Hello" line to standard output. The package-private instance methods
 * compare two clock readings and print the result, return a new Date for the current moment, count
 * through a loop with an empty body, or raise an unchecked exception. Since no method reads or
 * changes shared state, they can be called in any order and any number of times without affecting
 * one another.
 */
package dragon.compass.android.common.entity;

import java.util.Date;

public class GreetingHelper
{
    /**
     * The args array is never read, so a null or empty array prints the same single "Hello" line
     * as a full one.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves like printHello1: one "Hello" line per call, whatever args holds.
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
        // Last of the static printers; like the others it writes one line through
        // System.out.println and returns nothing.
        System.out.println("Hello");
    }

    /**
     * Takes two millisecond readings back to back and prints which of three relations holds
     * between them; nothing is returned to the caller.
     */
    void checkClockProgress1()
    {
        // Only the difference from this first reading matters to the branches below, so its
        // absolute size is irrelevant.
        long start = System.currentTimeMillis();

        // With start 500 and a later call returning 500, the middle branch runs.
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back between the two calls,
        // so a smaller second reading is possible and lands here.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            // Any strictly larger second reading takes this branch, e.g. start 500 and now 501.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 through 9, ten passes with no work in each; the counter is local and
     * discarded on return.
     */
    void runEmptyLoop1()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown inside an unchecked RuntimeException, so no throws clause is needed.
     */
    void throwWrappedFailure1()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the "Failed" message and its stack trace reachable
            // through getCause on the thrown RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrapping as throwWrappedFailure1; callers see a RuntimeException whose cause carries
     * the message "Failed".
     */
    void throwWrappedFailure2()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two separate clock readings decide the branch.
     */
    void checkClockProgress2()
    {
        long start = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        // Comparison is on the raw long values, so a difference of a single millisecond already
        // moves the result out of the equality branch.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void runEmptyLoop2()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Performs the same two readings and prints one of the same three messages as
     * checkClockProgress1.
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

    void runEmptyLoop3()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Each call builds a new checked Exception and wraps it, so every thrown RuntimeException has
     * its own cause object.
     */
    void throwWrappedFailure3()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoop4()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void runEmptyLoop5()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void throwWrappedFailure4()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoop6()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Returns a new Date on each call, set to the moment of construction at millisecond precision;
     * two quick calls may hold equal times.
     */
    Date getCurrentDate1()
    {
        Date currentDate = new Date();
        // The returned Date is mutable, but since each call builds a new one, changing it does not
        // alter what later calls return.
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

    void throwWrappedFailure6()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Branch choice rests only on the two local readings; earlier calls to other clock checks have
     * no influence.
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

    void throwWrappedFailure7()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoop7()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void throwWrappedFailure8()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoop8()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Same construction as getCurrentDate1: a new Date holding the current time at the moment of
     * the call.
     */
    Date getCurrentDate2()
    {
        Date currentDate = new Date();
        return currentDate;
    }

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

    void throwWrappedFailure9()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Unlike a plain throw of Exception, the wrapper lets this method keep a signature
            // with no declared checked exceptions.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure10()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers needing one consistent instant should keep a single returned Date, since each call
     * reads the clock again.
     */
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

    void throwWrappedFailure11()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoop9()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void throwWrappedFailure12()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure13()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The bound 10 is fixed, so the loop runs ten times on every call and takes no input.
     */
    void runEmptyLoop10()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Prints exactly one of the three messages per call, because the if, else-if and else branches
     * cover every ordering of two long values.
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

    /**
     * Returns a non-null Date on every call; there is no input that could make it fail.
     */
    Date getCurrentDate5()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    void throwWrappedFailure14()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoop11()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    void runEmptyLoop12()
    {
        for (int i = 0; i < 10; i++)
        {

        }
    }

    /**
     * Comparing start with now chooses one branch, e.g. start 2000 and now 1999 prints the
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

    /**
     * Builds the Date from the current clock reading; the result varies from call to call.
     */
    Date getCurrentDate6()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    Date getCurrentDate7()
    {
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * The equality branch needs the second reading to match start
     * exactly.
     */
    void checkClockProgress9()
    {
        long start = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        // Reached only if the clock was set back between the two readings; the later equality test
        // then is not evaluated.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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

    /**
     * Whoever calls this must catch RuntimeException or let it propagate, since the method exits
     * only by throwing.
     */
    void throwWrappedFailure15()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure16()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same logic as the other clock checks: start is read first, then now, and the order of those
     * two reads is what gives the comparison its meaning.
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
     * Last method in the class; it throws the wrapped "Failed" exception like every other
     * throwWrappedFailure method here.
     */
    void throwWrappedFailure17()
    {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
