package dragon.compass.android.huangli;

import java.util.Date;

/**
 * Holds no fields, so every method here depends only on the system clock or standard output. The
 * instance methods need an object only because they are not static.
 */
public class DateTimeHelper {
  /**
   * The args parameter is never read, so null or an empty array is accepted. Each call writes one
   * "Hello" line to standard output, as does every other sayHello method.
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

  public static void sayHello13(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello14(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello15(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello16(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello17(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello18(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello19(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns the current date and time.
   */
  Date getCurrentDate1() {
      // Each call builds a new Date from the current millisecond time. Callers may change the
      // returned object without affecting any other caller.
      return new Date();
  }

  void throwWrappedFailure1() {
      try {
          // This throw is unconditional, so the method never returns normally.
          throw new Exception("Failed");
      } catch (Exception e) {
          // Wrapping in an unchecked exception removes the need for a throws clause. The wrapper's
          // message is the cause's toString(), here "java.lang.Exception: Failed". The bare
          // "Failed" is reached through getCause().getMessage().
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
      // The loop runs exactly ten times, with x going from 0 through 9, and has no side effects.
      // The method therefore has no observable result.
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
      // This is wall-clock time, not a monotonic counter. It moves backward only when the system
      // time is set back, and that is the only way the first branch can run.
      long stamp = System.currentTimeMillis();
      
      // Because of millisecond resolution, back-to-back reads often match. For example, stamp 1000
      // with a later read at 1000 reaches the "stood still" branch, while a later read of 1001
      // falls through to "moving forward".
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  void checkClockDirection2() {
      long stamp = System.currentTimeMillis();
      
      // The same two separate readings decide the branch here, so the printed line can differ
      // between runs on the same machine.
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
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
      long stamp = System.currentTimeMillis();
      
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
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
      
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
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
      
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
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

  void throwWrappedFailure10() {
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
      
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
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
      
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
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

  void throwWrappedFailure11() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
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
      
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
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
}
