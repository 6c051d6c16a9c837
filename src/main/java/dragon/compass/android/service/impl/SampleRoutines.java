/*
 * Plain class with no Android dependency and no fields, holding independent helpers: public static
 * methods that print a fixed greeting, paired clock reads that report whether time moved back,
 * stood still or moved on, methods that always throw an unchecked exception wrapping a checked
 * one, methods that return a new Date, and empty counting loops. No method calls another, and none
 * reads or writes shared state, so they can be called in any order.
 */
package dragon.compass.android.service.impl;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor. The instance methods have package access, so only
 * code in this package can call them, while the sayHello methods are public and static.
 */
public class SampleRoutines {

	/**
	 * Prints Hello followed by a line separator. The args parameter is ignored, so null is
	 * accepted.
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

	/**
	 * Never completes normally. The checked Exception is caught right away and rethrown inside a
	 * RuntimeException, so callers need no try block or throws clause to compile.
	 */
	void failWithRethrow1() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			// getCause() on the thrown exception returns the original Exception with message
			// Failed.
			throw new RuntimeException(cause);
		}
	}

	void checkTimeOrder1() {
		// This is the baseline reading. Both branches below compare it with one later
		// reading.
		long time = System.currentTimeMillis();
		// Read after time, so when the clock runs forward, now is at least time. A smaller value
		// requires the wall clock to have been set back between the two calls.
		long now = System.currentTimeMillis();
		if (now < time) {
			// For example, time = 8000 and now = 7995 after a 5 ms backward adjustment.
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same check as checkTimeOrder1.
	 */
	void checkTimeOrder2() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithRethrow2() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	/**
	 * The loop counts i from 0 to 9 and touches nothing else, so it has no visible result.
	 */
	void spinLoop1() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	/**
	 * Each call allocates a new mutable Date at the current millisecond, so callers may change it
	 * without affecting others.
	 */
	Date currentDate1() {
		return new Date();
	}

	void failWithRethrow3() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void checkTimeOrder3() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeOrder4() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeOrder5() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeOrder6() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate2() {
		return new Date();
	}

	void failWithRethrow4() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			// Passing the caught exception as the cause keeps its stack trace in the chain printed
			// by printStackTrace.
			throw new RuntimeException(cause);
		}
	}

	void failWithRethrow5() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void checkTimeOrder7() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeOrder8() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeOrder9() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The condition i < 10 is checked before each pass, giving exactly ten passes of the empty
	 * body.
	 */
	void spinLoop2() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinLoop3() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinLoop4() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	void failWithRethrow6() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void checkTimeOrder10() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// Tested before equality so the three outcomes are exclusive; one call prints exactly one
		// line.
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			// Reached when both reads return the same value, for example time = now = 8000.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeOrder11() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoop5() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	void failWithRethrow7() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void spinLoop6() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	void failWithRethrow8() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void checkTimeOrder12() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Two Dates built in the same millisecond are distinct objects but compare equal, since equals
	 * uses their millisecond values.
	 */
	Date currentDate3() {
		return new Date();
	}

	Date currentDate4() {
		return new Date();
	}

	void failWithRethrow9() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	Date currentDate5() {
		return new Date();
	}

	void failWithRethrow10() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	void spinLoop7() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinLoop8() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	Date currentDate6() {
		return new Date();
	}

	void checkTimeOrder13() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeOrder14() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate7() {
		return new Date();
	}

	void spinLoop9() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	void checkTimeOrder15() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate8() {
		return new Date();
	}

	/**
	 * The RuntimeException's message is cause.toString(), here "java.lang.Exception: Failed", so
	 * logs show both the wrapper and the original type.
	 */
	void failWithRethrow11() {
		try {
			throw new Exception("Failed");
		} catch (Exception cause) {
			throw new RuntimeException(cause);
		}
	}

	Date currentDate9() {
		return new Date();
	}

	/**
	 * Takes its value from the wall clock, so results from later calls can be earlier if the clock
	 * is set back.
	 */
	Date currentDate10() {
		return new Date();
	}

	void spinLoop10() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinLoop11() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinLoop12() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinLoop13() {
		for (int i = 0; i < 10; ++i) {
		}
	}

	/**
	 * Ten empty iterations; raising the bound only lengthens the call.
	 */
	void spinLoop14() {
		for (int i = 0; i < 10; ++i) {
		}
	}
}
