/*
 * Provides five kinds of independent helper methods with no shared state. Some throw a
 * RuntimeException wrapping a checked Exception whose message is Failed. Some return a new Date,
 * and static ones print Hello to standard output. Some compare two reads of
 * System.currentTimeMillis and print one of three lines, and the rest run an empty ten-pass loop.
 * No method calls another, and none needs calls in a set order.
 */
package dragon.compass.android.pay;

import java.util.Date;

/**
 * Declares no fields, so no method depends on another or on call order, and the static methods run
 * without an instance.
 */
public class PlaceholderHelpers {

	/**
	 * Never returns normally: the checked Exception with message Failed is caught at once and
	 * rethrown wrapped, so no throws clause is needed, and callers get a RuntimeException whose
	 * getCause() is that Exception.
	 */
	void throwWrappedException1() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Each call builds a new mutable Date set to the current time in milliseconds, so a caller can
	 * change it without touching other results.
	 */
	Date createDate1() {
		return new Date();
	}
	/**
	 * args is never read, and although the signature has main's shape, the name is not main, so
	 * the JVM will not start here.
	 */
	public static void printGreeting1(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Reports whether the clock went back, held still, or moved on, using two separate clock
	 * reads.
	 */
	void checkClockMovement1() {
		long currentTime = System.currentTimeMillis();
		// Two back-to-back reads often land in the same millisecond: reads of 1000 and 1000 print
		// Time stood still!, while 1000 then 1001 prints the forward message.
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
	public static void printGreeting2(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting3(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Same three-way check as checkClockMovement1 with its own two reads; the output depends only
	 * on the clock, not on earlier calls.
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
	/**
	 * Counts i from 0 to 9 with an empty body, leaving no result, output or state behind.
	 */
	void spinEmptyLoop2() {
		for(int i = 0; i < 10; i++) {
		}
	}
	public static void printGreeting4(String[] args) {
		System.out.println("Hello");
	}
	Date createDate6() {
		return new Date();
	}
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
	void spinEmptyLoop3() {
		for(int i = 0; i < 10; i++) {
		}
	}
	void spinEmptyLoop1() {
		for(int i = 0; i < 10; i++) {
		}
	}
	Date createDate8() {
		return new Date();
	}
	Date createDate9() {
		return new Date();
	}
	/**
	 * Same wrap-and-rethrow as throwWrappedException1; a caller catching RuntimeException can
	 * unwrap the Failed exception through getCause().
	 */
	void throwWrappedException7() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwWrappedException3() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date createDate4() {
		return new Date();
	}
	/**
	 * Same three-way clock check as checkClockMovement1.
	 */
	void checkClockMovement6() {
		// If the system clock is set back between these two reads, now ends up smaller and the
		// first branch is taken.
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
	void throwWrappedException4() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date createDate5() {
		return new Date();
	}
	Date createDate3() {
		return new Date();
	}
	void throwWrappedException11() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date createDate17() {
		return new Date();
	}
	void spinEmptyLoop4() {
		for(int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Prints exactly one of the three lines per call.
	 */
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
	void spinEmptyLoop6() {
		for(int i = 0; i < 10; i++) {
		}
	}
	Date createDate13() {
		return new Date();
	}
	/**
	 * Prints Hello and a line separator to standard output, ignoring args, which may be null.
	 */
	public static void printGreeting9(String[] args) {
		System.out.println("Hello");
	}
	void spinEmptyLoop5() {
		for(int i = 0; i < 10; i++) {
		}
	}
	Date createDate15() {
		return new Date();
	}
	void spinEmptyLoop7() {
		for(int i = 0; i < 10; i++) {
		}
	}
	void throwWrappedException5() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date createDate11() {
		return new Date();
	}
	void throwWrappedException2() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date createDate18() {
		return new Date();
	}
	public static void printGreeting7(String[] args) {
		System.out.println("Hello");
	}
	public static void printGreeting10(String[] args) {
		System.out.println("Hello");
	}
	Date createDate7() {
		return new Date();
	}
	public static void printGreeting8(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Code placed after a call to this method never runs, since the method always throws.
	 */
	void throwWrappedException12() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date createDate10() {
		return new Date();
	}
	void throwWrappedException10() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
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
	 * Same ten empty passes as spinEmptyLoop2.
	 */
	void spinEmptyLoop8() {
		for(int i = 0; i < 10; i++) {
		}
	}
	Date createDate12() {
		return new Date();
	}
	void throwWrappedException6() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date createDate16() {
		return new Date();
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
	 * now is read second, so it can only be below currentTime if the clock was moved back between
	 * the two reads.
	 */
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
	 * Same as createDate1; two calls give distinct objects even when their times are equal.
	 */
	Date createDate2() {
		return new Date();
	}
	public static void printGreeting5(String[] args) {
		System.out.println("Hello");
	}
	void spinEmptyLoop9() {
		for(int i = 0; i < 10; i++) {
		}
	}
	void throwWrappedException9() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date createDate14() {
		return new Date();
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
	public static void printGreeting6(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Wraps the checked Exception rather than declaring it, like the other throwWrappedException
	 * methods.
	 */
	void throwWrappedException8() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Same comparison as checkClockMovement1; the result is printed, not returned, so callers
	 * cannot act on it.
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
}
