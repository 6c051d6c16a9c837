/*
 * Sets up an Android screen: onCreate hands the saved state to the framework and then inflates a
 * layout resource as the activity's content. The remaining methods use no fields and only their
 * own locals, System.out and the clock. The static methods print a fixed greeting, the date
 * providers return the current time, and the time checks compare two clock readings and print one
 * of three messages. The failure methods turn a checked exception into an unchecked one, and the
 * idle loops count to ten with nothing in the body. Within this class none of these methods calls
 * another, so they can run in any order.
 */
package dragon.compass.android.bazi;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Holds no instance fields, so every method below behaves the same on any instance, and onCreate
 * is the only member the framework calls through the Activity lifecycle.
 */
public class BaziLayoutActivity extends Activity {

	/**
	 * Output does not depend on argv: a null, empty or filled array prints the same single line
	 * each time.
	 */
	public static void sayHello1(java.lang.String[] argv){

    	System.out.println("Hello");

    }

	/**
	 * Behaves exactly like sayHello1, as does every sayHello method through sayHello20; they
	 * differ only in name.
	 */
	public static void sayHello2(java.lang.String[] argv){

        System.out.println("Hello");

    }

	public static void sayHello3(java.lang.String[] argv){

        System.out.println("Hello");

    }

	public static void sayHello4(java.lang.String[] argv){

        System.out.println("Hello");

    }

	public static void sayHello5(java.lang.String[] argv){

        System.out.println("Hello");

    }

	public static void sayHello6(java.lang.String[] argv){

        System.out.println("Hello");

    }

	public static void sayHello7(java.lang.String[] argv){

        System.out.println("Hello");

    }

	public static void sayHello8(java.lang.String[] argv){

        System.out.println("Hello");

    }

	public static void sayHello9(java.lang.String[] argv){

        System.out.println("Hello");

    }

	public static void sayHello10(java.lang.String[] argv){

        System.out.println("Hello");

    }

	public static void sayHello11(java.lang.String[] argv){

        System.out.println("Hello");

    }

	public static void sayHello12(java.lang.String[] argv){

        System.out.println("Hello");

    }

	public static void sayHello13(java.lang.String[] argv){

        System.out.println("Hello");

    }

	public static void sayHello14(java.lang.String[] argv){

        System.out.println("Hello");

    }

	public static void sayHello15(java.lang.String[] argv){

        System.out.println("Hello");

    }

	public static void sayHello16(java.lang.String[] argv){

        System.out.println("Hello");

    }

	public static void sayHello17(java.lang.String[] argv){

        System.out.println("Hello");

    }

	public static void sayHello18(java.lang.String[] argv){

        System.out.println("Hello");

    }

	public static void sayHello19(java.lang.String[] argv){

        System.out.println("Hello");

    }

	public static void sayHello20(java.lang.String[] argv){

        System.out.println("Hello");

    }

	/**
	 * Each call builds a new Date from the clock at that moment, so two calls return distinct
	 * objects whose times may differ by a few milliseconds.
	 */
	Date provideDate1() {

       return new Date();

    }

    /**
     * Exactly one message prints per call.
     */
    void checkTimeFlow1() {

        // System.currentTimeMillis is wall-clock time, so a system clock change between the two
        // readings can move it backwards; that is the only way the first branch can be taken.
        long previous = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        // Worked case: previous = 1000 and now = 999 after a clock rollback prints the first
        // message, now = 1000 prints the second, and now = 1001 falls through to the final else.
        if (now < previous) {

            System.out.println("Time travelling, woo hoo!");

        }

        else if (now == previous) {

            // Reached when the second reading still equals previous, usually because both
            // readings fell within the same millisecond.
            System.out.println("Time stood still!");

        }

        else 

        System.out.println("Ok, time still moving forward");

    }

	/**
	 * Same two-reading comparison as checkTimeFlow1, with the same possible outcomes.
	 */
	void checkTimeFlow2() {

        long previous = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < previous) {

            System.out.println("Time travelling, woo hoo!");

        }

        else if (now == previous) {

            System.out.println("Time stood still!");

        }

        else 

