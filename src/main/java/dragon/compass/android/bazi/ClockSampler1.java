package dragon.compass.android.bazi;

import java.util.Date;

/**
 * None of these methods reads or writes a field, so an instance holds no state and calls in any
 * order behave the same.
 */
public class ClockSampler1 {

	/**
	 * The args array is never read, so a null or empty array still prints the one line.
	 */
	public static void sayHello1(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello2(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello3(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello4(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello5(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello6(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello7(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello8(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello9(String args[]) {

		System.out.println("Hello");

	}

	/**
	 * Get the current date.
	 * 
	 * @return The current date
	 */
	Date getCurrentDate1() {
		// Each call builds a new mutable Date, so a caller that changes the result does not affect
		// what later calls return.
		return new Date();
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder1() {
		long before, after;

		// The two reads must stay in this order, because swapping them would report a forward step
		// as a backward one.
		before = System.currentTimeMillis();
		// This is wall-clock time, which can jump back when the system time is reset, so after may
		// be less than before.
		after = System.currentTimeMillis();

		// Equal readings are common, since two calls this close often fall in the same millisecond
		// tick or a coarser one.
		if (after < before)
			System.out.println("Time travelling, woo hoo!");
		else if (after == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop1() {
		// The body is empty and idx is local, so nothing outside the method changes. It makes ten
		// passes, idx 0 to 9, and gives no dependable delay.
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder2() {
		long before, after;

		// Only the relative order of the two longs is tested and no difference is taken, so no
		// overflow can arise.
		before = System.currentTimeMillis();
		after = System.currentTimeMillis();

		if (after < before)
			System.out.println("Time travelling, woo hoo!");
		else if (after == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop2() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Get the current date.
	 * 
	 * @return The current date
	 */
	Date getCurrentDate2() {
		// The value is fixed when the Date is constructed, not when the caller reads it.
		return new Date();
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder3() {
		long before, after;

		before = System.currentTimeMillis();
		after = System.currentTimeMillis();

		// Exactly one of the three lines is printed on each call.
		if (after < before)
			System.out.println("Time travelling, woo hoo!");
		else if (after == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure1() {
		try {
			// This checked exception is caught at once below, so the method never returns
			// normally.
			throw new Exception("Failed");

		} catch (Exception exception) {
			// Wrapping in an unchecked RuntimeException means the method needs no throws clause.
			// The original stays reachable through getCause, and the new message becomes
			// "java.lang.Exception: Failed".
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Get the current date.
	 * 
	 * @return The current date
	 */
	Date getCurrentDate3() {
		return new Date();
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop3() {
		// The pass count is the literal 10, so it does not depend on any state.
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop4() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure2() {
		try {
			// The catch below always runs, because the try block can only end by throwing.
			throw new Exception("Failed");

		} catch (Exception exception) {
			// A caller sees RuntimeException, not Exception, so catching Exception still matches
			// it.
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Get the current date.
	 * 
	 * @return The current date
	 */
	Date getCurrentDate4() {
		return new Date();
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop5() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Get the current date.
	 * 
	 * @return The current date
	 */
	Date getCurrentDate5() {
		return new Date();
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure3() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder4() {
		long before, after;

		before = System.currentTimeMillis();
		// Both values come from the same clock, so only their order matters, not their absolute
		// size.
		after = System.currentTimeMillis();

		// The branches are tested from backward to equal to forward, and the final else covers
		// only after greater than before.
		if (after < before)
			System.out.println("Time travelling, woo hoo!");
		else if (after == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop6() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder5() {
		long before, after;

		before = System.currentTimeMillis();
		after = System.currentTimeMillis();

		if (after < before)
			System.out.println("Time travelling, woo hoo!");
		else if (after == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder6() {
		long before, after;

		before = System.currentTimeMillis();
		after = System.currentTimeMillis();

		if (after < before)
			System.out.println("Time travelling, woo hoo!");
		else if (after == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Get the current date.
	 * 
	 * @return The current date
	 */
	Date getCurrentDate6() {
		return new Date();
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder7() {
		long before, after;

		before = System.currentTimeMillis();
		after = System.currentTimeMillis();

		if (after < before)
			System.out.println("Time travelling, woo hoo!");
		else if (after == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Get the current date.
	 * 
	 * @return The current date
	 */
	Date getCurrentDate7() {
		return new Date();
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop7() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Get the current date.
	 * 
	 * @return The current date
	 */
	Date getCurrentDate8() {
		return new Date();
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure4() {
		try {
			// The message "Failed" is fixed, so every call produces an identical cause.
			throw new Exception("Failed");

		} catch (Exception exception) {
			// Each call builds a fresh wrapper and cause, with the stack trace filled in at this
			// point.
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder8() {
		long before, after;

		before = System.currentTimeMillis();
		after = System.currentTimeMillis();

		if (after < before)
			System.out.println("Time travelling, woo hoo!");
		else if (after == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Get the current date.
	 * 
	 * @return The current date
	 */
	Date getCurrentDate9() {
		return new Date();
	}

	/**
	 * Get the current date.
	 * 
	 * @return The current date
	 */
	Date getCurrentDate10() {
		return new Date();
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure5() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder9() {
		long before, after;

		before = System.currentTimeMillis();
		after = System.currentTimeMillis();

		if (after < before)
			System.out.println("Time travelling, woo hoo!");
		else if (after == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder10() {
		long before, after;

		before = System.currentTimeMillis();
		after = System.currentTimeMillis();

		if (after < before)
			System.out.println("Time travelling, woo hoo!");
		else if (after == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure6() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure7() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure8() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop8() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop9() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop10() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure9() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure10() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Get the current date.
	 * 
	 * @return The current date
	 */
	Date getCurrentDate11() {
		return new Date();
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure11() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Get the current date.
	 * 
	 * @return The current date
	 */
	Date getCurrentDate12() {
		return new Date();
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder11() {
		long before, after;

		before = System.currentTimeMillis();
		after = System.currentTimeMillis();

		if (after < before)
			System.out.println("Time travelling, woo hoo!");
		else if (after == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure12() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop11() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder12() {
		long before, after;

		before = System.currentTimeMillis();
		after = System.currentTimeMillis();

		if (after < before)
			System.out.println("Time travelling, woo hoo!");
		else if (after == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder13() {
		long before, after;

		before = System.currentTimeMillis();
		after = System.currentTimeMillis();

		if (after < before)
			System.out.println("Time travelling, woo hoo!");
		else if (after == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder14() {
		long before, after;

		before = System.currentTimeMillis();
		after = System.currentTimeMillis();

		if (after < before)
			System.out.println("Time travelling, woo hoo!");
		else if (after == before)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure13() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop12() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

}
