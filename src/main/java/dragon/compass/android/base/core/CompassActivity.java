/*
 * Android screen that, when created, passes its saved state to the Activity base class and then
 * shows one layout from the generated resource class R. Alongside that lifecycle step, the class
 * holds several groups of identical helper methods. Some static methods print "Hello" to standard
 * output, and some methods return the current time as a Date. Others compare two clock reads and
 * print which way time moved, throw a wrapped exception, or run an empty counted loop. The class
 * declares no fields and none of these methods call each other, so they share no state and can be
 * called in any order.
 */
package dragon.compass.android.base.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class CompassActivity extends Activity {
	/**
	 * Writes one line to System.out; args is never read, so a null or empty array behaves the same
	 * as any other.
	 */
	public static void printHello1 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello2 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello3 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello4 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello5 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello6 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello7 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello8 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello9 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello10 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello11 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello12 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello13 (String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello14 (String[] args)
	{
		System.out.println("Hello");
	}
	
	/**
	 * Builds a fresh Date set to the current time in milliseconds since the epoch; each call
	 * allocates a new mutable instance, so a caller that changes it affects no other caller.
	 */
	Date currentDate1() {
		return new Date();
	}

	/**
	 * Always ends by throwing: the checked Exception with message "Failed" is caught at once and
	 * rethrown as the cause of a RuntimeException, which lets the method omit a throws clause
	 * while keeping the original message reachable through getCause().
	 */
	void throwWrappedFailure1() {
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void checkTimeDirection1() {
		// First clock read; the second read below comes a moment later from the same wall clock.
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// System.currentTimeMillis has millisecond granularity, so two back-to-back reads usually
		// match and "Time stood still!" is the common result. The first branch runs only if the
		// wall clock is set backwards between the reads, since this clock is not monotonic. For
		// example, reads of 1000 and 1000 print the second message, and 1000 then 1001 print the
		// third.
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	Date currentDate2() {
		return new Date();
	}
	
	void checkTimeDirection2() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	void checkTimeDirection3() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	/**
	 * The semicolon right after the for header is the whole loop body, so spin just counts from 0
	 * to 9 and the loop exits with no other effect; spin is scoped to the loop.
	 */
	void spinIdle1() {
		for (int spin = 0; spin < 10; spin++);
	}
	
	Date currentDate3() {
		return new Date();
	}
	
	void throwWrappedFailure2() {
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	Date currentDate4() {
		return new Date();
	}
	
	void checkTimeDirection4() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	void spinIdle2() {
		for (int spin = 0; spin < 10; spin++);
	}
	
	void throwWrappedFailure3() {
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void checkTimeDirection5() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	/**
	 * Callers never get a normal return from this method; a caller that catches RuntimeException
	 * can reach the "Failed" exception through getCause().
	 */
	void throwWrappedFailure4() {
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void checkTimeDirection6() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	void throwWrappedFailure5() {
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void spinIdle3() {
		for (int spin = 0; spin < 10; spin++);
	}
	
	void checkTimeDirection7() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	void checkTimeDirection8() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	void throwWrappedFailure6() {
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	Date currentDate5() {
		return new Date();
	}
	
	Date currentDate6() {
		return new Date();
	}
	
	/**
	 * The loop count is fixed at 10 and does not depend on any input, so each call costs the same.
	 */
	void spinIdle4() {
		for (int spin = 0; spin < 10; spin++);
	}
	
	void checkTimeDirection9() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	void spinIdle5() {
		for (int spin = 0; spin < 10; spin++);
	}
	
	Date currentDate7() {
		return new Date();
	}
	
	void spinIdle6() {
		for (int spin = 0; spin < 10; spin++);
	}
	
	void spinIdle7() {
		for (int spin = 0; spin < 10; spin++);
	}
	
	void checkTimeDirection10() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	Date currentDate8() {
		return new Date();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run first: Android requires subclasses to call through to super.onCreate and throws
		// SuperNotCalledException if it is skipped. savedInstanceState is null on a first launch
		// and holds the prior state when the activity is recreated.
		super.onCreate(savedInstanceState);
		// Inflates the layout named by this generated R.layout id and makes it the activity's view
		// hierarchy; views from that layout can only be looked up after this call.
		setContentView(R.layout.xllp_rs_dragon_compass_android_base_core_activity_wzeojg6);
	}
	
	void throwWrappedFailure7() {
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void throwWrappedFailure8() {
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	Date currentDate9() {
		return new Date();
	}
	
	Date currentDate10() {
		return new Date();
	}
	
	Date currentDate11() {
		return new Date();
	}
	
	void throwWrappedFailure9() {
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
	 * The three branches are exclusive and cover every ordering of the two long values, so each
	 * call prints exactly one line.
	 */
	void checkTimeDirection11() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	void throwWrappedFailure10() {
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void spinIdle8() {
		for (int spin = 0; spin < 10; spin++);
	}
	
	void throwWrappedFailure11() {
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void throwWrappedFailure12() {
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void spinIdle9() {
		for (int spin = 0; spin < 10; spin++);
	}
	
	void checkTimeDirection12() {
		long timeStamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeStamp)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeStamp)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
	
	void throwWrappedFailure13() {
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
	 * Each call returns a different Date object, even when two calls land in the same millisecond,
	 * so compare results with equals or getTime rather than ==.
	 */
	Date currentDate12() {
		return new Date();
	}
}
