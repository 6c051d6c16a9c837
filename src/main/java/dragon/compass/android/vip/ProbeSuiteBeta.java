/*
 * Provides the same families of self-contained routines found in ProbeSuiteAlpha, under the same
 * method names. Static methods print a fixed greeting. Instance methods build a Date for the
 * current time, run an empty counting loop, classify two successive clock reads, or throw a
 * checked exception wrapped in an unchecked one. No method calls another and the class declares no
 * fields, so each routine's result depends only on the system clock and standard output at the
 * moment it runs. Callers outside the package can reach only the public static printers, since the
 * rest have package-private access.
 */
package dragon.compass.android.vip;

import java.util.Date;

public class ProbeSuiteBeta {
    /**
     * Never reads args, so a null, empty or long array gives the same single Hello line on
     * standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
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
    /**
     * Output goes through System.out, so replacing that stream with System.setOut before the call
     * sends the greeting to the new stream instead.
     */
    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations, i from 0 to 9, with nothing done in the body; no value escapes, so its only
     * observable effect is elapsed time.
     */
    void spinLoop1()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    /**
     * Cannot return normally: the try always throws, the catch always catches that exception, and
     * the catch always throws again.
     */
    void throwWrappedException1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            // The RuntimeException carries the original exception as its cause, so a printed stack
            // trace shows both, with a Caused by section for the Failed exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date from the current wall-clock time; the value is fixed when the object is
     * constructed, not when the caller later reads it.
     */
    Date getCurrentDate1()
    {
        return new Date();
    }

    Date getCurrentDate2()
    {
        return new Date();
    }

    void throwWrappedException2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException3()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate3()
    {
        return new Date();
    }

    Date getCurrentDate4()
    {
        return new Date();
    }

    void spinLoop2()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    void throwWrappedException4()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException5()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void spinLoop3()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    Date getCurrentDate5()
    {
        return new Date();
    }

    Date getCurrentDate6()
    {
        return new Date();
    }

    Date getCurrentDate7()
    {
        return new Date();
    }

    void throwWrappedException6()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift1()
    {
        // This first read is the reference point; the comparison below uses only this value and
        // the next read, so time spent printing is never measured.
        long begin = System.currentTimeMillis();
        // With begin at 1000, a second read of 999 takes the first branch, a read of 1000 the
        // second, and a read of 1001 the last.
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedException7()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2()
    {
        // Same check as checkClockDrift1.
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedException8()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void spinLoop4()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    /**
     * Prints exactly one of three messages; because the else if and the else cover the equal and
     * greater cases, every pair of reads lands in one branch.
     */
    void checkClockDrift3()
    {
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4()
    {
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop5()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    void spinLoop6()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    /**
     * A caller sees a RuntimeException whose getCause returns an Exception with message Failed;
     * catching Exception at the call site also catches it, since RuntimeException is a subclass.
     */
    void throwWrappedException9()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift5()
    {
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop7()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    void throwWrappedException10()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both reads are local longs, so concurrent calls on one instance do not interfere; each call
     * compares only its own pair.
     */
    void checkClockDrift6()
    {
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop8()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    void spinLoop9()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    /**
     * The returned Date is not stored, so the caller holds the only reference and changes made
     * through its setters stay with that object.
     */
    Date getCurrentDate8()
    {
        return new Date();
    }

    void checkClockDrift7()
    {
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedException11()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate9()
    {
        return new Date();
    }

    /**
     * A backward step of the system clock between the two reads, say from 4000 to 3500, is the
     * only way to reach the first message.
     */
    void checkClockDrift8()
    {
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < begin)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(now == begin)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop10()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }

    void throwWrappedException12()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate10()
    {
        return new Date();
    }

    Date getCurrentDate11()
    {
        return new Date();
    }

    /**
     * The empty statement after the loop header is the whole body; the loop ends when i reaches 10
     * and the method returns.
     */
    void spinLoop11()
    {
        for(int i=0;i<10;i++)
            ; // Do nothing
    }
}
