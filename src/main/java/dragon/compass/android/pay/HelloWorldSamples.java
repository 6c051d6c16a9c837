/*
 * Collects standalone routines of five kinds: static printers of a fixed greeting, ten-step empty
 * loops, current-time Date factories, methods that rethrow a checked failure as an unchecked one,
 * and comparisons of two wall-clock readings. There are no fields, so every method works only on
 * its locals and the platform calls it makes, and calls can happen in any order. The print methods
 * are static and run without an instance. The others are package-private instance methods,
 * reachable only from code in the same package.
 */
package dragon.compass.android.pay;

import java.util.Date;

public class HelloWorldSamples {
   /**
    * args is not read; the method writes "Hello" and a line separator to System.out whether it
    * gets an array, an empty array or null.
    */
   public static void printHello1(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello2(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello3(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello4(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello5(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello6(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello7(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello8(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello9(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello10(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello11(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello12(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello13(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Every call throws: the Exception thrown inside try is caught by the matching catch and
    * wrapped. The caller receives an unchecked RuntimeException with that Exception as its cause,
    * so no throws clause is needed.
    */
   void throwWrappedFailure1() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   /**
    * Ten empty passes, j from 0 through 9; with no body and only a local counter, a caller has
    * nothing to observe.
    */
   void spinLoop1() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   /**
    * Prints exactly one of three lines, depending on how a later clock reading compares with
    * the first.
    */
   void checkClockTime1() {
      long t = System.currentTimeMillis();
      // The first line prints only when the clock was set back between readings. The middle one
      // prints when both readings fall in the same millisecond, which is common because the
      // calls are that close together.
      long now = System.currentTimeMillis();
      if (now < t)
         System.out.println("Time travelling, woo hoo!");
      else
         if (now == t)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
   }

   void throwWrappedFailure2() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   /**
    * Same comparison as checkClockTime1: the outcome depends on when it runs, so a test of this
    * method cannot expect one fixed line.
    */
   void checkClockTime2() {
      long t = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < t)
         System.out.println("Time travelling, woo hoo!");
      else
         if (now == t)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
   }

   /**
    * Builds a new Date on each call, set to the current time at construction; callers own the
    * returned object and may change it without affecting other calls.
    */
   Date currentDate1() {
      return new Date();
   }
   void checkClockTime3() {
      long t = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < t)
         System.out.println("Time travelling, woo hoo!");
      else
         if (now == t)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
   }

   /**
    * Example: after the clock is stepped back ten milliseconds, readings t = 5000 and now = 4990
    * take the first branch; t = 5000 and now = 5003 take the last.
    */
   void checkClockTime4() {
      long t = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < t)
         System.out.println("Time travelling, woo hoo!");
      else
         if (now == t)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
   }
   void spinLoop2() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   void throwWrappedFailure3() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   void checkClockTime5() {
      long t = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      // The order of tests matters: now < t is checked before equality, and the forward message
      // prints only when both fail, so each call prints exactly one line.
      if (now < t)
         System.out.println("Time travelling, woo hoo!");
      else
         if (now == t)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
   }

   Date currentDate2() {   return new Date();   }
   void checkClockTime6() {
      long t = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < t)
         System.out.println("Time travelling, woo hoo!");
      else
         if (now == t)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
   }

   /**
    * The literal bound means each call runs the same ten iterations, whatever the object's state.
    */
   void spinLoop3() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   void spinLoop4() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   void spinLoop5() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   void spinLoop6() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }

   Date currentDate3() {   return new Date();   }
   /**
    * The wrapper's message comes from the cause's toString(). So getMessage() on the thrown
    * RuntimeException gives "java.lang.Exception: Failed", while getCause().getMessage() gives
    * "Failed".
    */
   void throwWrappedFailure4() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   void throwWrappedFailure5() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   /**
    * Two calls in the same millisecond return distinct Date objects that still compare equal with
    * equals(), since Date equality is by time value.
    */
   Date currentDate4() {   return new Date();   }
   void checkClockTime7() {
      long t = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < t)
         System.out.println("Time travelling, woo hoo!");
      else
         if (now == t)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
   }

   void throwWrappedFailure6() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   /**
    * Both values are wall-clock milliseconds since the epoch, so a time zone change leaves them
    * alone but a clock adjustment does not.
    */
   void checkClockTime8() {
      long t = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < t)
         System.out.println("Time travelling, woo hoo!");
      else
         if (now == t)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
   }

   void spinLoop7() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   void spinLoop8() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   void checkClockTime9() {
      long t = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < t)
         System.out.println("Time travelling, woo hoo!");
      else
         if (now == t)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
   }

   void spinLoop9() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   Date currentDate5() {   return new Date();   }
   void throwWrappedFailure7() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   void throwWrappedFailure8() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   void throwWrappedFailure9() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   /**
    * Neither the try block nor the catch block can complete normally, so a statement added after
    * the try-catch would fail to compile as unreachable.
    */
   void throwWrappedFailure10() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   Date currentDate6() {   return new Date();   }
   void spinLoop10() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   Date currentDate7() {   return new Date();   }
   void checkClockTime10() {
      long t = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < t)
         System.out.println("Time travelling, woo hoo!");
      else
         if (now == t)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
   }

   void throwWrappedFailure11() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   void throwWrappedFailure12() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   void spinLoop11() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   /**
    * Nothing is returned or stored; the printed line is the only trace of which case was met.
    */
   void checkClockTime11() {
      long t = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < t)
         System.out.println("Time travelling, woo hoo!");
      else
         if (now == t)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
   }

   void spinLoop12() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   void checkClockTime12() {
      long t = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < t)
         System.out.println("Time travelling, woo hoo!");
      else
         if (now == t)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
   }

   /**
    * The returned Date's getTime() is the millisecond count read at construction and stays the
    * same unless setTime is called on it.
    */
   Date currentDate8() {   return new Date();   }
   Date currentDate9() {   return new Date();   }
   void spinLoop13() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   /**
    * Like the other spinLoop methods, it reads and writes no fields, so calls do not depend on
    * their order or on one another.
    */
   void spinLoop14() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
}
