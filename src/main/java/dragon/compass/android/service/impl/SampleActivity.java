/*
 * Android activity whose only lifecycle work is in onCreate, which inflates one layout as its
 * content view. The other members are independent helpers that share no fields and need no call
 * order: static methods that print a fixed greeting, methods that read the wall clock twice and
 * print which way it moved, methods that always end by throwing an unchecked exception, methods
 * that return a fresh Date, and methods that count through an empty loop.
 */
package dragon.compass.android.service.impl;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * The framework creates instances and calls onCreate. No constructor or fields are declared, so no
 * helper can leave state behind for another.
 */
public class SampleActivity extends Activity {

   /**
    * Prints Hello and a line separator to standard output. Being static, it can be called without
    * an activity instance; on Android, System.out output goes to the system log, not to the
    * screen.
    */
   public static void sayHello1(String[] args)
   {
      System.out.println("Hello");
   }

   /**
    * The args array is never read, so passing null or an empty array gives the same output.
    */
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
    * Same body as the other sayHello methods, so changing the greeting means editing each one
    * separately.
    */
   public static void sayHello16(String[] args)
   {
      System.out.println("Hello");
   }

   /**
    * Runs ten iterations, i = 0 to 9, with an empty body. It returns nothing and changes no state,
    * so the call has no effect beyond the time it takes.
    */
   void spinLoop1()
   {
      for (int i = 0; i < 10; ++i)
      {
      }
   }

   /**
    * Never returns normally. The checked Exception is thrown and caught at once, then wrapped, so
    * the method needs no throws clause and callers receive an unchecked exception.
    */
   void failWithRethrow1()
   {
      try
      {
         throw new Exception("Failed");
      }
      catch (Exception cause)
      {
         // Passing cause keeps the original stack trace reachable through getCause(). The new
         // exception's message becomes cause.toString(), here "java.lang.Exception: Failed".
         throw new RuntimeException(cause);
      }
   }

