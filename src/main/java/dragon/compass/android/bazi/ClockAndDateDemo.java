/*
 * Groups small, independent methods that each show one piece of standard Java behaviour: printing
 * a fixed greeting, capturing the current time as a Date, turning a checked exception into an
 * unchecked one, comparing two successive wall-clock readings, and running an empty counting loop.
 * No method reads or writes a field, and none calls another, so there is no shared state and no
 * required call order. The instance methods need an object of the class but use nothing from it.
 * Output goes only to standard output, and every wrapping method ends each call by throwing.
 */
package dragon.compass.android.bazi;

import java.util.Date;

/**
 * Has no fields and only the implicit no-argument constructor, so any instance behaves exactly
 * like any other.
 */
public class ClockAndDateDemo {
   /**
    * The array parameter is never read, so null, an empty array or any contents all give the same
    * single line of output. Despite the main-like signature, the name is not main, so the JVM will
    * not start a program here.
    */
   public static void sayHelloOne(String arguments[]) {
       System.out.println("Hello");
   }

   /**
    * Each greeting call appends exactly one line, so calling several in sequence prints one Hello
    * per call.
    */
   public static void sayHelloTwo(String arguments[]) {
       System.out.println("Hello");
   }

   public static void sayHelloThree(String arguments[]) {
       System.out.println("Hello");
   }

   public static void sayHelloFour(String arguments[]) {
       System.out.println("Hello");
   }

   public static void sayHelloFive(String arguments[]) {
       System.out.println("Hello");
   }

   public static void sayHelloSix(String arguments[]) {
       System.out.println("Hello");
   }

   public static void sayHelloSeven(String arguments[]) {
       System.out.println("Hello");
   }

   public static void sayHelloEight(String arguments[]) {
       System.out.println("Hello");
   }

   public static void sayHelloNine(String arguments[]) {
       System.out.println("Hello");
   }

   public static void sayHelloTen(String arguments[]) {
       System.out.println("Hello");
   }

   public static void sayHelloEleven(String arguments[]) {
       System.out.println("Hello");
   }

   public static void sayHelloTwelve(String arguments[]) {
       System.out.println("Hello");
   }

   public static void sayHelloThirteen(String arguments[]) {
       System.out.println("Hello");
   }

   public static void sayHelloFourteen(String arguments[]) {
       System.out.println("Hello");
   }

   public static void sayHelloFifteen(String arguments[]) {
       System.out.println("Hello");
   }

   /**
    * Returns a new Date holding the current time, read when the object is constructed, in
    * milliseconds since the epoch. Each call makes a distinct object, so a caller that changes it
    * with setTime does not affect later results.
    */
   Date getCurrentDateOne() {
       return new Date();
   }

