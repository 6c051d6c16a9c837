/*
 * Implements an Android Activity whose only lifecycle work happens in onCreate, which shows one
 * layout resource. Every other member is a standalone helper that neither reads nor writes
 * activity state. The helpers come in the same kinds under two naming styles: ten-pass empty
 * loops, methods that always throw a RuntimeException wrapping a checked Exception, two-reading
 * clock comparisons that print to System.out, methods returning a new Date, and static methods
 * printing Hello. onCreate calls none of the helpers, so what the screen shows depends only on its
 * layout.
 */
package dragon.compass.android.vip;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Extends the framework Activity, so the system creates the instance and drives onCreate. The
 * class declares no constructor and no instance fields, so no helper depends on lifecycle state.
 */
public class VipActivity extends Activity {
	/**
	 * Ten passes of an empty loop with no return value; it touches nothing on the activity, so
	 * calling it at any lifecycle stage leaves the activity unchanged.
	 */
	void spinTenTimes1() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	/**
	 * Always ends by throwing. The checked Exception is caught immediately and rethrown as an
	 * unchecked RuntimeException carrying it as cause, so callers need no throws clause. If this
	 * is left uncaught on the main thread, the app process stops.
	 */
	void throwWrappedFailure1()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	/**
	 * Reads System.currentTimeMillis twice in a row and prints one of three lines to System.out
	 * based on how the readings compare.
	 */
	void checkClockDrift1()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// A smaller second reading happens only when the wall clock is moved back between the two
		// reads, for example by a clock adjustment.
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	void spinTenTimes2() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes3() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes4() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes5() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	/**
	 * Each call allocates a new Exception and wrapper. The inner message stays "Failed", while the
	 * wrapper's getMessage() is the cause's toString(), "java.lang.Exception: Failed", as set by
	 * the RuntimeException(Throwable) constructor.
	 */
	void throwWrappedFailure2()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void throwWrappedFailure3()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void throwWrappedFailure4()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void throwWrappedFailure5()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void throwWrappedFailure6()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void throwWrappedFailure7()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	/**
	 * Worked case: readings of 5000 and 5002 give now > timeMs and print the forward message,
	 * while 5000 and 5000 print the stood-still line.
	 */
	void checkClockDrift2()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	void spinTenTimes6() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void throwWrappedFailure8()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void checkClockDrift3()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	void spinTenTimes7() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes8() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void throwWrappedFailure9()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void spinTenTimes9() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes10() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes11() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes12() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void checkClockDrift4()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDrift5()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDrift6()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Allocates a new Date holding the current wall-clock time in milliseconds since the epoch.
	 * Two calls within the same millisecond give equal but distinct objects.
	 */
	Date currentDate1()  {
		return new Date();
	}
	Date currentDate2()  {
		return new Date();
	}
	void checkClockDrift7()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDrift8()  {
		long timeMs = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (now == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate3()  {
		return new Date();
	}
	Date currentDate4()  {
		return new Date();
	}
	Date currentDate5()  {
		return new Date();
	}
	Date currentDate6()  {
		return new Date();
	}
	Date currentDate7()  {
		return new Date();
	}
	Date currentDate8()  {
		return new Date();
	}
	/**
	 * Static and independent of any activity instance; args is ignored, so passing null does not
	 * fail.
	 */
	public static void printHello1(String[] args) {
		  System.out.println("Hello");
		}
	Date currentDate9()  {
		return new Date();
	}
	public static void printHello2(String[] args) {
		  System.out.println("Hello");
		}
	public static void printHello3(String[] args) {
		  System.out.println("Hello");
		}
	Date currentDate10()  {
		return new Date();
	}
	public static void printHello4(String[] args) {
		  System.out.println("Hello");
		}
	Date currentDate11()  {
		return new Date();
	}
	Date currentDate12()  {
		return new Date();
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
	public static void printHello14(String[] args) {
		  System.out.println("Hello");
		}
	public static void printHello15(String[] args) {
		  System.out.println("Hello");
		}
	public static void printHello16(String[] args) {
		  System.out.println("Hello");
		}
	public static void printHello17(String[] args) {
		  System.out.println("Hello");
		}
	/**
	 * The counter is local and the bound is the constant 10, so every call makes exactly ten
	 * passes.
	 */
	void spinTenTimes13() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes14() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	/**
	 * Called by the framework when the activity is created. savedInstanceState is null on a first
	 * launch and non-null when state is being restored, and it is passed to the superclass
	 * unchanged.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come first in onCreate: Activity requires this super call, and the framework throws
		// SuperNotCalledException if it is skipped.
		super.onCreate(savedInstanceState);
		// Inflates the layout and installs it as the window content; views inside it can only be
		// looked up after this call.
		setContentView(R.layout.xllp_rs_dragon_compass_android_vip_activity_pwwcqh7);
	}

    // Layouts set by the onCreate of the parts merged into this class. onCreate above shows its
    // own layout; these stay referenced here.
    static final int[] PART_LAYOUTS = {
        R.layout.xllp_rs_dragon_compass_android_vip_activity_yjqzji8,
    };

  /**
   * Same body as printHello1 under a different name: static, prints Hello and a line separator,
   * and never reads args.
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
   * The throw is unconditional, so every call reaches the catch block; the rethrown exception
   * leaves the method, and code after a call to it never runs unless the caller catches it.
   */
  void throwWrappedFirst() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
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
   * Both readings are locals, so concurrent calls compare only their own pair. lastTimeMillis is
   * the first of the two reads in this call, not a time saved from an earlier call.
   */
  void checkClockFirst() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    // Tested first, so a backward clock jump is reported before the equal and forward cases are
    // considered.
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      // Reached when the second reading lands in the same millisecond as the first. Coarse
      // clock granularity makes this common.
      System.out.println("Time stood still!");
    } else {
      // Covers any second reading later than lastTimeMillis.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a fresh Date on each call, so a caller may change it with setTime without affecting
   * any other result.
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

  /**
   * Same comparison as checkClockFirst. No checkClock or checkClockDrift method shares state, so
   * calling them in any order gives independent results.
   */
  void checkClockSecond() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockThird() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Uses i++ and an explicit empty statement where the spinTenTimes methods use ++i and an empty
   * block. In a for update the two increments behave the same, so this still runs ten passes.
   */
  void busyWaitFirst() {
    for (int i = 0; i < 10; i++) {
      // The empty statement is the whole loop body; replacing it with an empty block behaves the
      // same.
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

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockFifth() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSixth() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date createDateSecond() {
    return new Date();
  }

  /**
   * Because it never returns normally, a caller that needs to continue after this call must catch
   * RuntimeException around it.
   */
  void throwWrappedFourth() {
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkClockSeventh() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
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

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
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

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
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

  /**
   * Example: if the clock is set back by 2000 ms between the reads, readings of 10000 and 8000
   * give now < lastTimeMillis and print the time-travelling line.
   */
  void checkClockTenth() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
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
   * Same two-reading comparison as checkClockFirst; the output line depends on clock timing, not
   * on any state.
   */
  void checkClockEleventh() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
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

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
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

  /**
   * The Date's millisecond value comes from System.currentTimeMillis, so it is subject to the same
   * backward clock jumps the checkClock methods detect.
   */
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

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockFourteenth() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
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

  /**
   * Adding work between the two reads would widen the gap between them, making the forward branch
   * more likely and the equal branch less likely.
   */
  void checkClockFifteenth() {
    long lastTimeMillis = System.currentTimeMillis();

    long now = System.currentTimeMillis();
    if (now < lastTimeMillis) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == lastTimeMillis) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
}
