package dragon.compass.android.service.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Activity whose onCreate sets the content view; the other methods print, read the clock or throw,
 * and none reads or changes activity state.
 */
public class CoreActivity extends Activity {
    
	/**
	 * Ignores args, so null or empty arrays are accepted; it only writes one line to standard
	 * output.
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

	/**
	 * Runs ten empty iterations and changes no state; the counter is local, so concurrent calls
	 * cannot interfere.
	 */
	void idleLoop1() {
		for (int i = 0; i < 10; ++i) {
			;
		}
	}

	/**
	 * Each call builds a new Date holding the current time to the millisecond, so a caller that
	 * changes it with setTime changes no other caller's value.
	 */
	Date currentDate1() {
		return new Date();
	}

	/**
	 * Never returns normally: it always throws a RuntimeException whose cause is a checked
	 * Exception with message "Failed". Wrapping lets the failure leave a method that declares no
	 * throws clause.
	 */
	void throwWrappedFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same result as currentDate1; the final local only names the new instance before it is
	 * returned.
	 */
	Date currentDate2() {
		final Date d2 = new Date();
		return d2;
	}

	void idleLoop2() {
		for (int i12 = 0; i12 < 10; ++i12) {
			;
		}
	}

	/**
	 * Like throwWrappedFailure1, a call always ends in a RuntimeException, so callers must expect
	 * it.
	 */
	void throwWrappedFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reports which way the clock moved since start. currentTimeMillis follows the system wall
	 * clock, which can be set back, so the first branch can run; two reads within the same
	 * millisecond give equal values.
	 */
	void checkClockSkew1() {
		final long start = System.currentTimeMillis();
		// The branch taken rests on two separate clock readings: this one decides "backwards", and
		// a second one in the else-if decides "equal" versus "forward", so the two tests do not
		// share one reading.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate3() {
		final Date d3 = new Date();
		return d3;
	}

	/**
	 * Same two-reading branch rule as checkClockSkew1, with its own start value.
	 */
	void checkClockSkew2() {
		final long start2 = System.currentTimeMillis();
		if (System.currentTimeMillis() < start2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew3() {
		final long start3 = System.currentTimeMillis();
		if (System.currentTimeMillis() < start3) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start3) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew4() {
		final long start4 = System.currentTimeMillis();
		if (System.currentTimeMillis() < start4) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start4) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate4() {
		final Date d4 = new Date();
		return d4;
	}

	void checkClockSkew5() {
		final long start5 = System.currentTimeMillis();
		if (System.currentTimeMillis() < start5) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start5) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew6() {
		final long start6 = System.currentTimeMillis();
		if (System.currentTimeMillis() < start6) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start6) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew7() {
		final long start7 = System.currentTimeMillis();
		if (System.currentTimeMillis() < start7) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start7) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew8() {
		final long start8 = System.currentTimeMillis();
		if (System.currentTimeMillis() < start8) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start8) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleLoop3() {
		for (int i34 = 0; i34 < 10; ++i34) {
			;
		}
	}

	Date currentDate5() {
		final Date d6 = new Date();
		return (d6);
	}

	void checkClockSkew9() {
		final long start9 = System.currentTimeMillis();
		if (System.currentTimeMillis() < start9) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start9) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate6() {
		final Date d8 = new Date();
		return (d8);
	}

	void checkClockSkew10() {
		final long start10 = System.currentTimeMillis();
		if (System.currentTimeMillis() < start10) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start10) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleLoop4() {
		for (int i47 = 0; i47 < 10; ++i47) {
			;
		}
	}

	void throwWrappedFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew11() {
		final long start11 = System.currentTimeMillis();
		if (System.currentTimeMillis() < start11) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start11) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate7() {
		final Date d10 = new Date();
		return (d10);
	}

	Date currentDate8() {
		final Date d11 = new Date();
		return (d11);
	}

	void idleLoop5() {
		for (int i55 = 0; i55 < 10; ++i55) {
			;
		}
	}

	/**
	 * Initializes the activity user interface by assigning the content view.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// The superclass call must come first and cannot be skipped: Activity throws
		// SuperNotCalledException if an override omits it. savedInstanceState is null on a first
		// launch and non-null when the activity is recreated.
		super.onCreate(savedInstanceState);

		// assign content view
		this.setContentView(
				R.layout.xllp_rs_dragon_compass_android_service_core_activity_xbmzti8);
	}

	Date currentDate9() {
		final Date d12 = new Date();
		return (d12);
	}

	void checkClockSkew12() {
		final long start12 = System.currentTimeMillis();
		if (System.currentTimeMillis() < start12) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start12) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop6() {
		for (int i71 = 0; i71 < 10; ++i71) {
			;
		}
	}

	void throwWrappedFailure13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop7() {
		for (int i76 = 0; i76 < 10; ++i76) {
			;
		}
	}

	void throwWrappedFailure14() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure15() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop8() {
		for (int i80 = 0; i80 < 10; ++i80) {
			;
		}
	}

	Date currentDate10() {
		final Date d13 = new Date();
		return (d13);
	}

	void checkClockSkew13() {
		final long start13 = System.currentTimeMillis();
		if (System.currentTimeMillis() < start13) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start13) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate11() {
		final Date d14 = new Date();
		return (d14);
	}
}
