/*
 * Shows one layout when Android creates the activity and otherwise holds standalone methods that
 * share no state. There are no fields, so the methods can be called in any order. The static
 * methods print a fixed greeting. The instance methods do one of four things: return the current
 * time as a new Date, throw a wrapped exception, compare two back-to-back clock reads, or run a
 * counting loop with an empty body. Only onCreate is driven by the framework lifecycle; nothing in
 * the file calls the other methods.
 */
package dragon.compass.android.huangli;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Extends the platform Activity directly, so all lifecycle handling beyond onCreate is inherited
 * unchanged.
 */
public class HuangliActivity extends Activity {
	/* Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call must come first: Android throws if an override of onCreate skips
		// Activity.onCreate. That call also receives savedInstanceState, which is null on a fresh
		// start and non-null when the activity is recreated.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource and makes it the activity's content view; views inside it
		// can be found by id only after this call.
		setContentView(R.layout.xllp_rs_dragon_compass_android_huangli_activity_kymxxb1);
	}

	/**
	 * Prints one line to standard output and ignores args, so null, an empty array or any contents
	 * give the same result.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a new Date holding the time of the call to the millisecond, so two calls
	 * return distinct objects that may still compare equal.
	 */
	Date currentDate1() {
		return new Date();
	}

	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause and find the message Failed on
	 * getCause().
	 */
	void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	Date currentDate2() {
		return new Date();
	}

	/**
	 * Reads the clock twice and prints exactly one of three messages, chosen only by how the two
	 * readings compare.
	 */
	void checkTimeDirection1() {
		long time = System.currentTimeMillis();
		// Reads within the same millisecond are equal: time 1000 and a later read of 1000 prints
		// the second message, 1001 the third.
		long now = System.currentTimeMillis();
		// Holds only if the wall clock was set back between the reads, for example time 2000 and
		// now 1990.
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Counts i from 0 to 9 with an empty statement as the body; the lone semicolon below is the
	 * whole body, so a statement added after it would run once after the loop, not ten times.
	 */
	void emptyLoop1() {
		for (int i = 0; i < 10; i++)
			;
	}

	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	void emptyLoop2() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoop3() {
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * With time 3000, a now of 2999 prints the first message, 3000 the second and 3004 the third.
	 */
	void checkTimeDirection2() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate3() {
		return new Date();
	}

	/**
	 * Wrapping keeps the original exception as the cause, so a printed stack trace shows it in a
	 * Caused by section under the RuntimeException.
	 */
	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, so it needs no activity instance; on Android, System.out output goes to the system
	 * log, not the screen.
	 */
	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate4() {
		return new Date();
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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

	void emptyLoop4() {
		for (int i = 0; i < 10; i++)
			;
	}

	public static void sayHello13(String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate5() {
		return new Date();
	}

	void checkTimeDirection3() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate6() {
		return new Date();
	}

	void emptyLoop5() {
		for (int i = 0; i < 10; i++)
			;
	}

	void checkTimeDirection4() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate7() {
		return new Date();
	}

	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection5() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection6() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The test i < 10 with i starting at 0 gives ten passes, and i is discarded when the loop
	 * ends, leaving nothing a caller can observe.
	 */
	void emptyLoop6() {
		for (int i = 0; i < 10; i++)
			;
	}

	void checkTimeDirection7() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void emptyLoop7() {
		for (int i = 0; i < 10; i++)
			;
	}

	void checkTimeDirection8() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection9() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void emptyLoop8() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoop9() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoop10() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoop11() {
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Whether the two reads fall in the same millisecond depends on timing, so which of the last
	 * two messages prints can differ from run to run.
	 */
	void checkTimeDirection10() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void emptyLoop12() {
		for (int i = 0; i < 10; i++)
			;
	}

	void emptyLoop13() {
		for (int i = 0; i < 10; i++)
			;
	}

	void throwWrapped11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection11() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void emptyLoop14() {
		for (int i = 0; i < 10; i++)
			;
	}

	void throwWrapped12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The else-if chain makes the three cases exclusive; the final else takes every case where now
	 * is greater than time.
	 */
	void checkTimeDirection12() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void emptyLoop15() {
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Takes no input and returns nothing; i is local, so each call starts again from 0.
	 */
	void emptyLoop16() {
		for (int i = 0; i < 10; i++)
			;
	}
}
