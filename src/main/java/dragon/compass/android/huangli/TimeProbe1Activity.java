/*
 * An Android activity whose only lifecycle work is in onCreate, which shows one layout. The other
 * methods are self-contained probes that call no other method here, and the class has no fields,
 * so calls can run in any order. Each compareTime method reads the wall clock twice in a row and
 * prints one of three lines, depending on whether the second reading is earlier than, equal to or
 * later than the first. The throwWrapped methods always throw an unchecked exception that wraps a
 * checked one. The currentDate methods return the current instant, the idleLoop methods only count
 * to ten, and the sayHello methods print one fixed greeting whatever argument they get.
 */
package dragon.compass.android.huangli;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class TimeProbe1Activity extends Activity {
	/**
	 * The argument is never read, so null, an empty array or any contents all print the same
	 * single line to standard output, which on Android goes to the system log rather than the
	 * screen.
	 */
	public static void sayHello1(String[] str) {
		System.out.println("Hello");
	}

	/**
	 * Same body as sayHello1; the numbered copies through sayHello12 differ only by name, so
	 * changing the printed text means editing each copy.
	 */
	public static void sayHello2(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello3(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello4(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello5(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello6(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello7(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello8(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello9(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello10(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello11(String[] str) {
		System.out.println("Hello");
	}

	public static void sayHello12(String[] str) {
		System.out.println("Hello");
	}

	/**
	 * The counter is local and the body is empty, so the only effect is ten increments that the
	 * runtime may optimize away; the loop cannot serve as a reliable delay.
	 */
	void idleLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Never returns normally: every call ends by throwing an unchecked exception.
	 */
	void throwWrapped1() {
		try {
			// The checked exception is thrown and caught inside this method, so the catch block
			// below is always entered.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping keeps the original as getCause() and lets the method skip a throws clause;
			// the wrapper's message becomes the cause's toString(), here java.lang.Exception:
			// Failed.
			throw new RuntimeException(e);
		}
	}

	void compareTime1() {
		// This is the baseline reading. Two reads inside the same millisecond return equal
		// values, so the middle branch is reached whenever both reads fall in one tick.
		long time = System.currentTimeMillis();
		// currentTimeMillis follows wall time, so setting the clock back between reads lands
		// here.
		long now = System.currentTimeMillis();
		// The three branches are exclusive and cover every ordering of two longs, so exactly one
		// line prints per call.
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			// Any positive gap lands here, whether one millisecond or many; the size of the gap is
			// not printed.
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareTime2() {
		// Same three-way check as compareTime1.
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

	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call allocates a new Date holding the moment of the call in milliseconds since the
	 * epoch, so a caller that changes the result does not affect later calls.
	 */
	Date currentDate1() {
		return new Date();
	}

	/**
	 * Same three-way check; every compareTime method keeps both readings in its own locals, so
	 * calls never influence one another and each prints exactly one line.
	 */
	void compareTime3() {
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

	void compareTime4() {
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
	 * Same as throwWrapped1; each call builds a fresh exception pair, so the stack trace names
	 * this method.
	 */
	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate2() {
		return new Date();
	}

	void compareTime5() {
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

	void compareTime6() {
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

	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareTime7() {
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

	void compareTime8() {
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

	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareTime9() {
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
	 * Identical to idleLoop1; the bound of ten is fixed and no input changes it.
	 */
	void idleLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareTime10() {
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

	void idleLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate3() {
		return new Date();
	}

	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareTime11() {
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

	void idleLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The framework calls this when the activity is created; savedInstanceState is null on a first
	 * launch and carries saved state when the activity is recreated.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call must come first: the framework throws if an activity's onCreate
		// returns without calling it, and this call restores saved window state from the bundle.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource and attaches it as the window's content; the id is
		// generated from the layout file name, so renaming that file means changing this
		// reference.
		setContentView(R.layout.xllp_rs_dragon_compass_android_huangli_activity_nmvlld3);
	}

	void compareTime12() {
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

	/**
	 * Like currentDate1; two calls within one millisecond return Dates that are equal under
	 * equals() yet are distinct objects.
	 */
	Date currentDate4() {
		return new Date();
	}

	void compareTime13() {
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

	Date currentDate5() {
		return new Date();
	}

	void compareTime14() {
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

	void throwWrapped11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void compareTime15() {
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

	Date currentDate6() {
		return new Date();
	}

	void compareTime16() {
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

	void idleLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Each call throws, so a caller that does not catch RuntimeException sees it propagate, and on
	 * the main thread an uncaught one ends the app.
	 */
	void throwWrapped12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Equivalent to new Date(System.currentTimeMillis()); the value follows the wall clock, so a
	 * clock change between calls can make a later result earlier.
	 */
	Date currentDate7() {
		return new Date();
	}

	void idleLoop7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate8() {
		return new Date();
	}

	void throwWrapped13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped14() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate9() {
		return new Date();
	}

	void throwWrapped15() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Last of sixteen identical wrappers; all carry the cause message Failed, so logs can tell
	 * them apart only by stack trace, not by message.
	 */
	void throwWrapped16() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
