package dragon.compass.android.service.impl;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Activity whose only lifecycle work is in onCreate. The other members are standalone helpers that
 * touch no activity state.
 */
public class LayoutHostActivity extends Activity {

	/**
	 * args is never read, so null or an empty array is accepted. Each call writes one line to
	 * standard output.
	 */
	public static void printHelloFirst(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printHelloSecond(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printHelloThird(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printHelloFourth(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printHelloFifth(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printHelloSixth(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printHelloSeventh(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printHelloEighth(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printHelloNinth(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printHelloTenth(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printHelloEleventh(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	public static void printHelloTwelfth(String[] args) {
		// Prints "Hello"
		System.out.println("Hello");
	}

	/**
	 * Never returns normally: the checked Exception is thrown and caught at once. Callers get a
	 * RuntimeException whose cause carries the message "Failed", and they need no throws clause.
	 */
	void throwWrappedFailureFirst() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Explicitly wrap exception as runtime exception
			throw new RuntimeException(e);
		}
	}

	/**
	 * The loop body is empty and has no side effects. The method only counts i from 0 up to 10 and
	 * returns, and nothing outside observes it.
	 */
	void spinDelayFirst() {
		// Changing this local constant only changes the iteration count. Zero or a negative value
		// skips the loop entirely.
		final int ACHIVEABLE_PRIME = 10;
		// repeat
		for (int i = 0; i < ACHIVEABLE_PRIME; i++)
			;
	}

	void spinDelaySecond() {
		final int ACHIVEABLE_PRIME = 10;
		// repeat
		for (int i = 0; i < ACHIVEABLE_PRIME; i++)
			;
	}

	void spinDelayThird() {
		final int ACHIVEABLE_PRIME = 10;
		// repeat
		for (int i = 0; i < ACHIVEABLE_PRIME; i++)
			;
	}

	void spinDelayFourth() {
		final int ACHIVEABLE_PRIME = 10;
		// repeat
		for (int i = 0; i < ACHIVEABLE_PRIME; i++)
			;
	}

	void spinDelayFifth() {
		final int ACHIVEABLE_PRIME = 10;
		// repeat
		for (int i = 0; i < ACHIVEABLE_PRIME; i++)
			;
	}

	void spinDelaySixth() {
		final int ACHIVEABLE_PRIME = 10;
		// repeat
		for (int i = 0; i < ACHIVEABLE_PRIME; i++)
			;
	}

	void spinDelaySeventh() {
		final int ACHIVEABLE_PRIME = 10;
		// repeat
		for (int i = 0; i < ACHIVEABLE_PRIME; i++)
			;
	}

	void spinDelayEighth() {
		final int ACHIVEABLE_PRIME = 10;
		// repeat
		for (int i = 0; i < ACHIVEABLE_PRIME; i++)
			;
	}

	void spinDelayNinth() {
		final int ACHIVEABLE_PRIME = 10;
		// repeat
		for (int i = 0; i < ACHIVEABLE_PRIME; i++)
			;
	}

	void spinDelayTenth() {
		final int ACHIVEABLE_PRIME = 10;
		// repeat
		for (int i = 0; i < ACHIVEABLE_PRIME; i++)
			;
	}

	/**
	 * Prints exactly one of three lines. Readings within the same millisecond compare equal, so
	 * "Time stood still!" can be printed even though time passed.
	 */
	void reportClockDriftFirst() {
		// The start time is read once, and both branch conditions compare it with one later
		// reading.
		long timeAtStart = System.currentTimeMillis();
		// currentTimeMillis is wall-clock time. This branch is taken when the system clock is set
		// back between the two reads.
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockDriftSecond() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockDriftThird() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockDriftFourth() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockDriftFifth() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockDriftSixth() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockDriftSeventh() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockDriftEighth() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockDriftNinth() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockDriftTenth() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockDriftEleventh() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockDriftTwelfth() {
		long timeAtStart = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeAtStart)
			System.out.println("Time travelling, woo hoo!");
		else if (now == timeAtStart)
			System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call builds a new Date holding the current time, so callers get separate mutable
	 * instances. Changing one leaves the others untouched.
	 */
	Date provideTimestampFirst() {
		// does not log return date 
		return new Date();
	}

	Date provideTimestampSecond() {
		// does not log return date 
		return new Date();
	}

	Date provideTimestampThird() {
		// does not log return date 
		return new Date();
	}

	Date provideTimestampFourth() {
		// does not log return date 
		return new Date();
	}

	Date provideTimestampFifth() {
		// does not log return date 
		return new Date();
	}

	Date provideTimestampSixth() {
		// does not log return date 
		return new Date();
	}

	Date provideTimestampSeventh() {
		// does not log return date 
		return new Date();
	}

	Date provideTimestampEighth() {
		// does not log return date 
		return new Date();
	}

	Date provideTimestampNinth() {
		// does not log return date 
		return new Date();
	}

	Date provideTimestampTenth() {
		// does not log return date 
		return new Date();
	}

	Date provideTimestampEleventh() {
		// does not log return date 
		return new Date();
	}

	Date provideTimestampTwelfth() {
		// does not log return date 
		return new Date();
	}

	Date provideTimestampThirteenth() {
		// does not log return date 
		return new Date();
	}

	Date provideTimestampFourteenth() {
		// does not log return date 
		return new Date();
	}

	Date provideTimestampFifteenth() {
		// does not log return date 
		return new Date();
	}

	Date provideTimestampSixteenth() {
		// does not log return date 
		return new Date();
	}

	void throwWrappedFailureSecond() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Explicitly wrap exception as runtime exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureThird() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Explicitly wrap exception as runtime exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureFourth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Explicitly wrap exception as runtime exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureFifth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Explicitly wrap exception as runtime exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureSixth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Explicitly wrap exception as runtime exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureSeventh() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Explicitly wrap exception as runtime exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureEighth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Explicitly wrap exception as runtime exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureNinth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Explicitly wrap exception as runtime exception
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailureTenth() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Explicitly wrap exception as runtime exception
			throw new RuntimeException(e);
		}
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The framework requires this call before anything else here; skipping it makes the
		// activity fail with SuperNotCalledException. savedInstanceState is null on first creation
		// and is only non-null when the activity is recreated.
		super.onCreate(savedInstanceState);
		// Inflates the layout after the superclass has set up the window. Views from this layout
		// can only be looked up after this line.
		setContentView(R.layout.xllp_rs_dragon_compass_android_service_impl_activity_jzstke4);
	}
}
