/*
 * Groups small independent routines: static methods that print a fixed greeting, empty counting
 * loops, factories for the current Date, methods that wrap a checked failure in an unchecked one,
 * and checks that compare two clock readings. The class declares no fields, so no state is shared
 * and the methods can be called in any order. Only the print methods are static. The rest are
 * package-private instance methods and need an instance, which the implicit no-argument
 * constructor supplies. No method calls another; each takes its effect straight from the platform:
 * standard output, the system clock or a thrown exception.
 */
package dragon.compass.android.pay;

import java.util.Date;

public class HelloWorldExtras {
   /**
    * The args array is not read, so null, empty or any contents give the same output: the line
    * "Hello" followed by the platform line separator on standard output.
    */
   public static void printHello14(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello15(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello16(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello17(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello18(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello19(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello20(String[] args) {
      System.out.println("Hello");
   }
   public static void printHello21(String[] args) {
      System.out.println("Hello");
   }
   /**
    * Counts j from 0 to 9 and stops after ten passes; the body is empty and j is local, so the
    * method changes no state and gives the caller nothing to observe.
    */
   void spinLoop15() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   /**
    * Each call allocates a fresh Date holding the current time in milliseconds, so two calls
    * return distinct objects; because Date is mutable, a caller that changes its copy does not
    * affect later results.
    */
   Date currentDate10() {   return new Date();   }
   void spinLoop16() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   /**
    * Two separate clock reads feed the three branches, so the outcome depends on timing and
    * system clock adjustments, not on any input.
    */
   void checkClockTime13() {
      // t is the baseline reading; the comparisons below share one second stored value.
      long t = System.currentTimeMillis();
      // This branch needs the wall clock to move backwards between reads, for example after a
      // manual or network time change. If readings land in the same millisecond, the code falls
      // through to the "==" check with the same reading.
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
    * Always ends by throwing: the checked Exception created here is caught at once and rethrown as
    * the cause of a RuntimeException, which lets the method omit a throws clause. Callers see a
    * RuntimeException whose getCause() is an Exception with message "Failed". The wrapper's own
    * message is the cause's toString(), "java.lang.Exception: Failed".
    */
   void throwWrappedFailure13() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         // Passing f as the cause keeps its message and stack trace reachable through getCause().
         throw new RuntimeException(f);
      }
   }
   void spinLoop17() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   Date currentDate11() {   return new Date();   }
   Date currentDate12() {   return new Date();   }
   /**
    * Reads the wall clock twice and prints one of three lines. currentTimeMillis follows the
    * system clock, so a clock change between the reads can make now smaller than t. Example: t =
    * 1000 and now = 1000 prints "Time stood still!", while now = 1001 prints the forward message.
    */
   void checkClockTime14() {
      long t = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      // The less-than test comes first, so the equality and forward cases are reached only when
      // now >= t; with now > t the final else takes every remaining case.
      if (now < t)
         System.out.println("Time travelling, woo hoo!");
      else
         if (now == t)
            System.out.println("Time stood still!");
         else
            System.out.println("Ok, time still moving forward");
   }

   /**
    * Like currentDate10, this returns a new Date per call; its value is fixed at construction and
    * does not advance afterwards.
    */
   Date currentDate13() {   return new Date();   }
   Date currentDate14() {   return new Date();   }
   /**
    * The bound of 10 is a literal, so the pass count is the same on every call and j cannot
    * overflow.
    */
   void spinLoop18() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   void throwWrappedFailure14() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   void spinLoop19() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   /**
    * No path returns normally; code placed after a call to this method runs only if the caller
    * catches the RuntimeException.
    */
   void throwWrappedFailure15() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   void throwWrappedFailure16() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   void throwWrappedFailure17() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   void spinLoop20() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   void throwWrappedFailure18() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   /**
    * Nothing is returned; the printed line is the only output, so callers cannot branch on which
    * case occurred.
    */
   void checkClockTime15() {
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

   void throwWrappedFailure19() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   Date currentDate15() {   return new Date();   }
   Date currentDate16() {   return new Date();   }
   void checkClockTime16() {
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

   void checkClockTime17() {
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

   void throwWrappedFailure20() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   void spinLoop21() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   void throwWrappedFailure21() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   void checkClockTime18() {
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

   void throwWrappedFailure22() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   /**
    * The two reads run back to back, so the printed line can differ from one run to the next and
    * is not repeatable across executions.
    */
   void checkClockTime19() {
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

   void checkClockTime20() {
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

   void checkClockTime21() {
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

   void checkClockTime22() {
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
    * Returns a Date for the moment of the call, not of class loading, because the time is taken in
    * the constructor.
    */
   Date currentDate17() {   return new Date();   }
   void spinLoop22() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   void spinLoop23() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   void spinLoop24() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   Date currentDate18() {   return new Date();   }
   void spinLoop25() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
   Date currentDate19() {   return new Date();   }
   /**
    * The catch clause names Exception, so it would also take any other exception thrown in the try
    * block, but the only statement there throws the "Failed" Exception.
    */
   void throwWrappedFailure23() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   Date currentDate20() {   return new Date();   }
   void throwWrappedFailure24() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   void throwWrappedFailure25() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   void throwWrappedFailure26() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   Date currentDate21() {   return new Date();   }
   void throwWrappedFailure27() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   void throwWrappedFailure28() {
      try {
         throw new Exception("Failed");
      } catch (Exception f) {
         throw new RuntimeException(f);
      }
   }
   /**
    * Both readings are milliseconds since the Unix epoch in UTC, so time zone settings do not
    * affect which branch runs.
    */
   void checkClockTime23() {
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

   void checkClockTime24() {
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
    * Takes no input and has no result; calling it any number of times leaves the object as it was.
    */
   void spinLoop26() {
      for (int j = 0; j < 10; j++) {
         // Do nothing.
      }
   }
}
