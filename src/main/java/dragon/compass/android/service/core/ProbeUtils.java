/*
 * Groups small standalone probes that print to the console, wrap a checked exception in an
 * unchecked one, read the wall clock, build Date objects, and spin through empty loops. The class
 * has no fields, so no method reads or changes state left by another, and the methods can be
 * called in any order. The sayHello methods are static and ignore their argument. The rest are
 * package-private instance methods and need an instance. Methods sharing a name prefix have the
 * same body and behave alike.
 */
package dragon.compass.android.service.core;

import java.util.Date;

/**
 * With no fields and no constructor, a new ProbeUtils() uses the implicit default constructor and
 * carries nothing between calls.
 */
public class ProbeUtils {

	/**
	 * The args array is never read, so null, empty or any other array gives the same result:
	 * "Hello" and a line separator written to System.out. Every sayHello method behaves this way.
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

	/**
	 * The throw inside the try always lands in the catch, so the method never returns normally.
	 * Callers get a RuntimeException whose getCause() is the checked Exception with message
	 * "Failed". Because the outgoing exception is unchecked, the method needs no throws clause.
	 */
	void throwWrappedFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// RuntimeException(Throwable) takes its own message from cause.toString(), so the
			// outer message reads "java.lang.Exception: Failed".
			throw new RuntimeException(e);
		}
	}

	/**
	 * new Date() records the current time in milliseconds since the epoch at the moment of the
	 * call. Each call returns its own mutable object, so a caller that changes it with setTime
	 * does not affect what other calls return.
	 */
	Date currentDate1() {
		return new Date();
	}

	void throwWrappedFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop1() {
		// Runs ten passes, with i3 going from 0 to 9, through an empty body. It has no return
		// value and no side effect beyond the time spent.
		for (int i3 = 0; i3 < 10; ++i3) {
			;
		}
	}

	Date currentDate2() {
		final Date d1 = new Date();
		return d1;
	}

	/**
	 * Compares a start time with a later read of the wall clock. Because currentTimeMillis
	 * follows a clock that can be set back, the "Time travelling" branch is reachable; reads
	 * within the same millisecond give the "stood still" message.
	 */
	void checkClockSkew1() {
		final long start = System.currentTimeMillis();
		// The start value is read first. If the two reads were swapped, a clock moving forward
		// would print the time-travelling message.
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Applies the same three-way test as checkClockSkew1. For example, start 1000 and now 1001
	 * prints the forward message, now 1000 prints the stood-still message, and now 999 after the
	 * clock is set back prints the time-travelling message.
	 */
	void checkClockSkew2() {
		final long start2 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleLoop2() {
		for (int i13 = 0; i13 < 10; ++i13) {
			;
		}
	}

	Date currentDate3() {
		final Date d2 = new Date();
		return d2;
	}

	void idleLoop3() {
		for (int i18 = 0; i18 < 10; ++i18) {
			;
		}
	}

	void idleLoop4() {
		for (int i21 = 0; i21 < 10; ++i21) {
			;
		}
	}

	void idleLoop5() {
		for (int i22 = 0; i22 < 10; ++i22) {
			;
		}
	}

	void idleLoop6() {
		for (int i27 = 0; i27 < 10; ++i27) {
			;
		}
	}

	void checkClockSkew3() {
		final long start3 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start3) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start3) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleLoop7() {
		for (int i29 = 0; i29 < 10; ++i29) {
			;
		}
	}

	/**
	 * Always throws. The wrapped cause is a fresh Exception("Failed") built on each call.
	 */
	void throwWrappedFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew4() {
		final long start4 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start4) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start4) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The final local only holds the reference until it is returned, so the result is the same as
	 * returning new Date() directly.
	 */
	Date currentDate4() {
		final Date d3 = new Date();
		return d3;
	}

	void checkClockSkew5() {
		final long start5 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start5) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start5) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew6() {
		final long start6 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start6) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start6) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew7() {
		final long start7 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start7) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start7) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew8() {
		final long start8 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start8) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start8) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Ten empty passes, with i41 going from 0 to 9. Nothing is returned or changed.
	 */
	void idleLoop8() {
		for (int i41 = 0; i41 < 10; ++i41) {
			;
		}
	}

	void throwWrappedFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew9() {
		final long start9 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start9) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start9) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew10() {
		final long start10 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start10) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start10) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop9() {
		for (int i48 = 0; i48 < 10; ++i48) {
			;
		}
	}

	/**
	 * The parentheses around d5 in the return only group the expression and do not change the
	 * value returned.
	 */
	Date currentDate5() {
		final Date d5 = new Date();
		return (d5);
	}

	Date currentDate6() {
		final Date d6 = new Date();
		return (d6);
	}

	void idleLoop10() {
		for (int i53 = 0; i53 < 10; ++i53) {
			;
		}
	}

	Date currentDate7() {
		final Date d7 = new Date();
		return (d7);
	}

	void idleLoop11() {
		for (int i58 = 0; i58 < 10; ++i58) {
			;
		}
	}

	/**
	 * The branches exclude one another, so each call prints exactly one of the three lines.
	 */
	void checkClockSkew11() {
		final long start11 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start11) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start11) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleLoop12() {
		for (int i60 = 0; i60 < 10; ++i60) {
			;
		}
	}

	Date currentDate8() {
		final Date d8 = new Date();
		return (d8);
	}

	/**
	 * Never completes normally. Callers that want the original failure must unwrap it with
	 * getCause().
	 */
	void throwWrappedFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate9() {
		final Date d9 = new Date();
		return (d9);
	}

	Date currentDate10() {
		final Date d10 = new Date();
		return (d10);
	}

	void throwWrappedFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop13() {
		for (int i65 = 0; i65 < 10; ++i65) {
			;
		}
	}

	void throwWrappedFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Both readings come from System.currentTimeMillis, so the comparison is at millisecond
	 * resolution. Two reads close together usually print the stood-still message.
	 */
	void checkClockSkew12() {
		final long start12 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start12) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start12) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew13() {
		final long start13 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start13) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start13) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew14() {
		final long start14 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start14) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start14) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Throws a RuntimeException that wraps Exception("Failed"), with the same outcome as
	 * throwWrappedFailure1.
	 */
	void throwWrappedFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Only the order of the two reads decides the result. No earlier call's timestamp is kept to
	 * compare against.
	 */
	void checkClockSkew15() {
		final long start15 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start15) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start15) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call gives a new Date set to the time of the call. Two calls in the same millisecond
	 * return equal but separate objects.
	 */
	Date currentDate11() {
		final Date d11 = new Date();
		return (d11);
	}
}
