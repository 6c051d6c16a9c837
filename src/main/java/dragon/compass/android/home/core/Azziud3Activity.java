/*
 * An Android screen that, once created, calls the superclass and then shows a layout resource.
 * Beside it sit groups of standalone helpers that share no state with each other or with the
 * activity. The static printHello methods write "Hello" to standard output. The checkClock methods
 * compare two back-to-back wall-clock reads and print one of three messages. The createTimestamp
 * methods return a fresh Date, the spinLoop methods count through an empty loop, and the
 * throwWrapped methods always throw. None of the helpers calls another member declared here, so
 * they can be called in any order.
 */
package dragon.compass.android.home.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Extends Activity so the system can create it and drive onCreate; it declares no fields, so every
 * helper below works only on locals and standard output.
 */
public class Azziud3Activity extends Activity {

	/**
	 * The args parameter is never read, so any array, empty or null, gives the same single "Hello"
	 * line; being static, it needs no activity instance.
	 */
	public static void printHello1(final String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello2(final String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello3(final String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Prints exactly what printHello1 prints, and it ignores args the same way.
	 */
	public static void printHello4(final String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello5(final String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello6(final String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello7(final String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello8(final String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Last of the static print helpers; like the rest, it returns nothing and keeps no state.
	 */
	public static void printHello9(final String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Takes one baseline reading, then one more reading for both conditions. Which message
	 * prints can differ between runs.
	 */
	void checkClock1() {
		// Both reads use the wall clock, which the system can set backwards between calls, so the
		// first branch below can be reached even though the reads run in order.
		long currentTimeMillis = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// With reads of 1000 then 999 this branch prints; without a clock adjustment between the
		// two calls, now is at least currentTimeMillis.
		if (now < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == currentTimeMillis) {
			// Reached when both reads land in the same millisecond, for example 1000 and 1000.
			System.out.println("Time stood still!");
		} else {
			// Any strict increase lands here, for example 1000 then 1001.
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Same two-read comparison as checkClock1. The same holds through checkClock16, so a change
	 * to one does not reach the others.
	 */
	void checkClock2() {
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
	
	void checkClock3() {
		// The baseline must be read first: swapping these two lines would make a forward step
		// print the time-travelling message, and a backward step print the forward one.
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
	
	void checkClock4() {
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
	
	void checkClock5() {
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

	void checkClock6() {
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
	
	void checkClock7() {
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
	
	void checkClock8() {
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
	
	void checkClock9() {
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
	
	void checkClock10() {
		// The result is only printed, never returned, so callers cannot tell which branch ran.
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
	
	void checkClock11() {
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
	
	void checkClock12() {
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
	
	void checkClock13() {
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

	void checkClock14() {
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
	
	void checkClock15() {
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
	
	void checkClock16() {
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
	 * new Date() captures the current wall-clock time to the millisecond. Each call returns a
	 * separate mutable object, so a caller that changes it with setTime does not affect later
	 * results.
	 */
	Date createTimestamp1() {
		return new Date();
	}
	
	Date createTimestamp2() {
		return new Date();
	}
	
	Date createTimestamp3() {
		return new Date();
	}
	
	Date createTimestamp4() {
		return new Date();
	}
	
	Date createTimestamp5() {
		return new Date();
	}

	Date createTimestamp6() {
		return new Date();
	}
	
	Date createTimestamp7() {
		return new Date();
	}
	
	Date createTimestamp8() {
		return new Date();
	}
	
	Date createTimestamp9() {
		return new Date();
	}
	
	Date createTimestamp10() {
		return new Date();
	}
	
	Date createTimestamp11() {
		return new Date();
	}
	
	Date createTimestamp12() {
		return new Date();
	}
	
	Date createTimestamp13() {
		return new Date();
	}
	
	/**
	 * Two calls in the same millisecond give Dates that are equal but not the same object.
	 */
	Date createTimestamp14() {
		return new Date();
	}
	
	/**
	 * Counts i from 0 through 9 with an empty body, so it returns after ten iterations with no
	 * result and no side effect.
	 */
	void spinLoop1() {
		for (int i=0; i<10; i++)
		{
			
		}
	}
	
	void spinLoop2() {
		for (int i=0; i<10; i++)
		{
			
		}
	}
	
	void spinLoop3() {
		for (int i=0; i<10; i++)
		{
			
		}
	}
	
	void spinLoop4() {
		for (int i=0; i<10; i++)
		{
			
		}
	}
	
	void spinLoop5() {
		for (int i=0; i<10; i++)
		{
			
		}
	}
	
	void spinLoop6() {
		for (int i=0; i<10; i++)
		{
			
		}
	}
	
	void spinLoop7() {
		for (int i=0; i<10; i++)
		{
			
		}
	}
	
	void spinLoop8() {
		for (int i=0; i<10; i++)
		{
			
		}
	}
	
	void spinLoop9() {
		for (int i=0; i<10; i++)
		{
			
		}
	}
	
	void spinLoop10() {
		for (int i=0; i<10; i++)
		{
			
		}
	}
	
	void spinLoop11() {
		for (int i=0; i<10; i++)
		{
			
		}
	}
	
	/**
	 * Same ten empty iterations as spinLoop1; i is local and is gone on return.
	 */
	void spinLoop12() {
		for (int i=0; i<10; i++)
		{
			
		}
	}
	
	/**
	 * Never returns normally. The checked Exception "Failed" is caught at once and rethrown as the
	 * cause of an unchecked RuntimeException, so the method needs no throws clause. On the
	 * wrapper, getMessage gives "java.lang.Exception: Failed" and getCause returns the original.
	 */
	void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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
	 * Callers must catch RuntimeException, or inspect getCause, to reach the inner "Failed"
	 * exception.
	 */
	void throwWrapped9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, because Activity requires subclasses to call through to
		// super.onCreate. savedInstanceState is null on a first launch and non-null when the
		// activity is recreated.
		super.onCreate(savedInstanceState);
		// Inflates the referenced layout resource and makes it this activity's view hierarchy; the
		// generated R id has to exist in the app's resources for the code to compile.
		setContentView(R.layout.xllp_rs_dragon_compass_android_home_core_activity_azziud3);
	}
}
