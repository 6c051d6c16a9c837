/*
 * Groups small, independent routines that share no fields, so any of them can be called alone and
 * in any order. The static greet methods print one fixed line. The checkClock methods read the
 * wall clock twice and print which way it moved. The spin methods run an empty ten-step loop, the
 * createDate methods return a fresh Date for the current moment, and the rethrowFailure methods
 * raise a checked Exception and rethrow it wrapped in a RuntimeException. Apart from printing to
 * standard output and throwing, none of them changes any state.
 */
package dragon.compass.android.common.core;

import java.util.Date;

public class ClockDemo {

	/**
	 * args is never read, so a null array, an empty one or any contents all produce the same
	 * single line on standard output; greetTwo through greetNine have this same body.
	 */
	public static void greetOne(String[] args) {
		System.out.println("Hello");
	}

	public static void greetTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void greetThree(String[] args) {
		System.out.println("Hello");
	}

	public static void greetFour(String[] args) {
		System.out.println("Hello");
	}

	public static void greetFive(String[] args) {
		System.out.println("Hello");
	}

	public static void greetSix(String[] args) {
		System.out.println("Hello");
	}

	public static void greetSeven(String[] args) {
		System.out.println("Hello");
	}

	public static void greetEight(String[] args) {
		System.out.println("Hello");
	}

	public static void greetNine(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * x is taken once and both tests compare one later reading with it. If the system time moves
	 * back between reads, the first message prints. If the later read lands in the same
	 * millisecond as x, the second message prints.
	 */
	void checkClockOne() {
		// currentTimeMillis reports wall-clock milliseconds since the epoch and can be set back by
		// a time adjustment, unlike a monotonic counter, which is what lets the now < x branch run
		// at all.
		long x = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < x) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// Reaching here means the second read was not below x. The same read picks between
			// the last two messages.
			if (now == x) {
				System.out.println("Time stood still!");
			} else {
				// Any positive gap lands here: with x at 1000 and now at 1003, neither now < x nor
				// now == x holds.
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void spinOne() {
		// The loop body is empty and i is local, so the ten passes (i from 0 to 9) change no state
		// and the method returns with nothing to observe.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date createDateOne() {
		// Each call builds a new Date holding the current time in milliseconds, so callers get
		// separate objects and changing one through setTime does not touch another.
		return new Date();
	}

	void spinThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void rethrowFailureOne() {
		try {
			// The checked Exception is caught at once by the surrounding block, so this method
			// never returns normally.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping lets the method skip a throws clause; the RuntimeException keeps the
			// original as getCause() and, built from a cause alone, takes cause.toString() as its
			// message, here "java.lang.Exception: Failed".
			throw new RuntimeException(e);
		}
	}

	Date createDateTwo() {
		return new Date();
	}

	/**
	 * This is the same check as checkClockOne, and it reads the clock twice.
	 */
	void checkClockTwo() {
		long x = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// With x = 1000 and now = 1000 this test fails and the inner test picks "Time stood
		// still!"; only a backward clock step, giving now = 999, reaches this branch.
		if (now < x) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (now == x) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void spinFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date createDateThree() {
		return new Date();
	}

	void checkClockThree() {
		long x = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < x) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (now == x) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date createDateFour() {
		return new Date();
	}

	void rethrowFailureTwo() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinFive() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSix() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkClockFour() {
		long x = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < x) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (now == x) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date createDateFive() {
		return new Date();
	}

	void rethrowFailureThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowFailureFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateSix() {
		return new Date();
	}

	Date createDateSeven() {
		return new Date();
	}

	void spinSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date createDateEight() {
		return new Date();
	}

	void spinEight() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date createDateNine() {
		return new Date();
	}

	Date createDateTen() {
		return new Date();
	}

	void rethrowFailureFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Putting work between the two reads widens the gap and makes the equal case rarer, but the
	 * three messages still cover every ordering of two long values.
	 */
	void checkClockFive() {
		long x = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < x) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (now == x) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void spinNine() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkClockSix() {
		long x = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < x) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (now == x) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void checkClockSeven() {
		long x = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < x) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (now == x) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void spinTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinEleven() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date createDateEleven() {
		return new Date();
	}

	Date createDateTwelve() {
		return new Date();
	}

	void rethrowFailureSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowFailureSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same ten-pass empty loop as spinOne; the bound of 10 has no effect on the result because
	 * nothing in the body uses i.
	 */
	void spinTwelve() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkClockEight() {
		long x = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < x) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (now == x) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void spinThirteen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkClockNine() {
		long x = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < x) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (now == x) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void rethrowFailureEight() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateThirteen() {
		return new Date();
	}

	Date createDateFourteen() {
		return new Date();
	}

	void spinFourteen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The returned Date reflects the moment of this call, so two calls in the same millisecond
	 * give equal but distinct objects.
	 */
	Date createDateFifteen() {
		return new Date();
	}

	void checkClockTen() {
		long x = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < x) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (now == x) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void rethrowFailureNine() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowFailureTen() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Callers need not catch anything to compile, but at run time this always ends in a
	 * RuntimeException whose cause carries the message "Failed".
	 */
	void rethrowFailureEleven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockEleven() {
		long x = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < x) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (now == x) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}
}
