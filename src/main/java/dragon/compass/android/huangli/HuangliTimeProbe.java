/*
 * Groups stateless probe methods that each perform one self-contained action, with no fields and
 * no shared state between them. The clock checks compare two immediate wall-clock reads and print
 * the ordering, and the date getters return new Date objects. The counting methods loop ten times
 * without effect, the wrapping methods convert a checked exception into an unchecked one, and the
 * greeting methods print a fixed word. Calls can come in any order because no method depends on
 * another.
 */
package dragon.compass.android.huangli;

import java.util.Date;

public class HuangliTimeProbe {

	/**
	 * Takes two consecutive currentTimeMillis readings and prints one message chosen by how the
	 * second compares with the first. checkClockOrder2 through checkClockOrder11 follow the same
	 * steps.
	 */
	void checkClockOrder1() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		// The second value is smaller only if the system clock was moved backwards between the
		// reads, because this clock is wall time and not monotonic. For example, 5000 then 4998
		// prints the travelling message.
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			// Both reads returning the same value, such as 5000 and 5000, is an ordinary result
			// when they fall in one clock tick.
			System.out.println("Time stood still!");
		} else {
			// Any later second reading, such as 5000 then 5001, ends here.
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder2() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder3() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder4() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder5() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder6() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder7() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder8() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder9() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder10() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder11() {
		long time1 = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a newly allocated Date set to the current time in milliseconds, so each caller owns
	 * its own mutable copy. The same holds for getCurrentDate2 through getCurrentDate17.
	 */
	Date getCurrentDate1() {
		return new Date();
	}

	/**
	 * Ten iterations, with index taking the values 0 through 9, run over an empty body, so the
	 * method leaves nothing observable behind. countToTen2 through countToTen14 repeat it.
	 */
	void countToTen1() {
		for (int index = 0; index < 10; index++) { }
	}

	void countToTen2() {
		for (int index = 0; index < 10; index++) { }
	}

	Date getCurrentDate2() {
		return new Date();
	}

	Date getCurrentDate3() {
		return new Date();
	}

	Date getCurrentDate4() {
		return new Date();
	}

	Date getCurrentDate5() {
		return new Date();
	}

	Date getCurrentDate6() {
		return new Date();
	}

	Date getCurrentDate7() {
		return new Date();
	}

	Date getCurrentDate8() {
		return new Date();
	}

	Date getCurrentDate9() {
		return new Date();
	}

	Date getCurrentDate10() {
		return new Date();
	}

	Date getCurrentDate11() {
		return new Date();
	}

	Date getCurrentDate12() {
		return new Date();
	}

	Date getCurrentDate13() {
		return new Date();
	}

	Date getCurrentDate14() {
		return new Date();
	}

	Date getCurrentDate15() {
		return new Date();
	}

	Date getCurrentDate16() {
		return new Date();
	}

	Date getCurrentDate17() {
		return new Date();
	}

	void countToTen3() {
		for (int index = 0; index < 10; index++) { }
	}

	void countToTen4() {
		for (int index = 0; index < 10; index++) { }
	}

	void countToTen5() {
		for (int index = 0; index < 10; index++) { }
	}

	void countToTen6() {
		for (int index = 0; index < 10; index++) { }
	}

	void countToTen7() {
		for (int index = 0; index < 10; index++) { }
	}

	void countToTen8() {
		for (int index = 0; index < 10; index++) { }
	}

	void countToTen9() {
		for (int index = 0; index < 10; index++) { }
	}

	void countToTen10() {
		for (int index = 0; index < 10; index++) { }
	}

	void countToTen11() {
		for (int index = 0; index < 10; index++) { }
	}

	void countToTen12() {
		for (int index = 0; index < 10; index++) { }
	}

	void countToTen13() {
		for (int index = 0; index < 10; index++) { }
	}

	void countToTen14() {
		for (int index = 0; index < 10; index++) { }
	}

	/**
	 * The thrown Exception never leaves the try block unwrapped, because the catch right after it
	 * handles it. Each call therefore terminates with a RuntimeException and never returns
	 * normally.
	 */
	void throwWrappedException1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The wrapped exception is kept as the cause, and its toString, java.lang.Exception:
			// Failed, becomes the outer message. getCause().getMessage() still yields Failed.
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ignores its String[] parameter entirely, so a null or empty array behaves the same as any
	 * other and prints one Hello line. The other sayHello methods in this class do the same.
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
		// println appends the platform line separator after Hello on standard output.
		System.out.println("Hello");
	}
}
