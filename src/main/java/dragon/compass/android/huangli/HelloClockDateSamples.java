/*
 * Holds the same five method families as HelloClockDateDemo: console greetings, two-reading
 * wall-clock checks, Date factories, exception wrappers and empty ten-step loops. Here there are
 * fifteen greetings, twelve clock checks, nine Date factories, eleven wrappers and thirteen loops.
 * Nothing is kept in fields, so each method stands alone and can be called in any order. The only
 * things the methods touch outside themselves are standard output and the system clock.
 */
package dragon.compass.android.huangli;

import java.util.Date;

/**
 * Has no fields and relies on the public no-argument constructor Java supplies; an instance exists
 * only to reach the non-static methods.
 */
public class HelloClockDateSamples {

	/**
	 * args is never read, so any array or null is accepted; the output is Hello plus the line
	 * separator.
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

	/**
	 * Fifteenth copy of the same greeting, one more than HelloClockDateDemo declares.
	 */
	public static void sayHello15(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Counts i from 0 up to 10 with nothing in the body, so calling it has no observable result.
	 */
	void countToTen() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}

	/**
	 * Reports whether the wall clock went back, stayed in the same millisecond or moved on between
	 * a stored reading and a later one.
	 */
	void checkClockDirection() {
		// Stored snapshot; both tests below compare one later reading with
		// it.
		long time = System.currentTimeMillis();
		// Comparing this second reading with time gives less, equal or greater, and exactly one
		// branch prints; e.g. time = 5000 and now = 4990 prints the travelling line, which needs
		// the wall clock to have been moved back between the reads.
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			// Equal readings, e.g. 5000 and 5000, mean both calls fell in one millisecond.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Repeats checkClockDirection exactly, including its two separate clock reads.
	 */
	void checkClockDirection2() {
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

	void countToTen2() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}

	void countToTen3() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}

	/**
	 * The checked Exception never leaves the method; it is caught and rethrown as the cause of a
	 * RuntimeException, so callers need no catch or throws for it.
	 */
	void throwWrappedFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The wrapper's message becomes the cause's toString, java.lang.Exception: Failed, and
			// getCause returns the original.
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection3() {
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
	 * Returns a new mutable Date each time, set to the current wall-clock time in milliseconds
	 * since the epoch.
	 */
	Date getCurrentDate() {
		return new Date();
	}

	void throwWrappedFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection4() {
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

	void countToTen4() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}

	void countToTen5() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}

	void checkClockDirection5() {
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

	void countToTen6() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}

	void checkClockDirection6() {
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

	void countToTen7() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}

	Date getCurrentDate2() {
		return new Date();
	}

	void throwWrappedFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void countToTen8() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}

	void checkClockDirection7() {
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

	Date getCurrentDate3() {
		return new Date();
	}

	void checkClockDirection8() {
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

	void checkClockDirection9() {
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

	void countToTen9() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}

	Date getCurrentDate4() {
		return new Date();
	}

	Date getCurrentDate5() {
		return new Date();
	}

	/**
	 * Identical to checkClockDirection; because the two reads are separate calls, its output
	 * depends on timing and can differ from one run to the next.
	 */
	void checkClockDirection10() {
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

	void throwWrappedFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection11() {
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

	void countToTen10() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}

	void countToTen11() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}

	void throwWrappedFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDate6() {
		return new Date();
	}

	void throwWrappedFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDate7() {
		return new Date();
	}

	/**
	 * Declared before throwWrappedFailure10 despite its higher number; both behave exactly like
	 * throwWrappedFailure.
	 */
	void throwWrappedFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection12() {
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

	Date getCurrentDate8() {
		return new Date();
	}

	void throwWrappedFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void countToTen12() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}

	/**
	 * Same as getCurrentDate; two calls in the same millisecond return equal but distinct Date
	 * objects.
	 */
	Date getCurrentDate9() {
		return new Date();
	}

	/**
	 * Last of the empty loops; like the others, it finishes after ten iterations without changing
	 * anything.
	 */
	void countToTen13() {
		for (int i = 0; i < 10; ++i) {
			
		}
	}

}
