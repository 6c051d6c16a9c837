/*
 * An Android activity that, when created, shows one layout resource and does nothing else. Its
 * other members are independent helpers with no shared fields, so they can be called in any order
 * and on any instance. They fall into five repeated groups: static methods that print a fixed
 * greeting, methods that return a Date for the current instant, methods that compare two
 * back-to-back wall-clock reads, empty ten-step loops, and methods that end by throwing an
 * unchecked exception wrapping a checked one. onCreate calls none of these helpers.
 */
package dragon.compass.android.base.util;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class DummyActivity extends Activity
{
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The superclass call must come first, because the Android framework checks that
		// Activity.onCreate ran and throws if it did not. savedInstanceState is null on a first
		// launch and non-null when the activity is recreated, and it is passed through unchanged.
		super.onCreate(savedInstanceState);

		// Inflates the layout named by the generated R constant and makes it the activity's
		// content. Views inside it can be found with findViewById only after this call.
		setContentView(R.layout.xllp_rs_dragon_compass_android_base_util_activity_htdlyb1);
	}

	/**
	 * The args array is never read, so any value works, including null or an empty array. Each
	 * call writes "Hello" and a line separator to standard output and returns nothing.
	 */
	public static void printHello15(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello16(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello17(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello18(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello19(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello20(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello21(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello22(String[] args)
	{
		System.out.println("Hello");
	}

	public static void printHello23(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * These printers are static, so they can run without an Activity instance. The Date, clock,
	 * loop and failure helpers below are instance methods and need an object to call them on.
	 */
	public static void printHello24(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * new Date() records the current wall-clock time in milliseconds at construction. Each call
	 * allocates a separate mutable object, so calling setTime on one result leaves the others
	 * unchanged.
	 */
	Date createDate14()
	{
		return new Date();
	}

	Date createDate15()
	{
		return new Date();
	}

	Date createDate16()
	{
		return new Date();
	}

	Date createDate17()
	{
		return new Date();
	}

	Date createDate18()
	{
		return new Date();
	}

	Date createDate19()
	{
		return new Date();
	}

	Date createDate20()
	{
		return new Date();
	}

	Date createDate21()
	{
		return new Date();
	}

	Date createDate22()
	{
		return new Date();
	}

	Date createDate23()
	{
		return new Date();
	}

	Date createDate24()
	{
		return new Date();
	}

	Date createDate25()
	{
		return new Date();
	}

	Date createDate26()
	{
		return new Date();
	}

	/**
	 * Two calls made within the same millisecond return Dates that compare equal, even though they
	 * are distinct objects.
	 */
	Date createDate27()
	{
		return new Date();
	}

	/**
	 * Reads the clock twice with nothing in between and reports only the direction of the change.
	 * For example, start = 1000 and now = 1001 prints the third message.
	 */
	void checkClockDrift8()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		// currentTimeMillis follows the system wall clock, which can be set backwards between the
		// two reads, so now < start is possible.
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift9()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift10()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift11()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift12()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift13()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift14()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift15()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift16()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift17()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift18()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift19()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The outcome is only printed; nothing is returned or stored, so a caller cannot act on which
	 * branch ran.
	 */
	void checkClockDrift20()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * i runs from 0 to 9, which is ten passes, and the body is empty. The loop changes no field
	 * and returns nothing, so a call has no visible effect.
	 */
	void idleLoop10()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop11()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop12()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop13()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop14()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop15()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop16()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop17()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop18()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop19()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop20()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}


	/**
	 * Control can never leave this method normally; every call ends in a RuntimeException.
	 */
	void throwFailure18()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			// The RuntimeException(Throwable) constructor keeps the checked exception as the cause
			// and uses cause.toString() as its own message, so the message reads
			// "java.lang.Exception: Failed".
			throw new RuntimeException(e);
		}
	}

	void throwFailure19()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure20()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure21()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure22()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure23()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure24()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure25()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure26()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure27()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure28()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure29()
	{
		// Because the checked Exception is caught before it leaves the method, callers need no
		// throws clause; only the unchecked wrapper escapes.
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
