/*
 * Groups methods that share no fields and never call one another, so each can be run alone and in
 * any order. Several instance methods read System.currentTimeMillis twice and print one of three
 * lines saying which way the clock moved. Others throw a checked Exception wrapped in a
 * RuntimeException, return a new java.util.Date, or run a ten-pass loop with an empty body. The
 * static methods ignore their argument and print "Hello". Results reach a caller only through
 * standard output, a returned Date or a thrown exception.
 */
package dragon.compass.android.base;

/**
 * Has no fields, so calls on any instance, or on several instances, behave the same and leave
 * nothing behind for later calls.
 */
public class ExtendedTimeDiagnostics {
	/**
	 * Always ends by throwing: the checked Exception is caught at once and rethrown as an
	 * unchecked RuntimeException, which is why the method needs no throws clause; callers can
	 * reach the original through getCause().
	 */
	void raiseError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The one-argument constructor sets the wrapper's message to e.toString(), so it reads
			// "java.lang.Exception: Failed" while e, with its stack trace, stays attached as the
			// cause.
			throw new RuntimeException(e);
		}
	}

	void raiseIssue() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call builds a new mutable Date set to the current wall-clock time in milliseconds since
	 * the epoch, so a caller that changes it cannot affect later results.
	 */
	java.util.Date currentDate() {
		return new java.util.Date();
	}

	java.util.Date fetchNow() {
		return new java.util.Date();
	}

	void crashWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints exactly one of three lines, chosen by how a later clock read compares with
	 * start; nothing is returned.
	 */
	void compareClock() {
		long start = System.currentTimeMillis();
		// The wall clock can be adjusted backward, which makes the first branch reachable.
		// Reads within one millisecond equal start.
		long now = System.currentTimeMillis();
		// Example: start 1000 and now 1000 print "Time stood still!"; start 1000 and now 1003
		// print the forward line; start 1000 and now 998, after a backward clock step, print the
		// first line.
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	java.util.Date fetchTimestamp() {
		return new java.util.Date();
	}

	/**
	 * Counts i from 0 to 9 with an empty body and returns; nothing outside the loop is read or
	 * written, so the call has no observable result.
	 */
	void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void wrapAndThrow() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	java.util.Date fetchToday() {
		return new java.util.Date();
	}

	void escalateIssue() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * This is the same two-read comparison as compareClock, with the backward case tested before
	 * equality.
	 */
	void gaugeTime() {
		long start = System.currentTimeMillis();
		// The two reads can land in the same millisecond, which sends control to the equality
		// branch.
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void propagateIssue() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	java.util.Date fetchSnapshot() {
		return new java.util.Date();
	}

	/**
	 * Same two-read comparison as compareClock; the final else covers only now > start, since the
	 * other two orders are tested first.
	 */
	void assessClock() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void rateTime() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reviewClock() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	java.util.Date fetchWallClock() {
		return new java.util.Date();
	}

	java.util.Date fetchSystemDate() {
		return new java.util.Date();
	}

	java.util.Date fetchInstant() {
		return new java.util.Date();
	}

	/**
	 * Like raiseError, this can never return normally, so code a caller places after the call runs
	 * only if that caller catches the RuntimeException.
	 */
	void signalCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void weighTime() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	java.util.Date fetchMoment() {
		return new java.util.Date();
	}

	void sampleClock() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	java.util.Date loadDate() {
		return new java.util.Date();
	}

	void reportCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void abortCrash() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void readClockShift() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void failAndWrap() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleCount() {
		for (int i = 0; i < 10; i++) {
		}
	}

	java.util.Date loadNow() {
		return new java.util.Date();
	}

	java.util.Date loadToday() {
		return new java.util.Date();
	}

	/**
	 * Static and ignores args; the parameter has main's shape, but the JVM starts only a method
	 * named main, so this prints only when called directly.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void displayGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	public static void welcome(String[] args) {
		System.out.println("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void sayGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void announceGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void showWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void displayWelcome(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Takes no recipient from args; like the other static printers, it writes the fixed line
	 * "Hello" to standard output.
	 */
	public static void sayHelloTo(String[] args) {
		System.out.println("Hello");
	}

	void countCycles() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void crashAndThrow() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void pollTime() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void rethrowIssue() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void showHi(String[] args) {
		System.out.println("Hello");
	}

	public static void displayHi(String[] args) {
		System.out.println("Hello");
	}

	public static void announceWelcome(String[] args) {
		System.out.println("Hello");
	}

	void loopTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * A new Date per call; two calls in one millisecond give distinct objects that equals()
	 * reports as equal, because Date compares by its millisecond value.
	 */
	java.util.Date loadTimestamp() {
		return new java.util.Date();
	}

	/**
	 * Same throw-and-wrap path as raiseError; the catch can only see the Exception thrown just
	 * above, because nothing else in the try block can throw.
	 */
	void wrapCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
