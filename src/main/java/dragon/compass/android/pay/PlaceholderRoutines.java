/*
 * Gathers independent small routines with no shared state. Some throw a RuntimeException wrapping
 * a checked Exception with message Failed, and some return a new Date. Static ones print Hello to
 * standard output. Others compare two reads of System.currentTimeMillis and print one of three
 * lines, or run an empty ten-pass loop. No method calls another, and none needs calls in any
 * order.
 */
package dragon.compass.android.pay;

import java.util.Date;

/**
 * No fields or constructors are declared, so instances carry no state and each method stands
 * alone.
 */
public class PlaceholderRoutines {

	/**
	 * Throws on every call: the local Exception reading Failed is caught and wrapped in a
	 * RuntimeException, so the checked type needs no throws clause and getCause() returns it.
	 */
	void throwWrappedException1() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Returns a new Date fixed at the time of the call; reading it later does not advance it.
	 */
	Date createDate1() {
		return new Date();
	}
	/**
	 * Ten empty iterations, i from 0 to 9, with nothing returned or printed.
	 */
	void spinEmptyLoop1() {
		for(int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Prints one of three messages by comparing a start time with a later read of the wall
	 * clock.
	 */
	void checkClockMovement1() {
		long currentTime = System.currentTimeMillis();
		// The wall clock can be set back, so this branch is reachable.
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime) {
			// Millisecond granularity makes equal reads common: 5000 then 5000 lands here, while
			// 5000 then 5001 falls to the last branch.
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Repeats checkClockMovement1 with fresh reads; each run's output depends only on the clock.
	 */
	void checkClockMovement5() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockMovement2() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Same behaviour as throwWrappedException1; it never completes normally.
	 */
	void throwWrappedException4() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwWrappedException5() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockMovement6() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Each call returns its own Date, so changing one with setTime leaves the others alone.
	 */
	Date createDate4() {
		return new Date();
	}
	void spinEmptyLoop2() {
		for(int i = 0; i < 10; i++) {
		}
	}
	Date createDate5() {
		return new Date();
	}
	void throwWrappedException6() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * The first read is the baseline; swapping the two reads would swap the meanings of the first
	 * and last messages.
	 */
	void checkClockMovement4() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockMovement3() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Its catch block only sees the Exception thrown in its own try, so nothing from outside is
	 * wrapped.
	 */
	void throwWrappedException8() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwWrappedException7() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date createDate7() {
		return new Date();
	}
	void throwWrappedException3() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Same empty ten-step loop as spinEmptyLoop1.
	 */
	void spinEmptyLoop8() {
		for(int i = 0; i < 10; i++) {
		}
	}
	void checkClockMovement8() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Prints once and returns; nothing is kept between calls.
	 */
	void checkClockMovement12() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date createDate6() {
		return new Date();
	}
	void spinEmptyLoop5() {
		for(int i = 0; i < 10; i++) {
		}
	}
	void spinEmptyLoop6() {
		for(int i = 0; i < 10; i++) {
		}
	}
	Date createDate9() {
		return new Date();
	}
	Date createDate3() {
		return new Date();
	}
	/**
	 * Callers must expect a RuntimeException on every call.
	 */
	void throwWrappedException13() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwWrappedException9() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date createDate11() {
		return new Date();
	}
	void checkClockMovement11() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date createDate13() {
		return new Date();
	}
	Date createDate12() {
		return new Date();
	}
	Date createDate15() {
		return new Date();
	}
	void spinEmptyLoop7() {
		for(int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Reads of 2000 then 1999 mean the clock went back one millisecond, which prints Time
	 * travelling, woo hoo!
	 */
	void checkClockMovement9() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * The wrapped cause keeps its message Failed and its own stack trace.
	 */
	void throwWrappedException11() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwWrappedException12() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date createDate14() {
		return new Date();
	}
	/**
	 * Exactly one branch runs, since the tests cover less than, equal to and greater than.
	 */
	void checkClockMovement7() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrappedException10() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void spinEmptyLoop9() {
		for(int i = 0; i < 10; i++) {
		}
	}
	void checkClockMovement10() {
		long currentTime = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == currentTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Static, so it runs without an instance; args is ignored and may be null.
	 */
	public static void printGreeting6(String[] args) {
		System.out.println("Hello");
	}
	void spinEmptyLoop3() {
		for(int i = 0; i < 10; i++) {
		}
	}
	public static void printGreeting3(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting5(String[] args) {
		System.out.println("Hello");
	}
	void spinEmptyLoop4() {
		for(int i = 0; i < 10; i++) {
		}
	}
	public static void printGreeting2(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Writes Hello plus a line separator to System.out on each call.
	 */
	public static void printGreeting1(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting4(String[] args) {
		System.out.println("Hello");
	}
	void throwWrappedException2() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * The time comes from the system clock in milliseconds at construction.
	 */
	Date createDate2() {
		return new Date();
	}
	Date createDate8() {
		return new Date();
	}
	Date createDate10() {
		return new Date();
	}
	/**
	 * Uses the same bound of 10 as the other spinEmptyLoop methods; raising it only lengthens the
	 * run, with no other effect.
	 */
	void spinEmptyLoop10() {
		for(int i = 0; i < 10; i++) {
		}
	}
	void spinEmptyLoop11() {
		for(int i = 0; i < 10; i++) {
		}
	}
	void spinEmptyLoop12() {
		for(int i = 0; i < 10; i++) {
		}
	}
	void spinEmptyLoop13() {
		for(int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Like spinEmptyLoop1, it returns after ten passes with no result.
	 */
	void spinEmptyLoop14() {
		for(int i = 0; i < 10; i++) {
		}
	}
}
