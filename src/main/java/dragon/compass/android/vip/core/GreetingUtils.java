/*
 * A plain utility class with no fields and no Android dependencies, holding helpers that never
 * call one another and share no state. One group compares two back-to-back wall-clock reads and
 * prints a message for backwards, equal or forward time. Another throws a checked Exception and
 * rethrows it wrapped in a RuntimeException. Others run an empty ten-step loop, return a new Date,
 * or statically print "Hello". Since nothing is stored between calls, results depend only on the
 * clock at the moment of the call.
 */
package dragon.compass.android.vip.core;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so the instance methods need an object even
 * though none of them uses this.
 */
public class GreetingUtils
{
    /**
     * Runs i from 0 to 9 with nothing in the body; it returns no value and changes nothing.
     */
    void idleLoop1()
    {
        for (int i = 0; i < 10; i++)
			{}
    }

    /**
     * Two separate currentTimeMillis reads decide the message, so two runs can print different
     * lines.
     */
    void reportClockSkew1()
    {
        // Each read is wall-clock milliseconds since the epoch. The pair is compared once and
        // never stored, so nothing carries over between calls.
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        // Wall-clock time can go backwards across a clock adjustment. When that happens between
        // the two reads, this branch prints.
        if (t2 < t1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (t2 == t1)
        {
            // Printed when both reads fall in one millisecond, for example t1 = t2 = 2000.
            System.out.println("Time stood still!");
        }
        else
        {
            // Any later second read, for example t1 = 2000 and t2 = 2003, prints this line.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception raised in try is caught right away and rethrown as an
     * unchecked RuntimeException, so the method declares no throws clause and never completes
     * normally.
     */
    void wrapFailure1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
			// The cause is kept, so getCause().getMessage() on the thrown exception returns
			// "Failed".
			throw new RuntimeException(ex);
        }
    }

    void idleLoop2()
    {
        for (int i = 0; i < 10; i++)
			{}
    }

    void wrapFailure2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
			throw new RuntimeException(ex);
        }
    }

    /**
     * Same logic as reportClockSkew1. The message depends on two independent clock reads.
     */
    void reportClockSkew2()
    {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (t2 == t1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one of three lines per call, because the branches cover every ordering of t1
     * and t2.
     */
    void reportClockSkew3()
    {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (t2 == t1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure3()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
			throw new RuntimeException(ex);
        }
    }

    void wrapFailure4()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
			throw new RuntimeException(ex);
        }
    }

    /**
     * Same comparison; the printed line can differ from one call to the next, since both reads are
     * taken fresh.
     */
    void reportClockSkew4()
    {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (t2 == t1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure5()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
			throw new RuntimeException(ex);
        }
    }

    void reportClockSkew5()
    {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (t2 == t1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew6()
    {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (t2 == t1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure6()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
			throw new RuntimeException(ex);
        }
    }

    void reportClockSkew7()
    {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (t2 == t1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew8()
    {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (t2 == t1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the current time, so results of separate calls differ in identity
     * and may differ in value.
     */
    Date newDate1()
    {
        return new Date();
    }

    Date newDate2()
    {
        return new Date();
    }

    void reportClockSkew9()
    {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (t2 == t1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure7()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
			throw new RuntimeException(ex);
        }
    }

    void idleLoop3()
    {
        for (int i = 0; i < 10; i++)
			{}
    }

    /**
     * A new Date object on every call; callers may change it without affecting other calls.
     */
    Date newDate3()
    {
        return new Date();
    }

    void wrapFailure8()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
			throw new RuntimeException(ex);
        }
    }

    Date newDate4()
    {
        return new Date();
    }

    Date newDate5()
    {
        return new Date();
    }

    void idleLoop4()
    {
        for (int i = 0; i < 10; i++)
			{}
    }

    void idleLoop5()
    {
        for (int i = 0; i < 10; i++)
			{}
    }

    /**
     * Ends every call with a RuntimeException whose cause is the Exception carrying "Failed".
     */
    void wrapFailure9()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
			throw new RuntimeException(ex);
        }
    }

    /**
     * No state is kept, so repeated calls are independent and each prints one line.
     */
    void reportClockSkew10()
    {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (t2 == t1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure10()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
			throw new RuntimeException(ex);
        }
    }

    void idleLoop6()
    {
        for (int i = 0; i < 10; i++)
			{}
    }

    void idleLoop7()
    {
        for (int i = 0; i < 10; i++)
			{}
    }

    void idleLoop8()
    {
        for (int i = 0; i < 10; i++)
			{}
    }

    void wrapFailure11()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
			throw new RuntimeException(ex);
        }
    }

    void reportClockSkew11()
    {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (t2 == t1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate6()
    {
        return new Date();
    }

    /**
     * Ten empty iterations; when i reaches 10 the condition fails and the method returns.
     */
    void idleLoop9()
    {
        for (int i = 0; i < 10; i++)
			{}
    }

    void reportClockSkew12()
    {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (t2 == t1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop10()
    {
        for (int i = 0; i < 10; i++)
			{}
    }

    void wrapFailure12()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
			throw new RuntimeException(ex);
        }
    }

    void wrapFailure13()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
			throw new RuntimeException(ex);
        }
    }

    Date newDate7()
    {
        return new Date();
    }

    Date newDate8()
    {
        return new Date();
    }

    /**
     * Same wrap and rethrow as the others; code after a call to it on the same path runs only if
     * the caller catches the RuntimeException.
     */
    void wrapFailure14()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
			throw new RuntimeException(ex);
        }
    }

	/**
	 * Prints "Hello" and a line separator to standard output. args is never read, so null, an
	 * empty array or any other array gives the same output.
	 */
	public static void printGreeting1(String[] args)
	{
		// System.out is shared by every printing method in both classes, so lines from concurrent
		// callers may appear in any order.
		System.out.println("Hello");
	}

	public static void printGreeting2(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printGreeting3(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printGreeting4(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printGreeting5(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printGreeting6(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printGreeting7(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printGreeting8(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printGreeting9(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printGreeting10(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printGreeting11(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printGreeting12(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printGreeting13(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printGreeting14(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printGreeting15(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * Same fixed output as the other greeting methods, whatever args holds.
	 */
	public static void printGreeting16(String[] args)
	{
		System.out.println("Hello");
	}
}
