/*
 * Groups independent helpers that have no fields. Static methods print a fixed greeting. Instance
 * methods return a new Date for the current moment, run an empty ten-pass loop, rethrow a checked
 * exception as a RuntimeException, or take two wall-clock readings and report whether the second
 * came before, equal to, or after the first. Nothing is shared between calls, no method calls
 * another and none depends on what ran before, so callers may invoke them in any order and on any
 * instance. The same kinds of helper appear in PlaceholderBank.
 */
package dragon.compass.android.common.entity;

import java.util.Date;

public class PlaceholderRegistry {
  /**
   * Output goes through System.out.println, so the greeting ends with the platform line separator;
   * the parameter is ignored and may be null.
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

  public static void printHello16(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello17(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello18(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Can be called without an instance, as can every method declared static here; the instance
   * methods below need an object first.
   */
  public static void printHello19(String[] args) {
    System.out.println("Hello");
  }

  void spinDelay1() {
    // The semicolon after the header is the whole body: i takes the values 0 through 9 and the
    // loop ends when i reaches 10, leaving no observable result.
    for (int i = 0; i < 10; i++);
  }

  void throwWrapped1() {
    try {
      // Thrown and caught within one try, so the checked type never reaches callers and the
      // signature stays free of throws.
      throw new Exception("Failed");
    } catch (Exception e) {
      // The RuntimeException is built with the caught exception as its cause, so a stack trace
      // shows both, with Failed as the inner message.
      throw new RuntimeException(e);
    }
  }

  Date getTimestamp1() {
    // A new Date reflects System.currentTimeMillis at construction, so a later call returns an
    // equal or greater value unless the wall clock is set back between them.
    return new Date();
  }

  Date getTimestamp2() {
    return new Date();
  }

  Date getTimestamp3() {
    return new Date();
  }

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The clock is read once into t1 and once more for both conditions.
   */
  void checkClockSkew1() {
    // Check for clock skew/time dilation. First, store time t1.
    long t1 = System.currentTimeMillis();
    // A read this soon after t1 often falls in the same millisecond, giving the Time stood still!
    // branch; only a reset of the system clock between the reads makes now smaller than t1.
    long now = System.currentTimeMillis();
    // Equality is tested only after the less-than case, so with t1 = 2000 a now of 1999 prints the
    // first line, 2000 the second, and 2001 or more the last.
    if (now < t1) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (now == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSkew2() {
    // Check for clock skew/time dilation. First, store time t1.
    long t1 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < t1) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (now == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getTimestamp4() {
    return new Date();
  }

  void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew3() {
    // Check for clock skew/time dilation. First, store time t1.
    long t1 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < t1) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (now == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinDelay2() {
    for (int i = 0; i < 10; i++);
  }

  void checkClockSkew4() {
    // Check for clock skew/time dilation. First, store time t1.
    long t1 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < t1) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (now == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinDelay3() {
    for (int i = 0; i < 10; i++);
  }

  void spinDelay4() {
    for (int i = 0; i < 10; i++);
  }

  void checkClockSkew5() {
    // Check for clock skew/time dilation. First, store time t1.
    long t1 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < t1) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (now == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinDelay5() {
    for (int i = 0; i < 10; i++);
  }

  void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew6() {
    // Check for clock skew/time dilation. First, store time t1.
    long t1 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < t1) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (now == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getTimestamp5() {
    // Results from the same millisecond are different objects yet equal under equals, since Date
    // compares by its stored millisecond count.
    return new Date();
  }

  Date getTimestamp6() {
    return new Date();
  }

  Date getTimestamp7() {
    return new Date();
  }

  Date getTimestamp8() {
    return new Date();
  }

  void spinDelay6() {
    for (int i = 0; i < 10; i++);
  }

  Date getTimestamp9() {
    return new Date();
  }

  Date getTimestamp10() {
    return new Date();
  }

  void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getTimestamp11() {
    return new Date();
  }

  void spinDelay7() {
    for (int i = 0; i < 10; i++);
  }

  void spinDelay8() {
    for (int i = 0; i < 10; i++);
  }

  void throwWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinDelay9() {
    for (int i = 0; i < 10; i++);
  }

  /**
   * Returns void and touches no field, so its only effect is one printed line chosen by the
   * comparison below.
   */
  void checkClockSkew7() {
    // Check for clock skew/time dilation. First, store time t1.
    long t1 = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < t1) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (now == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinDelay10() {
    // The literal bound 10 fixes the work per call; no argument or field can change how many
    // passes run.
    for (int i = 0; i < 10; i++);
  }

  void throwWrapped10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getTimestamp12() {
    return new Date();
  }

  /**
   * A call never completes normally: statements after it in the same block are skipped, and
   * control resumes only in a catch for RuntimeException or a supertype, or else leaves the
   * caller.
   */
  void throwWrapped12() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
