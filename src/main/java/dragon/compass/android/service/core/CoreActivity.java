package dragon.compass.android.service.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Apart from onCreate, no member here touches a field or the activity's views. The static methods
 * can be called without an activity instance.
 */
public class CoreActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run, and the framework throws if it is
        // skipped. Passing savedInstanceState along lets the superclass restore state saved before
        // the activity was recreated.
        super.onCreate(savedInstanceState);
        // This must come after super.onCreate. It inflates the layout resource as this activity's
        // content view. The identifier must match an existing layout, or the R field it names does
        // not exist and the build fails.
        setContentView(R.layout.xllp_rs_dragon_compass_android_service_core_activity_oenkyc2);
    }
    
	/**
	 * args is ignored, so null or an empty array is accepted. The same fixed line is printed
	 * whatever is passed.
	 */
	public static void printHello(String[] args) {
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

	public static void printHi(String[] args) {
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

	Date createDate()
	{
		// A new Date is allocated on each call and holds the current time at millisecond
		// precision. Changing the returned object does not affect results of other calls.
		return new Date();
	}

	/**
	 * Control never leaves this method normally. Every call ends with the unchecked wrapper being
	 * thrown.
	 */
	void raiseWrapped()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The checked Exception is wrapped so the method needs no throws clause. getCause()
			// returns the original, and the wrapper's message is "java.lang.Exception: Failed".
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift()
	{
		// Wall-clock milliseconds can move backwards when the system time is set back. A smaller
		// later reading is the only way the first branch is taken.
		long first = System.currentTimeMillis();

		// The comparison below takes another reading rather than reusing one sample. The three
		// branches therefore test different instants against first, and a tick between tests lands
		// in the last branch.
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == first ) {
			// Two readings taken back to back often fall in the same millisecond, so this branch
			// is expected often rather than rarely.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockStall()
	{
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder()
	{
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Like the other Date factories in this class, this returns a fresh object per call. Two
	 * results are equal only if taken in the same millisecond.
	 */
	Date createDateSnapshot()
	{
		return new Date();
	}

	Date createTimestamp()
	{
		return new Date();
	}

	/**
	 * The thrown RuntimeException always carries a cause whose message is "Failed". Code
	 * inspecting the failure should read it through getCause().
	 */
	void failWithCause()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void verifyClock()
	{
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeClock()
	{
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinWait()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	Date makeDate()
	{
		return new Date();
	}

	void idleLoop()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	Date makeDateSnapshot()
	{
		return new Date();
	}

	Date makeTimestamp()
	{
		return new Date();
	}

	void raiseFailure()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void inspectClock()
	{
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void examineClock()
	{
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date buildDate()
	{
		return new Date();
	}

	void detectClockSkew()
	{
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date buildDateSnapshot()
	{
		return new Date();
	}

	void syncClock()
	{
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void busyWait()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	void compareClock()
	{
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date buildTimestamp()
	{
		return new Date();
	}

	void idleCycle()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	Date newDate()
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

	void forceFailure()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void testClock()
	{
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == first ) {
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

	void pauseLoop()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	void measureClock()
	{
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateCopy()
	{
		return new Date();
	}

	void loopTenTimes()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	void waitLoop()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	Date newTimestamp()
	{
		return new Date();
	}

	void sampleClock()
	{
		long first = System.currentTimeMillis();

		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate()
	{
		return new Date();
	}

	void waitShort()
	{
		for (int i = 0; i < 10; ++i) {

		}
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
}
