/*
 * Defines an Android screen whose onCreate only chains to the framework and inflates one layout
 * resource. It also carries the same groups of stand-alone methods as ClockProbe: two-reading
 * clock comparisons that print a message, empty ten-step loops, fresh Date getters, methods that
 * always throw an unchecked exception, and static greeting printers. None of those methods read or
 * write fields, and onCreate calls none of them. As a result, they run only when other code calls
 * them on an existing activity instance, or, for the static printers, on the class.
 */
package dragon.compass.android.service.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class Imucmd3Activity extends Activity {
  
  /** time related */
  void checkClockSkew1(){
    // Wall-clock time in milliseconds, read just before the comparison value below.
    long systemMillis = System.currentTimeMillis();
    // Read right after the first value. Because the wall clock can be adjusted between the two
    // calls, this value may be smaller than, equal to or larger than the first.
    long now = System.currentTimeMillis();
    // Three-way comparison of the two readings. For example, first 2000 and second 2000 prints
    // "Time stood still!", and first 2000 and second 2001 prints the forward message.
    if(now<systemMillis)
      System.out.println("Time travelling, woo hoo!");
    else if(now== systemMillis)
      System.out.println("Time stood still!");
    else
      System.out.println("Ok, time still moving forward");
  }
  
  /**
   * Same two readings and branches as checkClockSkew1; an edit to one of these copies does not
   * carry over to the others.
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
  
  /**
   * Same two readings and three-way branch. The result depends only on the two local values, and
   * nothing is stored between calls.
   */
  void checkClockSkew11(){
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
    // The trailing semicolon makes the loop body empty. The counter is local, so ten iterations
    // leave no trace once the method returns.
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
    for(int i = 0;i < 10;i++);
  }
  
  void spinLoop11(){
    // Same empty ten-step loop as spinLoop1, with no input, no result and no side effect.
    for(int i = 0;i < 10;i++);
  }
  //get current Date
  Date getCurrentDate1(){
    // Each call allocates a new mutable Date set to the time of construction. A caller that
    // changes the returned object does not affect values returned by later calls.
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
  
  Date getCurrentDate12(){
    return new Date();
  }
  
  /**
   * Returns a separate Date every time. Compare results with equals, before or after rather than
   * ==.
   */
  Date getCurrentDate13(){
    return new Date();
  }
  //throw exception
  void throwFailure1(){
    try {
      // The checked Exception is caught by the catch below at once, before the method could exit.
      throw new Exception("Failed");
     }
    catch (Exception e){
        // The rethrow is unchecked, so callers need no throws clause. getCause() returns the
        // original Exception carrying "Failed", and the wrapper's message is "java.lang.Exception:
        // Failed".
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
  
  void throwFailure11(){
    try {
      throw new Exception("Failed");
     }
    catch (Exception e){
        // As in every throwFailure method here, control always leaves through this throw, so the
        // method never returns normally.
        throw new RuntimeException(e);
    }
  }
  
  /**
   * Static method that ignores args entirely, so a null array is acceptable. It prints one "Hello"
   * line to standard output.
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
  
  public static void printHello12(String[] args) { System.out.println("Hello"); }
  
  public static void printHello13(String[] args) { System.out.println("Hello"); }
  
  /**
   * Can be called as Imucmd3Activity.printHello14(null) with no activity instance, because it uses
   * no instance state.
   */
  public static void printHello14(String[] args) { System.out.println("Hello"); }

  /**
   * The framework calls this when the activity is created. savedInstanceState is null on first
   * creation and holds saved state when the activity is recreated; here it is only passed on to
   * the superclass.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Android requires the superclass onCreate to run. An override that skips it fails with
    // SuperNotCalledException, so this call stays first.
    super.onCreate(savedInstanceState);
    // Inflates the layout resource into this activity's window. Any later view lookups with
    // findViewById must come after this call to find the inflated views.
    setContentView(R.layout.xllp_rs_dragon_compass_android_service_core_activity_imucmd3);
  }

}
