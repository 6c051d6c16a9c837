/*
 * Collects independent routines that share no fields and no state, so call order is irrelevant.
 * They fall into the same five kinds: fixed console greetings, a two-reading clock comparison that
 * prints one of three lines, an empty counted loop, a factory for a Date holding the current time,
 * and a method that always throws an unchecked wrapper around a checked exception. No method calls
 * another, and only the Date routines hand a value back to the caller.
 */
package dragon.compass.android.huangli;

import java.util.Date;

public class MoreFillerRoutines {
  /**
   * Prints "Hello" and a line separator to System.out; each printHelloN here, up to printHello16,
   * writes the same text.
   */
  public static void printHello1(String[] notInitialised) {
    System.out.println("Hello");
  }

  public static void printHello2(String[] notInitialised) {
    System.out.println("Hello");
  }

  public static void printHello3(String[] notInitialised) {
    System.out.println("Hello");
  }

  public static void printHello4(String[] notInitialised) {
    System.out.println("Hello");
  }

  public static void printHello5(String[] notInitialised) {
    System.out.println("Hello");
  }

  public static void printHello6(String[] notInitialised) {
    System.out.println("Hello");
  }

  public static void printHello7(String[] notInitialised) {
    System.out.println("Hello");
  }

  public static void printHello8(String[] notInitialised) {
    System.out.println("Hello");
  }

  public static void printHello9(String[] notInitialised) {
    System.out.println("Hello");
  }

  public static void printHello10(String[] notInitialised) {
    System.out.println("Hello");
  }

  public static void printHello11(String[] notInitialised) {
    System.out.println("Hello");
  }

  public static void printHello12(String[] notInitialised) {
    System.out.println("Hello");
  }

  public static void printHello13(String[] notInitialised) {
    System.out.println("Hello");
  }

  public static void printHello14(String[] notInitialised) {
    System.out.println("Hello");
  }

  public static void printHello15(String[] notInitialised) {
    System.out.println("Hello");
  }

  public static void printHello16(String[] notInitialised) {
    System.out.println("Hello");
  }

  /**
   * Iterates i from 0 through 9 doing nothing, then returns.
   */
  void spinLoop1() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void spinLoop2() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  /**
   * Takes two wall-clock readings and prints which ordering they show.
   */
  void checkClockDrift1() {
    // ms is taken once, and one later reading is compared with it.
    long ms = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // Only a backwards step of the system clock between the two reads can make now smaller, since
    // currentTimeMillis is wall time and not monotonic.
    if (now < ms) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == ms) {
      // Both reads in the same millisecond, e.g. 5000 and 5000, land here.
      System.out.println("Time stood still!");
    } else {
      // Any later reading, e.g. ms = 5000 and now = 5002, lands here.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same three-way clock check as checkClockDrift1 in this class.
   */
  void checkClockDrift7() {
    long ms = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < ms) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == ms) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The readings are locals, so simultaneous calls each compare their own pair.
   */
  void checkClockDrift3() {
    long ms = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < ms) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == ms) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Throws a checked Exception and catches it immediately, so the catch clause always runs and the
   * method always ends by throwing.
   */
  void throwWrappedFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Passing e as the cause keeps it reachable through getCause(). The wrapper's message
      // becomes the cause's toString, "java.lang.Exception: Failed".
      throw new RuntimeException(e);
    }
  }

  void spinLoop3() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void checkClockDrift4() {
    long ms = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < ms) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == ms) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date holding milliseconds since the epoch at the moment of the call; callers
   * each get their own mutable instance.
   */
  Date currentDate1() {
    return new Date();
  }

  void spinLoop4() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void checkClockDrift5() {
    long ms = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // The check uses exact long comparison with no tolerance, so a 1 ms difference already selects
    // the forward case.
    if (now < ms) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == ms) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift6() {
    long ms = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < ms) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == ms) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call prints exactly one of the three lines, because less than, equal and greater cover
   * every pair of longs.
   */
  void checkClockDrift2() {
    long ms = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < ms) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == ms) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift8() {
    long ms = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < ms) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == ms) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop5() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  /**
   * The returned Date does not advance; it keeps the moment it was created.
   */
  Date currentDate2() {
    return new Date();
  }

  void spinLoop6() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void checkClockDrift9() {
    long ms = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < ms) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == ms) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate3() {
    return new Date();
  }

  void checkClockDrift10() {
    long ms = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < ms) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == ms) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate4() {
    return new Date();
  }

  void checkClockDrift11() {
    long ms = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < ms) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == ms) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate5() {
    return new Date();
  }

  /**
   * Because the thrown type is unchecked, callers need neither a throws clause nor a catch to
   * compile.
   */
  void throwWrappedFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoop7() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  /**
   * Each call creates new exception objects, so the stack trace is filled in at this call.
   */
  void throwWrappedFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoop8() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  Date currentDate6() {
    return new Date();
  }

  Date currentDate7() {
    return new Date();
  }

  /**
   * A catch for plain Exception also matches this failure, since RuntimeException extends
   * Exception.
   */
  void throwWrappedFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift12() {
    long ms = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < ms) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == ms) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The fixed bound of 10 makes every call run the same number of iterations.
   */
  void spinLoop9() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void throwWrappedFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift13() {
    long ms = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < ms) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == ms) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The inner Exception never escapes unwrapped; only the RuntimeException leaves the method.
   */
  void throwWrappedFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift14() {
    long ms = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < ms) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == ms) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop10() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  Date currentDate8() {
    return new Date();
  }

  /**
   * Two calls within one millisecond still return two distinct Date objects with equal getTime
   * values.
   */
  Date currentDate9() {
    return new Date();
  }

  void spinLoop11() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  /**
   * The catch cannot be skipped, since the try body's only statement throws.
   */
  void throwWrappedFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns after ten empty iterations with no output and no change to any state.
   */
  void spinLoop12() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
}
