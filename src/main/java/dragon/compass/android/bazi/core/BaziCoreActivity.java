/*
 * Sets this activity's screen from a layout resource when Android creates it, in onCreate. The
 * other methods are standalone helpers grouped by what they do: static methods that print "Hello",
 * methods that compare two clock readings, methods that return a new Date, methods that throw a
 * wrapped exception, and methods that run an empty loop. None of these methods calls another, and
 * the class has no fields, so no state is shared. The helpers can therefore run in any order,
 * before or after onCreate.
 */
package dragon.compass.android.bazi.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Because it extends Activity, the Android system creates instances and calls the lifecycle
 * methods. onCreate is the only one overridden here; the other instance methods run only when
 * something calls them directly.
 */
public class BaziCoreActivity extends Activity
{
/**
 * Static, so no activity instance is needed. args is never read, so a null or empty array works
 * the same way. Each call prints one line to standard output.
 */
static public void printHello1(String args[]) { System.out.println("Hello"); }
static public void printHello2(String args[]) { System.out.println("Hello"); }
static public void printHello3(String args[]) { System.out.println("Hello"); }
static public void printHello4(String args[]) { System.out.println("Hello"); }
static public void printHello5(String args[]) { System.out.println("Hello"); }
static public void printHello6(String args[]) { System.out.println("Hello"); }
static public void printHello7(String args[]) { System.out.println("Hello"); }
static public void printHello8(String args[]) { System.out.println("Hello"); }
static public void printHello9(String args[]) { System.out.println("Hello"); }
/**
 * currentTimeMillis has millisecond resolution, so reads within the same millisecond compare
 * equal and the middle branch is an ordinary outcome.
 */
void checkTimeFlow1(){
    long time0 = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, which can be set backwards between the two reads.
    // For example, time0=5000 and now=4000 leads to the first branch.
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
void checkTimeFlow2(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
/**
 * Every call ends by throwing. Wrapping the checked Exception lets the method leave out a throws
 * clause. The RuntimeException takes "java.lang.Exception: Failed" as its message, and the
 * original is available from getCause().
 */
void rethrowFailure1(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
/**
 * Counts i from 0 to 9 with an empty body. It touches no field and returns nothing, so a call has
 * no effect beyond the time the loop takes.
 */
void spinLoop1(){for (int i = 0; i < 10; i++) { /* spinning */ }}
/**
 * Each call builds a new Date holding the current time to the millisecond. Date is mutable, so a
 * caller that changes its result does not affect results from other calls.
 */
Date currentDate1(){return new Date();}
void checkTimeFlow3(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
void spinLoop2(){for (int i = 0; i < 10; i++) { /* spinning */ }}
Date currentDate2(){return new Date();}
Date currentDate3(){return new Date();}
void checkTimeFlow4(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
Date currentDate4(){return new Date();}
void checkTimeFlow5(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
void spinLoop3(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void rethrowFailure2(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
Date currentDate5(){return new Date();}
void checkTimeFlow6(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
void rethrowFailure3(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
void spinLoop4(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void rethrowFailure4(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
Date currentDate6(){return new Date();}
Date currentDate7(){return new Date();}
Date currentDate8(){return new Date();}
void spinLoop5(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void rethrowFailure5(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
Date currentDate9(){return new Date();}
Date currentDate10(){return new Date();}
Date currentDate11(){return new Date();}
void spinLoop6(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void rethrowFailure6(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
void rethrowFailure7(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
void spinLoop7(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void rethrowFailure8(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
void spinLoop8(){for (int i = 0; i < 10; i++) { /* spinning */ }}
@Override
protected void onCreate(Bundle savedInstanceState)
{
// Activity requires the call to super.onCreate; leaving it out makes the framework throw
// SuperNotCalledException. savedInstanceState is null on a first launch and is passed on
// unchanged.
super.onCreate(savedInstanceState);
// Inflates the named layout and makes it the activity's content. Views from that layout can be
// looked up with findViewById only after this line runs.
setContentView(R.layout.xllp_rs_dragon_compass_android_bazi_core_activity_uhyzvh7);
}
void spinLoop9(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void rethrowFailure9(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
void checkTimeFlow7(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // The branches exclude each other, so a call prints exactly one of the three messages.
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
Date currentDate12(){return new Date();}
void spinLoop10(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void checkTimeFlow8(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
void checkTimeFlow9(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
void checkTimeFlow10(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
/**
 * Callers see no checked exception at compile time, but the call still never returns normally.
 */
void rethrowFailure10(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
void spinLoop11(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void spinLoop12(){for (int i = 0; i < 10; i++) { /* spinning */ }}
Date currentDate13(){return new Date();}
void checkTimeFlow11(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
Date currentDate14(){return new Date();}
void spinLoop13(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void checkTimeFlow12(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
Date currentDate15(){return new Date();}
/**
 * The bound is fixed at 10, so the loop does the same amount of work on every call.
 */
void spinLoop14(){for (int i = 0; i < 10; i++) { /* spinning */ }}
}
