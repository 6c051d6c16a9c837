/*
 * Groups helpers that need no Android context: static methods that print "Hello", methods that
 * compare two millisecond clock readings, methods that return a new Date, methods that always
 * throw a wrapped exception, and methods that run an empty loop. The class declares no fields and
 * no constructor, so the default constructor applies and every instance is interchangeable. None
 * of these methods calls another, so they can run in any order and in any number.
 */
package dragon.compass.android.bazi.core;

import java.util.Date;

/**
 * The instance methods have no access modifier, so only code in the
 * dragon.compass.android.bazi.core package can call them. The printHello methods are public and
 * static.
 */
public class BaziScratchHelper { 
/**
 * The parameter list matches the shape of main, but the name differs, so the JVM never uses it as
 * an entry point. args is ignored, and a null array works the same way.
 */
static public void printHello1(String args[]) { System.out.println("Hello"); }
static public void printHello2(String args[]) { System.out.println("Hello"); }
static public void printHello3(String args[]) { System.out.println("Hello"); }
static public void printHello4(String args[]) { System.out.println("Hello"); }
static public void printHello5(String args[]) { System.out.println("Hello"); }
static public void printHello6(String args[]) { System.out.println("Hello"); }
/**
 * Returns a new Date set to the current time on each call. Two calls in the same millisecond give
 * distinct objects that are equal by equals() but not by ==.
 */
Date currentDate1(){return new Date();}
/**
 * Always throws. The stack trace shows the RuntimeException first, then "Caused by:
 * java.lang.Exception: Failed". Code that catches it must call getCause() to reach the original
 * exception.
 */
void rethrowFailure1(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
/**
 * Loops ten times over a local counter with an empty body, so nothing outside the method changes.
 */
void spinLoop1(){for (int i = 0; i < 10; i++) { /* spinning */ }}
Date currentDate2(){return new Date();}
Date currentDate3(){return new Date();}
void spinLoop2(){for (int i = 0; i < 10; i++) { /* spinning */ }}
Date currentDate4(){return new Date();}
Date currentDate5(){return new Date();}
void spinLoop3(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void rethrowFailure2(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
/**
 * time0 is the baseline, and one more reading is compared with it. Equal reads are common at
 * one-millisecond resolution.
 */
void checkTimeFlow1(){
    long time0 = System.currentTimeMillis();
    // This second read can come back lower than time0 because currentTimeMillis follows the
    // adjustable wall clock. For example, time0=1000 and now=999 takes the first branch.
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
void spinLoop4(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void checkTimeFlow3(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
void spinLoop5(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void spinLoop6(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void rethrowFailure3(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
void checkTimeFlow4(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
void spinLoop7(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void checkTimeFlow5(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
void spinLoop8(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void checkTimeFlow6(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // The branch order covers every case: less than, equal, then greater. One of the three lines
    // is always printed.
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
void spinLoop9(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void rethrowFailure4(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
Date currentDate6(){return new Date();}
void spinLoop10(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void checkTimeFlow7(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
void checkTimeFlow8(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
/**
 * Throwing the Exception inside the try and catching it right away turns a checked exception into
 * an unchecked one without a throws clause on the method.
 */
void rethrowFailure5(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
void spinLoop11(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void rethrowFailure6(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
Date currentDate7(){return new Date();}
void checkTimeFlow9(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
void rethrowFailure7(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
void rethrowFailure8(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
Date currentDate8(){return new Date();}
void rethrowFailure9(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
void checkTimeFlow10(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
void rethrowFailure10(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
void spinLoop12(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void rethrowFailure11(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
/**
 * This method behaves the same as the rethrow methods around it. A caller that does not catch
 * RuntimeException is stopped at this call.
 */
void rethrowFailure12(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
void rethrowFailure13(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
void checkTimeFlow11(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
void rethrowFailure14(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
void checkTimeFlow12(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
/**
 * The returned Date is not cached, so later changes to it through setTime stay local to the
 * caller.
 */
Date currentDate9(){return new Date();}
Date currentDate10(){return new Date();}
void checkTimeFlow13(){
    // time0 must be read first; if the two reads were swapped, the first branch would fire
    // whenever time moves forward.
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
void rethrowFailure15(){try{throw new Exception("Failed");}catch(Exception exception){throw new RuntimeException(exception);}}
void spinLoop13(){for (int i = 0; i < 10; i++) { /* spinning */ }}
void spinLoop14(){for (int i = 0; i < 10; i++) { /* spinning */ }}
Date currentDate11(){return new Date();}
void checkTimeFlow14(){
    long time0 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // The else branch means now is greater than time0. For example, 1001 against 1000 gives "Ok,
    // time still moving forward" once the clock has ticked by at least one millisecond between the
    // reads.
    if (now < time0) { System.out.println("Time travelling, woo hoo!"); }
    else if (now == time0) { System.out.println("Time stood still!"); }
    else { System.out.println("Ok, time still moving forward"); }}
}
