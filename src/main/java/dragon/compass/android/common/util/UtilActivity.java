/*
 * An Android Activity that, when the system creates it, runs the base setup and shows one layout
 * resource as its window content. The rest of the class is helpers with no instance fields and no
 * shared state: static printers writing "Hello" to standard output, methods returning a fresh
 * Date, ten-pass loops with empty bodies, methods that throw a RuntimeException wrapping a checked
 * Exception, and two-read clock checks that print one of three lines. The Android lifecycle drives
 * onCreate, which calls none of the helpers, so they may run in any order. The only field,
 * PART_LAYOUTS, is a static final array of two layout ids.
 */
package dragon.compass.android.common.util;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Extends the framework Activity directly. Lifecycle callbacks not overridden here, such as
 * onStart and onResume, keep the base behaviour.
 */
public class UtilActivity extends Activity {

    /**
     * Static, so it runs without an Activity instance or the Android lifecycle. Each call writes
     * "Hello" and a line separator to System.out.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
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

    /**
     * new Date() records the current wall-clock time in milliseconds. Each call returns its own
     * mutable object, so changing one result leaves the others untouched.
     */
    Date getCurrentDate1() {
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown unchecked, so
     * the method declares no throws clause.
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            // The wrapper keeps exc as its cause, so the stack trace shows both exceptions. Its
            // message is exc.toString(), "java.lang.Exception: Failed".
            throw new RuntimeException(exc);
        }
    }

    /**
     * i runs from 0 to 9, ten passes, and then the method returns; no field is read or written.
     */
    void idleLoop1() {
        for (int i = 0; i < 10; i++) {

        }
    }
    Date getCurrentDate2() {
        return new Date();
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date getCurrentDate3() {
        return new Date();
    }

    /**
     * currentTimeMillis follows the system time and can move backwards when the time is set, and
     * readings within the same millisecond compare equal.
     */
    void checkClockMonotonic1() {
        // First of the two readings, in milliseconds since the Unix epoch.
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Exactly one branch runs. Example: 7000 then 6990 prints the first line, 7000 then 7000
        // the second, and 7000 then 7003 the third.
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrapped1.
     */
    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date getCurrentDate4() {
        return new Date();
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date getCurrentDate5() {
        return new Date();
    }

    Date getCurrentDate6() {
        return new Date();
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Same comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic2() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Branch order matches checkClockMonotonic1: less-than first, then equality, then the
        // forward case.
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic3() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same ten-pass loop as idleLoop1.
     */
    void idleLoop2() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic4() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate7() {
        return new Date();
    }

    Date getCurrentDate8() {
        return new Date();
    }

    /**
     * Like throwWrapped1, it ends only by throwing a RuntimeException with the "Failed" Exception
     * as its cause.
     */
    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void idleLoop3() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Same comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic5() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date getCurrentDate9() {
        return new Date();
    }

    /**
     * Same comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic6() {
        // The second reading follows immediately, so the gap is usually zero or a few
        // milliseconds.
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop5() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic7() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date getCurrentDate10() {
        return new Date();
    }

    /**
     * Same comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic8() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The framework calls this when the Activity is created, before it becomes visible. bundle is
     * null on a first launch and carries the saved instance state when the Activity is recreated,
     * for example after a configuration change.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        // This call must come first. The base Activity does its own setup and state restore here,
        // and the framework throws SuperNotCalledException if an override skips it.
        super.onCreate(bundle);
        // Inflates the layout behind this generated R.layout id and makes it the window's content.
        // Before this call, findViewById on the Activity finds none of the layout's views.
        setContentView(R.layout.xllp_rs_dragon_compass_android_common_util_activity_befwqb1);
    }

    // Layouts set by the onCreate of the parts merged into this class. onCreate above shows its
    // own layout; these stay referenced here.
    static final int[] PART_LAYOUTS = {
        R.layout.xllp_rs_dragon_compass_android_common_util_activity_dmwlud3,
        R.layout.xllp_rs_dragon_compass_android_common_util_activity_xxklef5,
    };

    /**
     * Same fresh-Date getter as getCurrentDate1.
     */
    Date getCurrentDate11() {
        return new Date();
    }

    Date getCurrentDate12() {
        return new Date();
    }

    Date getCurrentDate13() {
        return new Date();
    }

    /**
     * Same comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic9() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate14() {
        return new Date();
    }

    Date getCurrentDate15() {
        return new Date();
    }

    void idleLoop8() {
        for (int i = 0; i < 10; i++) {

        }
    }

    Date getCurrentDate16() {
        return new Date();
    }

    Date getCurrentDate17() {
        return new Date();
    }

    Date getCurrentDate18() {
        return new Date();
    }

    void idleLoop9() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Like the other throwWrapped methods, it ends only with a RuntimeException.
     */
    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date getCurrentDate19() {
        return new Date();
    }

    /**
     * Each call gets its own Date, so results from two calls can be compared with before or after.
     */
    Date getCurrentDate20() {
        return new Date();
    }

    /**
     * Same comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic10() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as checkClockMonotonic1.
     */
    void checkClockMonotonic11() {
        long timestamp = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop10() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /*
 * 一个Activity的子类.
 */

	public static void printHello9(String[] args) {
		// Static printer with the same "Hello" output as printHello1 through printHello8.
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

	/**
	 * i runs from 0 to 9; the same loop as the idleLoop methods under another name.
	 */
	void spinLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Returns a new Date for the moment of the call, like getCurrentDate1.
	 */
	Date currentDate1() {
		return new Date();
	}

	void spinLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate2() {
		return new Date();
	}

	Date currentDate3() {
		return new Date();
	}

	/**
	 * Same wrap-and-rethrow as throwWrapped1, with the caught exception named e.
	 */
	void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The caller sees a RuntimeException, and its getCause() returns the "Failed"
			// Exception.
			throw new RuntimeException(e);
		}
	}

	void spinLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate4() {
		return new Date();
	}

	void spinLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate5() {
		return new Date();
	}

	Date currentDate6() {
		return new Date();
	}

	void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate7() {
		return new Date();
	}

	Date currentDate8() {
		return new Date();
	}

	Date currentDate9() {
		return new Date();
	}

	Date currentDate10() {
		return new Date();
	}

	void spinLoop8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate11() {
		return new Date();
	}

	void spinLoop9() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same two readings as checkClockMonotonic1, with t0 as the first reading and t1 as the
	 * second.
	 */
	void checkClockMonotonic12() {
		long t0 = System.currentTimeMillis();
		long t1 = System.currentTimeMillis();
		// The strict less-than test comes first. A clock set back between the reads, say 9000 then
		// 8500, prints the first line, and equal readings fall through to the next test.
		if (t1 < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (t1 == t0) {
			System.out.println("Time stood still!");
		} else {
			// Any positive gap, even one millisecond, lands here.
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoop10() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop11() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same comparison as checkClockMonotonic12.
	 */
	void checkClockMonotonic13() {
		long t0 = System.currentTimeMillis();
		long t1 = System.currentTimeMillis();
		if (t1 < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (t1 == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


    /**
     * Static printer like printHello1. The parameter name differs, but the output is the same
     * single "Hello" line.
     */
    public static void printGreeting1(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] parameters)
    {
        System.out.println("Hello");
    }

    /**
     * Ten passes over a local counter, like idleLoop1.
     */
    void idleLoop10141() {
    for (int i = 0; i < 10; i++) {
    }
}

    /**
     * Builds the Date in the local d and returns it. The result reflects the time of this call and
     * is never null, because new either yields an object or throws.
     */
    Date createDate1087()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    /**
     * Reads the wall clock twice and prints one of three lines. The reads happen at
     * different moments, so the branch taken depends on how the clock moves between them.
     */
    void checkClockDrift1021()
        {
           // Baseline read.
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           // Taken only when the second read is earlier, for example a baseline of 4000 then 3950
           // after the clock is set back.
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              // Taken when the second read equals the baseline. Two calls within the
              // same millisecond both return the same value.
              System.out.println("Time stood still!");
           } else {
              // Reached when the second read is later than the baseline.
              System.out.println("Ok, time still moving forward");
           }

        }

    void idleLoop10142() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    /**
     * Always ends with a RuntimeException whose cause is the "Failed" Exception, and behaves like
     * throwWrapped1.
     */
    void throwWrapped10026()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           // Wrapping turns the checked exception into an unchecked one, so the method needs no
           // throws clause.
           throw new RuntimeException(e);
           }
        }

    void throwWrapped10027()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    void throwWrapped10028()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    void throwWrapped10029()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    /**
     * Same two-read logic as checkClockDrift1021. Its outcome can differ between calls depending
     * on clock timing.
     */
    void checkClockDrift1022()
        {
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    void idleLoop10143() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    /**
     * Same two reads and three-way branch as checkClockDrift1021.
     */
    void checkClockDrift1023()
        {
           // Baseline read; the second read follows immediately.
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           // Example: 2500 then 2500 fails this test and prints "Time stood still!".
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    /**
     * Same wrap-and-rethrow as throwWrapped10026.
     */
    void throwWrapped10030()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    /**
     * Same as createDate1087: a new Date for the time of the call.
     */
    Date createDate1088()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    /**
     * Same comparison as checkClockDrift1021; the outcome depends only on the two readings.
     */
    void checkClockDrift1024()
        {
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    void idleLoop10144() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void checkClockDrift1025()
        {
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    /**
     * Fresh Date per call, as in createDate1087.
     */
    Date createDate1089()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    Date createDate1090()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    /**
     * Never returns normally; callers must expect a RuntimeException.
     */
    void throwWrapped10031()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    void idleLoop10145() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void throwWrapped10032()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    void idleLoop10146() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void idleLoop10147() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    /**
     * New Date for the moment of the call, never null.
     */
    Date createDate1091()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    void throwWrapped10033()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    void idleLoop10148() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void throwWrapped10034()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    /**
     * Same two-read comparison; 1200 then 1201 takes the final branch.
     */
    void checkClockDrift1026()
        {
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    Date createDate1092()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    Date createDate1093()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    Date createDate1094()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    /**
     * Same as throwWrapped10026: the "Failed" Exception rethrown inside a RuntimeException.
     */
    void throwWrapped10035()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    Date createDate1095()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    void checkClockDrift1027()
        {
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    void throwWrapped10036()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    /**
     * Ten passes over a local counter, as in idleLoop1.
     */
    void idleLoop10149() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    Date createDate1096()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    void idleLoop10150() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void idleLoop10151() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void throwWrapped10037()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    /**
     * Same comparison as checkClockDrift1021.
     */
    void checkClockDrift1028()
        {
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    Date createDate1099()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    void checkClockDrift1029()
        {
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    void idleLoop10153() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void checkClockDrift1030()
        {
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    void throwWrapped10038()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           throw new RuntimeException(e);
           }
        }

    /**
     * Fresh Date per call, as in createDate1087.
     */
    Date createDate1097()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    Date createDate1098()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    /**
     * Same comparison as checkClockDrift1021: less-than, then equal, then forward.
     */
    void checkClockDrift1031()
        {
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    void checkClockDrift1032()
        {
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    /**
     * Last ten-pass loop in the class; it returns once i reaches 10.
     */
    void idleLoop10154() {
    for (int i = 0; i < 10; i++) {
    }
}
}
