/*
 * An Android activity whose only lifecycle work is in onCreate, which calls the superclass and
 * then sets one layout as the screen content. The other methods stand alone and share no state,
 * because the class declares no fields. They come in five repeated shapes: static methods that
 * print Hello, methods that read the wall clock twice and print which way it moved, methods that
 * return a new Date, methods that throw a checked Exception wrapped in a RuntimeException, and
 * methods that run an empty ten-step loop. None of them calls another, so they can be called in
 * any order.
 */
package dragon.compass.android.base.util;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Extends Activity, so the framework creates instances and drives onCreate. The instance methods
 * below are package-private, so only code in this package can call them.
 */
public class DemoActivity extends Activity {

	/**
	 * Static, so it runs without an Activity instance and touches no lifecycle state. println
	 * writes Hello and then the line separator to System.out.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello11(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello12(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello13(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello14(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello15(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Reads the clock twice and prints one line saying which way it appeared to move.
	 */
	void checkTimeDirection1(){
		final long timestamp = System.currentTimeMillis();
		// The clock is wall time and can be set back, which is what makes the first branch
		// reachable.
		long now = System.currentTimeMillis();
		// Both reads can land in the same millisecond. For example, 1000 and 1000 fail this test,
		// pass the equality test and print the stood-still line.
		if( now < timestamp ) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == timestamp ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Builds a Date from the current time in milliseconds. Each call returns a distinct mutable
	 * object, so a caller can change it without affecting Dates returned by other calls.
	 */
	Date currentDate1(){
		return new Date();
	}

	Date currentDate2(){
		return new Date();
	}

	/**
	 * Never returns normally. The checked Exception is thrown and caught straight away, then
	 * rethrown inside a RuntimeException, so the method needs no throws clause.
	 */
	void throwWrappedFailure1(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// When only a cause is given, the wrapper's message is the cause's toString, here
			// java.lang.Exception: Failed, and getCause returns the original exception.
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure2(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Counts i from 0 to 9 with an empty body. i is local to the loop, so nothing outlives the
	 * call and it returns no value.
	 */
	void spinLoop1(){
		for (int i = 0; i < 10; i++) {}
	}

	Date currentDate3(){
		return new Date();
	}

	void spinLoop2(){
		for (int i = 0; i < 10; i++) {}
	}

	void throwWrappedFailure3(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop3(){
		for (int i = 0; i < 10; i++) {}
	}

	Date currentDate4(){
		return new Date();
	}

	/**
	 * Uses the same two-read comparison as checkTimeDirection1. The sign of now minus timestamp
	 * picks exactly one of the three lines on each call.
	 */
	void checkTimeDirection2(){
		final long timestamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if( now < timestamp ) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == timestamp ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate5(){
		return new Date();
	}

	void spinLoop4(){
		for (int i = 0; i < 10; i++) {}
	}

	void spinLoop5(){
		for (int i = 0; i < 10; i++) {}
	}

	Date currentDate6(){
		return new Date();
	}

	void checkTimeDirection3(){
		final long timestamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if( now < timestamp ) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == timestamp ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The framework requires super.onCreate and throws if an Activity's onCreate skips it. It
		// runs first so the base setup is done before content is set.
		super.onCreate(savedInstanceState);
		// Inflates the named layout resource and makes it the window content. The id is a constant
		// in the generated R class.
		setContentView(R.layout.xllp_rs_dragon_compass_android_base_util_activity_blhrwf5);
	}

	void spinLoop6(){
		for (int i = 0; i < 10; i++) {}
	}

	Date currentDate7(){
		return new Date();
	}

	void throwWrappedFailure4(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate8(){
		return new Date();
	}

	void spinLoop7(){
		for (int i = 0; i < 10; i++) {}
	}

	void spinLoop8(){
		for (int i = 0; i < 10; i++) {}
	}

	void throwWrappedFailure5(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection4(){
		final long timestamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if( now < timestamp ) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == timestamp ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure6(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure7(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop9(){
		for (int i = 0; i < 10; i++) {}
	}

	void checkTimeDirection5(){
		final long timestamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if( now < timestamp ) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == timestamp ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure8(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure9(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection6(){
		final long timestamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if( now < timestamp ) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == timestamp ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoop10(){
		for (int i = 0; i < 10; i++) {}
	}

	void throwWrappedFailure10(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure11(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure12(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop11(){
		for (int i = 0; i < 10; i++) {}
	}

	void throwWrappedFailure13(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection7(){
		final long timestamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if( now < timestamp ) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == timestamp ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Two calls made back to back can return Dates that are equal under equals, because Date
	 * compares millisecond values, not object identity.
	 */
	Date currentDate9(){
		return new Date();
	}

	void throwWrappedFailure14(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The bound is fixed at 10 and the body is empty, so the work done never changes with any
	 * input or state.
	 */
	void spinLoop12(){
		for (int i = 0; i < 10; i++) {}
	}

	void throwWrappedFailure15(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure16(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same shape as throwWrappedFailure1. A caller that catches the RuntimeException gets the
	 * original text through getCause().getMessage(), which returns Failed.
	 */
	void throwWrappedFailure17(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
