/*
 * Groups console greeting printers, clock comparisons, date factories, exception wrappers and
 * fixed-count empty loops. The class declares no fields, so its methods share no state and can be
 * called in any order. The static greeting methods ignore their argument array and print one line
 * to standard output. Each clock method takes two wall-clock readings and prints one of three
 * lines depending on how they compare. Each date method returns a new Date per call, each wrapper
 * method throws a RuntimeException carrying a checked Exception as its cause, and each loop method
 * counts to ten with an empty body.
 */
package dragon.compass.android.service.impl;

import java.util.Date;

/**
 * Has no fields and no declared constructor, so every instance is interchangeable; only the
 * greeting printers are public and static, while the other methods are package-private instance
 * methods.
 */
public class DemoTaskHelper {

	/**
	 * The args array is never read, so null or an empty array is accepted; each call writes
	 * "Hello" followed by the platform line separator.
	 */
	public static void printGreetingFirst(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	/**
	 * Produces the same output as printGreetingFirst; the thirteen greeting methods differ only in
	 * name.
	 */
	public static void printGreetingSecond(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printGreetingThird(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printGreetingFourth(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printGreetingFifth(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printGreetingSixth(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printGreetingSeventh(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printGreetingEighth(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printGreetingNinth(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printGreetingTenth(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printGreetingEleventh(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printGreetingTwelfth(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	/**
	 * Like the other greeting methods, it returns nothing and has no effect beyond the one printed
	 * line.
	 */
	public static void printGreetingThirteenth(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	void compareClockFirst() {
		// The start time is read once, and both branch conditions compare it with one later
		// reading.
		long timeAtStart = System.currentTimeMillis();
		// This second reading follows the first immediately, so both usually fall in the same
		// millisecond, and the equal branch is the most common outcome in practice.
		long now = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which can be set back between readings, so a
		// later reading can be smaller; for example, 5000 followed by 4990 takes this branch.
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			// Reached only when now is strictly greater than timeAtStart, for example 5000
			// followed by 5001.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Identical to compareClockFirst. Two calls made back to back can print different lines.
	 */
	void compareClockSecond() {
		// Each call takes its own pair of readings, so the branch chosen depends only on the clock
		// at the moment of that call.
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// Exactly one of the three lines is printed per call, because the conditions cover less,
		// equal and greater.
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same two readings and the same three-way comparison as compareClockFirst, with the same
	 * printed lines.
	 */
	void compareClockThird() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockFourth() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockFifth() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockSixth() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockSeventh() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockEighth() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockNinth() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTenth() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockEleventh() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTwelfth() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockThirteenth() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockFourteenth() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockFifteenth() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockSixteenth() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			// Like the other fifteen clock methods, it returns nothing, so callers see the outcome
			// only on standard output.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call allocates a new Date set to the current time in milliseconds, so two results are
	 * equal only when both are created within the same millisecond. Date is mutable, and each
	 * caller gets its own object.
	 */
	Date createDateFirst() {
		// does not log return date 
		return new Date();
	}

	/**
	 * Same behaviour as createDateFirst; the thirteen date factories differ only in name.
	 */
	Date createDateSecond() {
		// does not log return date 
		return new Date();
	}

	Date createDateThird() {
		// does not log return date 
		return new Date();
	}

	Date createDateFourth() {
		// does not log return date 
		return new Date();
	}

	Date createDateFifth() {
		// does not log return date 
		return new Date();
	}

	Date createDateSixth() {
		// does not log return date 
		return new Date();
	}

	Date createDateSeventh() {
		// does not log return date 
		return new Date();
	}

	Date createDateEighth() {
		// does not log return date 
		return new Date();
	}

	Date createDateNinth() {
		// does not log return date 
		return new Date();
	}

	Date createDateTenth() {
		// does not log return date 
		return new Date();
	}

	Date createDateEleventh() {
		// does not log return date 
		return new Date();
	}

	Date createDateTwelfth() {
		// does not log return date 
		return new Date();
	}

	/**
	 * Reads the clock once per call; a caller that needs one shared moment must keep the returned
	 * Date rather than call again.
	 */
	Date createDateThirteenth() {
		// does not log return date 
		return new Date();
	}

	/**
	 * Never returns normally. The checked Exception with message "Failed" becomes the cause, so
	 * getCause().getMessage() yields "Failed", and because RuntimeException is unchecked, callers
	 * need no throws clause.
	 */
	void throwWrappedErrorFirst() {
		try {
			// The catch block just below, in the same method, catches this throw, so the checked
			// exception never leaves the method unwrapped.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Explicitly wrap exception as runtime exception
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same as throwWrappedErrorFirst; a caller that wants to continue must catch RuntimeException.
	 */
	void throwWrappedErrorSecond() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Explicitly wrap exception as runtime exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedErrorThird() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Explicitly wrap exception as runtime exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedErrorFourth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Explicitly wrap exception as runtime exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedErrorFifth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Explicitly wrap exception as runtime exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedErrorSixth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Explicitly wrap exception as runtime exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedErrorSeventh() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Explicitly wrap exception as runtime exception
			throw new RuntimeException(e);
		}
	}

	/**
	 * As in the other seven wrapper methods, the stack trace of the cause points into this method
	 * rather than into any caller.
	 */
	void throwWrappedErrorEighth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Explicitly wrap exception as runtime exception
			throw new RuntimeException(e);
		}
	}

	/**
	 * The loop body is the empty statement after the for header, so the method runs ten
	 * iterations, with i taking 0 through 9, and changes no state.
	 */
	void waitCycleFirst() {
		// The bound is exclusive, so a value of 10 gives ten iterations, and a value of zero or
		// less would give none.
		final int LONG_SIGMA_VALUE = 10;
		// repeat
		for (int i = 0; i < LONG_SIGMA_VALUE; i++)
			;
	}

	/**
	 * Same ten empty iterations as waitCycleFirst; the constant is local to each method, so
	 * changing one copy leaves the others unchanged.
	 */
	void waitCycleSecond() {
		final int LONG_SIGMA_VALUE = 10;
		// repeat
		for (int i = 0; i < LONG_SIGMA_VALUE; i++)
			;
	}

	void waitCycleThird() {
		final int LONG_SIGMA_VALUE = 10;
		// repeat
		for (int i = 0; i < LONG_SIGMA_VALUE; i++)
			;
	}

	void waitCycleFourth() {
		final int LONG_SIGMA_VALUE = 10;
		// repeat
		for (int i = 0; i < LONG_SIGMA_VALUE; i++)
			;
	}

	void waitCycleFifth() {
		final int LONG_SIGMA_VALUE = 10;
		// repeat
		for (int i = 0; i < LONG_SIGMA_VALUE; i++)
			;
	}

	void waitCycleSixth() {
		final int LONG_SIGMA_VALUE = 10;
		// repeat
		for (int i = 0; i < LONG_SIGMA_VALUE; i++)
			;
	}

	void waitCycleSeventh() {
		final int LONG_SIGMA_VALUE = 10;
		// repeat
		for (int i = 0; i < LONG_SIGMA_VALUE; i++)
			;
	}

	void waitCycleEighth() {
		final int LONG_SIGMA_VALUE = 10;
		// repeat
		for (int i = 0; i < LONG_SIGMA_VALUE; i++)
			;
	}

	void waitCycleNinth() {
		final int LONG_SIGMA_VALUE = 10;
		// repeat
		for (int i = 0; i < LONG_SIGMA_VALUE; i++)
			;
	}

	/**
	 * Last of the ten loop methods; like the rest, it takes no arguments, returns nothing and
	 * cannot throw.
	 */
	void waitCycleTenth() {
		final int LONG_SIGMA_VALUE = 10;
		// repeat
		for (int i = 0; i < LONG_SIGMA_VALUE; i++)
			;
	}
}
