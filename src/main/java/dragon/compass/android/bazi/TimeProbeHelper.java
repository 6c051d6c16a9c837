/*
 * Groups standalone methods that keep no fields and use nothing from Android: static greeting
 * printers, providers of the current Date, two-reading clock comparisons that print one of three
 * messages, methods that turn a checked exception into an unchecked one, and ten-iteration empty
 * loops. Each method works only on its own locals, System.out and the clock, so calls can happen
 * in any order and on any instance. Within this class none of the methods calls another. The
 * static greeting methods are the only ones that need no instance, and the rest are
 * package-private, so only code in this package can call them.
 */
package dragon.compass.android.bazi;

import java.util.Date;

/**
 * Declares no constructor, so the compiler supplies the public no-argument one, and because there
 * are no fields every instance behaves identically.
 */
public class TimeProbeHelper {

	/**
	 * Prints one fixed line however argv is passed, including null or an empty array.
	 */
	public static void sayHello1(java.lang.String[] argv){

    	System.out.println("Hello");

    }

	/**
	 * Identical to sayHello1, as is every sayHello method through sayHello14.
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

	/**
	 * Takes a baseline reading, then one more reading shared by both comparisons. Exactly one of
	 * the three messages prints.
	 */
	void checkTimeFlow1() {

        long previous = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        // Worked case: readings 5000 then 4998 after the system clock is set back print the first
        // message, 5000 then 5000 print the second, and 5000 then 5003 print the last.
        if (now < previous) {

            System.out.println("Time travelling, woo hoo!");

        }

        else if (now == previous) {

            // Printed when the second reading matches previous, typically when the calls land
            // in the same millisecond.
            System.out.println("Time stood still!");

        }

        else 

        System.out.println("Ok, time still moving forward");

    }

	/**
	 * Allocates a new Date on every call from the current time, so callers never share a returned
	 * object.
	 */
	Date provideDate1() {

       return new Date();

    }

	Date provideDate2() {

       return new Date();

    }

	/**
	 * Despite its name, runs the same comparison as checkTimeFlow1 and prints one of the same
	 * three messages.
	 */
	void checkTimeGap2() {

        // Wall-clock reading, which the system may adjust, so the later reading is not guaranteed
        // to be greater or equal.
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

	Date provideDate3() {

       return new Date();

    }

	/**
	 * Loops ten times, i from 0 to 9, with an empty body, then returns; it prints nothing and
	 * changes no state.
	 */
	void idleLoop1() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	/**
	 * Always ends by throwing: the checked Exception from the try block is caught immediately and
	 * rethrown inside a RuntimeException, so this method needs no throws clause.
	 */
	void throwWrappedFailure1() {

		try { 
			throw new Exception("Failed"); 
		}
		catch (Exception e) {

            // Keeps the original exception as the cause, so getCause().getMessage() on the thrown
            // RuntimeException gives "Failed".
            throw new RuntimeException(e);

        }

	}

	/**
	 * Same empty ten-step loop as idleLoop1.
	 */
	void idleLoop2() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	/**
	 * Same as provideDate1.
	 */
	Date provideDate4() {

       return new Date();

    }

	Date provideDate5() {

       return new Date();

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

	/**
	 * Same as throwWrappedFailure1.
	 */
	void throwWrappedFailure2() {

		try { 
			throw new Exception("Failed"); 
		}
		catch (Exception e) {

            throw new RuntimeException(e);

        }

	}

	/**
	 * Same as idleLoop1.
	 */
	void idleLoop3() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	Date provideDate6() {

       return new Date();

    }

	Date provideDate7() {

       return new Date();

    }

	void idleLoop4() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	void idleLoop5() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	/**
	 * Same as throwWrappedFailure1; nothing after the catch block is reachable, so the method
	 * never completes normally.
	 */
	void throwWrappedFailure3() {

		try { 
			throw new Exception("Failed"); 
		}
		catch (Exception e) {

            throw new RuntimeException(e);

        }

	}

	void throwWrappedFailure4() {

		try { 
			throw new Exception("Failed"); 
		}
		catch (Exception e) {

            throw new RuntimeException(e);

        }

	}

	void idleLoop6() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	void idleLoop7() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	/**
	 * Same comparison as checkTimeFlow1; the clock is read again on each call, so results can vary
	 * between calls.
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

	/**
	 * Same as idleLoop1; idle loops up to idleLoop12 all share this body.
	 */
	void idleLoop8() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	void idleLoop9() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	void idleLoop10() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	/**
	 * Same as throwWrappedFailure1.
	 */
	void throwWrappedFailure5() {

		try { 
			throw new Exception("Failed"); 
		}
		catch (Exception e) {

            throw new RuntimeException(e);

        }

	}

	void throwWrappedFailure6() {

		try { 
			throw new Exception("Failed"); 
		}
		catch (Exception e) {

            throw new RuntimeException(e);

        }

	}

	void idleLoop11() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	/**
	 * Same three-way comparison as checkTimeFlow1.
	 */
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

	void idleLoop12() {

        for (int i = 0; i < 10; ++i) {

        }

    }

	/**
	 * Same as provideDate1.
	 */
	Date provideDate8() {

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

	/**
	 * Same as checkTimeFlow1; only one of the three messages prints per call.
	 */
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

	/**
	 * Same as throwWrappedFailure1; every throwWrappedFailure method up to throwWrappedFailure10
	 * shares this body.
	 */
	void throwWrappedFailure8() {

		try { 
			throw new Exception("Failed"); 
		}
		catch (Exception e) {

            throw new RuntimeException(e);

        }

	}

	/**
	 * Same as checkTimeFlow1.
	 */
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
	 * Same as provideDate1; each provideDate method up to provideDate12 returns a new current-time
	 * Date.
	 */
	Date provideDate9() {

       return new Date();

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

	void throwWrappedFailure10() {

		try { 
			throw new Exception("Failed"); 
		}
		catch (Exception e) {

            throw new RuntimeException(e);

        }

	}

	/**
	 * Same as provideDate1.
	 */
	Date provideDate10() {

       return new Date();

    }

	/**
	 * Same as checkTimeFlow1.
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
	 * Same as provideDate1.
	 */
	Date provideDate11() {

       return new Date();

    }

	Date provideDate12() {

       return new Date();

    }

	/**
	 * Same two readings and three-way branch as checkTimeFlow1.
	 */
	void checkTimeFlow11() {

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
	 * Same as checkTimeFlow1 and the last of the time checks in this class.
	 */
	void checkTimeFlow12() {

        long previous = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        // Only the sign of now minus previous matters, so a rollback of any size takes this
        // branch, and equal readings go to the next one.
        if (now < previous) {

            System.out.println("Time travelling, woo hoo!");

        }

        else if (now == previous) {

            System.out.println("Time stood still!");

        }

        else 

        System.out.println("Ok, time still moving forward");

    }

}
