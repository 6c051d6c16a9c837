/*
 * Holds several groups of identical, independent methods that keep no fields and share no state,
 * so they can be called in any order and any number of times. One group reads the system clock
 * twice and prints how the second reading compares with the first. Another runs an empty ten-step
 * loop, another returns a fresh Date, another always throws an unchecked exception, and the static
 * group prints a greeting. Only the clock group and the greeting group write to standard output.
 */
package dragon.compass.android.service.core;

import java.util.Date;

public class ClockProbe {
  
  /** time related */
  void checkClockSkew1(){
    // First wall-clock reading in milliseconds since the epoch, taken immediately before the
    // second one.
    long systemMillis = System.currentTimeMillis();
    // The second reading comes from the same wall clock, which the system may set back, so it is
    // not guaranteed to be greater than or equal to the first.
    long now = System.currentTimeMillis();
    // Exactly one of three lines is printed. If the clock is set back between the reads, say from
    // 1000 to 995, then 995 < 1000 takes the first branch. Two reads inside the same millisecond
    // usually take the equal branch, and any later reading takes the last.
    if(now<systemMillis)
      System.out.println("Time travelling, woo hoo!");
    else if(now== systemMillis)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }
  
  /**
   * Each call compares only its own two local readings, so the message printed never depends on
   * earlier calls to this or any other method here.
   */
  void checkClockSkew2(){
    long systemMillis = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if(now<systemMillis)
      System.out.println("Time travelling, woo hoo!");
    else if(now== systemMillis)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }
  
  void checkClockSkew3(){
    long systemMillis = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if(now<systemMillis)
      System.out.println("Time travelling, woo hoo!");
    else if(now== systemMillis)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }
  
  void checkClockSkew4(){
    long systemMillis = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if(now<systemMillis)
      System.out.println("Time travelling, woo hoo!");
    else if(now== systemMillis)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }
  
  void checkClockSkew5(){
    long systemMillis = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if(now<systemMillis)
      System.out.println("Time travelling, woo hoo!");
    else if(now== systemMillis)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }
  
  void checkClockSkew6(){
    long systemMillis = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if(now<systemMillis)
      System.out.println("Time travelling, woo hoo!");
    else if(now== systemMillis)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }
  
  void checkClockSkew7(){
    long systemMillis = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if(now<systemMillis)
      System.out.println("Time travelling, woo hoo!");
    else if(now== systemMillis)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }
  
  void checkClockSkew8(){
    long systemMillis = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if(now<systemMillis)
      System.out.println("Time travelling, woo hoo!");
    else if(now== systemMillis)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }
  
  void checkClockSkew9(){
    long systemMillis = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if(now<systemMillis)
      System.out.println("Time travelling, woo hoo!");
    else if(now== systemMillis)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }
  
  void checkClockSkew10(){
    long systemMillis = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if(now<systemMillis)
      System.out.println("Time travelling, woo hoo!");
    else if(now== systemMillis)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }
  
  //busy loop
  void spinLoop1(){
    // The loop body is the empty statement after the header, so i goes from 0 to 9 and then the
    // method returns. Nothing outside the loop is touched.
    for(int i = 0;i < 10;i++);
  }
  
  void spinLoop2(){
    for(int i = 0;i < 10;i++);
  }
  
  void spinLoop3(){
    for(int i = 0;i < 10;i++);
  }
  
  void spinLoop4(){
    for(int i = 0;i < 10;i++);
  }
  
  void spinLoop5(){
    for(int i = 0;i < 10;i++);
  }
  
  void spinLoop6(){
    for(int i = 0;i < 10;i++);
  }
  
  void spinLoop7(){
    for(int i = 0;i < 10;i++);
  }
  
  void spinLoop8(){
    for(int i = 0;i < 10;i++);
  }
  
  void spinLoop9(){
    for(int i = 0;i < 10;i++);
  }
  
  void spinLoop10(){
    // Same ten empty iterations; the method has no parameters, no return value and no effect a
    // caller could observe.
    for(int i = 0;i < 10;i++);
  }
  
  void spinLoop11(){
    for(int i = 0;i < 10;i++);
  }
  
  void spinLoop12(){
    for(int i = 0;i < 10;i++);
  }
  
  void spinLoop13(){
    for(int i = 0;i < 10;i++);
  }
  
  void spinLoop14(){
    for(int i = 0;i < 10;i++);
  }
  
