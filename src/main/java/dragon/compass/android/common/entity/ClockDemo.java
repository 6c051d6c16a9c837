package dragon.compass.android.common.entity;

import java.util.Date;

/**
 * This class has no fields. Every method depends only on the system clock, System.out or
 * exceptions it creates itself, so the methods can be called in any order.
 */
public class ClockDemo {

  /**
   * The args parameter is never read, so null, an empty array or any array prints the same single
   * line. Since the method is not named main, it is not a program entry point.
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

  /**
   * This never returns normally. It always throws a RuntimeException whose cause is the checked
   * Exception with message "Failed". Wrapping lets the method omit a throws clause, and callers
   * reach the original through getCause().
   */
  void failWrapped1() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The body is empty and i is local, so nothing observable happens and the loop gives no
   * dependable delay. The JIT may drop it entirely.
   */
  void busyWait1() {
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
   * Each call builds a new mutable Date from the millisecond reading at construction, time of day
   * included. A caller can change the returned object without affecting any later call.
   */
  Date currentDate1() {
    return new Date(); // returns the current date
  }

  /**
   * This reads the clock twice and prints exactly one of three lines.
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

  void busyWait2() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate2() {
    return new Date(); // returns the current date
  }

  /**
   * This follows the same rules as checkClock1: the first branch needs the clock to have been set
   * back.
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

  void busyWait4() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void busyWait5() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate3() {
    return new Date(); // returns the current date
  }

  Date currentDate4() {
    return new Date(); // returns the current date
  }

  void busyWait6() {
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

  Date currentDate5() {
    return new Date(); // returns the current date
  }

  Date currentDate6() {
    return new Date(); // returns the current date
  }

  Date currentDate7() {
    return new Date(); // returns the current date
  }

  /**
   * Like failWrapped1, this always throws, with the checked Exception kept as the cause.
   */
  void failWrapped3() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void busyWait7() {
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Like currentDate1, this gives a new Date per call, so two results are never the same object.
   */
  Date currentDate8() {
    return new Date(); // returns the current date
  }

  Date currentDate9() {
    return new Date(); // returns the current date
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

  void failWrapped4() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  void busyWait8() {
    for (int i = 0; i < 10; i++) {
    }
  }

  Date currentDate10() {
    return new Date(); // returns the current date
  }

  Date currentDate11() {
    return new Date(); // returns the current date
  }

  Date currentDate12() {
    return new Date(); // returns the current date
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

  Date currentDate13() {
    return new Date(); // returns the current date
  }

  Date currentDate14() {
    return new Date(); // returns the current date
  }

  void busyWait9() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void busyWait10() {
    for (int i = 0; i < 10; i++) {
    }
  }

  void failWrapped7() {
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

  Date currentDate15() {
    return new Date(); // returns the current date
  }

  void busyWait12() {
    for (int i = 0; i < 10; i++) {
    }
  }
}
