/*
 * Runs as an Android activity whose onCreate hands the saved state to the superclass and then sets
 * one layout resource as its content; nothing else is wired into the lifecycle. The other methods
 * stand alone and share no fields with the activity or with each other. The createDate ones return
 * a new Date for the current time, and the static printHello ones write a line to standard output.
 * The busyWait ones spin an empty counting loop, the checkClockDrift ones compare two wall-clock
 * reads and print which way time moved, and the throwWrapped ones raise a checked Exception and
 * rethrow it inside a RuntimeException. They can be called in any order.
 */
package dragon.compass.android.tools.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call inside onCreate; if it is skipped, the framework
        // throws SuperNotCalledException once onCreate returns.
        super.onCreate(savedInstanceState);

        // The layout id is a generated R constant, so renaming or deleting that layout resource
        // breaks compilation here rather than failing at runtime.
        setContentView(
                R.layout.xllp_rs_dragon_compass_android_tools_core_activity_zvzhei8);
    }
    /**
     * A new Date is built on each call, so callers get separate objects; two calls in the same
     * millisecond give equal getTime() values but are still distinct instances that can be changed
     * independently.
     */
    Date createDateOne() {
		Date now = new Date();
		return now;
	}
	Date createDateTwo() {
		Date now = new Date();
		return now;
	}
	/**
	 * The args array is never read, so a null, empty or filled array prints the same single line.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Same as the other createDate methods: one fresh Date per call, holding the wall-clock time
	 * at construction.
	 */
	Date createDateThree() {
		Date now = new Date();
		return now;
	}
	Date createDateEleven() {
		Date now = new Date();
		return now;
	}
	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}
	Date createDateFour() {
		Date now = new Date();
		return now;
	}
	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloNine(String[] args) {
		System.out.println("Hello");
	}
	Date createDateFive() {
		Date now = new Date();
		return now;
	}
	Date createDateSix() {
		Date now = new Date();
		return now;
	}
	Date createDateTwelve() {
		Date now = new Date();
		return now;
	}
	Date createDateSeven() {
		Date now = new Date();
		return now;
	}
	Date createDateEight() {
		Date now = new Date();
		return now;
	}
	Date createDateNine() {
		Date now = new Date();
		return now;
	}
	Date createDateTen() {
		Date now = new Date();
		return now;
	}
	Date createDateFourteen() {
		Date now = new Date();
		return now;
	}
	Date createDateThirteen() {
		Date now = new Date();
		return now;
	}
	Date createDateFifteen() {
		Date now = new Date();
		return now;
	}
	/**
	 * The loop runs ten times, with ii going from 0 to 9, and has an empty body; it returns
	 * nothing and changes no state, so callers get neither a result nor any timing guarantee from
	 * it.
	 */
	void busyWaitOne() {
		for(int ii = 0; ii < 10; ii++) {
		}
	}
	void busyWaitTwo() {
		for(int ii = 0; ii < 10; ii++) {
		}
	}
	void busyWaitThree() {
		for(int ii = 0; ii < 10; ii++) {
		}
	}
	void busyWaitFour() {
		for(int ii = 0; ii < 10; ii++) {
		}
	}
	void busyWaitFive() {
		for(int ii = 0; ii < 10; ii++) {
		}
	}
	void busyWaitSix() {
		for(int ii = 0; ii < 10; ii++) {
		}
	}
	void busyWaitSeven() {
		for(int ii = 0; ii < 10; ii++) {
		}
	}
	void busyWaitEight() {
		for(int ii = 0; ii < 10; ii++) {
		}
	}
	void busyWaitNine() {
		for(int ii = 0; ii < 10; ii++) {
		}
	}
	void busyWaitTen() {
		for(int ii = 0; ii < 10; ii++) {
		}
	}
	void busyWaitEleven() {
		for(int ii = 0; ii < 10; ii++) {
		}
	}
	void busyWaitTwelve() {
		for(int ii = 0; ii < 10; ii++) {
		}
	}
	void busyWaitThirteen() {
		for(int ii = 0; ii < 10; ii++) {
		}
	}
    /**
     * Both reads use System.currentTimeMillis, which follows the adjustable wall clock rather than
     * a monotonic source, so the order of the two values is not guaranteed to match the order of
     * the calls.
     */
    void checkClockDriftOne() {
		long start = System.currentTimeMillis();

		// A wall-clock step backwards between reads reaches the first branch.
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			// currentTimeMillis has at most millisecond resolution, so two reads with no tick
			// between them are equal and land here, for example start 1000 and now 1000.
			System.out.println("Time stood still!");
		} else {
			// Any positive gap lands here, for example start 1000 and now 1001.
			System.out.println("Ok, time still moving forward");
		}
	}
    /**
     * Repeats the two reads and three-way comparison of checkClockDriftOne; the outcome depends
     * only on the clock, not on any field.
     */
    void checkClockDriftTwo() {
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
    void checkClockDriftThree() {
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
     * Exception is checked and this method declares no throws clause, so the exception is wrapped.
     * The RuntimeException keeps it as the cause and takes cause.toString(), "java.lang.Exception:
     * Failed", as its own message. The method never returns normally.
     */
    void throwWrappedOne() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void checkClockDriftFour() {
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
    void checkClockDriftFive() {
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
    void checkClockDriftSix() {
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
    void checkClockDriftSeven() {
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
    void checkClockDriftEight() {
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
    void checkClockDriftNine() {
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
    void checkClockDriftTen() {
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
     * Like throwWrappedOne, this hands the caller an unchecked RuntimeException whose getCause()
     * is the original Exception.
     */
    void throwWrappedTwo() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void throwWrappedThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void throwWrappedFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void throwWrappedFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void throwWrappedSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void throwWrappedSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void throwWrappedEight() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void throwWrappedNine() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void throwWrappedTen() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void throwWrappedEleven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    void throwWrappedTwelve() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    /**
     * A caller that needs to handle this failure must catch RuntimeException, because the checked
     * type is visible only through getCause().
     */
    void throwWrappedThirteen() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
