package dragon.compass.android.home;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Activity whose screen comes from a single layout set in onCreate. The other methods keep no
 * state and touch no views, so they behave the same whether or not that layout has been set.
 */
public class HomeActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call has to come first, because the platform throws if an Activity's
        // onCreate skips it. savedInstanceState is null on a fresh start and non-null after the
        // activity is re-created.
        super.onCreate(savedInstanceState);
        // Views from this layout exist only after this call, so any lookup of them must come after
        // it.
        setContentView(R.layout.xllp_rs_dragon_compass_android_home_activity_ddvpqa0);
    }

    void spinEmptyLoop1() {
        // Ten empty passes, with i running from 0 to 9. There is no side effect, and i is not
        // visible outside the loop.
        for (int i = 0; i < 10; i++) { }
    }

    Date createDate1() {
      // Each call returns a new mutable Date holding the current time to the millisecond, so
      // changing one result leaves the others untouched.
      return new Date(); 
    }

	void throwFailure1() {
	    try { 
			// The checked exception is caught at once and rethrown unchecked. This method never
			// returns normally, callers need no throws clause, and getCause() yields the original
			// exception with message "Failed".
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}
	
	void compareClockTime1() {
		// currentTimeMillis is wall-clock time and can be set backwards, so the first branch is
		// reachable.
		long t = System.currentTimeMillis();
		// Each condition reads the clock again, so the branches compare t against separate
		// readings. Example: t = 1000, this read gives 1000 (not less), the next gives 1001, and
		// the last branch prints even though this read matched t.
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * The numbered methods from here on repeat the bodies of spinEmptyLoop1, createDate1,
	 * throwFailure1 and compareClockTime1. Changing one pattern changes only the copy edited.
	 */
	void spinEmptyLoop2() {
	    for (int i = 0; i < 10; i++) { }
	}

	Date createDate2() {
	  return new Date(); 
	}

	void throwFailure2() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}
	
	void compareClockTime2() {
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinEmptyLoop3() {
	    for (int i = 0; i < 10; i++) { }
	}

	Date createDate3() {
	  return new Date(); 
	}

	void throwFailure3() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}
	
	void compareClockTime3() {
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinEmptyLoop4() {
	    for (int i = 0; i < 10; i++) { }
	}

	Date createDate4() {
	  return new Date(); 
	}

	void throwFailure4() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}
	
	void compareClockTime4() {
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinEmptyLoop5() {
	    for (int i = 0; i < 10; i++) { }
	}

	Date createDate5() {
	  return new Date(); 
	}

	void throwFailure5() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}
	
	void compareClockTime5() {
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinEmptyLoop6() {
	    for (int i = 0; i < 10; i++) { }
	}

	Date createDate6() {
	  return new Date(); 
	}

	void throwFailure6() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}
	
	void compareClockTime6() {
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinEmptyLoop7() {
	    for (int i = 0; i < 10; i++) { }
	}

	Date createDate7() {
	  return new Date(); 
	}

	void throwFailure7() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}
	
	void compareClockTime7() {
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinEmptyLoop8() {
	    for (int i = 0; i < 10; i++) { }
	}

	Date createDate8() {
	  return new Date(); 
	}

	void throwFailure8() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}
	
	void compareClockTime8() {
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinEmptyLoop9() {
	    for (int i = 0; i < 10; i++) { }
	}

	Date createDate9() {
	  return new Date(); 
	}

	void throwFailure9() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}
	
	void compareClockTime9() {
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date createDate10() {
	  return new Date(); 
	}

	void throwFailure10() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}
	
	void compareClockTime10() {
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date createDate11() {
	  return new Date(); 
	}
	
	void compareClockTime11() {
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date createDate12() {
	  return new Date(); 
	}
	
	void compareClockTime12() {
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date createDate13() {
	  return new Date(); 
	}
	
	void compareClockTime13() {
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date createDate14() {
	  return new Date(); 
	}

	Date createDate15() {
	  return new Date(); 
	}

	/**
	 * This has the same signature as main but a different name, so it is not an entry point. The
	 * array is never read, so null or empty input prints the same line.
	 */
	public static void printHello1(String[] donotpickthisname) {
	    System.out.println("Hello");
	}

	public static void printHello2(String[] donotpickthisname) {
	    System.out.println("Hello");
	}

	public static void printHello3(String[] donotpickthisname) {
	    System.out.println("Hello");
	}

	public static void printHello4(String[] donotpickthisname) {
	    System.out.println("Hello");
	}

	public static void printHello5(String[] donotpickthisname) {
	    System.out.println("Hello");
	}

	public static void printHello6(String[] donotpickthisname) {
	    System.out.println("Hello");
	}

	public static void printHello7(String[] donotpickthisname) {
	    System.out.println("Hello");
	}

	public static void printHello8(String[] donotpickthisname) {
	    System.out.println("Hello");
	}

	public static void printHello9(String[] donotpickthisname) {
	    System.out.println("Hello");
	}

	public static void printHello10(String[] donotpickthisname) {
	    System.out.println("Hello");
	}

	public static void printHello11(String[] donotpickthisname) {
	    System.out.println("Hello");
	}

	public static void printHello12(String[] donotpickthisname) {
	    System.out.println("Hello");
	}

	public static void printHello13(String[] donotpickthisname) {
	    System.out.println("Hello");
	}
}
