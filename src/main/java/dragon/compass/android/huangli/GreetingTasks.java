/*
 * Groups unrelated one-step helpers that share no state. The static methods ignore their array
 * argument and print Hello. The instance methods fall into four kinds: some return a fresh Date,
 * some always throw a RuntimeException wrapping a checked Exception, some take two back-to-back
 * clock readings and print one of three messages, and some run an empty ten-step loop. The class
 * declares no fields and no method calls another, so calls can come in any order on any instance.
 */
package dragon.compass.android.huangli;

import java.util.Date;

public class GreetingTasks {

  /**
   * Prints Hello and a line separator through System.out.println. ss is never read, so a null or
   * empty array gives the same output. Every static method in this class up to sendHello has this
   * same body.
   */
  public static void printGreeting(String[] ss) {
    System.out.println("Hello");
  }

  public static void say(String[] ss) {
    System.out.println("Hello");
  }

  public static void greetWorld(String[] ss) {
    System.out.println("Hello");
  }

  public static void print(String[] ss) {
    System.out.println("Hello");
  }

  public static void showGreeting(String[] ss) {
    System.out.println("Hello");
  }

  public static void tellHello(String[] ss) {
    System.out.println("Hello");
  }

  public static void displayHello(String[] ss) {
    System.out.println("Hello");
  }

  public static void greetAll(String[] ss) {
    System.out.println("Hello");
  }

  public static void sayWorld(String[] ss) {
    System.out.println("Hello");
  }

  public static void outputHello(String[] ss) {
    System.out.println("Hello");
  }

  public static void writeGreeting(String[] ss) {
    System.out.println("Hello");
  }

  public static void announceHello(String[] ss) {
    System.out.println("Hello");
  }

  public static void sendHello(String[] ss) {
    System.out.println("Hello");
  }

  /**
   * Builds a new Date from the current time in milliseconds. Each call yields a separate object,
   * so changing one returned Date does not touch a later one.
   */
  Date fetchStamp() {
    return new Date();
  }

  /**
   * Always ends by throwing. The checked Exception with message Failed is caught at once and
   * becomes the cause of a RuntimeException, which is unchecked, so the method needs no throws
   * clause. A caller can read Failed back through getCause().getMessage().
   */
  void throwWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseChain() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void raiseFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Compares a base reading of the wall clock with a later reading and prints exactly one of
   * three messages.
   */
  void checkClockDrift() {
    long base = System.currentTimeMillis();
    // With base 500, a second read of 499 after the system clock is set back prints the time
    // travelling message. If the second read is 500, the stood-still message prints.
    long now = System.currentTimeMillis();
    if (now < base) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == base) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Both readings come straight after each other and count whole milliseconds. Two reads inside
   * the same millisecond are equal, for example 1000 and 1000, which takes the middle branch; 1000
   * then 1001 takes the last branch.
   */
  void assertTimeOrder() {
    long base = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < base) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == base) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyClockSkew() {
    long base = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < base) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == base) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Counts i from 0 through 9 and stops when i reaches 10. The body is empty, so nothing outside
   * the method changes.
   */
  void spinLoops() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void errorBubble() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pauseLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void rethrowFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getStamp() {
    return new Date();
  }

  void sleepLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Exactly one message prints: the tests run as less-than, then equal, and the final else takes
   * every remaining case, which can only be greater-than.
   */
  void checkMonotonicity() {
    long base = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < base) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == base) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void scanTimeOrder() {
    long base = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < base) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == base) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void tickCount() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void waitTen() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Uses the same logic as checkClockDrift. This and the other clock-comparing methods in this
   * class repeat the two-reading comparison line for line, so editing one leaves the others
   * unchanged.
   */
  void checkTimeFlow() {
    long base = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < base) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == base) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same wrap-and-throw shape as throwWrapped: it never returns normally, and the thrown
   * RuntimeException carries the original Exception as its cause.
   */
  void causeFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void confirmTimeFlow() {
    long base = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < base) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == base) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date obtainStamp() {
    return new Date();
  }

  Date sampleDate() {
    return new Date();
  }

  void throwChain() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentMoment() {
    return new Date();
  }

  /**
   * Ten passes with i taking 0 to 9; the loop variable lives only inside the for statement.
   */
  void countToTen() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleCount() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinCounter() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void runEmptyLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date instantNow() {
    return new Date();
  }

  Date readNowDate() {
    return new Date();
  }

  void zeroLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void rethrowAsRuntime() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Reads base before now; swapping the two reads would flip which message a backward clock step
   * produces.
   */
  void verifyTimeOrder() {
    long base = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < base) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == base) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void burnCycles() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void auditClock() {
    long base = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < base) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == base) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void signalFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void abortRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void propagateFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date fetchInstant() {
    return new Date();
  }

  Date fetchDate() {
    return new Date();
  }

  Date getDateStamp() {
    return new Date();
  }

  Date fetchClock() {
    return new Date();
  }

  /**
   * A clock set back between the reads, for example base 2000 and now 1990, prints the time
   * travelling message.
   */
  void detectTimeJump() {
    long base = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < base) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == base) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void cycleCount() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void pauseTen() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date getClock() {
    return new Date();
  }

  /**
   * Like the other empty loops here, it returns after i reaches 10 and leaves no result.
   */
  void countLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
