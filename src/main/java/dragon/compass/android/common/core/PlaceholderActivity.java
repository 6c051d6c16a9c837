/*
 * An Android Activity whose only lifecycle work is onCreate, which shows one layout resource;
 * every other method stands alone, sharing no fields and calling no other method, so no call order
 * is required. The methods fall into five kinds: static printers that write Hello, empty counting
 * loops, checks that compare two wall-clock reads, factories that return a new Date for the
 * current time, and methods that always throw an unchecked exception wrapping a checked one. None
 * of them reads or changes any state of the activity.
 */
package dragon.compass.android.common.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {
  /**
   * The args array is never read, so a null or empty array is accepted. The method writes the
   * fixed text Hello plus a line separator to System.out, and each of the nine static print
   * methods here does exactly the same.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void printWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void printHi(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloWorld(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalute(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  public static void printHowdy(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloFriend(String[] args) {
    System.out.println("Hello");
  }
  
	/**
	 * Counts i from 0 to 9 with an empty body; it touches no field and returns nothing, so calling
	 * it leaves the object as it was.
	 */
	void spinLoop1() {
		for (int i=0; i<10; i++) {}
	}

	void spinLoop2() {
		for (int i=0; i<10; i++) {}
	}

	void checkClock14() {
		// Equal is common because the clock ticks in whole milliseconds. Smaller can only happen
		// if the wall clock is set back between reads, for example by a network time adjustment,
		// since currentTimeMillis follows wall time rather than a monotonic source.
		long time = System.currentTimeMillis();
		// The second read happens after the first, so with a forward-running clock now is never
		// below time. For example, time 1000 and now 1000 prints the stood-still line, and now
		// 1001 prints the forward line.
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call builds a fresh Date set to the current time in milliseconds. Because Date is
	 * mutable, a caller that changes its copy cannot affect the value returned to any other
	 * caller.
	 */
	Date getNow() {
		return new Date();
	}

	void throwWrapped1() {
		// The checked Exception is thrown and caught inside the same method, so no throws clause
		// is needed, and the method never returns normally.
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Callers receive a RuntimeException whose getCause() is the Exception with message
			// Failed, and whose own message is that cause's toString, java.lang.Exception: Failed.
			throw new RuntimeException(ex);
		}
	}

	void spinLoop3() {
		for (int i=0; i<10; i++) {}
	}

	void spinLoop4() {
		for (int i=0; i<10; i++) {}
	}

	Date getTimestamp() {
		return new Date();
	}

	void checkClock2() {
		// Works the same way as every other checkClock method: the outcome depends only on timing
		// between the two calls, never on object state, so repeated calls can print different
		// lines.
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoop5() {
		for (int i=0; i<10; i++) {}
	}

	void checkClock3() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoop6() {
		for (int i=0; i<10; i++) {}
	}

	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClock4() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock5() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getCurrentDate() {
		return new Date();
	}

	Date getCurrentTime() {
		return new Date();
	}

	void checkClock6() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClock1() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock8() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped8() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClock9() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock10() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}



  
  /**
   * Called by the framework when the activity is created; savedInstanceState is passed on to the
   * superclass and not read here.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
   
    // The superclass call must come first, because the platform throws SuperNotCalledException
    // when an Activity's onCreate does not reach Activity.onCreate.
    super.onCreate(savedInstanceState);
    // Inflates the layout resource and sets it as the activity's view hierarchy. Views from that
    // layout can be looked up only after this call.
    setContentView(R.layout.xllp_rs_dragon_compass_android_common_core_activity_yyevuf5);
  }




	void spinLoop7() {
		for (int i=0; i<10; i++) {}
	}

	void spinLoop8() {
		for (int i=0; i<10; i++) {}
	}

	void spinLoop9() {
		for (int i=0; i<10; i++) {}
	}

	/**
	 * Like each throwWrapped method, it wraps and rethrows at once, so a caller gets an unchecked
	 * exception although none is declared.
	 */
	void throwWrapped9() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClock11() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock12() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoop10() {
		for (int i=0; i<10; i++) {}
	}

	void checkClock13() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock7() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a plain Date, which holds an instant with no time zone attached. A zone only comes
	 * into play when the value is formatted, so local and system variants here yield the same kind
	 * of value.
	 */
	Date getLocalDate() {
		return new Date();
	}

	void checkClock15() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getSystemDate() {
		return new Date();
	}

	void checkClock16() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same empty ten-step loop as the other spinLoop methods; it takes no input and has no result.
	 */
	void spinLoop11() {
		for (int i=0; i<10; i++) {}
	}

	void throwWrapped10() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwWrapped11() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinLoop12() {
		for (int i=0; i<10; i++) {}
	}

	void spinLoop13() {
		for (int i=0; i<10; i++) {}
	}

	void spinLoop14() {
		for (int i=0; i<10; i++) {}
	}

	Date getDateStamp() {
		return new Date();
	}

	Date getClockDate() {
		return new Date();
	}

	void throwWrapped12() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Prints exactly one of three lines per call, since less than, equal and greater cover every
	 * pair of long values and the branches cannot overlap.
	 */
	void checkClock17() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


}
