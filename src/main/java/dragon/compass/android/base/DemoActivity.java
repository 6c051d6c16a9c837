/*
 * Hosts an Android screen that inflates one layout in onCreate, alongside standalone helpers. The
 * static methods print a fixed greeting, and the instance methods compare two back-to-back
 * wall-clock reads, build Date objects, run ten-step empty loops, or throw a wrapped exception.
 * The class declares no fields, so no helper reads or changes state left by another, and they can
 * be called in any order. Only onCreate is an override and is reached through the Android activity
 * lifecycle; the other methods run only when called directly.
 */
package dragon.compass.android.base;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class DemoActivity extends Activity {
	/**
	 * Writes Hello and a line separator to standard output. The args array is never read, so a
	 * null or empty array behaves the same as any other, and the fourteen methods from printHello2
	 * to printHello15 share this exact body.
	 */
	public static void printHello1(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello2(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello3(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello4(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello5(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello6(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello7(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello8(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello9(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello10(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello11(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello12(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello13(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello14(String[] args)
	{
		System.out.println("Hello");
	}
	public static void printHello15(String[] args)
	{
		// Prints the same text as printHello1, so a change to the greeting has to be made in each
		// of these methods on its own.
		System.out.println("Hello");
	}	

	/**
	 * Each call prints exactly one message. The wall clock can be moved backwards by the system,
	 * so the first branch is reachable.
	 */
	void checkClockOrder1() {
		// The first sample of the wall clock, in milliseconds since the epoch, is taken before
		// now, so that a clock moving forward gives now greater than or equal to time1.
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// The two reads usually land in the same millisecond. For example, time1 = 1000 and now =
		// 1000 takes the equal branch, while now = 1001 falls through to the last branch.
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	/**
	 * Returns a new Date holding the time of this call; each call allocates its own instance, so
	 * changing one returned Date through setTime does not affect another.
	 */
	Date createDate1() { 
		return new Date(); }
	void checkClockOrder2() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	void idleLoop1() 
	{
		// The semicolon right after the loop header is the whole body, so x counts from 0 to 9,
		// ends at 10 and goes out of scope; the method returns with no visible effect.
		for (int x=0; x<10; x++);
	}
	void throwFailure1() {
		try {
			// The checked Exception is thrown and caught inside this same method, so nothing
			// checked escapes and the method needs no throws clause.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping keeps the original exception as getCause(). Because it is built from a
			// cause alone, the new exception takes its message from the cause's toString, which
			// here is java.lang.Exception: Failed. Every call ends at this line, so a caller never
			// sees a normal return.
			throw new RuntimeException(e);
		}
	}
	void idleLoop2() 
	{
		for (int x=0; x<10; x++);
	}
	Date createDate2() { 
		return new Date(); }
	Date createDate3() { 
		return new Date(); }
	Date createDate4() { 
		return new Date(); }
	void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockOrder3() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	void idleLoop3() 
	{
		for (int x=0; x<10; x++);
	}
	void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockOrder4() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	void checkClockOrder5() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	void checkClockOrder6() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockOrder7() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	void idleLoop4() 
	{
		for (int x=0; x<10; x++);
	}
	void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockOrder8() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity superclass must run its own onCreate first; if this call is left out, the
        // framework throws when the activity starts.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource and makes it the content view; views inside it can be
        // looked up only after this call.
        setContentView(R.layout.xllp_rs_dragon_compass_android_base_activity_efpopa0);
    }
	Date createDate5() { 
		return new Date(); }
	void checkClockOrder9() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	void throwFailure10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockOrder10() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	void idleLoop5() 
	{
		for (int x=0; x<10; x++);
	}
	void idleLoop6() 
	{
		for (int x=0; x<10; x++);
	}
	Date createDate6() { 
		return new Date(); }
	Date createDate7() { 
		return new Date(); }
	void throwFailure11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void idleLoop7() 
	{
		for (int x=0; x<10; x++);
	}
	void throwFailure12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date createDate8() { 
		return new Date(); }
	Date createDate9() { 
		return new Date(); }
	void idleLoop8() 
	{
		for (int x=0; x<10; x++);
	}
	void idleLoop9() 
	{
		for (int x=0; x<10; x++);
	}
	void checkClockOrder11() {
		long time1 = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	 	}
	}
	/**
	 * Like createDate1, the result reflects the moment of the call, so two results taken in the
	 * same millisecond hold equal times but are still distinct objects.
	 */
	Date createDate10() { 
		return new Date(); }
	void throwFailure13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailure14() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void idleLoop10() 
	{
		// Ten iterations with an empty body, as in idleLoop1; the bound 10 is the only value that
		// controls how many times it spins.
		for (int x=0; x<10; x++);
	}

}
