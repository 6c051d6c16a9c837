/*
 * An Android Activity that shows one layout resource when it is created; everything else in it is
 * a set of independent helper methods that share no state, since the class declares no fields.
 * Static methods print a fixed greeting to standard output. Instance methods do one of four
 * things: take two wall clock readings and print how they compare, build a Date for the current
 * moment, count through an empty loop, or throw a wrapped checked exception. None of the helpers
 * calls another or calls onCreate, so they can be called in any order once an instance exists.
 */
package dragon.compass.android.service.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class FillerActivity extends Activity {
	/**
	 * Static, so it can be called without an Activity instance. Each call writes one line to
	 * System.out, which Android routes to the system log rather than to the screen.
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

	
	/**
	 * Runs i from 0 to 9 and stops when i reaches 10. The body is empty, so the method leaves no
	 * state behind and returns nothing.
	 */
	void spinLoop1(){
		for (int i=0; i<10; i++){
		}
	}
	/**
	 * Each call allocates a fresh Date holding the current time to the millisecond, so a caller
	 * that changes the returned object does not affect later calls.
	 */
	Date getDate1(){
		return new Date ();
	}
    
	void spinLoop2(){
		for (int i=0; i<10; i++){
		}
	}
	/**
	 * Nothing here waits or sleeps, so the method returns at once even on the main thread.
	 */
	void checkClock1() {
		// Both readings come from the wall clock, which can be adjusted while the method runs, so
		// their order is not guaranteed.
		long t0 = System.currentTimeMillis ();
		long now = System.currentTimeMillis ();
		// A negative gap means the clock was moved back between the two reads. Equal values are
		// common because both reads usually land in the same millisecond.
		if (now < t0) {
			System.out.println ("Time travelling, woo hoo!");
		} else if (now == t0) {
			System.out.println ("Time stood still!");
		} else {
			System.out.println ("Ok, time still moving forward");
		}
	}
    /**
     * Never returns normally: every call ends with an unchecked exception whose cause is the
     * checked one built inside.
     */
    void failWrapped1(){
		try {
			// Thrown and caught locally so the checked Exception can leave the method without a
			// throws clause.
			throw new Exception ("Failed");
		} catch (Exception e) {
			// Wrapping keeps the original as getCause(), so callers can still reach the "Failed"
			// message through the cause.
			throw new RuntimeException (e);
		}
	}
	void spinLoop3(){
		for (int i=0; i<10; i++){
		}
	}
	void spinLoop4(){
		for (int i=0; i<10; i++){
		}
	}
	Date getDate2(){
		return new Date ();
	}
	void spinLoop5(){
		for (int i=0; i<10; i++){
		}
	}
	Date getDate3(){
		return new Date ();
	}

	/**
	 * Same three-way comparison as the other clock checks: exactly one of the three messages
	 * prints per call.
	 */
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
	void spinLoop6(){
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
	 * Callers need no try block for the call to compile, but every call propagates a
	 * RuntimeException up to them.
	 */
	void failWrapped2(){
		try {
			throw new Exception ("Failed");
		} catch (Exception e) {
			throw new RuntimeException (e);
		}
	}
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
	Date getDate4(){
		return new Date ();
	}
	Date getDate5(){
		return new Date ();
	}
	Date getDate6(){
		return new Date ();
	}
	Date getDate7(){
		return new Date ();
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
	Date getDate8(){
		return new Date ();
	}
	void failWrapped3(){
		try {
			throw new Exception ("Failed");
		} catch (Exception e) {
			throw new RuntimeException (e);
		}
	}
	void spinLoop7(){
		for (int i=0; i<10; i++){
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
	/**
	 * Called by the framework when the Activity is first created or recreated, for example after a
	 * configuration change. savedInstanceState is null on a first launch.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call comes before other work because Android throws if an Activity's
		// onCreate skips it.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource and makes it the Activity's view hierarchy. R is generated
		// from the project's resources, so renaming the layout file changes this constant.
		setContentView(R.layout.xllp_rs_dragon_compass_android_service_core_activity_mwihke4);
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
	 * A Date wraps milliseconds since the epoch in UTC; the time zone matters only when it is
	 * formatted.
	 */
	Date getDate9(){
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
	void spinLoop9(){
		for (int i=0; i<10; i++){
		}
	}
	void failWrapped4(){
		try {
			throw new Exception ("Failed");
		} catch (Exception e) {
			throw new RuntimeException (e);
		}
	}
	Date getDate10(){
		return new Date ();
	}
	Date getDate11(){
		return new Date ();
	}
	void spinLoop10(){
		for (int i=0; i<10; i++){
		}
	}
	Date getDate12(){
		return new Date ();
	}
	/**
	 * While the clock runs steadily, either the equal branch or the forward branch runs. The first
	 * branch needs the clock to step backwards between the two reads.
	 */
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
	Date getDate13(){
		return new Date ();
	}
	void failWrapped5(){
		try {
			throw new Exception ("Failed");
		} catch (Exception e) {
			throw new RuntimeException (e);
		}
	}
	Date getDate14(){
		return new Date ();
	}
	Date getDate15(){
		return new Date ();
	}
	/**
	 * Ten passes with i from 0 to 9, then the condition fails at i equal to 10 and the method
	 * returns.
	 */
	void spinLoop11(){
		for (int i=0; i<10; i++){
		}
	}
	void checkClock13() {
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
	 * Prints exactly one line per call, so running it many times gives a rough count of how often
	 * two consecutive clock reads fall in the same millisecond.
	 */
	void checkClock14() {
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
}
