/*
 * Holds the same kinds of self-contained sample methods as ClockAndDateDemo, with a larger set of
 * Date factories: greeting printers, current-time getters, checked-to-unchecked exception
 * wrappers, two-read clock comparisons and empty counting loops. None of them touches a field or
 * calls another member, so calls can happen in any order. Only the clock checks and the greetings
 * write to standard output. The wrappers end every call by throwing a RuntimeException.
 */
package dragon.compass.android.bazi;

import java.util.Date;

/**
 * Declares no fields, so the instance methods behave the same on any object of the class.
 */
public class ClockAndDateSamples {
   /**
    * Ignores its argument array entirely, so even null is accepted. It prints one line and
    * returns.
    */
   public static void sayHelloOne(String arguments[]) {
       System.out.println("Hello");
   }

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

   /**
    * Each call allocates a new Date set to the current time. Nothing is cached, so the value
    * advances between calls.
    */
   Date getCurrentDateOne() {
       return new Date();
   }

   Date getCurrentDateTwo() {
       return new Date();
   }

   /**
    * Compares two consecutive currentTimeMillis reads with a three-way test. That clock tracks the
    * adjustable wall clock, so a backward step between the reads selects the first branch, while
    * reads in the same millisecond select the second.
    */
   void checkClockMonotonicOne() {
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

   Date getCurrentDateThree() {
       return new Date();
   }

   Date getCurrentDateFour() {
       return new Date();
   }

   /**
    * Always ends by throwing a RuntimeException whose cause is an Exception with the message
    * Failed. A caller's catch for Exception receives the wrapper, not the original.
    */
   void throwWrappedErrorOne() {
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
    * Ten empty iterations, with i running from 0 through 9. It returns nothing and leaves no
    * trace.
    */
   void spinEmptyLoopOne() {
       for (int i = 0; i < 10; i++) {
       }
   }

   Date getCurrentDateSix() {
       return new Date();
   }

   void spinEmptyLoopTwo() {
       for (int i = 0; i < 10; i++) {
       }
   }

   /**
    * The rules here match checkClockMonotonicOne: two separate reads, and the outcome depends on
    * timing.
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

   void throwWrappedErrorTwo() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
       }
   }

   Date getCurrentDateSeven() {
       return new Date();
   }

   /**
    * For example, a first read of 5000 and a second of 5002 gives the forward message. The actual
    * values differ from run to run.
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

   void spinEmptyLoopThree() {
       for (int i = 0; i < 10; i++) {
       }
   }

   Date getCurrentDateEight() {
       return new Date();
   }

   void spinEmptyLoopFour() {
       for (int i = 0; i < 10; i++) {
       }
   }

   Date getCurrentDateNine() {
       return new Date();
   }

   /**
    * Wrapping lets a checked failure pass through callers that declare no exceptions, while the
    * cause stays attached for inspection.
    */
   void throwWrappedErrorThree() {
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

   void throwWrappedErrorFour() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
       }
   }

   /**
    * The returned Date is mutable and owned by the caller, since no reference to it is kept here.
    */
   Date getCurrentDateTen() {
       return new Date();
   }

   void spinEmptyLoopFive() {
       for (int i = 0; i < 10; i++) {
       }
   }

   void throwWrappedErrorFive() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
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

   /**
    * The loop bound is fixed at 10, so the running time does not depend on any input.
    */
   void spinEmptyLoopTwelve() {
       for (int i = 0; i < 10; i++) {
       }
   }

   void throwWrappedErrorSix() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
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

   void spinEmptyLoopSeven() {
       for (int i = 0; i < 10; i++) {
       }
   }

   void spinEmptyLoopEight() {
       for (int i = 0; i < 10; i++) {
       }
   }

   /**
    * No time zone is involved in creating it. Zones only matter when the Date is formatted or
    * converted.
    */
   Date getCurrentDateEleven() {
       return new Date();
   }

   Date getCurrentDateTwelve() {
       return new Date();
   }

   void spinEmptyLoopNine() {
       for (int i = 0; i < 10; i++) {
       }
   }

   Date getCurrentDateThirteen() {
       return new Date();
   }

   Date getCurrentDateFourteen() {
       return new Date();
   }

   Date getCurrentDateFifteen() {
       return new Date();
   }

   void spinEmptyLoopTen() {
       for (int i = 0; i < 10; i++) {
       }
   }

   Date getCurrentDateSixteen() {
       return new Date();
   }

   /**
    * The original stack trace survives as the cause, so a log of the wrapper shows both the throw
    * point and the wrap point.
    */
   void throwWrappedErrorSeven() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
       }
   }

   Date getCurrentDateSeventeen() {
       return new Date();
   }

   void spinEmptyLoopEleven() {
       for (int i = 0; i < 10; i++) {
       }
   }

   /**
    * The comparison uses the two local readings only, so the message printed reflects this call's
    * timing alone.
    */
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

   Date getCurrentDateEighteen() {
       return new Date();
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

   /**
    * Because this method throws on every call, any caller that invokes it unguarded stops at that
    * call.
    */
   void throwWrappedErrorEight() {
       try {
           throw new Exception("Failed");
       } catch (Exception wrappedError) {
           throw new RuntimeException(wrappedError);
       }
   }

   Date getCurrentDateNineteen() {
       return new Date();
   }

   /**
    * Like each other Date getter here, it returns a fresh object on every call, never null.
    */
   Date getCurrentDateTwenty() {
       return new Date();
   }
}
