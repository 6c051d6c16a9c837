package dragon.compass.android.home;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Only onCreate takes part in the Activity lifecycle. The other members read no Activity state,
 * and the static printHello methods can be called without an instance.
 */
public class HomeActivity extends Activity {
	/**
	 * The loop runs with i from 0 to 9 and an empty body. It changes no state, so callers see no
	 * effect besides time spent.
	 */
	void spinLoop1() {
        for (int i=0; i<10; i++) {
      }
    }
    /**
     * args is never read, so a null or empty array behaves the same as any other.
     */
    public static void printHello5(String[] args){
    System.out.println("Hello");
    }
    void spinLoop2() {
        for (int i=0; i<10; i++) {
      }
    }
    public static void printHello7(String[] args){
    System.out.println("Hello");
    }
    /**
     * Each call builds a new Date for the current wall-clock moment. Date is mutable, so one
     * caller changing it leaves other callers' instances alone.
     */
    Date getCurrentDate3() {
    return new Date();
    }
    public static void printHello3(String[] args){
    System.out.println("Hello");
    }
    void spinLoop6() {
        for (int i=0; i<10; i++) {
      }
    }
    void spinLoop11() {
        for (int i=0; i<10; i++) {
      }
    }
    /**
     * This never returns normally. Wrapping the checked Exception in an unchecked RuntimeException
     * means the method needs no throws clause, and getCause() still yields the "Failed" exception.
     */
    void throwWrapped3() {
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
    void spinLoop10() {
        for (int i=0; i<10; i++) {
      }
    }
    public static void printHello11(String[] args){
    System.out.println("Hello");
    }
    Date getCurrentDate10() {
    return new Date();
    }
    public static void printHello4(String[] args){
    System.out.println("Hello");
    }
    public static void printHello6(String[] args){
    System.out.println("Hello");
    }
    void throwWrapped12() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    public static void printHello9(String[] args){
    System.out.println("Hello");
    }
    void checkClock6() {
        // currentTimeMillis is wall-clock time, and the system clock can be set backwards. That is
        // why the first branch can actually run.
        long msTime = System.currentTimeMillis();
        // Each condition reads the clock again, so this comparison and the else-if one use two
        // different readings, both checked against the single saved msTime.
        if (System.currentTimeMillis() < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock2() {
        long msTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello2(String[] args){
    System.out.println("Hello");
    }
    void throwWrapped11() {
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
    void checkClock9() {
        long msTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock8() {
        long msTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDate8() {
    return new Date();
    }
    void spinLoop8() {
        for (int i=0; i<10; i++) {
      }
    }
    void checkClock7() {
        long msTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoop5() {
        for (int i=0; i<10; i++) {
      }
    }
    void checkClock5() {
        long msTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDate7() {
    return new Date();
    }
    Date getCurrentDate5() {
    return new Date();
    }
    Date getCurrentDate6() {
    return new Date();
    }
    void throwWrapped8() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    Date getCurrentDate2() {
    return new Date();
    }
    void checkClock4() {
        long msTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDate1() {
    return new Date();
    }
    void throwWrapped2() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    void spinLoop13() {
        for (int i=0; i<10; i++) {
      }
    }
    void checkClock3() {
        long msTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock10() {
        long msTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello1(String[] args){
    System.out.println("Hello");
    }
    void spinLoop4() {
        for (int i=0; i<10; i++) {
      }
    }
    void spinLoop9() {
        for (int i=0; i<10; i++) {
      }
    }
    void checkClock11() {
        long msTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped1() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    public static void printHello10(String[] args){
    System.out.println("Hello");
    }
    public static void printHello8(String[] args){
    System.out.println("Hello");
    }
    void spinLoop7() {
        for (int i=0; i<10; i++) {
      }
    }
    void throwWrapped6() {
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
    public static void printHello12(String[] args){
    System.out.println("Hello");
    }
    void throwWrapped4() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    /**
     * Every checkClock method in this class has the same body. Changing one does not change the
     * others.
     */
    void checkClock1() {
        long msTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDate4() {
    return new Date();
    }
    Date getCurrentDate9() {
    return new Date();
    }
    void spinLoop3() {
        for (int i=0; i<10; i++) {
      }
    }
    void throwWrapped10() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    void throwWrapped13() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    void spinLoop12() {
        for (int i=0; i<10; i++) {
      }
    }
    Date getCurrentDate11() {
    return new Date();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      // Android requires super.onCreate to run before anything else in onCreate, and it throws if
      // a subclass skips it. savedInstanceState is null on a first launch and is passed through as
      // is.
      super.onCreate(savedInstanceState);
      // Views from this layout exist only after this call, so any findViewById lookup has to come
      // after it.
      setContentView(R.layout.xllp_rs_dragon_compass_android_home_activity_wkczhg6);
    }
}
