package dragon.compass.android.huangli;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Activity whose only lifecycle work is inflating its layout in onCreate; the class has no fields,
 * so none of the methods below share state.
 */
public class HuangliLayoutActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before the activity sets its content view;
        // if it is left out, the platform throws when onCreate returns.
        super.onCreate(savedInstanceState);
        // The view hierarchy from this layout exists only after this call, so view lookups must
        // come after it.
        setContentView(R.layout.xllp_rs_dragon_compass_android_huangli_activity_bdvfwf5);
    }

    // Layouts set by the onCreate of the parts merged into this class. onCreate above shows its
    // own layout; these stay referenced here.
    static final int[] PART_LAYOUTS = {
        R.layout.xllp_rs_dragon_compass_android_huangli_activity_itnnzc2,
    };
    void spinLoop1(){
        // The body is empty, so the loop has no effect beyond running its ten iterations.
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    void checkClockDrift1(){
        // currentTimeMillis is wall-clock time in milliseconds and can step backwards when the
        // system time is changed, which is the only way the first branch can be reached.
        long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped1(){
        // The checked exception is thrown and caught in the same block, so this method never
        // returns normally and every call ends in a RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException keeps the checked Exception as the cause, reachable
            // through getCause, and callers need no throws clause.
            throw new RuntimeException(e);
        }
    }
    Date curentDate1(){
        // Each call allocates a new mutable Date set to the current time, so changing one returned
        // value does not affect any other caller.
        return new Date();
    }
    /**
     * args is never read, so null or an empty array behaves the same; the text goes to standard
     * output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    void spinLoop2(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    void spinLoop3(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    void spinLoop4(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    void spinLoop5(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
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
    void spinLoop6(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    void spinLoop7(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    Date curentDate2(){
        return new Date();
    }
    void spinLoop8(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    Date curentDate3(){
        return new Date();
    }
    Date curentDate4(){
        return new Date();
    }
    Date curentDate5(){
        return new Date();
    }
    void spinLoop9(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    Date curentDate6(){
        return new Date();
    }
    /**
     * Same two separate clock readings as checkClockDrift1.
     */
    void checkClockDrift2(){
        long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date curentDate7(){
        return new Date();
    }
    void spinLoop10(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    Date curentDate8(){
        return new Date();
    }
    Date curentDate9(){
        return new Date();
    }
    Date curentDate10(){
        return new Date();
    }
    void checkClockDrift3(){
        long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date curentDate11(){
        return new Date();
    }
    void spinLoop11(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    void spinLoop12(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    void checkClockDrift4(){
        long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date curentDate12(){
        return new Date();
    }
    /**
     * Like throwWrapped1, this always throws a RuntimeException whose cause is the checked
     * Exception.
     */
    void throwWrapped2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift5(){
        long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift6(){
        long previousTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < previousTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (now == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date curentDate13(){
        return new Date();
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
    void throwWrapped4(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped6(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped7(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped8(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped9(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped10(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped11(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped12(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped13(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped14(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /*
 * This activity's only lifecycle work is inflating its layout. The other methods keep no state and
 * never touch the view hierarchy or the saved bundle.
 */
  /**
   * This method is static and never reads args, so it can be called with null and without an
   * Activity instance. It prints one "Hello" line to standard output, as does every other sayHello
   * method.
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

  /**
   * Returns the current date and time.
   */
  Date getCurrentDate1() {
      // Each call returns a new, mutable Date holding the current millisecond time, independent of
      // every earlier result.
      return new Date();
  }

  void throwWrappedFailure1() {
      try {
          // This throw is unconditional, so the method never returns normally.
          throw new Exception("Failed");
      } catch (Exception e) {
          // The wrapper needs no throws clause. Its message is the cause's toString(), giving
          // "java.lang.Exception: Failed", while the bare "Failed" comes from
          // getCause().getMessage().
          throw new RuntimeException(e);
      }
  }

  void throwWrappedFailure2() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  void runEmptyLoop1() {
      // The loop runs ten times, with x going from 0 through 9, and nothing else happens, so the
      // method has no observable result.
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void throwWrappedFailure3() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  Date getCurrentDate2() {
      return new Date();
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection1() {
      // This reads wall-clock milliseconds, which can jump backward when the device time is
      // changed. That jump is the only route into the first branch.
      long stamp = System.currentTimeMillis();
      
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  void checkClockDirection2() {
      // On Android, System.out output goes to logcat under the System.out tag rather than to the
      // screen. This activity shows none of these messages to the user.
      long stamp = System.currentTimeMillis();
      
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  void throwWrappedFailure4() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  void runEmptyLoop2() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void throwWrappedFailure8() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  void checkClockDirection3() {
      // When called from activity code this runs on whatever thread invokes it. The two clock
      // reads are separate, so the branch taken depends on how fast they happen.
      long stamp = System.currentTimeMillis();
      
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  void runEmptyLoop3() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void runEmptyLoop4() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void runEmptyLoop5() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void throwWrappedFailure6() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  Date getCurrentDate3() {
      return new Date();
  }

  Date getCurrentDate4() {
      return new Date();
  }

  void throwWrappedFailure7() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  void throwWrappedFailure5() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  Date getCurrentDate5() {
      return new Date();
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection4() {
      long stamp = System.currentTimeMillis();
      
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection5() {
      long stamp = System.currentTimeMillis();
      
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  void runEmptyLoop6() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void runEmptyLoop7() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void runEmptyLoop8() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void throwWrappedFailure9() {
      try {
          throw new Exception("Failed");
      } catch (Exception e) {
          throw new RuntimeException(e);
      }
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection6() {
      long stamp = System.currentTimeMillis();
      
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection7() {
      long stamp = System.currentTimeMillis();
      
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  Date getCurrentDate6() {
      return new Date();
  }

  void runEmptyLoop9() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  Date getCurrentDate7() {
      return new Date();
  }

  Date getCurrentDate8() {
      return new Date();
  }

  void runEmptyLoop10() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void runEmptyLoop11() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  Date getCurrentDate9() {
      return new Date();
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection8() {
      long stamp = System.currentTimeMillis();
      
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  void runEmptyLoop12() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void runEmptyLoop13() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection9() {
      // The branches are tested in order: behind, then equal, then forward.
      long stamp = System.currentTimeMillis();
      
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection10() {
      // Nothing is returned and no field is set, so the only trace of which branch ran is the
      // printed line.
      long stamp = System.currentTimeMillis();
      
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  void runEmptyLoop14() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void runEmptyLoop15() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  void runEmptyLoop16() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection11() {
      long stamp = System.currentTimeMillis();
      
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  void runEmptyLoop17() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }

  /**
   * Programmatically check a system clock for slippage.
   */
  void checkClockDirection12() {
      long stamp = System.currentTimeMillis();
      
      long now = System.currentTimeMillis();
      if (now < stamp) {
          // time is now behind the stamp
          System.out.println("Time travelling, woo hoo!");
      } else if (now == stamp) {
          // time has stopped
          System.out.println("Time stood still!");
      } else {
          // time is moving forward
          System.out.println("Ok, time still moving forward");
      }
  }

  void runEmptyLoop18() {
      for (int x = 0; x < 10; x++) {
          // nothing
      }
  }
}
