/*
 * Groups small self-contained routines: static methods that print Hello to standard output, and
 * package-private instance methods that return a fresh Date, throw a wrapped exception, run a
 * ten-step loop, or compare two clock readings and print which way time moved. The class declares
 * no fields, so no method reads or changes shared state and calls can come in any order. Methods
 * whose names differ only in the numeric suffix have identical bodies.
 */
package dragon.compass.android.base;

import java.util.Date;

public class DummyHelpers {

	/**
	 * Prints Hello plus the platform line separator through System.out.println; being static, it
	 * needs no DummyHelpers instance.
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

	/**
	 * Never completes normally: the checked Exception created in the try is caught at once and
	 * rethrown inside an unchecked RuntimeException, so callers need no throws clause and can
	 * reach the original through getCause(), whose message is Failed.
	 */
	void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// With the cause-only constructor the wrapper's message becomes e.toString(), so
			// getMessage() here yields java.lang.Exception: Failed, and the inner stack trace is
			// kept with the cause.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Allocates a new Date set to the current time in milliseconds since the epoch, so each call
	 * returns a distinct object and changing one returned Date leaves later results untouched.
	 */
	Date currentDate1() {
		return new Date();
	}

	void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Takes two back-to-back wall-clock readings and prints one of three lines; currentTimeMillis
	 * follows the system clock, which can be set back between the reads, so now can be smaller
	 * than start.
	 */
	void reportTimeDirection1() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// With start 1000, a now of 999 prints the time-travelling line, 1000 the stood-still
		// line, and 1001 falls through to the final else, so exactly one message is printed.
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate2() {
		return new Date();
	}

	Date currentDate3() {
		return new Date();
	}

	void reportTimeDirection2() {
		long start = System.currentTimeMillis();
		// Reads within the same millisecond compare equal, so "stood still" needs start and the
		// second read to share a millisecond.
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate4() {
		return new Date();
	}

	/**
	 * Runs i from 0 through 9, ten passes with an empty body; i is local, so nothing survives the
	 * call and the method returns no value.
	 */
	void countToTen1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void reportTimeDirection3() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportTimeDirection4() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void countToTen2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate5() {
		return new Date();
	}

	void reportTimeDirection5() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call reads the clock anew, so two Dates taken in sequence may compare equal when both
	 * fall in the same millisecond.
	 */
	Date currentDate6() {
		return new Date();
	}

	void reportTimeDirection6() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate7() {
		return new Date();
	}

	void countToTen3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void countToTen4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void reportTimeDirection7() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportTimeDirection8() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void countToTen5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void reportTimeDirection9() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate8() {
		return new Date();
	}

	/**
	 * Because both the try and the catch end by throwing, the method has no normal return path.
	 */
	void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportTimeDirection10() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate9() {
		return new Date();
	}

	void reportTimeDirection11() {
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
	 * The bound is exclusive: the condition i < 10 fails when i reaches 10, so the body runs for i
	 * equal to 0 through 9.
	 */
	void countToTen6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void countToTen7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void reportTimeDirection12() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The returned Date is mutable, but the class keeps no reference to it, so a caller's setTime
	 * changes only that object.
	 */
	Date currentDate10() {
		return new Date();
	}

	void countToTen8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void countToTen9() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate11() {
		return new Date();
	}

	void countToTen10() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate12() {
		return new Date();
	}

	void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void countToTen11() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Which message appears depends on both reads, so repeated calls may print different lines.
	 */
	void reportTimeDirection13() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate13() {
		return new Date();
	}

	/**
	 * The counter starts at 0 and rises by one each pass, so with a bound of 10 the int cannot
	 * overflow.
	 */
	void countToTen12() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
