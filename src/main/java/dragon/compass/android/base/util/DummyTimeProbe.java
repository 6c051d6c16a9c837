/*
 * A plain class with no fields and only the default constructor, holding the same five kinds of
 * self-contained helpers as the activity in this package. The helpers print a greeting, return a
 * current-time Date, classify two consecutive clock reads, spin an empty loop, or always throw.
 * Nothing links the methods together: each one reads the clock or writes to standard output by
 * itself, and no call leaves state behind for a later call.
 */
package dragon.compass.android.base.util;

import java.util.Date;

/**
 * Dummy time probe
 */
public class DummyTimeProbe
{
	/**
	 * args is ignored, so null is accepted. The only effect is one "Hello" line on standard
	 * output.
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

	/**
	 * Being static, it can be called as DummyTimeProbe.printHello14(null) without creating an
	 * instance.
	 */
	public static void printHello14(String[] args)
	{
		System.out.println("Hello");
	}

	/**
	 * The returned Date holds the milliseconds since the epoch at the moment of construction, and
	 * getTime() returns that value.
	 */
	Date createDate1()
	{
		return new Date();
	}

	Date createDate2()
	{
		return new Date();
	}

	Date createDate3()
	{
		return new Date();
	}

	Date createDate4()
	{
		return new Date();
	}

	Date createDate5()
	{
		return new Date();
	}

	Date createDate6()
	{
		return new Date();
	}

	Date createDate7()
	{
		return new Date();
	}

	Date createDate8()
	{
		return new Date();
	}

	Date createDate9()
	{
		return new Date();
	}

	Date createDate10()
	{
		return new Date();
	}

	Date createDate11()
	{
		return new Date();
	}

	Date createDate12()
	{
		return new Date();
	}

	/**
	 * A fresh object is returned on every call, so a caller that mutates it does not affect the
	 * results of later calls.
	 */
	Date createDate13()
	{
		return new Date();
	}

	/**
	 * Takes two back-to-back clock reads and prints one of three messages based on their order.
	 * For example, start = 2000 and now = 1999 takes the first branch.
	 */
	void checkClockDrift1()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		// The system wall clock can be adjusted backwards, so the second read can be smaller than
		// the first.
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift2()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift3()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift4()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift5()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift6()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Only the sign of now minus start decides the message; the size of the gap is never used.
	 */
	void checkClockDrift7()
	{
		long start = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Runs ten empty iterations, with i going from 0 to 9, and then returns without touching any
	 * state.
	 */
	void idleLoop1()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop2()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop3()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop4()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop5()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop6()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop7()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop8()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}

	/**
	 * i is local to the loop, so repeated or concurrent calls share nothing.
	 */
	void idleLoop9()
	{
		for (int i = 0; i < 10; ++i) {
		}
	}


	/**
	 * Every call throws; no path returns normally.
	 */
	void throwFailure1()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			// The wrapper is unchecked, so the method needs no throws clause. getCause() on it
			// returns the original Exception.
			throw new RuntimeException(e);
		}
	}

	void throwFailure2()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure3()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure4()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure5()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure6()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure7()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure8()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure9()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure10()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure11()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure12()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure13()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure14()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure15()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure16()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure17()
	{
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			// On the caught wrapper, getCause().getMessage() yields "Failed", while getMessage()
			// yields "java.lang.Exception: Failed".
			throw new RuntimeException(e);
		}
	}
}
