/*
 * Groups five kinds of small, independent methods, each repeated under numbered names with
 * matching bodies: console greetings, comparisons of two clock reads, ten-step loops with empty
 * bodies, current-time Date factories, and methods that always throw. The class declares no fields
 * and no method calls another, so there is no shared state and calls can come in any order and any
 * number of times. Only the clock comparisons and the Date factories depend on when they run;
 * every other method behaves the same on each call.
 */
package dragon.compass.android.vip;

import java.util.Date;

public class DateTimeSamples {

	/**
	 * Never reads args, so any array, including null, gives the same result: "Hello" plus the
	 * platform line separator on standard output; printHello2 through printHello12 do exactly the
	 * same.
	 */
	public static void printHello1(String args[]) {
		System.out.println("Hello");
	}

	public static void printHello2(String args[]) {
		System.out.println("Hello");
	}

	public static void printHello3(String args[]) {
		System.out.println("Hello");
	}

	public static void printHello4(String args[]) {
		System.out.println("Hello");
	}

	public static void printHello5(String args[]) {
		System.out.println("Hello");
	}

	public static void printHello6(String args[]) {
		System.out.println("Hello");
	}

	public static void printHello7(String args[]) {
		System.out.println("Hello");
	}

	public static void printHello8(String args[]) {
		System.out.println("Hello");
	}

	public static void printHello9(String args[]) {
		System.out.println("Hello");
	}

	public static void printHello10(String args[]) {
		System.out.println("Hello");
	}

	public static void printHello11(String args[]) {
		System.out.println("Hello");
	}

	public static void printHello12(String args[]) {
		System.out.println("Hello");
	}

	// Reads the clock twice and reports whether it went back, stood still or moved on
	void padding1() {
		// Both values come from the wall clock, which the system can set back between reads, so
		// now may be lower than start; two reads in the same millisecond tick give equal values,
		// which is common because nothing runs between the calls.
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// The tests run in this order so each pair of reads maps to one message: with start =
		// 1000, now = 998 prints the first line, now = 1000 the second, and now = 1001 or any
		// larger value the third.
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockMonotonic1() {
		// Same three-way check as padding1.
		long start = System.currentTimeMillis();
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
	 * checkClockMonotonic2 through checkClockMonotonic5 keep the same reads and branch order, so
	 * each call prints exactly one of the three lines.
	 */
	void checkClockMonotonic2() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockMonotonic3() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockMonotonic4() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockMonotonic5() {
		long start = System.currentTimeMillis();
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
	 * Steps i from 0 to 9 with an empty body and returns, producing no output, no result and no
	 * change to any state; every numbered loop method down to emptyLoop7 has this same body.
	 */
	void padding2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void padding2_1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void padding3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void padding4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void padding4_1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void padding4_2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void padding5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void padding5_1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void padding5_2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void padding11() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void emptyLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void emptyLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void emptyLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void emptyLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void emptyLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void emptyLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void emptyLoop7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Builds a new Date from the current time in milliseconds on each call, so two calls never
	 * share an object; Date is mutable, and a caller that changes its copy with setTime leaves
	 * other results untouched. getCurrentDate2 through getCurrentDate11 are identical.
	 */
	Date getCurrentDate1() {
		return new Date();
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

	/**
	 * Can never return normally: the checked Exception is caught by the handler right away and
	 * rethrown wrapped in a RuntimeException, which is why neither this method nor its callers
	 * need a throws clause.
	 */
	void failWithException1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Passing e as the cause keeps the message "Failed" and its stack trace reachable
			// through getCause(), while the wrapper's own message becomes "java.lang.Exception:
			// Failed" from the cause's toString(); failWithException2 through failWithException14
			// behave the same.
			throw new RuntimeException(e);
		}
	}

	void failWithException2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithException3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithException4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithException5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithException6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithException7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithException8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithException9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithException10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithException11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithException12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithException13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithException14() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
