/*
 * Defines an Android activity whose only lifecycle work is in onCreate, which inflates one layout
 * resource as its screen. Every other member is a standalone helper: static methods that print a
 * fixed line to standard output, and instance methods that compare two clock readings, run an
 * empty counted loop, throw a wrapped exception, or return a new Date. No helper reads or writes a
 * field or calls another helper, so none depends on being called in any particular order.
 */
package dragon.compass.android.common.util;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Extends the framework Activity and declares no fields, so an instance carries no state beyond
 * what Activity itself holds.
 */
public class DecoyActivity extends Activity {
	public static void printHelloOne(String[] args) {
		// The args array is never read, so a null or empty array gives the same output, and each
		// call writes one line through System.out.println.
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

	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloNine(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloTen(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloEleven(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloTwelve(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloThirteen(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFourteen(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFifteen(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Reads System.currentTimeMillis once as a start point and once more for both tests.
	 * Wall-clock time can be set backward, so every branch can be taken, and at millisecond
	 * resolution equality is frequent.
	 */
	void checkTimeDirectionOne() {
		long startTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// The less-than test runs before the equality test, so the final else is reached only when
		// now is strictly greater. For example, with startTime 1000, a now of 1000 prints the
		// standing-still line, 1001 prints the moving-forward line, and a clock stepped back to
		// 999 prints the time-travelling line.
		if (now < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (now == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinLoopOne() {
		// The body is empty and index is local to the loop, so the loop only counts 0 through 9
		// and then exits, leaving no result and no side effect.
		for (int index = 0; index < 10; index++) {
		}
	}

	void throwWrappedFailureOne() {
		try {
			// This throw always runs, so the method never returns normally, and the catch clause
			// just below always receives this Exception.
			throw new Exception("Failed");
		} catch (Exception exception) {
			// Wrapping lets the method compile without a throws clause, because a checked
			// Exception cannot leave it directly. The caller sees a RuntimeException whose
			// getCause() is the Exception and whose message, built from the cause's toString(),
			// reads java.lang.Exception: Failed.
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

	void checkTimeDirectionTwo() {
		long startTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// The two reads happen back to back, so the line printed depends only on whether the clock
		// ticked or was adjusted between them.
		if (now < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (now == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinLoopTwo() {
		for (int index = 0; index < 10; index++) {
		}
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

	void throwWrappedFailureThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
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

	Date createTimestampOne() {
		// Date() captures the current time in milliseconds when it is constructed, so each call
		// returns a separate mutable instance that a caller can change without affecting the
		// result of any other call.
		Date timestamp = new Date();
		return timestamp;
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

	void throwWrappedFailureFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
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

	void checkTimeDirectionSix() {
		long startTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (now == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrappedFailureSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void throwWrappedFailureSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date createTimestampThree() {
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

	void spinLoopFour() {
		for (int index = 0; index < 10; index++) {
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

	Date createTimestampFour() {
		Date timestamp = new Date();
		return timestamp;
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call comes first because Activity requires onCreate to call through to
		// it, and the framework raises an error if it is skipped. savedInstanceState is passed on
		// unchanged and is null on a first launch.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource referenced through the generated R class and makes it the
		// activity's content. No other code in this class touches the views it creates.
		setContentView(R.layout.xllp_rs_dragon_compass_android_common_util_activity_dywkxe4);
	}

	void spinLoopFive() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void spinLoopSix() {
		for (int index = 0; index < 10; index++) {
		}
	}

	Date createTimestampFive() {
		Date timestamp = new Date();
		return timestamp;
	}

	void spinLoopSeven() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void throwWrappedFailureEight() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			// As in throwWrappedFailureOne, a caller that wants the original Exception must unwrap
			// it with getCause().
			throw new RuntimeException(exception);
		}
	}

	void spinLoopEight() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void spinLoopNine() {
		for (int index = 0; index < 10; index++) {
		}
	}

	Date createTimestampSix() {
		Date timestamp = new Date();
		return timestamp;
	}

	void spinLoopTen() {
		for (int index = 0; index < 10; index++) {
		}
	}

	Date createTimestampSeven() {
		Date timestamp = new Date();
		return timestamp;
	}

	Date createTimestampEight() {
		Date timestamp = new Date();
		return timestamp;
	}

	void throwWrappedFailureNine() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void throwWrappedFailureTen() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void spinLoopEleven() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void spinLoopTwelve() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void throwWrappedFailureEleven() {
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void spinLoopThirteen() {
		for (int index = 0; index < 10; index++) {
		}
	}

	Date createTimestampNine() {
		Date timestamp = new Date();
		return timestamp;
	}

	void spinLoopFourteen() {
		for (int index = 0; index < 10; index++) {
		}
	}

	void spinLoopFifteen() {
		for (int index = 0; index < 10; index++) {
		}
	}

	/**
	 * Same comparison as checkTimeDirectionOne.
	 */
	void checkTimeDirectionTen() {
		// Both readings come from the wall clock, so a time sync between the two calls can reach
		// the backward branch even though this code never changes the clock.
		long startTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (now == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}
}
