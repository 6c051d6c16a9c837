/*
 * A plain Java class with no fields that depends only on java.util.Date and standard output. It
 * gathers standalone helpers: static methods printing "Hello", ten-step loops with empty bodies,
 * factories for fresh Date objects, methods that always throw an unchecked exception wrapping a
 * checked one, and two-read clock comparisons that print one of three messages. No method calls
 * another, so they may be used in any order. Each instance helper needs a TimeProbe object, though
 * nothing differs between instances.
 */
package dragon.compass.android.service.core;

import java.util.Date;

/**
 * The implicit no-argument constructor is the only one, so new TimeProbe() is enough to reach the
 * instance helpers.
 */
public class TimeProbe {

	/**
	 * Ignores args entirely, and the array is never dereferenced, so a null argument prints the
	 * same line.
	 */
	public static void printGreeting1(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreeting2(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreeting3(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreeting4(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreeting5(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreeting6(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreeting7(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreeting8(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreeting9(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreeting10(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreeting11(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreeting12(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreeting13(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreeting14(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreeting15(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printGreeting16(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Each greeting writes one line followed by a line separator, so two calls print two separate
	 * lines.
	 */
	public static void printGreeting17(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Always throws. The checked Exception raised inside the try is caught at once and rethrown
	 * wrapped, so callers see a RuntimeException whose cause carries the message "Failed".
	 */
	void throwFailure1() {
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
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
	 * The semicolon right after the for header is the whole loop body, so i runs from 0 to 9 and
	 * the method returns with no effect outside it.
	 */
	void idleLoop1() {
				for (int i=0; i<10; i++);
	}
	
	/**
	 * Returns a new Date holding the current time in milliseconds since the epoch. Callers may
	 * change it without affecting later results.
	 */
	Date createDate1() {
				return new Date();
	}
	
	Date createDate2() {
				return new Date();
	}
	
	/**
	 * Compares one stored reading against one fresh reading shared by both conditions.
	 */
	void checkTimeDirection1() {
				// If the clock is set back between reads, say old is 5000 and the next read is
				// 4990, the first message prints. If the second read falls in the same
				// millisecond as old, the second message prints. Otherwise the last one prints.
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	Date createDate3() {
				return new Date();
	}
	
	/**
	 * Same logic and messages as the check above. None of these copies delegates to a shared
	 * helper, so a change to the messages or the comparison must be made in each one.
	 */
	void checkTimeDirection2() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	void checkTimeDirection3() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	Date createDate4() {
				return new Date();
	}
	
	Date createDate5() {
				return new Date();
	}
	
	void checkTimeDirection4() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	/**
	 * Wrapping the checked exception keeps the signature free of a throws clause, so the compiler
	 * forces no handling on callers, yet they must still expect the exception at run time.
	 */
	void throwFailure3() {
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
	}
	
	Date createDate6() {
				return new Date();
	}
	
	void idleLoop2() {
				for (int i=0; i<10; i++);
	}
	
	void throwFailure4() {
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
	}
	
	Date createDate7() {
				return new Date();
	}
	
	/**
	 * For example, old 7000 and now 7000 takes the equality branch, and now 7003 takes the else
	 * branch. A negative gap only arises if the clock is adjusted between the two reads.
	 */
	void checkTimeDirection5() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	void checkTimeDirection6() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	void checkTimeDirection7() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	Date createDate8() {
				return new Date();
	}
	
	void checkTimeDirection8() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	void checkTimeDirection9() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	void checkTimeDirection10() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	/**
	 * Takes no input and returns nothing, so its only cost is the ten loop steps.
	 */
	void idleLoop3() {
				for (int i=0; i<10; i++);
	}
	
	Date createDate9() {
				return new Date();
	}
	
	void checkTimeDirection11() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	void throwFailure5() {
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
	}
	
	void idleLoop4() {
				for (int i=0; i<10; i++);
	}
	
	Date createDate10() {
				return new Date();
	}
	
	void throwFailure6() {
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
	}
	
	void checkTimeDirection12() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	void throwFailure7() {
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
	}
	
	/**
	 * Each call builds two new exception objects, so the wrapper's stack trace starts at this
	 * method.
	 */
	void throwFailure8() {
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
	}
	
	void checkTimeDirection13() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	Date createDate11() {
				return new Date();
	}
	
	void idleLoop5() {
				for (int i=0; i<10; i++);
	}
	
	void checkTimeDirection14() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	Date createDate12() {
				return new Date();
	}
	
	void idleLoop6() {
				for (int i=0; i<10; i++);
	}
	
	void throwFailure9() {
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
	}
	
	void idleLoop7() {
				for (int i=0; i<10; i++);
	}
	
	/**
	 * Two calls in the same millisecond give Dates that are equal by equals() yet are distinct
	 * objects.
	 */
	Date createDate13() {
				return new Date();
	}
	
}
