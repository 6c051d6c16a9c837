/*
 * Groups standalone helpers in a plain class that has no fields and imports only java.util.Date.
 * Its static methods print a fixed line to standard output. Its instance methods compare two
 * wall-clock readings, run an empty counted loop, throw a checked exception wrapped in an
 * unchecked one, or return a new Date. The instance methods are package-private and touch no
 * instance state, so any instance behaves the same way and calls may come in any order.
 */
package dragon.compass.android.common.util;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, and because no method reads instance state, one
 * shared instance behaves the same as a new instance for each call.
 */
public class DecoyUtils {
	public static void printHelloOne(String[] args) {
		// The args array is ignored, so null, empty or any contents give the same single Hello
		// line.
		System.out.println("Hello");
	}

	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeDirectionOne() {
		long startTime = System.currentTimeMillis();
		// At millisecond resolution the equal case is common when the calls run fast.
		long now = System.currentTimeMillis();
		// The order of the tests decides the outcome. With startTime 5000, a now of 4999 takes the
		// first branch, 5000 takes the second, and 5001 falls through to the else.
		if (now < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (now == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrappedFailureOne() {
		try {
			// Because the throw and the catch are in the same method, the catch block below always
			// runs, and the method always ends by throwing.
			throw new Exception("Failed");
		} catch (Exception exception) {
			// The constructor that takes a Throwable keeps the original as the cause, so
			// getCause().getMessage() returns Failed, while getMessage() on the wrapper returns
			// java.lang.Exception: Failed.
			throw new RuntimeException(exception);
		}
	}

	void throwWrappedFailureTwo() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void throwWrappedFailureThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Same clock comparison as checkTimeDirectionOne, with the same reachable branches.
	 */
	void checkTimeDirectionTwo() {
		long startTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (now == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinLoopOne() {
		// Runs ten iterations with an empty body. Since index is scoped to the loop, the method
		// leaves no state behind and finishes the same way each time.
		for (int index = 0; index < 10; index++) {
		}
	}

	void spinLoopTwo() {
		for (int index = 0; index < 10; index++) {
		}
	}

	Date createTimestampOne() {
		// Each call builds a fresh Date from the current millisecond time, so callers never share
		// or alias one returned instance.
		Date timestamp = new Date();
		return timestamp;
	}

	void spinLoopThree() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void checkTimeDirectionThree() {
		long startTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (now == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date createTimestampTwo() {
		Date timestamp = new Date();
		return timestamp;
	}

	void throwWrappedFailureFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void spinLoopFour() {
		for (int index = 0; index < 10; index++) {
		}
	}

	Date createTimestampThree() {
		Date timestamp = new Date();
		return timestamp;
	}

	void checkTimeDirectionFour() {
		long startTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (now == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date createTimestampFour() {
		Date timestamp = new Date();
		return timestamp;
	}

	Date createTimestampFive() {
		Date timestamp = new Date();
		return timestamp;
	}

	Date createTimestampSix() {
		Date timestamp = new Date();
		return timestamp;
	}

	void checkTimeDirectionFive() {
		long startTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (now == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date createTimestampSeven() {
		Date timestamp = new Date();
		return timestamp;
	}

	void throwWrappedFailureFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			// Callers need no try block to compile a call to this method, since only an unchecked
			// exception escapes it, but every call still ends abruptly.
			throw new RuntimeException(exception);
		}
	}

	void spinLoopFive() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void throwWrappedFailureSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date createTimestampEight() {
		Date timestamp = new Date();
		return timestamp;
	}

	void spinLoopSix() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void checkTimeDirectionSix() {
		long startTime = System.currentTimeMillis();
		// System.currentTimeMillis reads wall-clock time, so startTime can exceed now if the
		// device clock is set back between these two reads.
		long now = System.currentTimeMillis();
		if (now < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (now == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrappedFailureSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void throwWrappedFailureEight() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void spinLoopSeven() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void throwWrappedFailureNine() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date createTimestampNine() {
		Date timestamp = new Date();
		return timestamp;
	}

	void spinLoopEight() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void spinLoopNine() {
		for (int index = 0; index < 10; index++) {
		}
	}

	Date createTimestampTen() {
		// Two back-to-back calls can return Dates with equal getTime() values at millisecond
		// resolution. Even then they are distinct objects, so equals is true while == is false.
		Date timestamp = new Date();
		return timestamp;
	}

	void checkTimeDirectionSeven() {
		long startTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (now == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinLoopTen() {
		for (int index = 0; index < 10; index++) {
		}
	}

	Date createTimestampEleven() {
		Date timestamp = new Date();
		return timestamp;
	}

	void throwWrappedFailureTen() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date createTimestampTwelve() {
		Date timestamp = new Date();
		return timestamp;
	}

	Date createTimestampThirteen() {
		Date timestamp = new Date();
		return timestamp;
	}

	void throwWrappedFailureEleven() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void checkTimeDirectionEight() {
		long startTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (now == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinLoopEleven() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void throwWrappedFailureTwelve() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void checkTimeDirectionNine() {
		long startTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (now == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date createTimestampFourteen() {
		Date timestamp = new Date();
		return timestamp;
	}

	void checkTimeDirectionTen() {
		// Each branch only prints. None returns a value or stores the comparison, so the result
		// can be seen only on standard output.
		long startTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (now == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeDirectionEleven() {
		long startTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (now == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrappedFailureThirteen() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void checkTimeDirectionTwelve() {
		long startTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (now == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeDirectionThirteen() {
		long startTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (now == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinLoopTwelve() {
		// The bound is the literal 10 and the method takes no input, so it does the same work on
		// every call.
		for (int index = 0; index < 10; index++) {
		}
	}

	void throwWrappedFailureFourteen() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			// The wrapped exception's stack trace was filled in when it was created inside this
			// method, which lets a caller tell which helper threw even though the Failed message
			// is the same for all of them.
			throw new RuntimeException(exception);
		}
	}
}
