/*
 * Groups standalone helpers that have no fields and no declared constructor, so no instance state
 * links them and no call order matters. The static printHello methods each write one line to
 * standard output. The instance methods do one of four things: throw a checked Exception rethrown
 * inside a RuntimeException, return a new Date for the current time, run an empty ten-step loop,
 * or read the wall clock twice and print whether the second read was earlier, equal or later.
 */
package dragon.compass.android.vip;

import java.util.Date;

public class VipDecoy {

    /**
     * Static, so it can be called without an instance; the args parameter is not read, so any
     * array, null included, gives the same output.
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
    public static void printHelloFive(String[] args) {
		System.out.println("Hello");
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
    /**
     * Same effect as the other printHello methods: one line through System.out and nothing
     * returned.
     */
    public static void printHelloTen(String[] args) {
		System.out.println("Hello");
	}
    public static void printHelloEleven(String[] args) {
		System.out.println("Hello");
	}
    public static void printHelloTwelve(String[] args) {
		System.out.println("Hello");
	}
    public static void printHelloThirteen(String[] args) {
		System.out.println("Hello");
	}
    public static void printHelloFourteen(String[] args) {
		System.out.println("Hello");
	}
    public static void printHelloFifteen(String[] args) {
		System.out.println("Hello");
	}
    /**
     * As with the rest, the greeting is followed by the line separator that println appends.
     */
    public static void printHelloSixteen(String[] args) {
		System.out.println("Hello");
	}
    /**
     * Because Exception is checked and no throws clause is declared, it is caught and wrapped.
     * Callers get a RuntimeException whose cause is the original and whose message is
     * "java.lang.Exception: Failed". No path returns normally.
     */
    void throwWrappedOne() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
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
    /**
     * Same behaviour as throwWrappedOne; unwrap with getCause() to reach the original Exception.
     */
    void throwWrappedTen() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    /**
     * Each call constructs a new Date at the current wall-clock millisecond, so a caller can
     * change the returned object without affecting later results.
     */
    Date createDateOne() {
		Date now = new Date();
		return now;
	}
    Date createDateTwo() {
		Date now = new Date();
		return now;
	}
    Date createDateThree() {
		Date now = new Date();
		return now;
	}
    Date createDateFour() {
		Date now = new Date();
		return now;
	}
    Date createDateFive() {
		Date now = new Date();
		return now;
	}
    Date createDateSix() {
		Date now = new Date();
		return now;
	}
    Date createDateSeven() {
		Date now = new Date();
		return now;
	}
    /**
     * Like the other createDate methods, the value reflects the system clock, so it can move
     * backward if that clock is reset.
     */
    Date createDateEight() {
		Date now = new Date();
		return now;
	}
    /**
     * ii runs from 0 through 9 with an empty body, ten iterations, producing no value and changing
     * no state.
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
    /**
     * Runs the same ten empty iterations as busyWaitOne; its running time is not tied to any
     * clock.
     */
    void busyWaitTen() {
		for(int ii = 0; ii < 10; ii++) {
		}
	}
    /**
     * Takes two back-to-back readings of System.currentTimeMillis. Because this is wall-clock
     * time, it can be adjusted between the two reads, and the three branches tell those outcomes
     * apart.
     */
    void checkClockDriftOne() {
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		// A backward adjustment of the system clock between the reads lands here, for example
		// start 5000 and now 4990.
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			// With millisecond resolution, reads taken before the clock ticks are equal and print
			// this line, for example 5000 and 5000.
			System.out.println("Time stood still!");
		} else {
			// Any later second read prints this line, for example 5000 then 5001.
			System.out.println("Ok, time still moving forward");
		}
	}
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
    /**
     * Uses the same two reads and comparison as checkClockDriftOne and keeps no record of the
     * result.
     */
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
     * The printed line is the only output; nothing is returned, so callers cannot branch on which
     * case occurred.
     */
    void checkClockDriftEleven() {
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
    void checkClockDriftTwelve() {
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
    void checkClockDriftThirteen() {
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
    void checkClockDriftFourteen() {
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
    void checkClockDriftFifteen() {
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
     * Each call takes its own pair of readings, so results can differ from one call to the next.
     */
    void checkClockDriftSixteen() {
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		// Equal values never reach here; the strict less-than only catches a clock that stepped
		// back.
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			// The final else covers every remaining case, since the first two branches took
			// less-than and equal.
			System.out.println("Ok, time still moving forward");
		}
	}
}
