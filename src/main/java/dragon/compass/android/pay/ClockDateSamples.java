/*
 * Collects independent sample methods that share no fields and need no call order: static greeters
 * that print Hello, instance methods that wrap a thrown checked exception in an unchecked one,
 * methods that read the wall clock twice and print which way it moved, methods that return a new
 * Date, and counting loops with empty bodies. None of the instance methods read or write object
 * state, so any instance behaves the same. All printed output goes to standard output through
 * System.out.
 */
package dragon.compass.android.pay;

import java.util.Date;

public class ClockDateSamples {
  /**
   * Prints Hello followed by a line separator; the args array is never read, so null or empty
   * input changes nothing.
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

  /**
   * Last of the identical greeters; renaming or removing any of them affects only callers that
   * name it directly, since none of them calls another.
   */
  public static void printHello11(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Never returns normally: the try block always throws a checked Exception with message Failed,
   * and the catch rethrows it wrapped in RuntimeException so the method needs no throws clause.
   */
  void throwWrappedFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Passing e as the cause keeps the original exception and its stack trace reachable through
      // getCause(); the wrapper's own message becomes the cause's toString, java.lang.Exception:
      // Failed.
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

  /**
   * Reads the wall clock twice. Both tests compare the first reading with the same later one.
   */
  void compareClockTimes1() {
    // The first read is the baseline; the second follows immediately, so the two values usually
    // differ by zero or a few milliseconds.
    long time = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // A wall-clock reading can go backwards when the system time is adjusted, so now below time is
    // possible; for example time 1000 and now 999 prints the time travelling line.
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      // Two reads within the same millisecond, such as both 1000, land here; on systems with
      // coarse clock granularity this branch is common.
      System.out.println("Time stood still!");
    } else {
      // Reached only when now exceeds time, for example time 1000 and now 1001.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Uses the same two-read comparison as compareClockTimes1. The branch taken depends only on
   * clock timing.
   */
  void compareClockTimes2() {
    long time = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a fresh Date set to the current time at construction; each call makes a new mutable
   * object, so callers may change it without affecting later calls.
   */
  Date newDate1() {
    return new Date();
  }

  void throwWrappedFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Uses the same two reads, so the printed line can differ between runs.
   */
  void compareClockTimes3() {
    long time = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date newDate2() {
    return new Date();
  }

  /**
   * Counts i from 0 to 9 with an empty body and returns nothing; the bound of 10 means ten
   * iterations and no observable effect.
   */
  void idleLoop1() {
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void throwWrappedFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same three-way comparison as the methods above; since the reads are taken back to back, the
   * printed line reflects clock behaviour, not any input.
   */
  void compareClockTimes4() {
    long time = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date newDate3() {
    return new Date();
  }

  void throwWrappedFailure5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockTimes5() {
    long time = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClockTimes6() {
    long time = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call builds a new Exception, so every thrown RuntimeException carries a stack trace from
   * its own call.
   */
  void throwWrappedFailure7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Two Date objects from separate calls are distinct instances even if their millisecond values
   * are equal.
   */
  Date newDate4() {
    return new Date();
  }

  Date newDate5() {
    return new Date();
  }

  Date newDate6() {
    return new Date();
  }

  void throwWrappedFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date newDate7() {
    return new Date();
  }

  Date newDate8() {
    return new Date();
  }

  void throwWrappedFailure10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Not deterministic: asserting one specific message in a test would fail intermittently
   * depending on scheduling and clock adjustments.
   */
  void compareClockTimes7() {
    long time = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date newDate9() {
    return new Date();
  }

  void throwWrappedFailure11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void compareClockTimes8() {
    long time = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date newDate10() {
    return new Date();
  }

  void compareClockTimes9() {
    long time = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Identical to idleLoop1; i is a local variable, so concurrent calls share nothing.
   */
  void idleLoop2() {
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void idleLoop3() {
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void idleLoop4() {
    for (int i = 0; i < 10; i++) {
      
    }
  }

  Date newDate11() {
    return new Date();
  }

  void idleLoop5() {
    for (int i = 0; i < 10; i++) {
      
    }
  }

  Date newDate12() {
    return new Date();
  }

  void compareClockTimes10() {
    long time = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date newDate13() {
    return new Date();
  }

  /**
   * The branch order matters: now less than time is tested first, then equality, leaving strictly
   * greater for the else.
   */
  void compareClockTimes11() {
    long time = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date newDate14() {
    return new Date();
  }

  void idleLoop6() {
    for (int i = 0; i < 10; i++) {
      
    }
  }

  /**
   * Throws on every call; a caller wanting to continue must catch RuntimeException or a supertype.
   */
  void throwWrappedFailure12() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFailure13() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop7() {
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void compareClockTimes12() {
    long time = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClockTimes13() {
    long time = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idleLoop8() {
    for (int i = 0; i < 10; i++) {
      
    }
  }

  /**
   * Final counting loop; like the others it ends when i reaches 10 and leaves no state behind.
   */
  void idleLoop9() {
    for (int i = 0; i < 10; i++) {
      
    }
  }
}
