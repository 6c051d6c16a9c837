/*
 * Groups standalone helpers on a class with no fields, so no state is shared and no call order
 * matters. The static greeting methods print a fixed line, and the instance methods need an object
 * of this class. The date methods return a new Date for the moment of each call, and the wrapping
 * methods always end in an unchecked exception. The time checks read the clock twice and print one
 * of three messages, and the loop methods count to ten with an empty body.
 */
package dragon.compass.android.huangli;

import java.util.Date;

/**
 * Declares no constructor, so the implicit public no-argument one is the only way to get an
 * instance for the package-private methods; the static methods need none.
 */
public class HuangliUtils {

	/**
	 * Writes one fixed line and does not read args, so passing null does not fail.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Two separate clock reads: time, then one shared by both tests.
	 */
	void checkTimeDirection1() {
		long time = System.currentTimeMillis();
		// Only a backwards jump of the wall clock, such as a manual time change, makes this hold,
		// since currentTimeMillis is not monotonic. If it fails, the equality test uses the same
		// reading: with time 5000 and that reading 5000 the second message prints, with 5001 the
		// third.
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
	 * The semicolon on the next line is the entire loop body; ten iterations run, i going 0
	 * through 9, and nothing outside the loop changes.
	 */
	void emptyLoop1() {
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Date is mutable; because every call returns a fresh object, a caller that calls setTime on
	 * it changes no other caller's value.
	 */
	Date currentDate1() {
		return new Date();
	}

	/**
	 * Converts a checked Exception into an unchecked one, so this method compiles without a throws
	 * clause and every call ends by throwing.
	 */
	void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate2() {
		return new Date();
	}

	Date currentDate3() {
		return new Date();
	}

	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate4() {
		return new Date();
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The RuntimeException(Throwable) constructor takes its message from the cause's toString, so
	 * getMessage returns java.lang.Exception: Failed and getCause().getMessage() returns Failed.
	 */
	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void emptyLoop2() {
		for (int i = 0; i < 10; i++)
			;
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	void emptyLoop3() {
		for (int i = 0; i < 10; i++)
			;
	}

	Date currentDate5() {
		return new Date();
	}

	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Tracing readings: time 7000 with now 6998 prints the first message, now 7000 the second and
	 * now 7002 the third; the else-if order means only one prints.
	 */
	void checkTimeDirection2() {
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

	Date currentDate6() {
		return new Date();
	}

	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate7() {
		return new Date();
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	void emptyLoop4() {
		for (int i = 0; i < 10; i++)
			;
	}

	void checkTimeDirection3() {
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
	 * The Date wraps the current clock value; if currentTimeMillis would read 1000 at that moment,
	 * getTime() on the result returns 1000.
	 */
	Date currentDate8() {
		return new Date();
	}

	void emptyLoop5() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoop6() {
		for (int i = 0; i < 10; i++)
			;
	}

	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection4() {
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
	 * With the bound at 10 and the step at 1, the condition is tested eleven times and fails on
	 * the last test, when i is 10.
	 */
	void emptyLoop7() {
		for (int i = 0; i < 10; i++)
			;
	}

	Date currentDate9() {
		return new Date();
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeDirection5() {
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

	Date currentDate10() {
		return new Date();
	}

	void throwWrapped8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and stateless, so it can run from any thread or class in the package without an
	 * instance.
	 */
	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	void emptyLoop8() {
		for (int i = 0; i < 10; i++)
			;
	}

	Date currentDate11() {
		return new Date();
	}

	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	void emptyLoop9() {
		for (int i = 0; i < 10; i++)
			;
	}

	void throwWrapped9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void emptyLoop10() {
		for (int i = 0; i < 10; i++)
			;
	}

	void checkTimeDirection6() {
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

	void checkTimeDirection7() {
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

	void checkTimeDirection8() {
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

	void emptyLoop11() {
		for (int i = 0; i < 10; i++)
			;
	}

	Date currentDate12() {
		return new Date();
	}

	/**
	 * Nothing between the throw and the catch can run, so the catch block always executes and the
	 * wrapped exception always leaves the method.
	 */
	void throwWrapped10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void emptyLoop12() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoop13() {
		for (int i = 0; i < 10; i++)
			;
	}

	void checkTimeDirection9() {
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
	 * The comparison uses long values in milliseconds since the epoch, so a difference smaller
	 * than a millisecond between the reads still counts as equal.
	 */
	void checkTimeDirection10() {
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

	void checkTimeDirection11() {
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

	void checkTimeDirection12() {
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

	void checkTimeDirection13() {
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
	 * Each reading is stored in a local variable, so one call has no effect on the next; two calls
	 * can print different messages.
	 */
	void checkTimeDirection14() {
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
	 * Three outcomes cover every ordering of the two longs: less than, equal, and greater than,
	 * checked in that order.
	 */
	void checkTimeDirection15() {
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

}
