/*
 * A plain class that is not an Activity and has no fields, holding the same kinds of standalone
 * helpers. Static printHello methods print "Hello". The checkClock methods read the wall clock
 * twice and print whether the second read came before, equalled or followed the first. The
 * createTimestamp methods each return a new Date, the spinLoop methods run an empty ten-step loop,
 * and the throwWrapped methods always throw an unchecked wrapper around a checked exception.
 * Nothing here is shared, so each method can be called alone and in any order.
 */
package dragon.compass.android.home.core;

import java.util.Date;

/**
 * Declares no constructor, so the default no-argument one is used; the instance methods carry no
 * instance state, so any instance behaves like any other.
 */
public class ClockProbe {
	
	/**
	 * The args array is never read, so passing null or an empty array makes no difference; the
	 * output is always one "Hello" line.
	 */
	public static void printHello1(final String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Declared between printHello1 and printHello2, but it behaves the same as every other print
	 * helper here.
	 */
	public static void printHello11(final String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello2(final String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello3(final String[] args) {
		System.out.println("Hello");
	}
	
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
	
	public static void printHello9(final String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Also ignores args; being static, it is callable without an instance.
	 */
	public static void printHello10(final String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Takes one baseline reading and compares it against one later reading. Output can vary
	 * between runs.
	 */
	void checkClock1() {
		// The wall clock can be stepped backwards by the system between the two calls, which is
		// the only way the less-than branch can fire.
		long currentTimeMillis = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == currentTimeMillis) {
			// Both reads fell in one millisecond, for example 5000 and 5000.
			System.out.println("Time stood still!");
		} else {
			// The second read is later, for example 5000 then 5002.
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Same two-read comparison as checkClock1. The same holds through checkClock12.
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
		// The order of these two reads matters: reading now first would invert the meaning of the
		// less-than and greater-than branches.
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
	
	/**
	 * Prints its verdict and returns void, so nothing of the comparison reaches the caller.
	 */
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
	
	/**
	 * Returns a new mutable Date set to the current time in milliseconds; every call gives its own
	 * object.
	 */
	Date createTimestamp1() {
		return new Date();
	}
	
	/**
	 * Despite the different suffix, the body matches createTimestamp1: a fresh Date for the
	 * current moment.
	 */
	Date createTimestamp1Value() {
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
	
	/**
	 * Two Dates made within the same millisecond compare equal with equals but are distinct
	 * objects.
	 */
	Date createTimestamp9() {
		return new Date();
	}
	
	/**
	 * Ten iterations with an empty body, i going 0 through 9; no value is returned and nothing
	 * outside the method changes.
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
	
	/**
	 * Same empty ten-step count as the other spin loops.
	 */
	void spinLoop11() {
		for (int i=0; i<10; i++)
		{
			
		}
	}
	
	/**
	 * The try block always throws, so the catch always runs and the method never completes
	 * normally. The checked Exception becomes the cause of a RuntimeException, whose message then
	 * reads "java.lang.Exception: Failed".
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
	
	void throwWrapped9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Callers see only RuntimeException; the "Failed" exception is reachable through getCause.
	 */
	void throwWrapped10() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped11() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped12() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped13() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped14() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void throwWrapped15() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Like every throwWrapped method, it throws on each call regardless of state, so any code
	 * after a call to it in the same block is never reached.
	 */
	void throwWrapped16() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
