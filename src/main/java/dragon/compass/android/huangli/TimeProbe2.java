/*
 * A plain class, not tied to any Android component, that holds the same kinds of self-contained
 * probes: static greeting printers, empty counting loops, methods that always throw, methods that
 * return the current Date, and clock comparisons that read the clock twice. It has no fields and
 * only the implicit default constructor, so instances carry no state and methods can run in any
 * order. No method calls another; each compareTime keeps its reading pair local to one call, and
 * each throwWrapped call ends in a RuntimeException that carries a checked cause.
 */
package dragon.compass.android.huangli;

import java.util.Date;

public class TimeProbe2 {
	/**
	 * Static and independent of any instance; the array parameter is ignored, so any argument,
	 * null included, yields one Hello line on standard output.
	 */
	public static void sayHello1(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello2(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello3(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello4(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello5(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello6(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello7(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello8(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello9(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello10(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello11(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello12(String[] str) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date for the current instant on every call; nothing is cached, so each caller
	 * owns its copy and may change it.
	 */
	Date currentDate1() {
		return new Date();
	}

	void compareTime1() {
		// The baseline reading; both comparisons below use one later reading.
		long time = System.currentTimeMillis();
		// A wall-clock step back between reads selects this branch.
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			// Equal readings mean both calls fell within one clock tick, the usual result when
			// nothing runs between them.
			System.out.println("Time stood still!");
		} else {
			// Reached for any forward step; on a fast device this happens only when the two reads
			// straddle a millisecond boundary.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause and getCause() returns the original.
	 */
	void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same as throwWrapped1; the wrapper's message is the cause's toString(), giving
	 * java.lang.Exception: Failed.
	 */
	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Counts i from 0 to 9 with an empty body; nothing escapes the method, so it has no observable
	 * result.
	 */
	void idleLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void compareTime2() {
		// Same three-way check as compareTime1, with both comparisons using one fresh
		// reading.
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

	Date currentDate2() {
		return new Date();
	}

	/**
	 * Same check as compareTime1; every compareTime method keeps its readings in locals, so
	 * concurrent calls from several threads do not interfere.
	 */
	void compareTime3() {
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

	Date currentDate3() {
		return new Date();
	}

	void compareTime4() {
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

	void idleLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same as currentDate1; two calls in one millisecond give Dates that are equal under equals()
	 * but are different objects.
	 */
	Date currentDate4() {
		return new Date();
	}

	void compareTime5() {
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

	void idleLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareTime6() {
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
	 * Each call creates both exceptions anew, so the stack traces of the wrapper and of its cause
	 * both point into this method.
	 */
	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void compareTime7() {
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

	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void compareTime8() {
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

	void compareTime9() {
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

	void compareTime10() {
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

	void compareTime11() {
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
	 * Reads the wall clock, so a clock change between two calls can make the later result compare
	 * before the earlier one.
	 */
	Date currentDate5() {
		return new Date();
	}

	void compareTime12() {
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

	void idleLoop7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The three branches are exclusive and cover every ordering of two longs, so each call prints
	 * exactly one line.
	 */
	void compareTime13() {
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

	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate7() {
		return new Date();
	}

	void throwWrapped9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate8() {
		return new Date();
	}

	/**
	 * Like the other idleLoop copies, the runtime may drop this loop entirely, so it cannot be
	 * used as a timed delay.
	 */
	void idleLoop8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop9() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwWrapped10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareTime14() {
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

	void compareTime15() {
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

	void idleLoop10() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void compareTime16() {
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
	 * Throws on every call; an uncaught RuntimeException on the Android main thread ends the app,
	 * so callers there need to catch it.
	 */
	void throwWrapped11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Last compareTime copy; like the rest it takes no input and returns nothing, so only the
	 * printed line reports its result.
	 */
	void compareTime17() {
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

	void idleLoop11() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Final wrapper; all twelve throwWrapped methods here share the message Failed, so only the
	 * stack trace tells them apart.
	 */
	void throwWrapped12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
