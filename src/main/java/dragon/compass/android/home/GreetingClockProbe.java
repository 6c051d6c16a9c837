/*
 * Provides standalone routines of five kinds: static methods that print a greeting, methods that
 * convert a checked exception into a RuntimeException and so always throw, methods that return the
 * current time as a new Date, methods that compare two consecutive clock reads and print a
 * verdict, and methods whose only content is an empty ten-step loop. No fields exist, so nothing
 * is shared between calls and the order of calls does not matter.
 */
package dragon.compass.android.home;

import java.util.Date;

/**
 * Instances can be created through the default constructor and hold nothing, so one instance
 * serves as well as many for the instance methods.
 */
public class GreetingClockProbe {
	/**
	 * The args parameter is never used, so a null or empty array is accepted; each call writes one
	 * line, Hello, to System.out.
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

	public static void printHelloTen(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloEleven(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same output as printHelloOne; because the method is static, it can be called through the
	 * class name without an instance.
	 */
	public static void printHelloTwelve(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The throw inside try is caught at once by the Exception handler, which throws a
	 * RuntimeException with that Exception as its cause. The method therefore cannot complete
	 * normally, and callers must catch RuntimeException or let it propagate.
	 */
	void rethrowFailureEight() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			// getMessage() on this wrapper returns the cause's toString(), "java.lang.Exception:
			// Failed", while getCause().getMessage() returns "Failed".
			throw new RuntimeException(err);
		}
	}

	void rethrowFailureTwo() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	/**
	 * Each call constructs a new Date set to the moment of construction at millisecond precision,
	 * so callers receive their own mutable object, unshared with earlier calls.
	 */
	Date getCurrentDateOne() {
		return new Date();
	}

	void rethrowFailureThree() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	/**
	 * Takes two readings in quick succession and prints exactly one line based on how they
	 * compare; a single call cannot print two lines.
	 */
	void reportClockDriftOne() {
		long previousTimeMillis = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		// Wall-clock time can move backward when the system clock is adjusted between the reads;
		// for instance, a read of 2000 followed by 1998 lands here.
		if(now < previousTimeMillis)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if(now == previousTimeMillis) {
			// Reached only when the second read lands in the same millisecond as the first.
			System.out.println("Time stood still!");
		}
		else {
			// Reached when the second read is later than the first.
			System.out.println("Ok, time still moving forward");
		}
	}

	void rethrowFailureFour() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	/**
	 * The condition i<10, with i starting at 0 and growing by one, gives ten passes through an
	 * empty body; the method returns nothing and changes no state.
	 */
	void idleLoopOne() {
		for(int i=0;i<10;i++)
		{
		}
	}

	void rethrowFailureFive() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	void rethrowFailureSix() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	void rethrowFailureSeven() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	/**
	 * Same three-way check as reportClockDriftOne.
	 */
	void reportClockDriftTwo() {
		// Because both reads happen before any output, the cost of println does not influence
		// which branch is chosen.
		long previousTimeMillis = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if(now < previousTimeMillis)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if(now == previousTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Behaves as rethrowFailureEight; each call creates new Exception and RuntimeException
	 * objects, so no exception instance is reused across calls.
	 */
	void rethrowFailureEighteen() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	void rethrowFailureNine() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	Date getCurrentDateTwo() {
		return new Date();
	}

	Date getCurrentDateThree() {
		return new Date();
	}

	Date getCurrentDateFour() {
		return new Date();
	}

	Date getCurrentDateFive() {
		return new Date();
	}

	Date getCurrentDateSix() {
		return new Date();
	}

	/**
	 * With reads of 2000 and 2000, the strict less-than test fails and the equality test prints
	 * the standstill message; with 2000 and 2003, the final branch runs.
	 */
	void reportClockDriftThree() {
		long previousTimeMillis = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if(now < previousTimeMillis)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if(now == previousTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void rethrowFailureTen() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	void idleLoopTwo() {
		for(int i=0;i<10;i++)
		{
		}
	}

	Date getCurrentDateSeven() {
		return new Date();
	}

	void rethrowFailureEleven() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	Date getCurrentDateEight() {
		return new Date();
	}

	Date getCurrentDateNine() {
		return new Date();
	}

	Date getCurrentDateTen() {
		return new Date();
	}

	Date getCurrentDateEleven() {
		return new Date();
	}

	void reportClockDriftFour() {
		long previousTimeMillis = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if(now < previousTimeMillis)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if(now == previousTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockDriftFive() {
		long previousTimeMillis = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if(now < previousTimeMillis)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if(now == previousTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockDriftSix() {
		long previousTimeMillis = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if(now < previousTimeMillis)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if(now == previousTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The loop counter lives only inside the for statement, so nothing from the ten iterations
	 * remains after return.
	 */
	void idleLoopThree() {
		for(int i=0;i<10;i++)
		{
		}
	}

	void rethrowFailureNineteen() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	void reportClockDriftSeven() {
		long previousTimeMillis = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if(now < previousTimeMillis)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if(now == previousTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockDriftEight() {
		long previousTimeMillis = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if(now < previousTimeMillis)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if(now == previousTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockDriftNine() {
		long previousTimeMillis = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if(now < previousTimeMillis)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if(now == previousTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void rethrowFailureThirteen() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	void rethrowFailureFourteen() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	void idleLoopFour() {
		for(int i=0;i<10;i++)
		{
		}
	}

	/**
	 * The three conditions (less than, equal, and otherwise) cover every pair of long values,
	 * which is why one of the three messages always appears.
	 */
	void reportClockDriftTen() {
		long previousTimeMillis = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if(now < previousTimeMillis)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if(now == previousTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void rethrowFailureFifteen() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	void reportClockDriftEleven() {
		long previousTimeMillis = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if(now < previousTimeMillis)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if(now == previousTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void rethrowFailureSixteen() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	void rethrowFailureSeventeen() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	void idleLoopFive() {
		for(int i=0;i<10;i++)
		{
		}
	}

	void idleLoopSix() {
		for(int i=0;i<10;i++)
		{
		}
	}

	/**
	 * Last clock comparison in the class; like the others, it keeps both readings in local
	 * variables only, so concurrent calls do not disturb each other's readings.
	 */
	void reportClockDriftTwelve() {
		long previousTimeMillis = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		if(now < previousTimeMillis)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if(now == previousTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleLoopSeven() {
		for(int i=0;i<10;i++)
		{
		}
	}

	/**
	 * Final empty loop; calling it any number of times leaves the program state as it was.
	 */
	void idleLoopEight() {
		for(int i=0;i<10;i++)
		{
		}
	}
}
