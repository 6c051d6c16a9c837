/*
 * An Android Activity whose only lifecycle override, onCreate, installs one layout resource as the
 * screen content. Android creates the instance and calls onCreate. The remaining members are
 * standalone helpers that print to standard output, compare two clock readings, allocate Dates,
 * run empty loops, or throw a wrapped exception. None of them touches the activity's views or
 * state, and onCreate calls none of them, so their presence does not change what the screen shows.
 */
package dragon.compass.android.vip.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class PlaceholderActivity extends Activity 
{

	/**
	 * Static, so it can run without an activity instance. It prints "Hello" plus a line separator
	 * to System.out and never reads ss.
	 */
	public static void sayHello1(String[] ss)
	{
		System.out.println("Hello");
		return;
	}

	public static void sayHello2(String[] ss)
	{
		System.out.println("Hello");
		return;
	}

	public static void sayHello3(String[] ss)
	{
		System.out.println("Hello");
		return;
	}

	public static void sayHello4(String[] ss)
	{
		System.out.println("Hello");
		return;
	}

	public static void sayHello5(String[] ss)
	{
		System.out.println("Hello");
		return;
	}

	public static void sayHello6(String[] ss)
	{
		System.out.println("Hello");
		return;
	}

	public static void sayHello7(String[] ss)
	{
		System.out.println("Hello");
		return;
	}

	public static void sayHello8(String[] ss)
	{
		System.out.println("Hello");
		return;
	}

	/**
	 * Stores the new Date in a local before returning it. The result is the same as returning new
	 * Date() directly: a fresh object holding the current millisecond.
	 */
	Date getCurrentDate1()
	{
		Date now = new Date();
		return now;
	}

	/**
	 * Reads currentTimeMillis twice and prints whether the second reading is earlier than, equal
	 * to, or later than the first.
	 */
	void checkTimeDirection1()
	{
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// This branch runs only if the system clock was moved backwards between the two reads. For
		// example, start 5000 and now 4990.
		if (now < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
		return;
	}

	Date getCurrentDate2()
	{
		Date now = new Date();
		return now;
	}

	/**
	 * Same three-way clock check as checkTimeDirection1.
	 */
	void checkTimeDirection2()
	{
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
		return;
	}

	void checkTimeDirection3()
	{
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
		return;
	}

	/**
	 * Runs ten empty passes, i = 0 to 9. Nothing is returned or stored, so callers see only
	 * elapsed time.
	 */
	void spinLoop1()
	{
		for(int i=0; i<10; i++)
		{
		}
		return;
	}

	void spinLoop2()
	{
		for(int i=0; i<10; i++)
		{
		}
		return;
	}

	void spinLoop3()
	{
		for(int i=0; i<10; i++)
		{
		}
		return;
	}

	Date getCurrentDate3()
	{
		Date now = new Date();
		return now;
	}

	void spinLoop4()
	{
		for(int i=0; i<10; i++)
		{
		}
		return;
	}

	/**
	 * Always ends by throwing. The checked Exception "Failed" is caught at once and rethrown as
	 * the cause of an unchecked RuntimeException, so this method needs no throws clause.
	 */
	void throwFailure1()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			// The wrapper's message becomes "java.lang.Exception: Failed", and getCause() returns
			// the inner exception.
			throw new RuntimeException(e);
		}
	}

	void throwFailure2()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void spinLoop5()
	{
		for(int i=0; i<10; i++)
		{
		}
		return;
	}

	void checkTimeDirection4()
	{
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
		return;
	}

	void spinLoop6()
	{
		for(int i=0; i<10; i++)
		{
		}
		return;
	}

	void checkTimeDirection5()
	{
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
		return;
	}

	void checkTimeDirection6()
	{
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
		return;
	}

	void throwFailure3()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDate4()
	{
		Date now = new Date();
		return now;
	}

	Date getCurrentDate5()
	{
		Date now = new Date();
		return now;
	}

	void checkTimeDirection7()
	{
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
		return;
	}

	void throwFailure4()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure5()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDate6()
	{
		Date now = new Date();
		return now;
	}

	void spinLoop7()
	{
		for(int i=0; i<10; i++)
		{
		}
		return;
	}

	Date getCurrentDate7()
	{
		Date now = new Date();
		return now;
	}

	void throwFailure6()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection8()
	{
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
		return;
	}

	void checkTimeDirection9()
	{
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
		return;
	}

	void spinLoop8()
	{
		for(int i=0; i<10; i++)
		{
		}
		return;
	}

	void throwFailure7()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection10()
	{
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
		return;
	}

	void checkTimeDirection11()
	{
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
		return;
	}

	void checkTimeDirection12()
	{
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
		return;
	}

	/**
	 * The system calls this when the activity is created. savedInstanceState is null on a first
	 * launch and holds saved state when the activity is recreated.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// Must run before the activity finishes onCreate. Android throws SuperNotCalledException
		// if an Activity's onCreate does not call through to super.
		super.onCreate(savedInstanceState);
		// Inflates the layout named by this generated R id and makes it the window content. The id
		// is resolved at compile time, so renaming or removing that layout file breaks compilation
		// here.
		this.setContentView(R.layout.xllp_rs_dragon_compass_android_vip_core_activity_njhzgf5);
	}

	void checkTimeDirection13()
	{
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
		return;
	}

	void checkTimeDirection14()
	{
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
		return;
	}

	Date getCurrentDate8()
	{
		Date now = new Date();
		return now;
	}

	void checkTimeDirection15()
	{
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
		return;
	}

	void throwFailure8()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure9()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	void throwFailure10()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same three-way clock comparison as checkTimeDirection1. It prints one line per call and
	 * leaves activity state unchanged.
	 */
	void checkTimeDirection16()
	{
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
		return;
	}

	/**
	 * Ten-iteration empty loop. The counter is local, so calls from different threads do not share
	 * it.
	 */
	void spinLoop9()
	{
		for(int i=0; i<10; i++)
		{
		}
		return;
	}

	void checkTimeDirection17()
	{
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start)
		{
			System.out.println("Time stood still!");
		}
		else
		{
			System.out.println("Ok, time still moving forward");
		}
		return;
	}

	/**
	 * Like throwFailure1, this never returns normally. A caller on the main thread that does not
	 * catch RuntimeException lets it propagate up that thread.
	 */
	void throwFailure11()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call allocates a new Date. Holding the result does not track time; it keeps the
	 * millisecond at which it was created.
	 */
	Date getCurrentDate9()
	{
		Date now = new Date();
		return now;
	}

	void throwFailure12()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDate10()
	{
		Date now = new Date();
		return now;
	}

	Date getCurrentDate11()
	{
		Date now = new Date();
		return now;
	}

	Date getCurrentDate12()
	{
		Date now = new Date();
		return now;
	}

	Date getCurrentDate13()
	{
		Date now = new Date();
		return now;
	}

	/**
	 * Ten empty passes with no side effects. The explicit return changes nothing compared with
	 * reaching the closing brace.
	 */
	void spinLoop10()
	{
		for(int i=0; i<10; i++)
		{
		}
		return;
	}
}