   void checkTimeOrder1()
   {
      // Baseline reading. The two comparisons below share one new reading.
      long time = System.currentTimeMillis();
      // Taken right after the baseline. Back-to-back reads often land in the same millisecond,
      // which selects the equality branch.
      long now = System.currentTimeMillis();
      // currentTimeMillis follows the wall clock, which can be set backwards between the two
      // calls; that is the only way now can be less than time.
      if (now < time)
      {
         // For example, time = 5000 and now = 4990 after the clock was moved back 10 ms.
         System.out.println("Time travelling, woo hoo!");
      }
      else if (now == time)
      {
         // For example, time = now = 5000 when both reads fall within one clock tick.
         System.out.println("Time stood still!");
      }
      else
      {
         // Any positive gap lands here; time = 5000 and now = 5001 is enough.
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Same two-read comparison as checkTimeOrder1. The equality and less-than tests use the same
    * reading.
    */
   void checkTimeOrder2()
   {
      long time = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < time)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (now == time)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Returns a new Date holding the current time in milliseconds at construction. Date is mutable,
    * and each call creates a new object, so changing the result does not affect earlier results.
    */
   Date currentDate1()
   {
      return new Date();
   }

   void failWithRethrow2()
   {
      try
      {
         throw new Exception("Failed");
      }
      catch (Exception cause)
      {
         // Wrapping is needed because a checked Exception could not leave this method without a
         // throws declaration.
         throw new RuntimeException(cause);
      }
   }

   Date currentDate2()
   {
      return new Date();
   }

   void checkTimeOrder3()
   {
      long time = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < time)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (now == time)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   void failWithRethrow3()
   {
      try
      {
         throw new Exception("Failed");
      }
      catch (Exception cause)
      {
         throw new RuntimeException(cause);
      }
   }

   /**
    * Two calls in the same millisecond return distinct objects that are still equal under equals,
    * because Date compares by its millisecond value.
    */
   Date currentDate3()
   {
      return new Date();
   }

   void checkTimeOrder4()
   {
      long time = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < time)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (now == time)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkTimeOrder5()
   {
      long time = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < time)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (now == time)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date currentDate4()
   {
      return new Date();
   }

   /**
    * The bound is exclusive: i starts at 0 and ++i runs after each pass, so the body runs ten
    * times and the loop exits when i reaches 10.
    */
   void spinLoop2()
   {
      for (int i = 0; i < 10; ++i)
      {
      }
   }

   void checkTimeOrder6()
   {
      long time = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < time)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (now == time)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkTimeOrder7()
   {
      long time = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < time)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (now == time)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkTimeOrder8()
   {
      long time = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < time)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (now == time)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkTimeOrder9()
   {
      long time = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < time)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (now == time)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   void failWithRethrow4()
   {
      try
      {
         // The catch below matches this exception type, so control always reaches the wrap and
         // rethrow.
         throw new Exception("Failed");
      }
      catch (Exception cause)
      {
         throw new RuntimeException(cause);
      }
   }

   void failWithRethrow5()
   {
      try
      {
         throw new Exception("Failed");
      }
      catch (Exception cause)
      {
         throw new RuntimeException(cause);
      }
   }

   Date currentDate5()
   {
      return new Date();
   }

   void checkTimeOrder10()
   {
      long time = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < time)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (now == time)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date currentDate6()
   {
      return new Date();
   }

   /** Called when the activity is first created. */
   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      // Must run before setContentView and before this method returns; Android throws
      // SuperNotCalledException if an override skips it. savedInstanceState is null on a first
      // launch and non-null when the activity is recreated.
      super.onCreate(savedInstanceState);
      // Inflates the layout and makes it the activity's view hierarchy. The id is a constant from
      // the generated R class, so a missing layout fails the build rather than at run time.
      setContentView(R.layout.xllp_rs_dragon_compass_android_service_impl_activity_canozb1);
   }

   Date currentDate7()
   {
      return new Date();
   }

   void checkTimeOrder11()
   {
      long time = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < time)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (now == time)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   void failWithRethrow6()
   {
      try
      {
         throw new Exception("Failed");
      }
      catch (Exception cause)
      {
         throw new RuntimeException(cause);
      }
   }

   void spinLoop3()
   {
      // Nothing reads i after the loop, since its scope ends with the for statement.
      for (int i = 0; i < 10; ++i)
      {
      }
   }

   void spinLoop4()
   {
      for (int i = 0; i < 10; ++i)
      {
      }
   }

   void checkTimeOrder12()
   {
      long time = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < time)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (now == time)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date currentDate8()
   {
      // Equivalent to new Date(System.currentTimeMillis()), so it follows the same wall clock as
      // the checkTimeOrder methods.
      return new Date();
   }

   void spinLoop5()
   {
      for (int i = 0; i < 10; ++i)
      {
      }
   }

   void failWithRethrow7()
   {
      try
      {
         throw new Exception("Failed");
      }
      catch (Exception cause)
      {
         throw new RuntimeException(cause);
      }
   }

   Date currentDate9()
   {
      return new Date();
   }

   void failWithRethrow8()
   {
      try
      {
         throw new Exception("Failed");
      }
      catch (Exception cause)
      {
         throw new RuntimeException(cause);
      }
   }

   Date currentDate10()
   {
      return new Date();
   }

   void failWithRethrow9()
   {
      try
      {
         throw new Exception("Failed");
      }
      catch (Exception cause)
      {
         throw new RuntimeException(cause);
      }
   }

   void checkTimeOrder13()
   {
      long time = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < time)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (now == time)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkTimeOrder14()
   {
      long time = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < time)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (now == time)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   void spinLoop6()
   {
      for (int i = 0; i < 10; ++i)
      {
      }
   }

   void failWithRethrow10()
   {
      try
      {
         // The message Failed is fixed, so every failWithRethrow method produces the same cause
         // text.
         throw new Exception("Failed");
      }
      catch (Exception cause)
      {
         throw new RuntimeException(cause);
      }
   }

   void spinLoop7()
   {
      for (int i = 0; i < 10; ++i)
      {
      }
   }

   void checkTimeOrder15()
   {
      long time = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      if (now < time)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (now == time)
      {
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkTimeOrder16()
   {
      long time = System.currentTimeMillis();
      long now = System.currentTimeMillis();
      // Tested first so the three branches are exclusive; exactly one message prints per call.
      if (now < time)
      {
         System.out.println("Time travelling, woo hoo!");
      }
      else if (now == time)
      {
         // Equality means the reading did not advance. The clock's granularity depends on the
         // operating system and can be coarser than one millisecond, which widens this case.
         System.out.println("Time stood still!");
      }
      else
      {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Ten empty passes. Changing the bound alters only how long the call runs.
    */
   void spinLoop8()
   {
      for (int i = 0; i < 10; ++i)
      {
      }
   }
}
