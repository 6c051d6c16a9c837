/*
 * Collects small standalone demonstration methods that share no state and can be called in any
 * order. The static methods print a fixed greeting and ignore their arguments. The instance
 * methods do one of four things: compare two back-to-back wall-clock readings, spin through an
 * empty counting loop, return a new Date for the current moment, or throw a checked exception
 * wrapped in an unchecked one. Many methods in each group have identical bodies, so a change to
 * one group's behaviour must be repeated in every copy.
 */
package dragon.compass.android.vip;

import java.util.Date;

public class DemoTasks {
  /**
   * Takes a main-style argument array but never reads it, so a null or empty array makes no
   * difference; the same holds for every sayHello method below.
   */
  public static void sayHelloFirst(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSecond(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThird(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFourth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFifth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSixth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSeventh(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloEighth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloNinth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTenth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloEleventh(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTwelfth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThirteenth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFourteenth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFifteenth(String[] args) {
    System.out.println("Hello");
  }

  void checkClockFirst() {
    // Both readings come from the wall clock rather than a monotonic source, so an adjustment of
    // the system time between them can make now smaller than lastTimeMillis.
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    // Exactly one of the three messages is printed per call, chosen by comparing the second
    // reading against the first; for example, readings 1000 then 999 print the time-travelling
    // message.
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      // Reached when the second reading falls in the same millisecond as the first. This is
      // common because the clock's granularity can be coarser than one millisecond.
      System.out.println("Time stood still!");
    } else {
      // Reached whenever the second reading is later than lastTimeMillis.
      System.out.println("Ok, time still moving forward");
    }
  }

  void busyWaitFirst() {
    // The loop body is empty, so the method only counts i from 0 to 9 and returns with no result
    // or side effect; the same holds for each busyWait copy.
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  /**
   * Same two-reading comparison as checkClockFirst.
   */
  void checkClockSecond() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createDateFirst() {
    // Each call builds a fresh Date holding the milliseconds since the epoch at construction, so
    // two calls return distinct objects that compare equal only if made in the same millisecond.
    return new Date();
  }

  Date createDateSecond() {
    return new Date();
  }

  /**
   * Never returns normally: the checked Exception raised inside is caught at once and rethrown as
   * a RuntimeException whose getCause() returns it, so callers need no throws clause or catch
   * block; the same pattern repeats in each throwWrapped method.
   */
  void throwWrappedFirst() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Passing ex as the cause keeps the message Failed and the original stack trace visible in
      // the wrapper's printed trace.
      throw new RuntimeException(ex);
    }
  }

  void checkClockThird() {
    long lastTimeMillis = System.currentTimeMillis();

    // No work happens between the two readings, so the equal branch is the likely outcome, and the
    // less-than branch needs an external change to the system clock.
    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createDateThird() {
    return new Date();
  }

  void busyWaitSecond() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void busyWaitThird() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void checkClockFourth() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createDateFourth() {
    return new Date();
  }

  /**
   * Behaves exactly like throwWrappedFirst, so any caller must be prepared for a RuntimeException
   * on every call.
   */
  void throwWrappedSecond() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockFifth() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void busyWaitFourth() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  Date createDateFifth() {
    return new Date();
  }

  void checkClockSixth() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSeventh() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockEighth() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createDateSixth() {
    return new Date();
  }

  Date createDateSeventh() {
    return new Date();
  }

  /**
   * The loop bound of 10 is fixed, so the iteration count does not depend on any input or object
   * state.
   */
  void busyWaitFifth() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void checkClockNinth() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void busyWaitSixth() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void checkClockTenth() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void busyWaitSeventh() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  Date createDateEighth() {
    return new Date();
  }

  void throwWrappedThird() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFourth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Date is mutable, but every call allocates a new instance, so a caller that changes the
   * returned object affects only its own copy.
   */
  Date createDateNinth() {
    return new Date();
  }

  void busyWaitEighth() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void busyWaitNinth() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void checkClockEleventh() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFifth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockTwelfth() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void busyWaitTenth() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  Date createDateTenth() {
    return new Date();
  }

  void busyWaitEleventh() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  Date createDateEleventh() {
    return new Date();
  }

  /**
   * Each call takes its own pair of readings and keeps nothing afterwards, so one call's printed
   * result has no influence on the next.
   */
  void checkClockThirteenth() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createDateTwelfth() {
    return new Date();
  }

  Date createDateThirteenth() {
    return new Date();
  }

  void busyWaitTwelfth() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void throwWrappedSixth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Takes no arguments and touches no fields, so calling it any number of times leaves the object
   * unchanged.
   */
  void busyWaitThirteenth() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
}