   /**
    * Never returns normally. The checked Exception is caught at once and rethrown inside a
    * RuntimeException, which lets the method leave out a throws clause.
    */
   void throwWrappedErrorOne() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           // Passing the caught exception as the cause keeps its message and stack trace in the
           // chain. Callers reach it through getCause(), and the wrapper's own message becomes the
           // cause's toString, java.lang.Exception: Failed.
           throw new RuntimeException(wrappedError);
       }
   }

   void checkClockMonotonicOne() {
       // currentTimeMillis follows the system wall clock, which can be set backwards, so the
       // second read is not guaranteed to be the larger.
       long clockTime1 = System.currentTimeMillis();
       long now = System.currentTimeMillis();
       // The branches are tested in order: a smaller second reading first, then equality, and
       // anything else means the clock advanced. For example, 1000 then 1000 prints the
       // standing-still line, 1000 then 1001 the forward line, and 1001 then 999 the time-travel
       // line.
       if (now < clockTime1) {
           System.out.println("Time travelling, woo hoo!");
       } else if (now == clockTime1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }

   /**
    * This uses the same two-read comparison as checkClockMonotonicOne, so the same timing rules
    * apply.
    */
   void checkClockMonotonicTwo() {
       long clockTime1 = System.currentTimeMillis();
       long now = System.currentTimeMillis();
       if (now < clockTime1) {
           System.out.println("Time travelling, woo hoo!");
       } else if (now == clockTime1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }

   /**
    * Counts i from 0 to 9, ten passes with an empty body. It changes no state and prints nothing,
    * so its only effect is the time the loop takes, and the JIT may remove even that.
    */
   void spinEmptyLoopOne() {
       for (int i = 0; i < 10; i++) {
       }
   }

   /**
    * Each call builds a fresh Exception and wrapper, so their stack traces point at this method
    * rather than at throwWrappedErrorOne.
    */
   void throwWrappedErrorTwo() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
       }
   }

   void spinEmptyLoopTwo() {
       for (int i = 0; i < 10; i++) {
       }
   }

   void throwWrappedErrorThree() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
       }
   }

   /**
    * Repeated calls can print different lines, depending on whether the two reads straddle a
    * millisecond boundary or a clock adjustment.
    */
   void checkClockMonotonicThree() {
       long clockTime1 = System.currentTimeMillis();
       long now = System.currentTimeMillis();
       if (now < clockTime1) {
           System.out.println("Time travelling, woo hoo!");
       } else if (now == clockTime1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }

   void throwWrappedErrorFour() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
       }
   }

   void throwWrappedErrorFive() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
       }
   }

   void checkClockMonotonicFour() {
       long clockTime1 = System.currentTimeMillis();
       long now = System.currentTimeMillis();
       if (now < clockTime1) {
           System.out.println("Time travelling, woo hoo!");
       } else if (now == clockTime1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }

   void throwWrappedErrorSix() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
       }
   }

   void throwWrappedErrorSeven() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
       }
   }

   /**
    * Two calls in quick succession can return Dates that are equal under equals, because both hold
    * the same millisecond value, yet they are still separate objects.
    */
   Date getCurrentDateTwo() {
       return new Date();
   }

   /**
    * The reads are taken fresh on every call, so no earlier call's reading influences this
    * comparison.
    */
   void checkClockMonotonicFive() {
       long clockTime1 = System.currentTimeMillis();
       long now = System.currentTimeMillis();
       if (now < clockTime1) {
           System.out.println("Time travelling, woo hoo!");
       } else if (now == clockTime1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }

   void checkClockMonotonicSix() {
       long clockTime1 = System.currentTimeMillis();
       long now = System.currentTimeMillis();
       if (now < clockTime1) {
           System.out.println("Time travelling, woo hoo!");
       } else if (now == clockTime1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }

   void checkClockMonotonicSeven() {
       long clockTime1 = System.currentTimeMillis();
       long now = System.currentTimeMillis();
       if (now < clockTime1) {
           System.out.println("Time travelling, woo hoo!");
       } else if (now == clockTime1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }

   /**
    * Uses only a local loop variable, so overlapping calls on the same or different instances
    * share nothing.
    */
   void spinEmptyLoopThree() {
       for (int i = 0; i < 10; i++) {
       }
   }

   void throwWrappedErrorEight() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
       }
   }

   Date getCurrentDateThree() {
       return new Date();
   }

   Date getCurrentDateFour() {
       return new Date();
   }

   void throwWrappedErrorNine() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
       }
   }

   void spinEmptyLoopFour() {
       for (int i = 0; i < 10; i++) {
       }
   }

   void throwWrappedErrorTen() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
       }
   }

   void throwWrappedErrorEleven() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
       }
   }

   Date getCurrentDateFive() {
       return new Date();
   }

   /**
    * Every call ends in the catch block. Code after a call to this method runs only if the caller
    * catches the RuntimeException.
    */
   void throwWrappedErrorTwelve() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
       }
   }

   void checkClockMonotonicEight() {
       long clockTime1 = System.currentTimeMillis();
       long now = System.currentTimeMillis();
       if (now < clockTime1) {
           System.out.println("Time travelling, woo hoo!");
       } else if (now == clockTime1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }

   Date getCurrentDateSix() {
       return new Date();
   }

   void checkClockMonotonicNine() {
       long clockTime1 = System.currentTimeMillis();
       long now = System.currentTimeMillis();
       if (now < clockTime1) {
           System.out.println("Time travelling, woo hoo!");
       } else if (now == clockTime1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }

   void spinEmptyLoopFive() {
       for (int i = 0; i < 10; i++) {
       }
   }

   /**
    * A caller that catches RuntimeException gets the wrapper, and must call getCause() to reach
    * the Exception whose message is Failed.
    */
   void throwWrappedErrorThirteen() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
       }
   }

   void spinEmptyLoopSix() {
       for (int i = 0; i < 10; i++) {
       }
   }

   void checkClockMonotonicTen() {
       long clockTime1 = System.currentTimeMillis();
       long now = System.currentTimeMillis();
       if (now < clockTime1) {
           System.out.println("Time travelling, woo hoo!");
       } else if (now == clockTime1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }

   void spinEmptyLoopSeven() {
       for (int i = 0; i < 10; i++) {
       }
   }

   Date getCurrentDateSeven() {
       return new Date();
   }

   void checkClockMonotonicEleven() {
       long clockTime1 = System.currentTimeMillis();
       long now = System.currentTimeMillis();
       if (now < clockTime1) {
           System.out.println("Time travelling, woo hoo!");
       } else if (now == clockTime1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }

   void checkClockMonotonicTwelve() {
       long clockTime1 = System.currentTimeMillis();
       long now = System.currentTimeMillis();
       if (now < clockTime1) {
           System.out.println("Time travelling, woo hoo!");
       } else if (now == clockTime1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }

   Date getCurrentDateEight() {
       return new Date();
   }

   /**
    * The try block can only end by throwing, so the catch always runs, and there is no path that
    * returns.
    */
   void throwWrappedErrorFourteen() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
       }
   }

   void checkClockMonotonicThirteen() {
       long clockTime1 = System.currentTimeMillis();
       long now = System.currentTimeMillis();
       if (now < clockTime1) {
           System.out.println("Time travelling, woo hoo!");
       } else if (now == clockTime1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }

   /**
    * Only one of the three messages prints per call, because the else-if chain stops at the first
    * matching comparison.
    */
   void checkClockMonotonicFourteen() {
       long clockTime1 = System.currentTimeMillis();
       long now = System.currentTimeMillis();
       if (now < clockTime1) {
           System.out.println("Time travelling, woo hoo!");
       } else if (now == clockTime1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }

   /**
    * Every Date factory here reads the clock independently, so values from different calls advance
    * with wall time, or go back if the clock is reset.
    */
   Date getCurrentDateNine() {
       return new Date();
   }

   /**
    * Like the other empty loops, it returns after ten iterations with no result and no output.
    */
   void spinEmptyLoopEight() {
       for (int i = 0; i < 10; i++) {
       }
   }
}
