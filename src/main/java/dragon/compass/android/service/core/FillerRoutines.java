/*
 * A plain class, not tied to Android, of standalone helpers with no fields and no shared state.
 * Static methods each print one greeting line. Instance methods do one of four things: throw a
 * RuntimeException wrapping a checked exception, return a new Date for the current time, compare
 * two back-to-back clock readings and print the result, or run an empty ten-step loop. No method
 * calls another, so instances carry nothing between calls and every call order gives the same
 * behaviour. The instance methods are package-private, so only code in this package can reach
 * them.
 */
package dragon.compass.android.service.core;

import java.util.Date;

public class FillerRoutines {
	/**
	 * Public and static, reachable from anywhere without an instance; each call writes one line to
	 * System.out.
	 */
	public static void sayHello1(String[] args)
	{
	System.out.println("Hello");
	}
	public static void sayHello2(String[] args)
	{
	System.out.println("Hello");
	}
	public static void sayHello3(String[] args)
	{
	System.out.println("Hello");
	}
	public static void sayHello4(String[] args)
	{
	System.out.println("Hello");
	}
	public static void sayHello5(String[] args)
	{
	System.out.println("Hello");
	}
	public static void sayHello6(String[] args)
	{
	System.out.println("Hello");
	}
	public static void sayHello7(String[] args)
	{
	System.out.println("Hello");
	}
	public static void sayHello8(String[] args)
	{
	System.out.println("Hello");
	}
	public static void sayHello9(String[] args)
	{
	System.out.println("Hello");
	}
	public static void sayHello10(String[] args)
	{
	System.out.println("Hello");
	}
	public static void sayHello11(String[] args)
	{
	System.out.println("Hello");
	}
	public static void sayHello12(String[] args)
	{
	System.out.println("Hello");
	}
	public static void sayHello13(String[] args)
	{
	System.out.println("Hello");
	}
	public static void sayHello14(String[] args)
	{
	System.out.println("Hello");
	}
	public static void sayHello15(String[] args)
	{
	System.out.println("Hello");
	}
	public static void sayHello16(String[] args)
	{
	System.out.println("Hello");
	}
	/**
	 * Every call ends by throwing; the wrapped Exception becomes the RuntimeException's cause and
	 * carries the message "Failed".
	 */
	void failWrapped1(){
		try {
			// The checked exception is thrown inside the try so the catch can convert it, which is
			// why the method needs no throws clause.
			throw new Exception ("Failed");
		} catch (Exception e) {
			// The one-argument constructor builds the RuntimeException's own message from the
			// cause's toString, giving "java.lang.Exception: Failed".
			throw new RuntimeException (e);
		}
	}
	void failWrapped2(){
		try {
			throw new Exception ("Failed");
		} catch (Exception e) {
			throw new RuntimeException (e);
		}
	}
	void failWrapped3(){
		try {
			throw new Exception ("Failed");
		} catch (Exception e) {
			throw new RuntimeException (e);
		}
	}
	void failWrapped4(){
		try {
			throw new Exception ("Failed");
		} catch (Exception e) {
			throw new RuntimeException (e);
		}
	}
	void failWrapped5(){
		try {
			throw new Exception ("Failed");
		} catch (Exception e) {
			throw new RuntimeException (e);
		}
	}
	/**
	 * Behaves like the other failWrapped methods: a caller that catches RuntimeException and calls
	 * getCause() gets the Exception with message "Failed".
	 */
	void failWrapped6(){
		try {
			throw new Exception ("Failed");
		} catch (Exception e) {
			throw new RuntimeException (e);
		}
	}
	void failWrapped7(){
		try {
			throw new Exception ("Failed");
		} catch (Exception e) {
			throw new RuntimeException (e);
		}
	}
	void failWrapped8(){
		try {
			throw new Exception ("Failed");
		} catch (Exception e) {
			throw new RuntimeException (e);
		}
	}
	void failWrapped9(){
		try {
			throw new Exception ("Failed");
		} catch (Exception e) {
			throw new RuntimeException (e);
		}
	}
	void failWrapped10(){
		try {
			throw new Exception ("Failed");
		} catch (Exception e) {
			throw new RuntimeException (e);
		}
	}
	void failWrapped11(){
		try {
			throw new Exception ("Failed");
		} catch (Exception e) {
			throw new RuntimeException (e);
		}
	}
	/**
	 * Returns a new mutable Date on each call. Two calls in the same millisecond give equal but
	 * distinct objects, so compare them with equals, not ==.
	 */
	Date getDate1(){
		return new Date ();
	}
	/**
	 * The clock is read twice, so both branches compare t0 against the same second reading.
	 */
	void checkClock1() {
		long t0 = System.currentTimeMillis ();
		long now = System.currentTimeMillis ();
		// This branch runs only if the wall clock is set back between the two reads, for example
		// by time synchronisation. Otherwise the gap is zero or positive.
		if (now < t0) {
			System.out.println ("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println ("Time stood still!");
		} else {
			System.out.println ("Ok, time still moving forward");
		}
	}
	/**
	 * The counter stays local; after ten passes (i from 0 to 9) the test fails at i equal to 10
	 * and the method returns.
	 */
	void spinLoop1(){
		for (int i=0; i<10; i++){
		}
	}
	void checkClock2() {
		long t0 = System.currentTimeMillis ();
		long now = System.currentTimeMillis ();
		if (now < t0) {
			System.out.println ("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println ("Time stood still!");
		} else {
			System.out.println ("Ok, time still moving forward");
		}
	}
	void spinLoop2(){
		for (int i=0; i<10; i++){
		}
	}
	Date getDate2(){
		return new Date ();
	}
	void spinLoop3(){
		for (int i=0; i<10; i++){
		}
	}
	void checkClock3() {
		long t0 = System.currentTimeMillis ();
		long now = System.currentTimeMillis ();
		if (now < t0) {
			System.out.println ("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println ("Time stood still!");
		} else {
			System.out.println ("Ok, time still moving forward");
		}
	}
	void spinLoop4(){
		for (int i=0; i<10; i++){
		}
	}
	void spinLoop5(){
		for (int i=0; i<10; i++){
		}
	}
	void spinLoop6(){
		for (int i=0; i<10; i++){
		}
	}
	Date getDate3(){
		return new Date ();
	}
	void checkClock4() {
		long t0 = System.currentTimeMillis ();
		long now = System.currentTimeMillis ();
		if (now < t0) {
			System.out.println ("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println ("Time stood still!");
		} else {
			System.out.println ("Ok, time still moving forward");
		}
	}
	/**
	 * Output is one of three fixed lines and nothing is returned, so callers can observe the
	 * outcome only through System.out.
	 */
	void checkClock5() {
		long t0 = System.currentTimeMillis ();
		long now = System.currentTimeMillis ();
		if (now < t0) {
			System.out.println ("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println ("Time stood still!");
		} else {
			System.out.println ("Ok, time still moving forward");
		}
	}
	void spinLoop7(){
		for (int i=0; i<10; i++){
		}
	}
	void checkClock6() {
		long t0 = System.currentTimeMillis ();
		long now = System.currentTimeMillis ();
		if (now < t0) {
			System.out.println ("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println ("Time stood still!");
		} else {
			System.out.println ("Ok, time still moving forward");
		}
	}
	void checkClock7() {
		long t0 = System.currentTimeMillis ();
		long now = System.currentTimeMillis ();
		if (now < t0) {
			System.out.println ("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println ("Time stood still!");
		} else {
			System.out.println ("Ok, time still moving forward");
		}
	}
	void spinLoop8(){
		for (int i=0; i<10; i++){
		}
	}
	void checkClock8() {
		long t0 = System.currentTimeMillis ();
		long now = System.currentTimeMillis ();
		if (now < t0) {
			System.out.println ("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println ("Time stood still!");
		} else {
			System.out.println ("Ok, time still moving forward");
		}
	}
	/**
	 * Date's no-argument constructor reads System.currentTimeMillis(), so a getDate call and a
	 * clock check made together read the same clock.
	 */
	Date getDate4(){
		return new Date ();
	}
	void checkClock9() {
		long t0 = System.currentTimeMillis ();
		long now = System.currentTimeMillis ();
		if (now < t0) {
			System.out.println ("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println ("Time stood still!");
		} else {
			System.out.println ("Ok, time still moving forward");
		}
	}
	Date getDate5(){
		return new Date ();
	}
	void checkClock10() {
		long t0 = System.currentTimeMillis ();
		long now = System.currentTimeMillis ();
		if (now < t0) {
			System.out.println ("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println ("Time stood still!");
		} else {
			System.out.println ("Ok, time still moving forward");
		}
	}
	void checkClock11() {
		long t0 = System.currentTimeMillis ();
		long now = System.currentTimeMillis ();
		if (now < t0) {
			System.out.println ("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println ("Time stood still!");
		} else {
			System.out.println ("Ok, time still moving forward");
		}
	}
	Date getDate6(){
		return new Date ();
	}
	/**
	 * The loop body is empty and the counter is not visible outside, so the call has no observable
	 * effect beyond the time it takes.
	 */
	void spinLoop9(){
		for (int i=0; i<10; i++){
		}
	}
	Date getDate7(){
		return new Date ();
	}
	Date getDate8(){
		return new Date ();
	}
	void spinLoop10(){
		for (int i=0; i<10; i++){
		}
	}
	void spinLoop11(){
		for (int i=0; i<10; i++){
		}
	}
	void spinLoop12(){
		for (int i=0; i<10; i++){
		}
	}
	/**
	 * For example, readings of 1000 and 1000 print "Time stood still!", 1000 then 1001 print the
	 * forward message, and 1000 then 990 print the first message.
	 */
	void checkClock12() {
		long t0 = System.currentTimeMillis ();
		long now = System.currentTimeMillis ();
		if (now < t0) {
			System.out.println ("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println ("Time stood still!");
		} else {
			System.out.println ("Ok, time still moving forward");
		}
	}
	/**
	 * Each call stands alone; nothing is cached between calls or shared with the other getDate
	 * methods.
	 */
	Date getDate9(){
		return new Date ();
	}
	
}
