/*
 * Gathers small, independent routines that print a fixed greeting, turn a checked exception into
 * an unchecked one, sample the wall clock, and run empty counting loops. The class declares no
 * fields, so no method reads state another leaves behind, and the methods can be called in any
 * order. Methods sharing a stem behave identically. Each rethrowing method ends every call by
 * throwing, and each clock comparison prints exactly one line per call.
 */
package dragon.compass.android.home;

import java.util.Date;

/**
 * With no fields and only the implicit no-argument constructor, every instance behaves the same,
 * and the static greeting printers need no instance at all.
 */
public class ExceptionDateProbe {
	/**
	 * Never reads args, so an empty array, a null reference or any contents give the same output:
	 * the word Hello followed by the line separator on standard output.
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
	 * As with the other printers, output goes through System.out, so a caller that has replaced it
	 * with System.setOut receives the line there instead.
	 */
	public static void printHelloTen(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Every call ends by throwing. The try body throws a checked Exception with message "Failed",
	 * the matching catch wraps it, and the unchecked wrapper leaves the method, so no throws
	 * clause is needed and no normal return is possible.
	 */
	void rethrowFailureOne() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			// The original stays reachable through getCause(), and the wrapper's own message is
			// built from the cause's toString(), giving "java.lang.Exception: Failed".
			throw new RuntimeException(err);
		}
	}

	/**
	 * The result depends only on two back-to-back reads of System.currentTimeMillis, so repeated
	 * calls can print different lines depending on clock resolution and any clock change in
	 * between.
	 */
	void reportClockDriftOne() {
		// The first reading is the baseline; one later reading serves both comparisons below.
		long previousTimeMillis = System.currentTimeMillis();

		long now = System.currentTimeMillis();
		// The wall clock can be set back between the reads; with a baseline of 1000 and a second
		// read of 999, this branch runs.
		if(now < previousTimeMillis)
		{
			System.out.println("Time travelling, woo hoo!");
		}
		else if(now == previousTimeMillis) {
			// Printed when the second read still equals the first to the millisecond.
			System.out.println("Time stood still!");
		}
		else {
			// Covers every other outcome: a second read later than the first.
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Repeats reportClockDriftOne.
	 */
	void reportClockDriftTwo() {
		// Both readings are taken before anything is printed, so the time spent writing output
		// never enters the comparison.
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
	 * Builds a fresh Date from the current millisecond time on each call, so two calls yield
	 * distinct objects even when they hold the same instant, and calling setTime on one leaves the
	 * other unchanged.
	 */
	Date getCurrentDateOne() {
		return new Date();
	}

	/**
	 * Counts i from 0 while i is below 10, so the empty body runs ten times with i from 0 to 9;
	 * nothing outside the loop is read or written, so the method leaves no observable effect.
	 */
	void idleLoopOne() {
		for(int i=0;i<10;i++)
		{
		}
	}

	Date getCurrentDateTwo() {
		return new Date();
	}

	/**
	 * Same shape as rethrowFailureOne; each call throws a newly created Exception inside a newly
	 * created wrapper, so causes from separate calls are never the same object.
	 */
	void rethrowFailureTwo() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	Date getCurrentDateThree() {
		return new Date();
	}

	Date getCurrentDateFour() {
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

	Date getCurrentDateFive() {
		return new Date();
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

	void rethrowFailureFive() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	Date getCurrentDateSix() {
		return new Date();
	}

	Date getCurrentDateSeven() {
		return new Date();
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

	void idleLoopTwo() {
		for(int i=0;i<10;i++)
		{
		}
	}

	Date getCurrentDateEight() {
		return new Date();
	}

	void rethrowFailureEight() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	Date getCurrentDateNine() {
		return new Date();
	}

	/**
	 * A baseline of 1000 followed by a second read of 1005 fails both earlier tests and prints the
	 * forward-moving message.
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

	Date getCurrentDateTen() {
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

	Date getCurrentDateEleven() {
		return new Date();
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

	void rethrowFailureTen() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	Date getCurrentDateTwelve() {
		return new Date();
	}

	Date getCurrentDateThirteen() {
		return new Date();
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

	void rethrowFailureEleven() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	/**
	 * Like idleLoopOne; the counter is declared in the for header, so it goes out of scope when
	 * the loop ends and no value survives the call.
	 */
	void idleLoopThree() {
		for(int i=0;i<10;i++)
		{
		}
	}

	void rethrowFailureTwelve() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	Date getCurrentDateFourteen() {
		return new Date();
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

	void rethrowFailureThirteen() {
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

	void rethrowFailureFourteen() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	/**
	 * Only one println runs per call, because the three branches form a single if-else chain whose
	 * conditions cover every ordering of two long values.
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

	void rethrowFailureSixteen() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}

	void reportClockDriftThirteen() {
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
	 * A caller that does not catch RuntimeException has its own execution cut short as well, since
	 * the wrapper propagates up the stack.
	 */
	void rethrowFailureSeventeen() {
		try  {
			throw new Exception("Failed");
		}
		catch(Exception err)
		{
			throw new RuntimeException(err);
		}
	}
}
