package dragon.compass.android.huangli;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * This activity's only lifecycle work is inflating its layout. The other methods keep no state and
 * never touch the view hierarchy or the saved bundle.
 */
public class HuangliLayoutActivity extends Activity {
  /**
   * This method is static and never reads args, so it can be called with null and without an
   * Activity instance. It prints one "Hello" line to standard output, as does every other sayHello
   * method.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello9(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello12(String[] args) {
    System.out.println("Hello");
  }

  /** Called when the activity is first created. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // This call must come first. Android throws SuperNotCalledException when an Activity subclass
    // skips the superclass onCreate. savedInstanceState is null on first launch and non-null when
    // the activity is recreated, and only the superclass reads it here.
    super.onCreate(savedInstanceState);
    // This replaces any existing content with the inflated layout. Views from that layout can be
    // found with findViewById only after this call; before it, the lookup returns null.
    setContentView(R.layout.xllp_rs_dragon_compass_android_huangli_activity_itnnzc2);
  }

  /**
   * Returns the current date and time.
   */
  Date getCurrentDate1() {
      // Each call returns a new, mutable Date holding the current millisecond time, independent of
      // every earlier result.
      return new Date();
  }

  void throwWrappedFailure1() {
      try {
          // This throw is unconditional, so the method never returns normally.
          throw new Exception("Failed");
      } catch (Exception e) {
          // The wrapper needs no throws clause. Its message is the cause's toString(), giving
          // "java.lang.Exception: Failed", while the bare "Failed" comes from
          // getCause().getMessage().
          throw new RuntimeException(e);
      }
  }

  void throwWrappedFailure2() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  void runEmptyLoop1() {
      // The loop runs ten times, with x going from 0 through 9, and nothing else happens, so the
      // method has no observable result.
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void throwWrappedFailure3() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  Date getCurrentDate2() {
      return new Date();
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection1() {
      // This reads wall-clock milliseconds, which can jump backward when the device time is
      // changed. That jump is the only route into the first branch.
      long stamp = System.currentTimeMillis();
      
      // Each condition takes a fresh reading, so the less-than test and the equality test look at
      // different instants. For example, stamp 5000, a first read of 5000 and a second read of
      // 5001 skip both tests and print "moving forward".
      if (System.currentTimeMillis() < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  void checkClockDirection2() {
      // On Android, System.out output goes to logcat under the System.out tag rather than to the
      // screen. This activity shows none of these messages to the user.
      long stamp = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  void throwWrappedFailure4() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  void runEmptyLoop2() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void throwWrappedFailure8() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  void checkClockDirection3() {
      // When called from activity code this runs on whatever thread invokes it. The three clock
      // reads are still separate, so the branch taken depends on how fast they happen.
      long stamp = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  void runEmptyLoop3() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void runEmptyLoop4() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void runEmptyLoop5() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void throwWrappedFailure6() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  Date getCurrentDate3() {
      return new Date();
  }

  Date getCurrentDate4() {
      return new Date();
  }

  void throwWrappedFailure7() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  void throwWrappedFailure5() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  Date getCurrentDate5() {
      return new Date();
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection4() {
      long stamp = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection5() {
      long stamp = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  void runEmptyLoop6() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void runEmptyLoop7() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void runEmptyLoop8() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void throwWrappedFailure9() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection6() {
      long stamp = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection7() {
      long stamp = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  Date getCurrentDate6() {
      return new Date();
  }

  void runEmptyLoop9() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  Date getCurrentDate7() {
      return new Date();
  }

  Date getCurrentDate8() {
      return new Date();
  }

  void runEmptyLoop10() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void runEmptyLoop11() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  Date getCurrentDate9() {
      return new Date();
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection8() {
      long stamp = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  void runEmptyLoop12() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void runEmptyLoop13() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection9() {
      // The branches are tested in order: behind, then equal, then forward. The final else also
      // catches the case where the clock moved backward between the first and second reads.
      long stamp = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection10() {
      // Nothing is returned and no field is set, so the only trace of which branch ran is the
      // printed line.
      long stamp = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  void runEmptyLoop14() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void runEmptyLoop15() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void runEmptyLoop16() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection11() {
      long stamp = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  void runEmptyLoop17() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection12() {
      long stamp = System.currentTimeMillis();
      
      if (System.currentTimeMillis() < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  void runEmptyLoop18() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }
}
