/*
 * Groups stand-alone routines that share no fields and no state, so they can be called in any
 * order without one changing what another does. Some write a fixed line to standard output. Some
 * take two back-to-back wall-clock readings and print which of three orderings they found. Some
 * run an empty counted loop, some return a fresh Date for the current moment, and some always end
 * by throwing an unchecked exception that wraps a checked one. None of them calls another, and
 * only the Date routines return a value.
 */
package dragon.compass.android.huangli;

import java.util.Date;

public class FillerRoutines {
  /**
   * Writes "Hello" followed by the platform line separator to System.out; every printHelloN in
   * this class prints exactly that text.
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

  /**
   * Sorts the gap between two successive millisecond readings of the wall clock into earlier,
   * equal or later, and prints one line for the case found.
   */
  void checkClockDrift1() {
    // The clock is read here and once more before the conditions below, which both compare ms
    // with that later reading.
    long ms = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // This branch can only be taken if the system clock is stepped back between the two reads, for
    // example by a manual change or a time sync, because currentTimeMillis follows wall time
    // rather than a monotonic counter.
    if (now < ms) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == ms) {
      // Reached when both reads fall in the same millisecond, e.g. ms = 1000 and now = 1000, which
      // back-to-back calls can easily hit at millisecond resolution.
      System.out.println("Time stood still!");
    } else {
      // Any positive gap lands here, e.g. ms = 1000 and now = 1001.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same three-way check as checkClockDrift1.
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

  /**
   * Nothing from earlier calls is kept, so each call decides on its own fresh pair of readings.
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
   * Counts i from 0 to 9 with an empty body, so it changes nothing and returns once i reaches 10.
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
   * Returns a new Date set to the current time in milliseconds since the epoch. Each call
   * allocates a separate mutable instance, so a caller changing one with setTime does not touch
   * Dates from other calls.
   */
  Date currentDate1() {
    return new Date();
  }

  void checkClockDrift4() {
    // Both readings are locals, so concurrent calls cannot disturb each other's comparison.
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

  void checkClockDrift5() {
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
   * Always completes abruptly. The checked Exception is thrown and caught at once, then rethrown
   * inside an unchecked RuntimeException, which is why the method needs no throws clause.
   */
  void throwWrappedFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The caught exception becomes the cause, so getCause() returns it with message "Failed".
      // The wrapper's own message is the cause's toString, "java.lang.Exception: Failed".
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call builds new exception objects, so their stack traces are filled in at this method.
   */
  void throwWrappedFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  void throwWrappedFailure4() {
    // The try block can only exit by throwing, so control always passes to the catch clause below.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The same ten empty iterations; i is local and discarded on return.
   */
  void spinLoop3() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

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

  void checkClockDrift8() {
    long ms = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // The comparison is on raw long values with no tolerance, so a 1 ms gap already counts as
    // forward.
    if (now < ms) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == ms) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The Date captures the moment of construction and does not advance afterwards.
   */
  Date currentDate2() {
    return new Date();
  }

  void spinLoop4() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  /**
   * A caller catching plain Exception also catches this failure, because RuntimeException extends
   * Exception.
   */
  void throwWrappedFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate3() {
    return new Date();
  }

  void throwWrappedFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a separate Date per call even when two calls land in the same millisecond.
   */
  Date currentDate4() {
    return new Date();
  }

  Date currentDate5() {
    return new Date();
  }

  void throwWrappedFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoop5() {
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

  /**
   * Only the wrapper escapes; the inner Exception is never seen unwrapped outside this method.
   */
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

  void throwWrappedFailure11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate6() {
    return new Date();
  }

  void checkClockDrift10() {
    long ms = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // As in the other clock checks, exactly one of the three lines is printed per call, since the
    // branches cover less than, equal and greater.
    if (now < ms) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == ms) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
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

  void throwWrappedFailure12() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping keeps the original exception reachable through getCause() for whoever logs the
      // failure.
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

  Date currentDate7() {
    return new Date();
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

  /**
   * The bound is the constant 10, so the loop runs the same ten iterations on every call.
   */
  void spinLoop6() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void throwWrappedFailure13() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure14() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure15() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure16() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure17() {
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
   * Each call reflects the clock at the moment it runs, not any earlier reading.
   */
  Date currentDate8() {
    return new Date();
  }

  /**
   * Returns after ten empty iterations with no output and no effect.
   */
  void spinLoop8() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
}
