package dragon.compass.android.common.entity;

import java.util.Date;

/**
 * This class holds no fields. Methods share no state and rely only on the system clock, System.out
 * and exceptions they create.
 */
public class ClockProbe {

  /**
   * The args array is ignored, so null or an empty array still prints one line. The name is not
   * main, so the runtime never starts here.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello9(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello12(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello13(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello14(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello15(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello16(String[] args) {
    System.out.println("Hello");
  }

  /**
   * This prints exactly one of three lines. It takes time1 and then one more reading for both
   * comparisons.
   */
  void checkClock1() {
    long time1 = System.currentTimeMillis(); //get current time

    //Check to see if the current time is less than the old time
    long now = System.currentTimeMillis();
    if (now < time1) {
      System.out.println("Time travelling, woo hoo!");

      //Check to see if the current time is exactly the same as the old time
    } else if (now == time1) {
      System.out.println("Time stood still!");

      //OK, the current time is greater than the old time
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * With an empty body and a counter that never leaves the method, the loop changes no state. Its
   * run time is not a usable delay, and the JIT may remove it.
   */
  void busyWait1() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * This always ends in a RuntimeException carrying the checked Exception "Failed" as its cause.
   * No code path returns, so anything written after the call in a caller never runs.
   */
  void failWrapped1() {
    try {
      // The checked exception is thrown and caught inside this method. The catch turns it into an
      // unchecked one, so no throws clause is needed.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void busyWait2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void failWrapped2() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Same as checkClock1: the first branch runs only after the clock is set back.
   */
  void checkClock2() {
    long time1 = System.currentTimeMillis(); //get current time

    //Check to see if the current time is less than the old time
    long now = System.currentTimeMillis();
    if (now < time1) {
      System.out.println("Time travelling, woo hoo!");

      //Check to see if the current time is exactly the same as the old time
    } else if (now == time1) {
      System.out.println("Time stood still!");

      //OK, the current time is greater than the old time
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void busyWait3() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClock3() {
    long time1 = System.currentTimeMillis(); //get current time

    //Check to see if the current time is less than the old time
    long now = System.currentTimeMillis();
    if (now < time1) {
      System.out.println("Time travelling, woo hoo!");

      //Check to see if the current time is exactly the same as the old time
    } else if (now == time1) {
      System.out.println("Time stood still!");

      //OK, the current time is greater than the old time
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * A new mutable Date is built on every call from the current millisecond reading. Changing the
   * returned object cannot affect other callers or later calls.
   */
  Date currentDate1() {
    return new Date(); // returns the current date
  }

  void busyWait4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClock4() {
    long time1 = System.currentTimeMillis(); //get current time

    //Check to see if the current time is less than the old time
    long now = System.currentTimeMillis();
    if (now < time1) {
      System.out.println("Time travelling, woo hoo!");

      //Check to see if the current time is exactly the same as the old time
    } else if (now == time1) {
      System.out.println("Time stood still!");

      //OK, the current time is greater than the old time
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock5() {
    long time1 = System.currentTimeMillis(); //get current time

    //Check to see if the current time is less than the old time
    long now = System.currentTimeMillis();
    if (now < time1) {
      System.out.println("Time travelling, woo hoo!");

      //Check to see if the current time is exactly the same as the old time
    } else if (now == time1) {
      System.out.println("Time stood still!");

      //OK, the current time is greater than the old time
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void busyWait5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void busyWait6() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate2() {
    return new Date(); // returns the current date
  }

  Date currentDate3() {
    return new Date(); // returns the current date
  }

  void busyWait7() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void failWrapped5() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWrapped6() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate4() {
    return new Date(); // returns the current date
  }

  void busyWait8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClock6() {
    long time1 = System.currentTimeMillis(); //get current time

    //Check to see if the current time is less than the old time
    long now = System.currentTimeMillis();
    if (now < time1) {
      System.out.println("Time travelling, woo hoo!");

      //Check to see if the current time is exactly the same as the old time
    } else if (now == time1) {
      System.out.println("Time stood still!");

      //OK, the current time is greater than the old time
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate5() {
    return new Date(); // returns the current date
  }

  Date currentDate6() {
    return new Date(); // returns the current date
  }

  void checkClock7() {
    long time1 = System.currentTimeMillis(); //get current time

    //Check to see if the current time is less than the old time
    long now = System.currentTimeMillis();
    if (now < time1) {
      System.out.println("Time travelling, woo hoo!");

      //Check to see if the current time is exactly the same as the old time
    } else if (now == time1) {
      System.out.println("Time stood still!");

      //OK, the current time is greater than the old time
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClock8() {
    long time1 = System.currentTimeMillis(); //get current time

    //Check to see if the current time is less than the old time
    long now = System.currentTimeMillis();
    if (now < time1) {
      System.out.println("Time travelling, woo hoo!");

      //Check to see if the current time is exactly the same as the old time
    } else if (now == time1) {
      System.out.println("Time stood still!");

      //OK, the current time is greater than the old time
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void busyWait9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate7() {
    return new Date(); // returns the current date
  }

  void busyWait10() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Like failWrapped1, the caller always receives a RuntimeException whose getCause() is the
   * "Failed" Exception.
   */
  void failWrapped7() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate8() {
    return new Date(); // returns the current date
  }

  void checkClock9() {
    long time1 = System.currentTimeMillis(); //get current time

    //Check to see if the current time is less than the old time
    long now = System.currentTimeMillis();
    if (now < time1) {
      System.out.println("Time travelling, woo hoo!");

      //Check to see if the current time is exactly the same as the old time
    } else if (now == time1) {
      System.out.println("Time stood still!");

      //OK, the current time is greater than the old time
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWrapped8() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock10() {
    long time1 = System.currentTimeMillis(); //get current time

    //Check to see if the current time is less than the old time
    long now = System.currentTimeMillis();
    if (now < time1) {
      System.out.println("Time travelling, woo hoo!");

      //Check to see if the current time is exactly the same as the old time
    } else if (now == time1) {
      System.out.println("Time stood still!");

      //OK, the current time is greater than the old time
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWrapped9() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock11() {
    long time1 = System.currentTimeMillis(); //get current time

    //Check to see if the current time is less than the old time
    long now = System.currentTimeMillis();
    if (now < time1) {
      System.out.println("Time travelling, woo hoo!");

      //Check to see if the current time is exactly the same as the old time
    } else if (now == time1) {
      System.out.println("Time stood still!");

      //OK, the current time is greater than the old time
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate9() {
    return new Date(); // returns the current date
  }

  void failWrapped10() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClock12() {
    long time1 = System.currentTimeMillis(); //get current time

    //Check to see if the current time is less than the old time
    long now = System.currentTimeMillis();
    if (now < time1) {
      System.out.println("Time travelling, woo hoo!");

      //Check to see if the current time is exactly the same as the old time
    } else if (now == time1) {
      System.out.println("Time stood still!");

      //OK, the current time is greater than the old time
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWrapped11() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void busyWait11() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void checkClock13() {
    long time1 = System.currentTimeMillis(); //get current time

    //Check to see if the current time is less than the old time
    long now = System.currentTimeMillis();
    if (now < time1) {
      System.out.println("Time travelling, woo hoo!");

      //Check to see if the current time is exactly the same as the old time
    } else if (now == time1) {
      System.out.println("Time stood still!");

      //OK, the current time is greater than the old time
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
}
