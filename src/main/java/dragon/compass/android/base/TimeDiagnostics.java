/*
 * Collects methods that share no fields and never call one another, so each can be used alone and
 * in any order. The static methods ignore their argument and print a fixed "Hello". Several
 * instance methods read System.currentTimeMillis twice and print which way the clock moved between
 * the reads. Others throw a checked Exception wrapped in a RuntimeException, return a new
 * java.util.Date, or run a ten-pass loop with an empty body. Callers see results only as printed
 * lines, a returned Date or a thrown exception.
 */
package dragon.compass.android.base;

public class TimeDiagnostics {
	/**
	 * Static and ignores args, so null or an empty array both just print "Hello"; the main-like
	 * parameter does not make this an entry point, since the JVM looks only for main.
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

	public static void greetAgain(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints exactly one of three lines, chosen by how a later clock read compares with
	 * start; nothing is returned or stored.
	 */
	void checkTimeFlow() {
		long start = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which can be set backward, so the first
		// branch is reachable.
		long now = System.currentTimeMillis();
		// Example: reads of 5000 and 5000 print "Time stood still!", 5000 then 5002 print the
		// forward line, and 5000 then 4990, after the clock is stepped back, print the first line.
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * This is the same two-read check as checkTimeFlow. The "less than" test runs first, so a
	 * backward clock step wins over equality.
	 */
	void checkTimeDirection() {
		long start = System.currentTimeMillis();
		// Nothing runs between the two reads, so the difference reflects only the clock's step and
		// any adjustment made to it in between.
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Always throws: the checked Exception is caught and rethrown inside an unchecked
	 * RuntimeException, so the method needs no throws clause and callers find the original, with
	 * message "Failed", via getCause().
	 */
	void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Counts i from 0 to 9 with an empty body, then returns; no field or argument is touched, so
	 * the call leaves no trace.
	 */
	void countToTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The comparison has the same reasoning as checkTimeFlow.
	 */
	void probeClock() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// Comparing the raw long readings rather than their difference means no overflow case
		// arises for any pair of values.
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void waitLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Returns a new mutable Date set to the wall-clock time at construction, in milliseconds since
	 * the epoch; callers may change it without affecting later calls.
	 */
	java.util.Date getCurrentDate() {
		return new java.util.Date();
	}

	/**
	 * Two calls within one millisecond give distinct objects that equals() still reports as equal,
	 * because Date compares by its millisecond value.
	 */
	java.util.Date getNow() {
		return new java.util.Date();
	}

	java.util.Date fetchDate() {
		return new java.util.Date();
	}

	void pauseShort() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	java.util.Date getToday() {
		return new java.util.Date();
	}

	/**
	 * The catch clause can only see the Exception thrown just above, since nothing else in the try
	 * block can throw, so every call ends in the wrapping RuntimeException.
	 */
	void rethrowFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void wrapFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same two-read check as checkTimeFlow; the last branch is reached only when now > start,
	 * because both other orders are tested first.
	 */
	void verifyClock() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void signalFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void iterateTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyWait() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void inspectClock() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The moment is taken when this Date is built, not earlier; to compare later readings against
	 * one fixed instant, keep the returned object.
	 */
	java.util.Date getSnapshotDate() {
		return new java.util.Date();
	}

	void examineTime() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * For example, if the clock is stepped back by 1000 ms between the reads, now equals start
	 * minus 1000 and the first line prints.
	 */
	void testTimeFlow() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void judgeClock() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	java.util.Date getWallClock() {
		return new java.util.Date();
	}

	void tickTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The one-argument constructor makes the RuntimeException's message the cause's toString(),
	 * "java.lang.Exception: Failed".
	 */
	void escalateFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void propagateFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void delayLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void forwardFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void monitorClock() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void observeTime() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	java.util.Date getSystemDate() {
		return new java.util.Date();
	}

	void crashWithCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void scanClock() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * A new Date on each call; it follows the wall clock, so a later call can return an earlier
	 * time if the system clock is set back.
	 */
	java.util.Date getDate() {
		return new java.util.Date();
	}

	void throwAsRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void wrapException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void traceTime() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void burnCycles() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	java.util.Date getMoment() {
		return new java.util.Date();
	}

	/**
	 * Runs the empty body ten times for i from 0 through 9 and returns once i reaches 10; nothing
	 * else happens.
	 */
	void cycleTen() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
