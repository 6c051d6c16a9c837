package dragon.compass.android.vip;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Only onCreate is a lifecycle override, and it calls none of the helpers. The helpers run on
 * whatever thread invokes them.
 */
public class VipActivity extends Activity {
  /**
   * Ignores args, so null or empty is accepted. Android routes System.out to the log, so nothing
   * appears in the UI.
   */
  public static void sayHelloFirst(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSecond(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThird(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFourth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFifth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSixth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSeventh(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloEighth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloNinth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTenth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloEleventh(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloTwelfth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThirteenth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloFourteenth(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always throws. If this is called on the main thread and not caught, the uncaught
   * RuntimeException ends the app process.
   */
  void throwWrappedFirst() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The message becomes "java.lang.Exception: Failed", taken from ex.toString(), and
      // getCause() returns the original Exception.
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedSecond() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Each condition reads the clock again, so the branches compare lastTimeMillis with different
   * later instants.
   */
  void checkClockFirst() {
    long lastTimeMillis = System.currentTimeMillis();

    // currentTimeMillis follows the wall clock, which can be set back, so this branch is
    // reachable.
    if (System.currentTimeMillis() < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastTimeMillis) {
      // Reached when the third reading lands in the same millisecond as the first. Coarse clock
      // granularity makes this common.
      System.out.println("Time stood still!");
    } else {
      // Covers any third reading not equal to lastTimeMillis once the first check has failed.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a fresh Date fixed at the moment of the call. Two calls in the same millisecond give
   * equal but separate objects.
   */
  Date createDateFirst() {
    return new Date();
  }

  void throwWrappedThird() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockSecond() {
    long lastTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockThird() {
    long lastTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Ten empty iterations. The body has no effect, so the runtime may remove the loop and no delay
   * is guaranteed.
   */
  void busyWaitFirst() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void busyWaitSecond() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void checkClockFourth() {
    long lastTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockFifth() {
    long lastTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSixth() {
    long lastTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Same as createDateFirst; each call builds a new mutable Date.
   */
  Date createDateSecond() {
    return new Date();
  }

  void throwWrappedFourth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockSeventh() {
    long lastTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFifth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockEighth() {
    long lastTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedSixth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedSeventh() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedEighth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void busyWaitThird() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  Date createDateThird() {
    return new Date();
  }

  void checkClockNinth() {
    long lastTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createDateFourth() {
    return new Date();
  }

  void busyWaitFourth() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void checkClockTenth() {
    long lastTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void busyWaitFifth() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void busyWaitSixth() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void throwWrappedNinth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date createDateFifth() {
    return new Date();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // This must run first. Android throws SuperNotCalledException if an override skips it. It also
    // restores saved window state; savedInstanceState is null on a first launch.
    super.onCreate(savedInstanceState);
    // Inflates the layout and replaces any earlier content view. findViewById can only find views
    // from this layout after this call.
    setContentView(R.layout.xllp_rs_dragon_compass_android_vip_activity_yjqzji8);
  }

  void throwWrappedTenth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedEleventh() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Same three-reading comparison as checkClockFirst; the output line depends on clock timing, not
   * on any state.
   */
  void checkClockEleventh() {
    long lastTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void busyWaitSeventh() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  Date createDateSixth() {
    return new Date();
  }

  Date createDateSeventh() {
    return new Date();
  }

  Date createDateEighth() {
    return new Date();
  }

  void checkClockTwelfth() {
    long lastTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void busyWaitEighth() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  Date createDateNinth() {
    return new Date();
  }

  void busyWaitNinth() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  void checkClockThirteenth() {
    long lastTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockFourteenth() {
    long lastTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedTwelfth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedThirteenth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockFifteenth() {
    long lastTimeMillis = System.currentTimeMillis();

    if (System.currentTimeMillis() < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
}
