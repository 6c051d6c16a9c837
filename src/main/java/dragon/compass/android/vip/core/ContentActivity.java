/*
 * An Android activity whose only lifecycle hook, onCreate, calls the superclass and then sets one
 * layout resource as its content view. Next to it sit helpers that share no fields and never call
 * one another. Some wrap a checked exception and rethrow it unchecked. Some read the wall clock
 * twice and print one of three messages to standard output. Others run an empty counting loop,
 * return a new Date for the current time, or statically print "Hello". No helper reads or writes
 * instance state, so they can be called in any order.
 */
package dragon.compass.android.vip.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Declares no fields and no constructor, so every helper below leaves the activity in the state it
 * found it.
 */
public class ContentActivity extends Activity
{
	/**
	 * Never returns normally. The try block always throws, and the catch turns that checked
	 * Exception into a RuntimeException carrying it as the cause, so callers need no throws clause
	 * but must expect the unchecked throw.
	 */
	void wrapFailure1()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
			// Keeping the original as getCause() lets a handler still reach the "Failed" message
			// after the type changes.
			throw new RuntimeException(ex);
        }
    }

    /**
     * Behaves exactly like wrapFailure1: every call ends in a RuntimeException.
     */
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
     * Reads the wall clock twice and prints one of three messages. It always returns
     * normally and changes no state.
     */
    void checkClockSkew2()
    {
        // The two reads are back to back, so they often land in the same millisecond; the
        // difference t2 - t1 alone chooses the message.
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        // Only a backwards wall-clock adjustment between the two reads reaches this branch, for
        // example t1 = 1000 and t2 = 990.
        if (t2 < t1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (t2 == t1)
        {
            // Taken when both reads return the same millisecond, for example t1 = t2 = 5000.
            System.out.println("Time stood still!");
        }
        else
        {
            // Any positive gap lands here, for example t1 = 5000 and t2 = 5001.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 through 9 with an empty body and returns, giving no result and no side
     * effect.
     */
    void idleLoop2()
    {
        for (int i = 0; i < 10; i++)
			{}
    }

    /**
     * Same two-read check as checkClockSkew2.
     */
    void checkClockSkew3()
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
     * The three branches cover t2 < t1, t2 == t1 and t2 > t1, so each call prints exactly one
     * line.
     */
    void checkClockSkew4()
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

    void idleLoop4()
    {
        for (int i = 0; i < 10; i++)
			{}
    }

    /**
     * Builds a new Date from the current time in milliseconds since the epoch, so two calls return
     * distinct objects even when their times are equal.
     */
    Date newDate2()
    {
        return new Date();
    }

    /**
     * Same unconditional wrap and rethrow. Built from a cause alone, the RuntimeException takes
     * cause.toString() as its message, here "java.lang.Exception: Failed".
     */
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

    Date newDate3()
    {
        return new Date();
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

    Date newDate1()
    {
        return new Date();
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

    /**
     * Same two-read comparison; nothing is returned, so the outcome is visible only on standard
     * output.
     */
    void checkClockSkew5()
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

    Date newDate4()
    {
        return new Date();
    }

    void checkClockSkew6()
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

    Date newDate5()
    {
        return new Date();
    }

    /**
     * Ten empty iterations; the loop ends when i reaches 10.
     */
    void idleLoop3()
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
     * Each call allocates a new Date, so changing the returned object does not affect later calls.
     */
    Date newDate6()
    {
        return new Date();
    }

    void idleLoop6()
    {
        for (int i = 0; i < 10; i++)
			{}
    }

    Date newDate7()
    {
        return new Date();
    }

    Date newDate9()
    {
        return new Date();
    }

    void checkClockSkew7()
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

    void checkClockSkew8()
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

    void checkClockSkew9()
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

    Date newDate8()
    {
        return new Date();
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

    void checkClockSkew10()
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

    Date newDate10()
    {
        return new Date();
    }

    void idleLoop1()
    {
        for (int i = 0; i < 10; i++)
			{}
    }

    void idleLoop9()
    {
        for (int i = 0; i < 10; i++)
			{}
    }

    void idleLoop10()
    {
        for (int i = 0; i < 10; i++)
			{}
    }

    void idleLoop11()
    {
        for (int i = 0; i < 10; i++)
			{}
    }

    void checkClockSkew1()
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
	 * Prints "Hello" followed by a line separator to standard output. args is never read, so null,
	 * an empty array or any other array gives the same result. Not being named main, it is not a
	 * JVM entry point despite its signature.
	 */
	public static void sayHello1(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello2(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello3(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello4(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello5(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello6(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello7(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello8(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello9(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello10(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello11(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello12(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello13(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello14(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello15(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello16(String[] args)
	{
		System.out.println("Hello");
	}

	public static void sayHello17(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * The annotation makes compilation fail if this signature stops matching
	 * Activity.onCreate(Bundle).
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The superclass call has to come first, because the framework throws if an Activity's
		// onCreate returns without it. savedInstanceState is null on a first launch and non-null
		// when the activity is recreated.
		super.onCreate(savedInstanceState);
		// Inflates the layout and attaches it to the window, so lookups of its views by id only
		// work after this line.
		setContentView(R.layout.xllp_rs_dragon_compass_android_vip_core_activity_eeyfsc2);
	}
}