        System.out.println("Ok, time still moving forward");

    }

	/**
	 * Same as provideDate1; no Date is cached or shared between calls.
	 */
	Date provideDate2() {

       return new Date();

    }

	/**
	 * Never returns normally: the checked Exception is caught at once and rethrown unchecked, so
	 * callers need no throws clause and see a RuntimeException whose getCause() carries the
	 * message "Failed".
	 */
	void throwWrappedFailure1() {

		try { 
			throw new Exception("Failed"); 

		}
		catch (Exception e) {

            // Passing e as the cause keeps the original exception and its stack trace reachable
            // from the rethrown one.
            throw new RuntimeException(e);

        }

	}

	/**
	 * Runs ten empty iterations, i from 0 to 9, then returns with no effect on state or output.
	 */
	void idleLoop1() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	/**
	 * Same throw-and-wrap sequence as throwWrappedFailure1, with the same RuntimeException
	 * reaching the caller.
	 */
	void throwWrappedFailure2() {

		try { 
			throw new Exception("Failed"); 

		}
		catch (Exception e) {

            throw new RuntimeException(e);

        }

	}

	Date provideDate3() {

       return new Date();

    }

	Date provideDate4() {

       return new Date();

    }

	Date provideDate5() {

       return new Date();

    }

	/**
	 * Same as throwWrappedFailure1.
	 */
	void throwWrappedFailure3() {

		try { 
			throw new Exception("Failed"); 

		}
		catch (Exception e) {

            throw new RuntimeException(e);

        }

	}

	/**
	 * Same two-reading comparison as checkTimeFlow1.
	 */
	void checkTimeFlow3() {

        long previous = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < previous) {

            System.out.println("Time travelling, woo hoo!");

        }

        else if (now == previous) {

            System.out.println("Time stood still!");

        }

        else 

        System.out.println("Ok, time still moving forward");

    }

	Date provideDate6() {

       return new Date();

    }

	void throwWrappedFailure4() {

		try { 
			throw new Exception("Failed"); 

		}
		catch (Exception e) {

            throw new RuntimeException(e);

        }

	}

	Date provideDate7() {

       return new Date();

    }

	void idleLoop2() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	/**
	 * Same comparison as checkTimeFlow1; the clock is read afresh on each call, so consecutive
	 * calls can print different messages.
	 */
	void checkTimeFlow4() {

        long previous = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < previous) {

            System.out.println("Time travelling, woo hoo!");

        }

        else if (now == previous) {

            System.out.println("Time stood still!");

        }

        else 

        System.out.println("Ok, time still moving forward");

    }

	void checkTimeFlow5() {

        long previous = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < previous) {

            System.out.println("Time travelling, woo hoo!");

        }

        else if (now == previous) {

            System.out.println("Time stood still!");

        }

        else 

        System.out.println("Ok, time still moving forward");

    }

	/**
	 * Same ten empty iterations as idleLoop1.
	 */
	void idleLoop3() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	void throwWrappedFailure5() {

		try { 
			throw new Exception("Failed"); 

		}
		catch (Exception e) {

            throw new RuntimeException(e);

        }

	}

	void idleLoop4() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	void checkTimeFlow6() {

        long previous = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < previous) {

            System.out.println("Time travelling, woo hoo!");

        }

        else if (now == previous) {

            System.out.println("Time stood still!");

        }

        else 

        System.out.println("Ok, time still moving forward");

    }

	void checkTimeFlow7() {

        long previous = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < previous) {

            System.out.println("Time travelling, woo hoo!");

        }

        else if (now == previous) {

            System.out.println("Time stood still!");

        }

        else 

        System.out.println("Ok, time still moving forward");

    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView so the framework can restore any saved state;
		// savedInstanceState is null on a fresh launch and non-null when the activity is
		// recreated.
		super.onCreate(savedInstanceState);
		// Inflates the layout and makes it the whole content view, replacing anything set earlier.
		setContentView(R.layout.xllp_rs_dragon_compass_android_bazi_activity_xmsmgh7);
	}

	Date provideDate8() {

       return new Date();

    }

	Date provideDate9() {

       return new Date();

    }

	Date provideDate10() {

       return new Date();

    }

	/**
	 * Same as throwWrappedFailure1; a caller that wants to continue must catch RuntimeException.
	 */
	void throwWrappedFailure6() {

		try { 
			throw new Exception("Failed"); 

		}
		catch (Exception e) {

            throw new RuntimeException(e);

        }

	}

	Date provideDate11() {

       return new Date();

    }

	void throwWrappedFailure7() {

		try { 
			throw new Exception("Failed"); 

		}
		catch (Exception e) {

            throw new RuntimeException(e);

        }

	}

	void throwWrappedFailure8() {

		try { 
			throw new Exception("Failed"); 

		}
		catch (Exception e) {

            throw new RuntimeException(e);

        }

	}

	void idleLoop5() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	/**
	 * Same two readings and three-way branch as checkTimeFlow1.
	 */
	void checkTimeFlow8() {

        long previous = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < previous) {

            System.out.println("Time travelling, woo hoo!");

        }

        else if (now == previous) {

            System.out.println("Time stood still!");

        }

        else 

        System.out.println("Ok, time still moving forward");

    }

	void idleLoop6() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	Date provideDate12() {

       return new Date();

    }

	Date provideDate13() {

       return new Date();

    }

	void idleLoop7() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	void checkTimeFlow9() {

        long previous = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < previous) {

            System.out.println("Time travelling, woo hoo!");

        }

        else if (now == previous) {

            System.out.println("Time stood still!");

        }

        else 

        System.out.println("Ok, time still moving forward");

    }

	/**
	 * Same as checkTimeFlow1; the equality branch is common because both readings often land in
	 * the same millisecond.
	 */
	void checkTimeFlow10() {

        long previous = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if (now < previous) {

            System.out.println("Time travelling, woo hoo!");

        }

        else if (now == previous) {

            System.out.println("Time stood still!");

        }

        else 

        System.out.println("Ok, time still moving forward");

    }

	/**
	 * Same as throwWrappedFailure1.
	 */
	void throwWrappedFailure9() {

		try { 
			throw new Exception("Failed"); 

		}
		catch (Exception e) {

            throw new RuntimeException(e);

        }

	}

	/**
	 * Returns a fresh current-time Date, as every provideDate method in this class does.
	 */
	Date provideDate14() {

       return new Date();

    }

}
