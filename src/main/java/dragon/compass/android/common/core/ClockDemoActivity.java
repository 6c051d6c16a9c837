/*
 * Android activity that shows one layout and otherwise carries the same kinds of standalone
 * routines as ClockDemo: static greet methods printing a fixed line, two-read clock checks, empty
 * ten-step loops, Date factories and wrap-and-rethrow methods. The framework calls onCreate when
 * the activity is created; it passes the saved state to the base class and then inflates the
 * layout, and it calls none of the other members. The instance keeps no fields of its own, so each
 * helper depends only on the clock and its own locals.
 */
package dragon.compass.android.common.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class ClockDemoActivity extends Activity {

	/**
	 * The args array is ignored, so the output is the same for null or any contents; the other
	 * greet methods share this body whatever their declaration order.
	 */
	public static void greetOne(String[] args) {
		System.out.println("Hello");
	}

	public static void greetTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void greetFive(String[] args) {
		System.out.println("Hello");
	}

	public static void greetFour(String[] args) {
		System.out.println("Hello");
	}

	public static void greetThree(String[] args) {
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

	/**
	 * The throw is caught by the enclosing block right away, so the method never completes
	 * normally.
	 */
	void rethrowFailureOne() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The RuntimeException carries the original Exception as its cause and, being built
			// from the cause alone, takes "java.lang.Exception: Failed" as its own message;
			// callers need no throws clause.
			throw new RuntimeException(e);
		}
	}

	/**
	 * A fresh Date for the current millisecond is built on every call, so no two callers share the
	 * same object.
	 */
	Date createDateOne() {
		return new Date();
	}

	/**
	 * x is read once, and both tests below compare one later reading with x.
	 */
	void checkClockOne() {
		long x = System.currentTimeMillis();
		// The second read happens only after the first returns, so on a clock that is not adjusted
		// now can only equal or exceed x.
		long now = System.currentTimeMillis();
		if (now < x) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// This is the same second reading. It equals x when it falls in the same millisecond,
			// which is common because consecutive calls usually take well under a millisecond.
			if (now == x) {
				System.out.println("Time stood still!");
			} else {
				// Reached for any gap of at least one millisecond; for example x = 5000 and now =
				// 5002 skips both earlier tests and lands here.
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	/**
	 * This is the same three-way check as checkClockOne, with one clock read for both tests.
	 */
	void checkClockTwo() {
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

	Date createDateTwo() {
		return new Date();
	}

	/**
	 * Ten empty passes with i running from 0 to 9; nothing escapes the loop, so calling it has no
	 * visible effect.
	 */
	void spinOne() {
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

	void spinTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFour() {
		for (int i = 0; i < 10; i++) {
		}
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

	Date createDateFour() {
		return new Date();
	}

	Date createDateFive() {
		return new Date();
	}

	void spinSix() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void rethrowFailureThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateSix() {
		return new Date();
	}

	void checkClockFour() {
		long x = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// Only a wall-clock step backward between the two reads makes now smaller than x, because
		// currentTimeMillis follows the system time rather than a monotonic counter.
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
	void spinEight() {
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base-class call must come first; the framework raises an exception if an activity's
		// onCreate skips it, and savedInstanceState is null on a first launch.
		super.onCreate(savedInstanceState);
		// Inflates the layout through its generated resource id and makes it the window's content;
		// views in that layout can only be looked up after this call.
		setContentView(R.layout.xllp_rs_dragon_compass_android_common_core_activity_xlahuh7);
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

	void spinNine() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date createDateSeven() {
		return new Date();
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

	void rethrowFailureFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateEight() {
		return new Date();
	}

	Date createDateNine() {
		return new Date();
	}

	/**
	 * Like the other spin methods, the loop touches only its local counter, so the method can be
	 * called any number of times with the same result.
	 */
	void spinTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinEleven() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTwelve() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinThirteen() {
		for (int i = 0; i < 10; i++) {
		}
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

	void rethrowFailureSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call allocates its own Date set to the time of construction, so mutating one returned
	 * value never affects another.
	 */
	Date createDateEleven() {
		return new Date();
	}

	Date createDateTwelve() {
		return new Date();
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

	void spinFourteen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinFifteen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSixteen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinSeventeen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Exactly one of the three messages prints per call, chosen by comparing the same two
	 * readings: 7000 and 6999 give the first, 7000 and 7000 the second, 7000 and 7001 the third.
	 */
	void checkClockTwelve() {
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

	void rethrowFailureSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The wrap exposes the checked failure as unchecked, so code above sees a RuntimeException and
	 * must call getCause() to reach the original "Failed".
	 */
	void rethrowFailureEight() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockThirteen() {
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

	void checkClockFourteen() {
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

	/**
	 * The bound of 10 is fixed and i is never read in the body, so changing the bound alters only
	 * how long the empty loop runs.
	 */
	void spinEighteen() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
