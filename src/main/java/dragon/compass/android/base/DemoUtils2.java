/*
 * Holds independent helpers of four kinds: static methods that print a fixed line to standard
 * output, instance methods that compare two wall-clock readings, methods that return a fresh Date,
 * and methods that either loop without effect or throw. The class declares no fields, so no method
 * reads or changes state that another leaves behind, and the methods can be called in any order.
 * The static printers need no instance. Every other method is package-private and needs an object
 * of this class. None of the methods calls another.
 */
package dragon.compass.android.base;

import java.util.Date;

public class DemoUtils2 {
	/**
	 * The args array is never read, so null or an empty array prints the same single line. The
	 * same holds for each printHello method below.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSeven(String[] args) {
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

	public static void printHelloFifteen(String[] args) {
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

	public static void printHelloTwenty(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSixteen(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSeventeen(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloEighteen(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloNineteen(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The clock is read twice: once for start and once for both comparisons. A wall clock set back
	 * makes the first branch true. A repeat reading within the same millisecond gives "stood
	 * still".
	 */
	void checkTimeLeap() {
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
	 * Each call builds a new Date holding the current time in milliseconds, so a caller can change
	 * the returned object without affecting later results. getDateBeta through getDateEta behave
	 * the same way.
	 */
	Date getDateAlpha() {
		return new Date();
	}

	/**
	 * currentTimeMillis follows the adjustable system clock, which is why the first branch can be
	 * reached at all. With a monotonic source such as nanoTime, now could never be below start.
	 */
	void checkTimeFlow() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			// Equality is checked only after the backward case. A zero difference therefore ends
			// here, and the last branch means a strictly positive one, for example start 1000 and
			// now 1001.
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The loop runs ten times, with idx1 going from 0 to 9, and has an empty body. It returns with
	 * no effect and no result, and the counter is local.
	 */
	void idleLoopAlpha1() {
		for (int idx1 = 0; idx1 < 10; idx1++) {
		}
	}

	/**
	 * Every call ends in an unchecked exception. The checked Exception with message "Failed" is
	 * caught at once and rethrown as the cause of a RuntimeException, so callers need no throws
	 * clause but must read getCause() to see the original.
	 */
	void throwWrappedTrouble() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Passing e as the cause keeps the original stack trace inside the new exception. The
			// new exception's own message becomes "java.lang.Exception: Failed", which is taken
			// from the cause.
			throw new RuntimeException(e);
		}
	}

	void idleLoopAlpha2() {
		for (int idx2 = 0; idx2 < 10; idx2++) {
		}
	}

	/**
	 * This behaves exactly like throwWrappedTrouble, as do the other throwWrapped methods in this
	 * class, and none of them returns normally.
	 */
	void throwWrappedAbort() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoopAlpha3() {
		for (int idx3 = 0; idx3 < 10; idx3++) {
		}
	}

	void throwWrappedPanic() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedRupture() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedHalt() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedTrap() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getDateBeta() {
		return new Date();
	}

	void idleLoopAlpha4() {
		for (int idx4 = 0; idx4 < 10; idx4++) {
		}
	}

	void throwWrappedSnag() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * This uses the same two-reading logic as checkTimeLeap, so the same clock-adjustment cases
	 * apply.
	 */
	void checkTimeHold() {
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

	void idleLoopAlpha5() {
		for (int idx5 = 0; idx5 < 10; idx5++) {
		}
	}

	void idleLoopAlpha6() {
		for (int idx6 = 0; idx6 < 10; idx6++) {
		}
	}

	void throwWrappedJam() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedSnare() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedSpill() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getDateGamma() {
		return new Date();
	}

	void throwWrappedStall() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call prints exactly one of three lines, chosen only by the two readings, since no field
	 * or argument is consulted. checkTimeSkew, checkTimePause and checkTimeRoll follow the same
	 * steps.
	 */
	void checkTimeRun() {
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

	void throwWrappedSlip() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeSkew() {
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

	void checkTimePause() {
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
	 * As with the other idleLoopAlpha methods, the bound 10 is fixed and the body is empty, so
	 * changing the bound alters nothing observable.
	 */
	void idleLoopAlpha7() {
		for (int idx7 = 0; idx7 < 10; idx7++) {
		}
	}

	Date getDateDelta() {
		return new Date();
	}

	void throwWrappedSnap() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getDateEpsilon() {
		return new Date();
	}

	void checkTimeRoll() {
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

	void throwWrappedRecoil() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoopAlpha8() {
		for (int idx8 = 0; idx8 < 10; idx8++) {
		}
	}

	void throwWrappedGlitch() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoopAlpha9() {
		for (int idx9 = 0; idx9 < 10; idx9++) {
		}
	}

	Date getDateZeta() {
		return new Date();
	}

	void idleLoopAlpha10() {
		for (int idx10 = 0; idx10 < 10; idx10++) {
		}
	}

	void idleLoopAlpha11() {
		for (int idx11 = 0; idx11 < 10; idx11++) {
		}
	}

	Date getDateEta() {
		return new Date();
	}

	/**
	 * No method in this class calls this or any other idleLoopAlpha method.
	 */
	void idleLoopAlpha12() {
		for (int idx12 = 0; idx12 < 10; idx12++) {
		}
	}

}
