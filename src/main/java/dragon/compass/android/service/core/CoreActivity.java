/*
 * Shows a single layout when Android creates the activity, and otherwise holds many small
 * self-contained helpers: static methods that print "Hello", methods that return a new Date,
 * methods that read the wall clock twice and print how the two readings compare, methods that
 * always throw a wrapped exception, and methods that run an empty ten-step loop. No helper reads
 * or writes a field declared here or calls another helper, so they can run in any order and any
 * number of times. The static layout array is the only field declared in the class.
 */
package dragon.compass.android.service.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * The system builds this activity and drives its lifecycle. onCreate is the only lifecycle
 * override, so every other method runs only when some caller invokes it directly. The instance
 * helpers need an object of this class, while the static ones can be called as
 * CoreActivity.name(args) with no activity at all.
 */
public class CoreActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before anything else in onCreate: Activity expects its own onCreate to be
        // called and throws when the activity starts if it is skipped. It also restores saved
        // window state from savedInstanceState, which is null on a first launch.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the whole content view, replacing anything set
        // before. None of the helpers below look up views, so changing this layout does not affect
        // them.
        setContentView(R.layout.xllp_rs_dragon_compass_android_service_core_activity_oenkyc2);
    }

    // Layouts set by the onCreate of the parts merged into this class. onCreate above shows its
    // own layout; these stay referenced here.
    static final int[] PART_LAYOUTS = {
        R.layout.xllp_rs_dragon_compass_android_service_core_activity_qfrkbg6,
        R.layout.xllp_rs_dragon_compass_android_service_core_activity_xbmzti8,
    };
    
	/**
	 * Never reads args, so null, an empty array or any strings give the same result: the line
	 * "Hello" plus the platform line separator on System.out. Each static greeting method in this
	 * class follows the same pattern.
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

	/**
	 * Output is the same "Hello" line as the other greeting methods.
	 */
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

	/**
	 * Each call allocates a new Date holding the clock time in milliseconds at construction. Date
	 * is mutable, but no instance is kept or shared, so a caller may change the returned object
	 * without affecting later calls.
	 */
	Date createDate()
	{
		return new Date();
	}

	void raiseWrapped()
	{
		try {
			// The checked Exception is thrown only so the catch below, which matches any
			// Exception, can receive it. Control never leaves the try block normally.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping turns the checked exception into an unchecked one, so this method needs no
			// throws clause. With the one-argument constructor, the new RuntimeException has the
			// original as getCause() and the message "java.lang.Exception: Failed". The method
			// therefore never returns normally.
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift()
	{
		// First wall-clock reading, in milliseconds since the Unix epoch.
		long first = System.currentTimeMillis();

		// Second reading, taken right after the first with no work in between, so the two values
		// usually differ by little or not at all.
		long now = System.currentTimeMillis();
		// System.currentTimeMillis follows the adjustable system clock rather than a monotonic
		// counter. now can be smaller than first only if the clock was set back between the two
		// reads; for example, first = 5000 and now = 4990 takes this branch.
		if (now < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == first ) {
			// Equality is tested only after the less-than test, so the three branches together
			// cover every pair of long values exactly once. For example, first = now = 5000 prints
			// this line.
			System.out.println("Time stood still!");
		} else {
			// Any positive gap lands here, whether one millisecond or several seconds, e.g. first
			// = 5000 and now = 5001. The size of the gap is not reported.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Runs the same two-reading comparison as checkClockDrift. Each call takes fresh readings, so
	 * consecutive calls may print different lines.
	 */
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

	void checkClockOrder()
	{
		long first = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		// Example: a 2 ms backward step between the reads gives first = 8000 and now = 7998, and
		// this branch prints the time-travel line.
		if (now < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Works like createDate. Two calls in the same millisecond still return two distinct objects,
	 * which compare equal with equals because Date compares millisecond values.
	 */
	Date createDateSnapshot()
	{
		return new Date();
	}

	Date createTimestamp()
	{
		return new Date();
	}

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

		long now = System.currentTimeMillis();
		if (now < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if( now == first ) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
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

	void spinWait()
	{
		// Counts i from 0 to 9 and stops after ten passes. The body is empty, so the method reads
		// no field, writes nothing and returns nothing; its only cost is the loop itself.
		for (int i = 0; i < 10; ++i) {

		}
	}

	Date makeDate()
	{
		return new Date();
	}

	/**
	 * Runs the same empty ten-pass loop as spinWait. The bound is fixed, so the pass count never
	 * depends on any input.
	 */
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
			// Like raiseWrapped, this always ends by throwing. A caller that wants to continue has
			// to catch RuntimeException, and can reach the "Failed" exception through getCause().
			throw new RuntimeException(e);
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

	Date buildDate()
	{
		return new Date();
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

	Date buildDateSnapshot()
	{
		return new Date();
	}

	/**
	 * Only reads the clock and prints. It does not set or correct any time value.
	 */
	void syncClock()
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

	void busyWait()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	void compareClock()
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

	/**
	 * Ten empty passes with a fixed bound; nothing outside the loop counter changes.
	 */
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

		long now = System.currentTimeMillis();
		// Example: first = 7000 and now = 7000 fails this test, and the equality test below then
		// matches.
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

	void pauseLoop()
	{
		for (int i = 0; i < 10; ++i) {

		}
	}

	void measureClock()
	{
		// Only the ordering of the two readings is used. Their difference is never computed or
		// printed.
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

	void throwFailure()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a newly built Date rather than a copy of a stored one; the class keeps no Date
	 * field.
	 */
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

	/**
	 * Takes two samples and prints one of three fixed lines. Nothing is returned or stored, so the
	 * result shows up only in the output.
	 */
	void sampleClock()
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

	/**
	 * Throws on every call. The wrapped exception is constructed here, so its stack trace starts
	 * inside this method.
	 */
	void signalError()
	{
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void watchClockSkew() {
        // The local is named after the method it calls; the comparison below matches
        // checkClockDrift.
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // For first = 9000 and now = 8995, only this branch runs, and the else-if below is not
        // evaluated.
        if (now < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second reading is later than the first.
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockDrift() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockSkew() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reviewClockFlow() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockDrift() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockOrder() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockSteps() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compares the clock once per call and does not repeat. Observing the clock over time takes
     * repeated calls from the caller.
     */
    void monitorClock() {
        long currentTimeMillis = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each one-liner from here to currentStamp builds and returns a new Date at call time; none
     * caches its result.
     */
    Date dateNow() { return new Date(); }
    Date todayDate() { return new Date(); }
    Date stampValue() { return new Date(); }
    Date timestampNow() { return new Date(); }
    Date computeDate() { return new Date(); }
    Date loadDate() { return new Date(); }
    Date obtainDate() { return new Date(); }
    Date generateDate() { return new Date(); }
    Date dateSnapshot() { return new Date(); }
    Date createStamp() { return new Date(); }
    Date currentStamp() { return new Date(); }

    /**
     * Each one-liner loop from here to idleWait makes ten passes with an empty body and has no
     * effect beyond running the loop.
     */
    void waitTen() { for (int i = 0; i < 10; i++) {} }
    void tickTen() { for (int i = 0; i < 10; i++) {} }
    void stepLoop() { for (int i = 0; i < 10; i++) {} }
    void pollTen() { for (int i = 0; i < 10; i++) {} }
    void spinTen() { for (int i = 0; i < 10; i++) {} }
    void idleWait() { for (int i = 0; i < 10; i++) {} }
    /**
     * Each one-liner from here to escalateFailure always throws a RuntimeException whose cause is
     * a new Exception("Failed"); none returns normally.
     */
    void wrapFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void signalFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void crashWithFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void explodeFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void abortWithFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void triggerFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void propagateFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwError() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void escalateFailure() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * These one-line static methods match the greeting methods above: args is ignored and the
     * output is one "Hello" line.
     */
    public static void greet(String[] args) { System.out.println("Hello"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void showHello(String[] args) { System.out.println("Hello"); }
    public static void announceHello(String[] args) { System.out.println("Hello"); }
    public static void broadcastHello(String[] args) { System.out.println("Hello"); }
    public static void echoHello(String[] args) { System.out.println("Hello"); }
    public static void writeHello(String[] args) { System.out.println("Hello"); }

    
	/**
	 * The numbered sayHello variants differ only in name. Each prints the same line and ignores
	 * args.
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

	void idleLoop1() {
		for (int i = 0; i < 10; ++i) {
			// The lone semicolon is an empty statement, so this loop behaves like the brace-only
			// loops above: ten passes and no effect.
			;
		}
	}

	Date currentDate1() {
		return new Date();
	}

	void throwWrappedFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate2() {
		// Holding the Date in a final local before returning does not change the result. final
		// only stops the local from being reassigned.
		final Date d2 = new Date();
		return d2;
	}

	void idleLoop2() {
		for (int i12 = 0; i12 < 10; ++i12) {
			;
		}
	}

	void throwWrappedFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew1() {
		// final keeps the first reading fixed, so the comparisons below always measure against the
		// value taken before now.
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// Example: start = 12000 and now = 12003 fails both this test and the equality test, so
		// the forward line prints.
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate3() {
		final Date d3 = new Date();
		return d3;
	}

	void checkClockSkew2() {
		final long start2 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start2) {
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
		long now = System.currentTimeMillis();
		if (now < start3) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start3) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew4() {
		final long start4 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start4) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start4) {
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
		long now = System.currentTimeMillis();
		if (now < start5) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start5) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew6() {
		final long start6 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start6) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start6) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew7() {
		final long start7 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start7) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start7) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew8() {
		final long start8 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start8) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start8) {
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
		// The parentheses around d6 only group the expression; the same new Date object is
		// returned.
		return (d6);
	}

	void checkClockSkew9() {
		final long start9 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start9) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start9) {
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
		long now = System.currentTimeMillis();
		if (now < start10) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start10) {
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
		long now = System.currentTimeMillis();
		if (now < start11) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start11) {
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

	Date currentDate9() {
		final Date d12 = new Date();
		return (d12);
	}

	void checkClockSkew12() {
		final long start12 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start12) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start12) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Each call creates fresh Exception and RuntimeException objects, so stack traces from
			// separate calls are independent.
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

	/**
	 * Like the other idleLoop variants, this makes ten passes and has no side effect.
	 */
	void idleLoop8() {
		for (int i80 = 0; i80 < 10; ++i80) {
			;
		}
	}

	/**
	 * Returns the current time as a Date. Repeated calls give non-decreasing values only while the
	 * system clock is not set back.
	 */
	Date currentDate10() {
		final Date d13 = new Date();
		return (d13);
	}

	void checkClockSkew13() {
		final long start13 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// The comparison uses the raw millisecond values, so a gap smaller than the clock's tick
		// reads as equality.
		if (now < start13) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == start13) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Last of the Date helpers. Like the others it never returns null, since it always returns the
	 * result of new.
	 */
	Date currentDate11() {
		final Date d14 = new Date();
		return (d14);
	}
}
