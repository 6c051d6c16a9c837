/*
 * An Android activity that shows one layout resource when it is created, plus groups of repeated
 * standalone helpers. The helpers check clock direction and print one of three messages, return a
 * fresh Date, print "Hello" from static methods, run ten-step loops with empty bodies, or always
 * end by throwing an unchecked exception. The class has no fields, and no helper calls another, so
 * they can run in any order and any number of times. Only onCreate takes part in the activity
 * lifecycle.
 */
package dragon.compass.android.service.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class ServiceCoreActivity extends Activity {

	/**
	 * Runs when the system creates the activity. savedInstanceState is null on a first launch and
	 * holds saved state on recreation, and it is handed unchanged to the superclass.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call comes first because Android requires every onCreate override to make
		// it and throws if it is skipped.
		super.onCreate(savedInstanceState);
		// Inflates the named layout resource and makes it the activity's whole view hierarchy,
		// replacing any earlier content.
		setContentView(R.layout.xllp_rs_dragon_compass_android_service_core_activity_kngkqh7);
	}
	
	/**
	 * Prints one of three messages by comparing a stored clock reading with a later one. The
	 * wall clock can be set back, so the first branch is reachable. Its millisecond granularity
	 * makes equal readings common.
	 */
	void checkTimeDirection26() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	/**
	 * Each call allocates a new Date set to the current wall-clock time in milliseconds, so two
	 * results are separate mutable objects even when their times are equal.
	 */
	Date createDate39() {
				return new Date();
	}
	
	/**
	 * The args array is never read, so null, empty or any other array gives the same single line
	 * on standard output.
	 */
	public static void printHello39(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello40(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * The three conditions are mutually exclusive, so exactly one message prints per call. For
	 * example, old 2000 and now 2001 reaches the final else.
	 */
	void checkTimeDirection27() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	void checkTimeDirection28() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	public static void printHello41(String[] args) {
		System.out.println("Hello");
	}
	
	void checkTimeDirection29() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	void checkTimeDirection30() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	Date createDate40() {
				return new Date();
	}
	
	/**
	 * The loop body is the empty statement after the header, so the method only steps i from 0 to
	 * 9 and returns, touching nothing outside itself.
	 */
	void idleLoop28() {
				for (int i=0; i<10; i++);
	}
	
	/**
	 * Never returns normally: every call ends with a RuntimeException reaching the caller.
	 */
	void throwFailure27() {
				try {
					// The catch below handles this at once, since its declared type matches
					// exactly.
					throw new Exception("Failed");
				} catch (Exception e) {
					// Wrapping in RuntimeException lets the method throw without a throws clause.
					// The original is kept as the cause, so getCause().getMessage() yields
					// "Failed".
					throw new RuntimeException(e);
				}
	}
	
	void idleLoop29() {
				for (int i=0; i<10; i++);
	}
	
	public static void printHello42(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Reads the clock twice in a row, first into old and then into now, so old is never a time
	 * kept from an earlier call.
	 */
	void checkTimeDirection31() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	void checkTimeDirection32() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	void checkTimeDirection33() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	void idleLoop30() {
				for (int i=0; i<10; i++);
	}
	
	public static void printHello43(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello44(String[] args) {
		System.out.println("Hello");
	}
	
	void idleLoop31() {
				for (int i=0; i<10; i++);
	}
	
	void throwFailure28() {
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
	}
	
	void idleLoop32() {
				for (int i=0; i<10; i++);
	}
	
	void idleLoop33() {
				for (int i=0; i<10; i++);
	}
	
	void checkTimeDirection34() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	void checkTimeDirection35() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	void checkTimeDirection36() {
				long old = System.currentTimeMillis();
				long now = System.currentTimeMillis();
				if (now < old) {
					System.out.println("Time travelling, woo hoo!");
				} else if (now == old) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
	}
	
	Date createDate41() {
				return new Date();
	}
	
	Date createDate42() {
				return new Date();
	}
	
	void throwFailure29() {
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
	}
	
	void idleLoop34() {
				for (int i=0; i<10; i++);
	}
	
	void idleLoop35() {
				for (int i=0; i<10; i++);
	}
	
	void throwFailure30() {
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
	}
	
	void idleLoop36() {
				for (int i=0; i<10; i++);
	}
	
	Date createDate43() {
				return new Date();
	}
	
	/**
	 * Static, so it can be called without an activity instance, unlike the instance helpers around
	 * it.
	 */
	public static void printHello45(String[] args) {
		System.out.println("Hello");
	}
	
	void idleLoop37() {
				for (int i=0; i<10; i++);
	}
	
	public static void printHello46(String[] args) {
		System.out.println("Hello");
	}
	
	Date createDate44() {
				return new Date();
	}
	
	void idleLoop38() {
				for (int i=0; i<10; i++);
	}
	
	public static void printHello47(String[] args) {
		System.out.println("Hello");
	}
	
	Date createDate45() {
				return new Date();
	}
	
	/**
	 * Callers that need to go on must catch RuntimeException, or Exception, around this call.
	 */
	void throwFailure31() {
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
	}
	
	void idleLoop39() {
				for (int i=0; i<10; i++);
	}
	
	void throwFailure32() {
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
	}
	
	Date createDate46() {
				return new Date();
	}
	
	Date createDate47() {
				return new Date();
	}
	
	Date createDate48() {
				return new Date();
	}
	
	Date createDate49() {
				return new Date();
	}
	
	Date createDate50() {
				return new Date();
	}
	
	void throwFailure33() {
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
	}
	
	Date createDate51() {
				return new Date();
	}
	
	void idleLoop40() {
				for (int i=0; i<10; i++);
	}
	
	void idleLoop41() {
				for (int i=0; i<10; i++);
	}
	
	void idleLoop42() {
				for (int i=0; i<10; i++);
	}
	
	void idleLoop43() {
				for (int i=0; i<10; i++);
	}
	
	void idleLoop44() {
				for (int i=0; i<10; i++);
	}
	
	void throwFailure34() {
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
	}
	
	void throwFailure35() {
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
	}
	
	void throwFailure36() {
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					// Because the catch clause itself throws, control never leaves the try
					// statement normally.
					throw new RuntimeException(e);
				}
	}
	
}
