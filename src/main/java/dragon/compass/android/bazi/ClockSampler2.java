package dragon.compass.android.bazi;

import java.util.Date;

/**
 * As in the sibling class, the static methods print and the instance methods touch no fields.
 */
public class ClockSampler2 {

	/**
	 * Prints "Hello" once per call whatever args holds, including null.
	 */
	public static void sayHello10(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello11(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello12(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello13(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello14(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello15(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello16(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello17(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello18(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello19(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello20(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello21(String args[]) {

		System.out.println("Hello");

	}

	public static void sayHello22(String args[]) {

		System.out.println("Hello");

	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure14() {
		try {
			// The throw is unconditional, so code placed after it in the try block could never
			// run.
			throw new Exception("Failed");

		} catch (Exception exception) {
			// getCause on the thrown exception returns the Exception created just above.
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Get the current date.
	 * 
	 * @return The current date
	 */
	Date getCurrentDate13() {
		// A new Date is made on every call, and no instance is shared between callers.
		return new Date();
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder15() {
		long before, after;

		// The first reading must come before the second, because the comparison below relies on
		// that order.
		before = System.currentTimeMillis();
		// The wall clock can be set back between these reads, and that is the only way after can
		// be smaller.
		after = System.currentTimeMillis();

		// Exactly one message is printed, and equal readings are treated separately from forward
		// movement.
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
	void checkClockOrder16() {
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
	Date getCurrentDate14() {
		return new Date();
	}

	/**
	 * Get the current date.
	 * 
	 * @return The current date
	 */
	Date getCurrentDate15() {
		return new Date();
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure15() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop13() {
		// The loop has no body and its counter is local, so removing it would change no output.
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure16() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop14() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop15() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop16() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure17() {
		try {
			// The method always ends by throwing, so a caller cannot get past it without a catch.
			throw new Exception("Failed");

		} catch (Exception exception) {
			// The checked exception becomes unchecked here, which is why the method needs no
			// throws clause.
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder17() {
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
	Date getCurrentDate16() {
		return new Date();
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop17() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure18() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop18() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure19() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure20() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure21() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop19() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop20() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder18() {
		long before, after;

		before = System.currentTimeMillis();
		// This reading is in milliseconds, so two calls in the same tick give equal values.
		after = System.currentTimeMillis();

		// No subtraction is done on the longs, so extreme values cannot overflow.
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
	void spinLoop21() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Get the current date.
	 * 
	 * @return The current date
	 */
	Date getCurrentDate17() {
		// The result reflects the time of construction and is not updated later.
		return new Date();
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure22() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder19() {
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
	Date getCurrentDate18() {
		return new Date();
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop22() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop23() {
		// The count is fixed at ten, idx 0 to 9, regardless of the instance.
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder20() {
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
	void checkClockOrder21() {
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
	void checkClockOrder22() {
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
	 * Run an empty loop.
	 */
	void spinLoop24() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Get the current date.
	 * 
	 * @return The current date
	 */
	Date getCurrentDate19() {
		return new Date();
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder23() {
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
	void throwWrappedFailure23() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure24() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			// The wrapper's message is taken from the cause, giving "java.lang.Exception: Failed".
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Get the current date.
	 * 
	 * @return The current date
	 */
	Date getCurrentDate20() {
		return new Date();
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop25() {
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure25() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Check for system time travel
	 */
	void checkClockOrder24() {
		long before, after;

		before = System.currentTimeMillis();
		after = System.currentTimeMillis();

		// Only the relative order of the two readings decides which line is printed.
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
	Date getCurrentDate21() {
		return new Date();
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure26() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Throw a <code>RuntimeException</code> wrapping a failure.
	 */
	void throwWrappedFailure27() {
		try {
			throw new Exception("Failed");

		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Run an empty loop.
	 */
	void spinLoop26() {
		for (int idx = 0; idx < 10; idx++)
			;
	}
}