  void spinLoop15(){
    for(int i = 0;i < 10;i++);
  }
  
  void spinLoop16(){
    for(int i = 0;i < 10;i++);
  }
  
  void spinLoop17(){
    for(int i = 0;i < 10;i++);
  }
  
  //get current Date
  Date getCurrentDate1(){
    // A new Date is built on every call, holding the current time to the millisecond. Two calls
    // within one millisecond give objects that are equal by equals but not by ==, and calling
    // setTime on one leaves the others unchanged.
    return new Date();
  }
  
  Date getCurrentDate2(){
    return new Date();
  }
  
  Date getCurrentDate3(){
    return new Date();
  }
  
  Date getCurrentDate4(){
    return new Date();
  }
  
  Date getCurrentDate5(){
    return new Date();
  }
  
  Date getCurrentDate6(){
    return new Date();
  }
  
  Date getCurrentDate7(){
    return new Date();
  }
  
  Date getCurrentDate8(){
    return new Date();
  }
  
  Date getCurrentDate9(){
    return new Date();
  }
  
  Date getCurrentDate10(){
    return new Date();
  }
  
  Date getCurrentDate11(){
    return new Date();
  }
  
  
  //throw exception
  void throwFailure1(){
    try {
      // Control jumps straight to the catch below, so the try block never completes normally.
      throw new Exception("Failed");
     }
    catch (Exception e){
        // Wrapping in RuntimeException means the method needs no throws clause. Callers receive an
        // exception whose getCause() is the "Failed" Exception and whose message is that cause's
        // toString(), "java.lang.Exception: Failed".
        throw new RuntimeException(e);
    }
  }
  
  void throwFailure2(){
    try {
      throw new Exception("Failed");
     }
    catch (Exception e){
        throw new RuntimeException(e);
    }
  }
  
  void throwFailure3(){
    try {
      throw new Exception("Failed");
     }
    catch (Exception e){
        throw new RuntimeException(e);
    }
  }
  
  void throwFailure4(){
    try {
      throw new Exception("Failed");
     }
    catch (Exception e){
        throw new RuntimeException(e);
    }
  }
  
  void throwFailure5(){
    // Like every throwFailure method, this one never returns. Any statement placed after the call
    // in a caller runs only if the RuntimeException is caught.
    try {
      throw new Exception("Failed");
     }
    catch (Exception e){
        throw new RuntimeException(e);
    }
  }
  
  void throwFailure6(){
    try {
      throw new Exception("Failed");
     }
    catch (Exception e){
        throw new RuntimeException(e);
    }
  }
  
  void throwFailure7(){
    try {
      throw new Exception("Failed");
     }
    catch (Exception e){
        throw new RuntimeException(e);
    }
  }
  
  void throwFailure8(){
    try {
      throw new Exception("Failed");
     }
    catch (Exception e){
        throw new RuntimeException(e);
    }
  }
  
  void throwFailure9(){
    try {
      throw new Exception("Failed");
     }
    catch (Exception e){
        throw new RuntimeException(e);
    }
  }
  
  void throwFailure10(){
    try {
      throw new Exception("Failed");
     }
    catch (Exception e){
        throw new RuntimeException(e);
    }
  }
  
  /**
   * args is never read, so null, an empty array or any other array all give the same single
   * "Hello" line on standard output.
   */
  public static void printHello1(String[] args) { System.out.println("Hello"); }
  
  public static void printHello2(String[] args) { System.out.println("Hello"); }
  
  public static void printHello3(String[] args) { System.out.println("Hello"); }
  
  public static void printHello4(String[] args) { System.out.println("Hello"); }
  
  public static void printHello5(String[] args) { System.out.println("Hello"); }
  
  public static void printHello6(String[] args) { System.out.println("Hello"); }
  
  public static void printHello7(String[] args) { System.out.println("Hello"); }
  
  public static void printHello8(String[] args) { System.out.println("Hello"); }
  
  public static void printHello9(String[] args) { System.out.println("Hello"); }
  
  public static void printHello10(String[] args) { System.out.println("Hello"); }
  
  public static void printHello11(String[] args) { System.out.println("Hello"); }
  
  /**
   * Static like the other printHello methods, so it can be called as ClockProbe.printHello12(null)
   * without an instance.
   */
  public static void printHello12(String[] args) { System.out.println("Hello"); }
  
  
}
