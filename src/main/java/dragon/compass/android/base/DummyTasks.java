/*
 * Holds the same kinds of standalone routines: eleven static methods print Hello, and
 * package-private instance methods return a fresh Date, throw an unchecked wrapper around a
 * checked Exception, run a ten-pass empty loop, or compare two clock reads and print a verdict. No
 * fields are declared, so calls share no state and their order does not matter.
 */
package dragon.compass.android.base;

import java.util.Date;

public class DummyTasks {

	/**
	 * Output goes to System.out, so a caller that has redirected standard output with
	 * System.setOut receives the Hello line there instead of the console.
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
	 * Always ends by throwing: callers see a RuntimeException whose getCause() is an Exception
	 * carrying the message Failed, and no normal return is possible.
	 */
	void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping turns the checked exception into an unchecked one so the signature needs no
			// throws clause; the wrapper's message is the cause's toString, java.lang.Exception:
			// Failed.
			throw new RuntimeException(e);
		}
	}

	void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the system clock twice in a row and prints whether the second reading is earlier than,
	 * equal to, or later than the first.
	 */
	void reportTimeDirection1() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// Equal reads are the usual result when both calls land in one millisecond, say start and
		// now both 5000; a later millisecond such as 5001 selects the last branch, and a clock set
		// back to 4999 selects the first.
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Iterates i over 0 to 9 with an empty body and keeps no result; the loop variable is scoped
	 * to the for statement.
	 */
	void countToTen1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Returns a newly allocated Date for the current moment; distinct calls never return the same
	 * object.
	 */
	Date currentDate1() {
		return new Date();
	}

	void countToTen2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate2() {
		return new Date();
	}

	void countToTen3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate3() {
		return new Date();
	}

	void countToTen4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportTimeDirection2() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate4() {
		return new Date();
	}

	void reportTimeDirection3() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportTimeDirection4() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void countToTen5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate5() {
		return new Date();
	}

	void countToTen6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The try block throws unconditionally, so the catch always runs and its throw is the method's
	 * only way out.
	 */
	void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void countToTen7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate6() {
		return new Date();
	}

	/**
	 * Exactly one of the three println calls runs per invocation, since the chain tests less, then
	 * equal, and leaves greater to the final branch.
	 */
	void reportTimeDirection5() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate7() {
		return new Date();
	}

	void countToTen8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void reportTimeDirection6() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportTimeDirection7() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportTimeDirection8() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void reportTimeDirection9() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate8() {
		return new Date();
	}

	/**
	 * Ten iterations: i takes the values 0 through 9 and the check i < 10 stops the loop once i
	 * becomes 10.
	 */
	void countToTen9() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate9() {
		return new Date();
	}

	Date currentDate10() {
		return new Date();
	}

	Date currentDate11() {
		return new Date();
	}

	Date currentDate12() {
		return new Date();
	}

	/**
	 * The Date reflects the clock at construction and does not update afterward, so a caller
	 * wanting a later time must call again.
	 */
	Date currentDate13() {
		return new Date();
	}

	void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void countToTen10() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate14() {
		return new Date();
	}

	void throwFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The result can differ between calls even on a steady clock, since whether the two reads
	 * share a millisecond depends on timing.
	 */
	void reportTimeDirection10() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportTimeDirection11() {
		long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start)
			System.out.println("Time travelling, woo hoo!");
		else if (now == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate15() {
		return new Date();
	}

	/**
	 * As in the other throwFailure methods, nothing follows the throw in the catch, so control
	 * leaves with the RuntimeException that wraps the Failed exception.
	 */
	void throwFailure13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
