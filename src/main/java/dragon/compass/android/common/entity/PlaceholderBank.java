/*
 * Holds a set of stateless helpers that share no fields and need no call order. Static methods
 * print a fixed greeting. Instance methods return the current time as a new Date, run a fixed
 * ten-pass empty loop, throw a checked exception wrapped as an unchecked one, or compare two
 * back-to-back wall-clock reads and print which way time moved. No method calls another or reads
 * another's result, so each can be used on its own and any instance behaves like any other.
 */
package dragon.compass.android.common.entity;

import java.util.Date;

public class PlaceholderBank {
  /**
   * The args array is never read, so null, an empty array or any contents give the same result:
   * the text Hello followed by the platform line separator on System.out.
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

  /**
   * Like the other print methods it is static, so it is called on the class and needs no instance.
   */
  public static void printHello14(String[] args) {
    System.out.println("Hello");
  }

  Date getTimestamp1() {
    // Each call allocates a fresh Date set to the current wall-clock millisecond, so the caller
    // owns it and changing it with setTime leaves later results untouched.
    return new Date();
  }

  void spinDelay1() {
    // The loop body is the empty statement after the header, so i simply counts from 0 to 9, ten
    // passes, and the method returns with no field, argument or return value touched.
    for (int i = 0; i < 10; i++);
  }

  void spinDelay2() {
    for (int i = 0; i < 10; i++);
  }

  void spinDelay3() {
    for (int i = 0; i < 10; i++);
  }

  void spinDelay4() {
    for (int i = 0; i < 10; i++);
  }

  void throwWrapped1() {
    try {
      // The checked Exception is caught by the catch just below, so it never leaves the method and
      // no throws clause is needed.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping keeps the caught exception as getCause, so a caller receives an unchecked
      // RuntimeException whose cause carries the message Failed; the method never returns
      // normally.
      throw new RuntimeException(e);
    }
  }

  Date getTimestamp2() {
    return new Date();
  }

  void spinDelay5() {
    for (int i = 0; i < 10; i++);
  }

  void spinDelay6() {
    for (int i = 0; i < 10; i++);
  }

  Date getTimestamp3() {
    return new Date();
  }

  void spinDelay7() {
    for (int i = 0; i < 10; i++);
  }

  void throwWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinDelay8() {
    for (int i = 0; i < 10; i++);
  }

  void checkClockSkew1() {
    // Check for clock skew/time dilation. First, store time t1.
    long t1 = System.currentTimeMillis();
    // Both reads come from the wall clock, which the system may set backward, so now can be below
    // t1; reads within the same millisecond are equal, for example t1 = 5000 and now = 5000.
    long now = System.currentTimeMillis();
    // The three branches are exclusive and cover every case: with t1 = 5000, a now of 4999 prints
    // the first message, 5000 the second and 5001 the third.
    if (now < t1) {
      System.out.println("Time travelling, woo hoo!");
    }
    else if (now == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinDelay9() {
    for (int i = 0; i < 10; i++);
  }

  void spinDelay10() {
    for (int i = 0; i < 10; i++);
  }

  Date getTimestamp4() {
    return new Date();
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

  void spinDelay11() {
    for (int i = 0; i < 10; i++);
  }

  void throwWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getTimestamp5() {
    // Two calls in the same millisecond return distinct Date objects that are still equal under
    // equals, because Date compares by its millisecond value.
    return new Date();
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

  Date getTimestamp6() {
    return new Date();
  }

  void throwWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinDelay12() {
    for (int i = 0; i < 10; i++);
  }

  Date getTimestamp7() {
    return new Date();
  }

  void throwWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getTimestamp8() {
    return new Date();
  }

  void throwWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints exactly one of three lines per call and returns nothing, so the outcome is visible only
   * on System.out.
   */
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

  void spinDelay13() {
    for (int i = 0; i < 10; i++);
  }

  void spinDelay14() {
    for (int i = 0; i < 10; i++);
  }

  void spinDelay15() {
    for (int i = 0; i < 10; i++);
  }

  void spinDelay16() {
    for (int i = 0; i < 10; i++);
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

  void spinDelay17() {
    for (int i = 0; i < 10; i++);
  }

  Date getTimestamp9() {
    return new Date();
  }

  Date getTimestamp10() {
    return new Date();
  }

  /**
   * Statements after a call to this method in the same block never run; a caller that needs to
   * continue must catch RuntimeException or a supertype.
   */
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

  void checkClockSkew8() {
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

  Date getTimestamp11() {
    return new Date();
  }

  void spinDelay18() {
    // The bound 10 is a literal, so every call does the same work whatever the object's state;
    // raising it only lengthens the time spent.
    for (int i = 0; i < 10; i++);
  }
}
