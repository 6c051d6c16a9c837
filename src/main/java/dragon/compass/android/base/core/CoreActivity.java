/*
 * Provides an Android Activity whose only lifecycle work is to inflate one layout when it is
 * created. The other instance methods fall into four groups that share no fields and never call
 * each other. One group wraps a checked exception and throws it. Another reads the wall clock
 * twice and prints how the two readings compare, a third runs an empty counted loop, and a fourth
 * returns a fresh Date. The static printHello methods print a fixed greeting and ignore their
 * argument, so no call order is required among any of these helpers.
 */
package dragon.compass.android.base.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class CoreActivity extends Activity {

	/**
	 * Runs on each creation of the Activity, including recreation after a configuration change,
	 * when savedInstanceState carries the previous state instead of being null.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call must come first: Android requires it, and it restores
		// framework-managed state before this subclass touches the view hierarchy.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource and makes it the whole content of the window. A second call
		// would replace the views made here, not add to them.
		setContentView(R.layout.xllp_rs_dragon_compass_android_base_core_activity_avkkvc2);

	}

	/**
	 * Never returns normally. It builds a checked Exception with message "Failed" and converts it
	 * into an unchecked RuntimeException, so the method needs no throws clause.
	 */
	void rethrowFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// RuntimeException(Throwable) sets its own message to the cause's toString(), so the
			// thrown message reads "java.lang.Exception: Failed". The original exception stays
			// reachable through getCause().
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same wrap-and-throw behaviour as rethrowFailure1; callers see a RuntimeException whose cause
	 * is the "Failed" Exception.
	 */
	void rethrowFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Like the other rethrowFailure methods, this one throws on every call.
	 */
	void rethrowFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * currentTimeMillis follows wall-clock time and can step backwards when the system time is
	 * changed. At millisecond resolution, back-to-back reads are often equal, so the middle branch
	 * is common. The other compareClockTime methods share this behaviour.
	 */
	void compareClockTime1() {
		// The earlier reading must be taken first; swapping the two reads would swap the meanings
		// of the first and last branches.
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// Example: if the clock is set back between reads, currentTime = 1000 and now = 999 select
		// this branch.
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same two clock reads and three-way comparison as compareClockTime1. The printed line depends
	 * only on the clock, not on any object state.
	 */
	void compareClockTime2() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTime4() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTime5() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTime6() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTime7() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTime8() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTime9() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTime10() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The body is empty, so i counts from 0 to 9 with no observable effect and nothing is returned
	 * or stored.
	 */
	void spinLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * new Date() captures System.currentTimeMillis() at construction. Each call returns a distinct
	 * mutable object, so a caller changing its copy does not affect values returned by other
	 * calls.
	 */
	Date createTimestamp2() {
		return new Date();
	}

	void spinLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop9() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same as createTimestamp2; two calls within one millisecond return equal but separate Date
	 * objects.
	 */
	Date createTimestamp1() {
		return new Date();
	}

	Date createTimestamp3() {
		return new Date();
	}

	Date createTimestamp4() {
		return new Date();
	}

	Date createTimestamp5() {
		return new Date();
	}

	Date createTimestamp6() {
		return new Date();
	}

	Date createTimestamp7() {
		return new Date();
	}

	Date createTimestamp8() {
		return new Date();
	}

	Date createTimestamp10() {
		return new Date();
	}

	Date createTimestamp11() {
		return new Date();
	}

	Date createTimestamp13() {
		return new Date();
	}

	/**
	 * The parameter list matches main, but the name differs, so the JVM will not use this as an
	 * entry point. args is never read, so null or an empty array changes nothing.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Like printHello1, this prints "Hello" followed by the platform line separator to standard
	 * output.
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

	public static void printHello19(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello20(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Like the other printHello methods, this one ignores args.
	 */
	public static void printHello21(String[] args) {
		System.out.println("Hello");
	}
}
