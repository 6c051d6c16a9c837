/*
 * Collects small helpers that share no state. Static methods ignore their argument and print
 * Hello. Instance methods either return a new Date for the current moment, always throw a
 * RuntimeException around a checked Exception, compare two wall clock readings taken in a row and
 * print one matching message, or run an empty loop ten times. No field is declared and no method
 * calls another, so none depends on call order or on which instance it runs on.
 */
package dragon.compass.android.huangli;

import java.util.Date;

public class TimeChecks {

  /**
   * Writes Hello plus a line separator to System.out. The ss parameter is unused, so null, empty
   * or filled arrays all behave the same. The other static methods in this class repeat this body.
   */
  public static void printHello(String[] ss) {
    System.out.println("Hello");
  }

  public static void sayHello(String[] ss) {
    System.out.println("Hello");
  }

  public static void greet(String[] ss) {
    System.out.println("Hello");
  }

  public static void echoHello(String[] ss) {
    System.out.println("Hello");
  }

  public static void logHello(String[] ss) {
    System.out.println("Hello");
  }

  public static void showHello(String[] ss) {
    System.out.println("Hello");
  }

  public static void writeHello(String[] ss) {
    System.out.println("Hello");
  }

  public static void emitHello(String[] ss) {
    System.out.println("Hello");
  }

  /**
   * Never returns normally. The thrown RuntimeException holds the caught Exception as its cause,
   * so a handler can still reach the message Failed through getCause.
   */
  void throwRuntime() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each call constructs a fresh Date holding the current time in milliseconds. The returned
   * object belongs to the caller alone.
   */
  Date getCurrentDate() {
    return new Date();
  }

  Date getTimestamp() {
    return new Date();
  }

  /**
   * Runs the empty body ten times, with i going 0 to 9, then returns without changing any state.
   */
  void spinWait() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopNoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date getNow() {
    return new Date();
  }

  void failOperation() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void loopIdle() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void signalFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getWallClock() {
    return new Date();
  }

  /**
   * Prints exactly one of three messages by comparing a base reading of the wall clock with a
   * later reading. currentTimeMillis follows the system clock, which can be set back, so the
   * first branch can be reached.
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

  void emptyPass() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Uses the same two-reading comparison as checkTimeFlow. The other clock-comparing methods in
   * this class repeat it unchanged, so a change to one does not reach the rest.
   */
  void verifyMonotonic() {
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

  void noopRun() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinPass() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Reads base first, then now. With millisecond resolution, reads of 3000 and 3000 print the
   * stood-still message, and 3000 then 3004 prints the forward message.
   */
  void recheckClock() {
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

  void examineClock() {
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
   * The catch block receives the Exception thrown just above it and rethrows it wrapped, so the
   * method's checked-exception list stays empty.
   */
  void crashNow() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getClockTime() {
    return new Date();
  }

  void busyWait() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void sampleClock() {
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

  void probeClock() {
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
   * The three branches cover every ordering of two long values: less, equal, greater. So one
   * message prints on each call, never zero and never two.
   */
  void inspectClock() {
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

  Date fetchToday() {
    return new Date();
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

  void stopWithError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void abortWithError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void watchClock() {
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

  Date queryDate() {
    return new Date();
  }

  void raiseError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void breakFlow() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date lookupDate() {
    return new Date();
  }

  /**
   * The first test only passes if the system clock moved back between the two reads, for example
   * base 5000 and now 4800.
   */
  void assessClock() {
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

  void waitCycles() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void triggerFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date obtainDate() {
    return new Date();
  }

  void forceError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date readClock() {
    return new Date();
  }

  void tickTen() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * The readings live in locals, so concurrent calls each compare their own pair and cannot see
   * one another's values.
   */
  void scanClock() {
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

  void abortRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date makeDate() {
    return new Date();
  }

  void gaugeClock() {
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

  void delayLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void raiseFault() {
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

  void propagateFault() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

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

  /**
   * Compares the two raw millisecond values directly without subtracting them, so no difference is
   * computed that could overflow.
   */
  void compareTimestamps() {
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

  Date createDate() {
    return new Date();
  }

  /**
   * Ends the class with one more ten-pass empty loop: i stops at 10 and the method returns void.
   */
  void stallLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
