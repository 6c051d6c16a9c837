/*
 * Holds the same families of standalone helpers without any Android dependency: static methods
 * that print "Hello", methods that return a new Date, methods that read the wall clock twice and
 * print how the readings compare, methods that always throw a wrapped exception, and empty
 * ten-step loops. No fields or constructor are declared, so an instance from the default
 * constructor carries no state. No method calls another, so the order of calls never matters.
 */
package dragon.compass.android.service.core;

import java.util.Date;

public class DiagnosticProbe {

	/**
	 * Prints the fixed "Hello" line and ignores args, as every static method in this class does.
	 * It can be called without an instance.
	 */
	public static void printHi(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void outputGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void echoGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void logGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void writeGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void announceGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void emitGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void broadcastGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void dumpGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void reportGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date for the current millisecond on each call. The caller owns it, since no
	 * reference is kept.
	 */
	Date createDateSnapshot()
	{
		return new Date();
	}

	void pauseBriefly()
	{
		// Ten passes, with i running from 0 to 9 and an empty body; nothing is read or changed.
		for (int i = 0; i < 10; ++i) {

		}
	}

	Date createTimestamp()
	{
		return new Date();
	}

	void busyWait()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	void throwWrapped()
	{
		try {
			// Thrown only to be caught at once by the catch below, which wraps it.
			throw new Exception("Failed");
		} catch (Exception e) {
			// The RuntimeException carries the "Failed" exception as its cause, so the method
			// always exits by throwing and needs no throws clause.
			throw new RuntimeException(e);
		}
	}

	void raiseWrapped()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleCycle()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	void checkClockDrift()
	{
		// Wall-clock reading; changes to the system time can move it in either direction.
		long first = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		// True only when the clock was set back between the two reads, e.g. first = 3000 and now =
		// 2995.
		if (now < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == first ) {
			// Reached when the later reading falls in the same millisecond as first. This is
			// common, since the calls run back to back.
			System.out.println("Time stood still!");
		} else {
			// Any later reading ends here, e.g. first = 3000 and now = 3001.
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date makeDate()
	{
		return new Date();
	}

	Date makeDateSnapshot()
	{
		return new Date();
	}

	void triggerError()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date makeTimestamp()
	{
		return new Date();
	}

	Date buildDate()
	{
		return new Date();
	}

	void checkClockStall()
	{
		long first = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void forceFailure()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date buildDateSnapshot()
	{
		return new Date();
	}

	void compareClockTimes()
	{
		long first = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < first) {
			// Example: first = 4500 and now = 4500 fails this test and matches the equality test
			// below.
			System.out.println("Time travelling, woo hoo!");
		} else if( now == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void verifyClock()
	{
		long first = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date buildTimestamp()
	{
		return new Date();
	}

	void probeClock()
	{
		long first = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void crashWrapped()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date newDate()
	{
		return new Date();
	}

	void idleLoop()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	void spinWait()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	void pauseLoop()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	Date newDateSnapshot()
	{
		return new Date();
	}

	void throwFailure()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void waitLoop()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	void inspectClock()
	{
		long first = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinDelay()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	Date newTimestamp()
	{
		return new Date();
	}

	void examineClock()
	{
		long first = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void waitShort()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	/**
	 * Gives the same result as nowDate and currentTimestamp: a fresh Date on each call.
	 */
	Date currentDate()
	{
		return new Date();
	}

	Date currentTimestamp()
	{
		return new Date();
	}

	Date nowDate()
	{
		return new Date();
	}

	void signalError()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportFailure()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// After the wrapping, the original message "Failed" is still available through
			// getCause().getMessage().
			throw new RuntimeException(e);
		}
	}

	void abortWrapped()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void stallCycle()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	void detectClockSkew()
	{
		long first = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * A pure loop of ten empty passes; the count is fixed and takes no input.
	 */
	void pollDelay()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	void sleepLoop()
	{
		// Like the other loops here, it finishes once i reaches 10, and the method returns with
		// nothing changed.
		for (int i = 0; i < 10; ++i) {

		}
	}
}
