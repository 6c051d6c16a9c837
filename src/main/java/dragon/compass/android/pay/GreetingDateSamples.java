/*
 * Holds standalone sample methods with no fields and no calls between them: static methods that
 * print Hello, methods returning a new Date, loops that count to ten with empty bodies, two-read
 * clock comparisons that print one of three messages, and methods that throw a checked Exception
 * wrapped in RuntimeException. The order in which they are called has no effect, because nothing
 * is stored between calls.
 */
package dragon.compass.android.pay;

import java.util.Date;

public class GreetingDateSamples {

  /**
   * Ignores args entirely and writes Hello plus a line separator to System.out, so it behaves the
   * same for null, empty or filled arrays.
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

  /**
   * Runs ten iterations, i from 0 through 9, with nothing in the body; it returns no value and
   * changes no state.
   */
  void idleLoop1() {
    for (int i = 0; i < 10; i++) {
      
    }
  }

  /**
   * Constructs the Date at call time, so its value is the current millisecond when the method runs
   * and each call yields a separate instance.
   */
  Date newDate1() {
    return new Date();
  }

  Date newDate2() {
    return new Date();
  }

  /**
   * Reads the clock twice. The equality test uses the same reading as the first
   * comparison.
   */
  void compareClockTimes1() {
    // Baseline reading in milliseconds since the epoch; the second read follows immediately.
    long time = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // True only if the wall clock was set back between reads, for example time 5000 then now 4998.
    if (now < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == time) {
      // Both reads in the same millisecond, for example 5000 and 5000, select this message.
      System.out.println("Time stood still!");
    } else {
      // Any forward step, for example 5000 then 5003, ends here.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Uses the same two-read comparison as compareClockTimes1. The message printed depends only on
   * timing.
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
   * Always ends by throwing: the checked Exception raised in try is caught at once and rethrown as
   * unchecked, so no throws clause is needed.
   */
  void throwWrappedFailure1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The wrapper keeps e as its cause; its own message is e.toString(), java.lang.Exception:
      // Failed.
      throw new RuntimeException(e);
    }
  }

  /**
   * Repeats the three-way comparison; the result depends only on when and how the clock is read,
   * not on any argument or field.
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

  Date newDate3() {
    return new Date();
  }

  Date newDate4() {
    return new Date();
  }

  void throwWrappedFailure2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returning a new object each time means callers that mutate the Date do not affect one another.
   */
  Date newDate5() {
    return new Date();
  }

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

  void throwWrappedFailure3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop5() {
    for (int i = 0; i < 10; i++) {
      
    }
  }

  /**
   * A caller's catch of Exception also catches the wrapper, since RuntimeException extends
   * Exception; unwrap with getCause() to reach the Failed exception.
   */
  void throwWrappedFailure4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date newDate6() {
    return new Date();
  }

  Date newDate7() {
    return new Date();
  }

  Date newDate8() {
    return new Date();
  }

  void idleLoop6() {
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void idleLoop7() {
    for (int i = 0; i < 10; i++) {
      
    }
  }

  Date newDate9() {
    return new Date();
  }

  void idleLoop8() {
    for (int i = 0; i < 10; i++) {
      
    }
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

  void idleLoop9() {
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void idleLoop10() {
    for (int i = 0; i < 10; i++) {
      
    }
  }

  /**
   * Tests that assert a single message here would be flaky, because the branch chosen can change
   * from run to run.
   */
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

  void idleLoop11() {
    for (int i = 0; i < 10; i++) {
      
    }
  }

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

  void idleLoop12() {
    for (int i = 0; i < 10; i++) {
      
    }
  }

  Date newDate10() {
    return new Date();
  }

  Date newDate11() {
    return new Date();
  }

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

  Date newDate12() {
    return new Date();
  }

  /**
   * Comparison order is fixed: less-than first, then equality, so the else branch covers only now
   * greater than time.
   */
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

  Date newDate13() {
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

  Date newDate14() {
    return new Date();
  }

  Date newDate15() {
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

  Date newDate16() {
    return new Date();
  }

  void idleLoop13() {
    for (int i = 0; i < 10; i++) {
      
    }
  }

  void idleLoop14() {
    for (int i = 0; i < 10; i++) {
      
    }
  }

  /**
   * No time zone is applied at construction; the Date holds an instant, and a zone only matters
   * when it is formatted or printed.
   */
  Date newDate17() {
    return new Date();
  }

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

  /**
   * Every call allocates and throws a new pair of exceptions, so each carries a stack trace for
   * its own call.
   */
  void throwWrappedFailure9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Last Date factory; like the others it takes no input and returns a new Date for the current
   * moment.
   */
  Date newDate18() {
    return new Date();
  }
}
