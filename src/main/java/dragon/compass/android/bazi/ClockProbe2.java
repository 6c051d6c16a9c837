/*
 * Holds standalone probe methods that share no fields and never call one another, so they can run
 * in any order. The static methods print a fixed greeting, and the instance methods do one of four
 * things. Some return the current time as a new Date. Some read the wall clock twice and print
 * which of three orderings held. Some spin through an empty counted loop, and some throw a checked
 * exception wrapped in an unchecked one.
 */
package dragon.compass.android.bazi;

import java.util.Date;

public class ClockProbe2 {

  /**
   * Ignores args, so a null or empty array makes no difference, and writes Hello plus the platform
   * line separator to System.out; every printHello method in this class has this same body.
   */
  public static void printHello01(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello02(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello03(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello04(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello05(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello16(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello07(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello08(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello09(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello17(String[] args) {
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

  public static void printHello14(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello15(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a newly allocated Date set to the current wall-clock time in epoch milliseconds; Date
   * is mutable, so a fresh instance per call means one caller changing its copy cannot affect
   * another's.
   */
  Date getCurrentDate01() {
    return new Date();
  }

  Date getCurrentDate02() {
    return new Date();
  }

  Date getCurrentDate03() {
    return new Date();
  }

  /**
   * Counts k from 0 through 9 with an empty statement as the body, so it does ten iterations and
   * leaves no result or state behind.
   */
  void idleLoop01() {
    for (int k = 0; k < 10; k++);
  }

  Date getCurrentDate04() {
    return new Date();
  }

  /**
   * Reads the wall clock twice in a row and reports on standard output whether the second reading
   * is earlier than, equal to, or later than the first.
   */
  void checkClockMonotonic01() {
    // check that the clock is increasing monotonically
    long startTime = System.currentTimeMillis();
    // System.currentTimeMillis is wall-clock time and can be set back between two reads, so this
    // branch can actually run.
    long now = System.currentTimeMillis();
    if (now < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (now == startTime) {
      // currentTimeMillis changes in steps of at least one millisecond, so two reads taken within
      // the same step compare equal even on a clock that is moving forward.
      System.out.println("Time stood still!");
    }
    else {
      // Reached only when now is at least one millisecond past startTime.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same two-read comparison; the branches are tested in the order less, equal, greater, so
   * exactly one message prints per call.
   */
  void checkClockMonotonic02() {
    // check that the clock is increasing monotonically
    long startTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // Example: startTime 1000 with now 999 takes this branch, 1000 with 1000 takes the next one,
    // and 1000 with 1001 falls through to the last.
    if (now < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (now == startTime) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idleLoop02() {
    for (int k = 0; k < 10; k++);
  }

  /**
   * Each call takes its own pair of readings, so repeated calls can print different messages.
   */
  void checkClockMonotonic03() {
    // check that the clock is increasing monotonically
    long startTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (now == startTime) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idleLoop03() {
    for (int k = 0; k < 10; k++);
  }

  void idleLoop04() {
    for (int k = 0; k < 10; k++);
  }

  Date getCurrentDate05() {
    return new Date();
  }

  Date getCurrentDate06() {
    return new Date();
  }

  Date getCurrentDate07() {
    return new Date();
  }

  void checkClockMonotonic04() {
    // check that the clock is increasing monotonically
    long startTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (now == startTime) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonic05() {
    // check that the clock is increasing monotonically
    long startTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (now == startTime) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonic06() {
    // check that the clock is increasing monotonically
    long startTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (now == startTime) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonic07() {
    // check that the clock is increasing monotonically
    long startTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (now == startTime) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonic08() {
    // check that the clock is increasing monotonically
    long startTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (now == startTime) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonic09() {
    // check that the clock is increasing monotonically
    long startTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < startTime) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (now == startTime) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCurrentDate08() {
    return new Date();
  }

  Date getCurrentDate09() {
    return new Date();
  }

  /**
   * Always throws: the checked Exception with message Failed is caught at once and rethrown inside
   * a RuntimeException, so the method needs no throws clause and callers reach the original
   * through getCause().
   */
  void throwWrappedException01() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      // Passing e as the cause keeps its stack trace, and the wrapper's message becomes the
      // cause's toString, java.lang.Exception: Failed.
      throw new RuntimeException(e);
    }
  }

  void throwWrappedException02() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedException03() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedException04() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedException05() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getCurrentDate10() {
    return new Date();
  }

  Date getCurrentDate11() {
    return new Date();
  }

  Date getCurrentDate12() {
    return new Date();
  }

  /**
   * Same throw-and-wrap as the other throwWrappedException methods; a caller catching
   * RuntimeException also catches this.
   */
  void throwWrappedException06() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedException07() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedException08() {
    try {
      throw new Exception("Failed");
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getCurrentDate13() {
    return new Date();
  }

  Date getCurrentDate14() {
    return new Date();
  }

  /**
   * k is declared in the for header, so it goes out of scope when the loop ends and nothing is
   * stored or returned.
   */
  void idleLoop05() {
    for (int k = 0; k < 10; k++);
  }

  void idleLoop06() {
    for (int k = 0; k < 10; k++);
  }

  void idleLoop07() {
    for (int k = 0; k < 10; k++);
  }

  void idleLoop08() {
    for (int k = 0; k < 10; k++);
  }

  /**
   * Two Date objects from separate calls can hold equal times yet are distinct objects, so compare
   * them with equals or getTime, not ==.
   */
  Date getCurrentDate15() {
    return new Date();
  }

  Date getCurrentDate16() {
    return new Date();
  }

  void idleLoop09() {
    for (int k = 0; k < 10; k++);
  }

  void idleLoop10() {
    for (int k = 0; k < 10; k++);
  }

  void idleLoop11() {
    for (int k = 0; k < 10; k++);
  }

  /**
   * Ten empty iterations, the same as the other idleLoop methods.
   */
  void idleLoop12() {
    for (int k = 0; k < 10; k++);
  }

}
