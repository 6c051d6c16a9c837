/*
 * Defines an Android activity that shows one layout from the app's resources when it is created.
 * Its other members are self-contained helpers unrelated to that screen: they print fixed lines,
 * compare two clock readings, return new Date objects, run empty loops or throw wrapped
 * exceptions. The class holds no fields, so the helpers share no state with each other or with the
 * activity lifecycle, and they can be called in any order. onCreate calls none of them.
 */
package dragon.compass.android.base;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class LayoutActivity extends Activity {
	/**
	 * This method is static, so it can be called without an activity instance. args is ignored,
	 * and each printGreeting method writes the same line to standard output, which Android
	 * redirects to the system log.
	 */
	public static void printGreetingOne(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingThree(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingFour(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingFive(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreetingSix(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a newly allocated Date for the current instant. Every other Date getter in this
	 * class has the same body, so each behaves identically.
	 */
	Date getCurrentDate() {
		return new Date();
	}

	/**
	 * The clock is read twice: once for start and once for both comparisons. At millisecond
	 * resolution, readings taken close together often equal start, so "stood still" is a common
	 * result.
	 */
	void checkTimeDirection() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// This branch is reached only when the system clock was set back between the two reads,
		// for example start 5000 and now 4990 after a 10 ms correction.
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getNow() {
		return new Date();
	}

	/**
	 * This method always throws. The checked Exception is caught within the same method and
	 * rethrown as the cause of a RuntimeException, so callers see an unchecked exception whose
	 * getCause() holds the message "Failed". The other throwWrapped methods here behave the same.
	 */
	void throwWrappedFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Counts idx1 from 0 to 9 with an empty body and returns. Nothing is computed or stored, and
	 * each idleLoop method in the class does the same.
	 */
	void idleLoop1() {
		for (int idx1 = 0; idx1 < 10; idx1++) {
		}
	}

	/**
	 * This uses the same two-reading check as checkTimeDirection, with the same outcomes.
	 */
	void checkTimeOrder() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getToday() {
		return new Date();
	}

	void idleLoop24() {
		for (int idx24 = 0; idx24 < 10; idx24++) {
		}
	}

	/**
	 * This has the same three outcomes as checkTimeDirection. The else branch covers any positive
	 * difference, so a forward jump of several seconds prints the same line as a 1 ms step.
	 */
	void checkTimeSequence() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleLoop3() {
		for (int idx3 = 0; idx3 < 10; idx3++) {
		}
	}

	void idleLoop4() {
		for (int idx4 = 0; idx4 < 10; idx4++) {
		}
	}

	void throwWrappedError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getTimestamp() {
		return new Date();
	}

	void idleLoop5() {
		for (int idx5 = 0; idx5 < 10; idx5++) {
		}
	}

	Date getSystemDate() {
		return new Date();
	}

	void idleLoop6() {
		for (int idx6 = 0; idx6 < 10; idx6++) {
		}
	}

	Date getDateValue() {
		return new Date();
	}

	Date getLocalDate() {
		return new Date();
	}

	void throwWrappedFault() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getInstant() {
		return new Date();
	}

	void checkTimeProgress() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleLoop7() {
		for (int idx7 = 0; idx7 < 10; idx7++) {
		}
	}

	void idleLoop8() {
		for (int idx8 = 0; idx8 < 10; idx8++) {
		}
	}

	void idleLoop9() {
		for (int idx9 = 0; idx9 < 10; idx9++) {
		}
	}

	void throwWrappedProblem() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop10() {
		for (int idx10 = 0; idx10 < 10; idx10++) {
		}
	}

	void idleLoop11() {
		for (int idx11 = 0; idx11 < 10; idx11++) {
		}
	}

	void checkTimeMotion() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call must run first, because the framework throws when an Activity's
		// onCreate does not reach super. savedInstanceState is null on a first launch and is
		// passed on unchanged in either case.
		super.onCreate(savedInstanceState);
		// Setting the layout here, after super.onCreate, makes its views available to findViewById
		// for the rest of the lifecycle. The resource id is generated into R at build time.
		setContentView(R.layout.xllp_rs_dragon_compass_android_base_activity_vpxbhf5);
	}

	void idleLoop12() {
		for (int idx12 = 0; idx12 < 10; idx12++) {
		}
	}

	/**
	 * Like every checkTime method, this reads the clock twice in a row with no work in between.
	 * The outcome therefore reflects timer resolution and clock adjustments rather than any
	 * measured task.
	 */
	void checkTimeStillness() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedIssue() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop13() {
		for (int idx13 = 0; idx13 < 10; idx13++) {
		}
	}

	void idleLoop14() {
		for (int idx14 = 0; idx14 < 10; idx14++) {
		}
	}

	Date getClockDate() {
		return new Date();
	}

	void checkTimeDrift() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDelay() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getMomentDate() {
		return new Date();
	}

	void throwWrappedCrash() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getDateStamp() {
		return new Date();
	}

	void throwWrappedBreak() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop15() {
		for (int idx15 = 0; idx15 < 10; idx15++) {
		}
	}

	void idleLoop16() {
		for (int idx16 = 0; idx16 < 10; idx16++) {
		}
	}

	void idleLoop17() {
		for (int idx17 = 0; idx17 < 10; idx17++) {
		}
	}

	void idleLoop18() {
		for (int idx18 = 0; idx18 < 10; idx18++) {
		}
	}

	void idleLoop19() {
		for (int idx19 = 0; idx19 < 10; idx19++) {
		}
	}

	void idleLoop20() {
		for (int idx20 = 0; idx20 < 10; idx20++) {
		}
	}

	Date getCurrentMoment() {
		return new Date();
	}

	void idleLoop21() {
		for (int idx21 = 0; idx21 < 10; idx21++) {
		}
	}

	void idleLoop22() {
		for (int idx22 = 0; idx22 < 10; idx22++) {
		}
	}

	void checkTimeShift() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleLoop23() {
		for (int idx23 = 0; idx23 < 10; idx23++) {
		}
	}

	Date getTodayDate() {
		return new Date();
	}

	/**
	 * Like the other Date getters, this reads the clock at call time. Two calls within the same
	 * millisecond return distinct objects that still compare equal by equals().
	 */
	Date getNowDate() {
		return new Date();
	}

}
