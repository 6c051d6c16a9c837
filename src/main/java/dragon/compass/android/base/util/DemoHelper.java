/*
 * A plain class with no Android dependency that holds the same kinds of standalone methods: static
 * methods that print Hello, wall-clock direction checks, methods that return a new Date, methods
 * that throw a wrapped checked exception, and empty ten-step loops. It declares no fields, so an
 * instance carries no state. Each method depends only on the clock or on nothing at all. No method
 * calls another, so they can be called in any order and on any instance.
 */
package dragon.compass.android.base.util;

import java.util.Date;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one. Since instances hold
 * no fields, any instance serves for the package-private methods.
 */
public class DemoHelper {

	/**
	 * Static and stateless. The body never dereferences args, so DemoHelper.sayHello1(null) prints
	 * Hello without throwing.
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

	public static void sayHello12(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello13(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello14(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello15(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always ends in a RuntimeException whose cause is the checked Exception with message Failed.
	 * Wrapping it lets the method leave out a throws clause.
	 */
	void throwWrappedFailure1(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The wrapper takes the cause's toString as its message, so a stack trace shows
			// java.lang.Exception: Failed on both the outer and the cause lines.
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure2(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Loops ten times, i from 0 to 9, with an empty body. It returns nothing and leaves no state
	 * behind.
	 */
	void spinLoop1(){
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Each call allocates a new Date set to the current millisecond. Changing the returned object
	 * with setTime does not affect any other call's result.
	 */
	Date currentDate1(){
		return new Date();
	}

	Date currentDate2(){
		return new Date();
	}

	void spinLoop2(){
		for (int i = 0; i < 10; i++) {}
	}

	void spinLoop3(){
		for (int i = 0; i < 10; i++) {}
	}

	void throwWrappedFailure3(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure4(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure5(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure6(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure7(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop4(){
		for (int i = 0; i < 10; i++) {}
	}

	void spinLoop5(){
		for (int i = 0; i < 10; i++) {}
	}

	Date currentDate3(){
		return new Date();
	}

	void throwWrappedFailure8(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate4(){
		return new Date();
	}

	Date currentDate5(){
		return new Date();
	}

	/**
	 * Reads the clock twice and prints a single line describing the direction it saw.
	 */
	void checkTimeDirection2(){
		final long timestamp = System.currentTimeMillis();
		// The wall clock can be set back, which makes the first branch possible.
		long now = System.currentTimeMillis();
		// When both reads fall in the same millisecond, for example 2000 and 2000, this test fails
		// and the equality branch prints Time stood still!.
		if( now < timestamp ) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == timestamp ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate6(){
		return new Date();
	}

	void throwWrappedFailure9(){
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The line printed depends only on the two readings taken inside this call, never on earlier
	 * calls, because nothing is stored between calls.
	 */
	void checkTimeDirection9(){
		final long timestamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if( now < timestamp ) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == timestamp ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirection5(){
		final long timestamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if( now < timestamp ) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == timestamp ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate9(){
		return new Date();
	}

	void checkTimeDirection10(){
		final long timestamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if( now < timestamp ) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == timestamp ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirection3(){
		final long timestamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if( now < timestamp ) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == timestamp ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirection4(){
		final long timestamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if( now < timestamp ) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == timestamp ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoop6(){
		for (int i = 0; i < 10; i++) {}
	}

	Date currentDate7(){
		return new Date();
	}

	/**
	 * Same as the other currentDate methods: a fresh Date holding the milliseconds since the epoch
	 * at the moment of the call.
	 */
	Date currentDate10(){
		return new Date();
	}

	Date currentDate11(){
		return new Date();
	}

	Date currentDate14(){
		return new Date();
	}

	Date currentDate15(){
		return new Date();
	}

	Date currentDate8(){
		return new Date();
	}

	Date currentDate16(){
		return new Date();
	}

	Date currentDate17(){
		return new Date();
	}

	void checkTimeDirection6(){
		final long timestamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if( now < timestamp ) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == timestamp ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate18(){
		return new Date();
	}

	Date currentDate19(){
		return new Date();
	}

	Date currentDate20(){
		return new Date();
	}

	/**
	 * The readings are wall-clock milliseconds since the epoch, so a clock adjustment made between
	 * the two reads decides which line prints.
	 */
	void checkTimeDirection1(){
		final long timestamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if( now < timestamp ) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == timestamp ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirection7(){
		final long timestamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if( now < timestamp ) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == timestamp ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Exactly one of the three lines prints, because the branches cover now less than, equal to
	 * and greater than timestamp.
	 */
	void checkTimeDirection8(){
		final long timestamp = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if( now < timestamp ) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == timestamp ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate12(){
		return new Date();
	}

	/**
	 * The returned Date keeps the instant of the call. Later clock changes do not alter it, though
	 * setTime on the object does.
	 */
	Date currentDate13(){
		return new Date();
	}

}
