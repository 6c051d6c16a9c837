/*
 * Groups five kinds of independent methods, each kind repeated with only a number in its name
 * changed: static methods that print a greeting, methods that return a new Date for the current
 * instant, methods that read the wall clock twice and print one of three messages, methods that
 * end by throwing an unchecked wrapper, and methods that run an empty ten-pass loop. The class
 * declares no fields, so no method shares state with another and calls may come in any order. Only
 * the clock checks and the Date methods depend on when they run.
 */
package dragon.compass.android.huangli;

import java.util.Date;

public class TimeProbe
{

	/**
	 * Each sayHello method prints the same line and never reads its array argument, so a null or
	 * empty array is accepted and changes nothing.
	 */
	public static void sayHello1 (String []  s) { System.out.println("Hello"); }
	public static void sayHello2 (String []  s) { System.out.println("Hello"); }
	public static void sayHello3 (String []  s) { System.out.println("Hello"); }
	public static void sayHello4 (String []  s) { System.out.println("Hello"); }
	public static void sayHello5 (String []  s) { System.out.println("Hello"); }
	public static void sayHello6 (String []  s) { System.out.println("Hello"); }
	public static void sayHello7 (String []  s) { System.out.println("Hello"); }
	public static void sayHello8 (String []  s) { System.out.println("Hello"); }
	public static void sayHello9 (String []  s) { System.out.println("Hello"); }
	public static void sayHello10 (String []  s) { System.out.println("Hello"); }
	public static void sayHello11 (String []  s) { System.out.println("Hello"); }
	public static void sayHello12 (String []  s) { System.out.println("Hello"); }
	public static void sayHello13 (String []  s) { System.out.println("Hello"); }
	public static void sayHello14 (String []  s) { System.out.println("Hello"); }
	public static void sayHello15 (String []  s) { System.out.println("Hello"); }
	public static void sayHello16 (String []  s) { System.out.println("Hello"); }
	/**
	 * The seventeen sayHello methods are interchangeable; none differs from another except by
	 * name.
	 */
	public static void sayHello17 (String []  s) { System.out.println("Hello"); }

	/**
	 * Returns a fresh Date holding the millisecond time at construction, so two calls yield
	 * distinct objects and changing one Date leaves the other untouched.
	 */
	Date currentDate1()	{
		return new Date();
	}

	void checkTime1()
	{
		// This is the first reading of the wall clock, and the branches below compare a
		// later reading against it.
		long currentTime = System.currentTimeMillis();
		// The second read follows the first with no work in between, so any difference comes only
		// from the call itself, thread scheduling or a change to the clock.
		long now = System.currentTimeMillis();
		// currentTimeMillis follows the system wall clock rather than a monotonic counter, so this
		// branch can be reached when the clock is set back between the two reads.
		if (now < currentTime)
		{
			// For example, a first read of 5000 and a second of 4990, after the clock was moved
			// back 10 ms, prints this line.
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime)
		{
			// Reached only when the first test fails and the second reading equals the first.
			// Millisecond resolution makes this common on fast calls.
			System.out.println("Time stood still!");
		}
		else
		{
			// Reached whenever neither test matched, which means the clock moved forward
			// between readings.
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate2()	{
		return new Date();
	}

	/**
	 * Never returns normally; wrapping the checked Exception in a RuntimeException lets the method
	 * omit a throws clause, and a caller can reach the original "Failed" message through
	 * getCause().
	 */
	void throwFailure1()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception ex)
		{
			// Passing ex keeps the original exception as the cause, so its stack trace still
			// points at the throw inside the try.
			throw new RuntimeException(ex);
		}
	}

	void idleLoop1()
	{
		// Counts i from 0 through 9 with an empty body; i is local and nothing is returned, so the
		// call leaves no visible effect.
		for (int i = 0; i < 10; i++)
		{
		}
	}
	Date currentDate3()	{
		return new Date();
	}
	/**
	 * Same two clock readings as checkTime1, so the message chosen depends on timing alone.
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
	/**
	 * Same logic as checkTime1; consecutive reads of 7000 and 7002 fail both tests and print the
	 * forward-moving message.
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
	Date currentDate4()
	{
		return new Date();
	}

	Date currentDate5()
	{
		return new Date();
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
	Date currentDate6()
	{
		return new Date();
	}

	Date currentDate7()
	{
		return new Date();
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

	/**
	 * Same ten passes as idleLoop1; the bound 10 is fixed, so the pass count never depends on any
	 * input.
	 */
	void idleLoop4()
	{
		for (int i = 0; i < 10; i++)
		{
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

	void idleLoop5()
	{
		for (int i = 0; i < 10; i++)
		{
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
	void idleLoop8()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}

	Date currentDate8()
	{
		return new Date();
	}

	Date currentDate9()
	{
		return new Date();
	}
	void idleLoop9()
	{
		for (int i = 0; i < 10; i++)
		{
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
	void throwFailure9()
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
	 * Like every throwFailure method here, a statement placed after a call to it in the same block
	 * never runs.
	 */
	void throwFailure10()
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

	void idleLoop10()
	{
		for (int i = 0; i < 10; i++)
		{
		}
	}
	/**
	 * Two reads that both equal 8000 fail the first test, pass the equality test and print "Time
	 * stood still!".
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
	void idleLoop11()
	{
		for (int i = 0; i < 10; i++)
		{
		}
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
	/**
	 * The final clock check keeps no result, like every other copy, so its outcome is visible only
	 * in standard output.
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
}
