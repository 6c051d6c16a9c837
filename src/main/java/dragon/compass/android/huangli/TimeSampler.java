/*
 * Mirrors TimeProbe in the kinds of member it holds, with its own counts: seven greeting printers,
 * fourteen Date factories, fifteen two-read clock checks, sixteen empty loops and eight methods
 * that throw a wrapped failure. No field exists, so calls do not affect one another and their
 * order does not matter. The only outside input is the system clock, which the Date and
 * clock-check methods read. Results reach callers through standard output, a returned Date or a
 * thrown unchecked exception.
 */
package dragon.compass.android.huangli;

import java.util.Date;

public class TimeSampler
{

	/**
	 * The array parameter is never read, so any argument, null included, yields the same single
	 * printed line.
	 */
	public static void sayHello1 (String []  s) { System.out.println("Hello"); }
	public static void sayHello2 (String []  s) { System.out.println("Hello"); }
	public static void sayHello3 (String []  s) { System.out.println("Hello"); }
	public static void sayHello4 (String []  s) { System.out.println("Hello"); }
	public static void sayHello5 (String []  s) { System.out.println("Hello"); }
	public static void sayHello6 (String []  s) { System.out.println("Hello"); }
	public static void sayHello7 (String []  s) { System.out.println("Hello"); }

	/**
	 * Each call allocates a new Date from the current wall-clock milliseconds, so results taken a
	 * moment apart may be equal or differ by the time that passed between them.
	 */
	Date currentDate1()	{
		return new Date();
	}

	void idleLoop1()
	{
		// Ten passes, i from 0 to 9, with no body; the counter is local, so nothing survives the
		// call.
		for (int i = 0; i < 10; i++)
		{
		}
	}
	Date currentDate2()	{
		return new Date();
	}
	void checkTime1()
	{
		// This is the baseline reading, and every branch below is decided by comparing one
		// fresh clock reading with it.
		long currentTime = System.currentTimeMillis();
		// Read straight after the baseline with no work between, so any difference comes from the
		// call itself, scheduling or a clock change.
		long now = System.currentTimeMillis();
		// True only if the wall clock was set back between reads; for example a baseline of 3000
		// and a second read of 2995 print the time-travel line.
		if (now < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime)
		{
			// Equal readings such as 3000 and 3000 fail the first test and land here.
			System.out.println("Time stood still!");
		}
		else
		{
			// Covers forward movement: a second reading later than the baseline.
			System.out.println("Ok, time still moving forward");
		}
	}
	void idleLoop2()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}
	void idleLoop3()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}
	Date currentDate3()
	{
		return new Date();
	}
	/**
	 * Repeats checkTime1, and its output depends only on the timing of the two clock reads.
	 */
	void checkTime2()
	{
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate4()
	{
		return new Date();
	}
	Date currentDate5()
	{
		return new Date();
	}
	void idleLoop4()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}
	void idleLoop5()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}
	/**
	 * Same three-way choice as checkTime1; exactly one message prints per call because the tests
	 * exclude each other and the final else takes every remaining case.
	 */
	void checkTime3()
	{
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void idleLoop6()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}
	void idleLoop7()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}
	void checkTime4()
	{
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkTime5()
	{
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkTime6()
	{
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleLoop8()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}
	void checkTime7()
	{
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate6()
	{
		return new Date();
	}
	void checkTime8()
	{
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void idleLoop9()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}

	void idleLoop10()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}
	/**
	 * Throws on every call: the checked Exception raised inside the try is caught at once and
	 * rethrown as an unchecked RuntimeException, so no throws clause is needed and callers see
	 * "Failed" through getCause().
	 */
	void throwFailure1()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			// Passing ex keeps it as the cause, so its message and stack trace stay available to
			// whoever catches the wrapper.
			throw new RuntimeException(ex);
		}
	}
	Date currentDate7()
	{
		return new Date();
	}
	void idleLoop11()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}
	void throwFailure2()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
	void throwFailure3()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
	void throwFailure4()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	void throwFailure5()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
	void throwFailure6()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
	void throwFailure7()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
	/**
	 * Behaves exactly like throwFailure1; callers cannot tell the eight throwFailure methods apart
	 * except by name.
	 */
	void throwFailure8()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	Date currentDate8()
	{
		return new Date();
	}
	void idleLoop12()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}
	void idleLoop13()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}
	Date currentDate9()
	{
		return new Date();
	}
	void idleLoop14()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}
	Date currentDate10()
	{
		return new Date();
	}
	/**
	 * Traced example: reads of 12000 and 12001 fail both tests and fall to the else, printing the
	 * forward message.
	 */
	void checkTime9()
	{
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkTime10()
	{
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void idleLoop15()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}
	Date currentDate11()
	{
		return new Date();
	}
	/**
	 * No result is returned or stored; a caller that needs the outcome has to capture standard
	 * output.
	 */
	void checkTime11()
	{
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate12()
	{
		return new Date();
	}
	void idleLoop16()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}
	void checkTime12()
	{
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkTime13()
	{
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkTime14()
	{
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * The last clock check in the class differs from checkTime1 only in name.
	 */
	void checkTime15()
	{
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate13()
	{
		return new Date();
	}
	Date currentDate14()
	{
		// Like every currentDate method, returns the instant of this call rather than a kept
		// value, since the class stores nothing between calls.
		return new Date();
	}
}
