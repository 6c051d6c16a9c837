/*
 * Groups static greeting printers with instance methods that each stand alone. These are empty
 * ten-step loops, factories returning the current time as a Date, two-read clock comparisons that
 * print one of three messages, and methods that throw a checked Exception and rethrow it wrapped
 * in a RuntimeException. The class has no fields and no explicit constructor, so the default
 * constructor gives an instance with no state. Calls can be made in any order or repeated without
 * affecting later calls.
 */
package dragon.compass.android.huangli.core;

import java.util.Date;

/**
 * Holds no fields, so the instance methods need an object only to be called, not to hold data
 * between calls.
 */
public class HuangliHelper {
/**
 * args is never read; null, an empty array or any contents all print the single line Hello.
 */
public static void printHello01(String[] args) {
		System.out.println("Hello"); 
	}
public static void printHello02(String[] args) {
		System.out.println("Hello"); 
	}
public static void printHello03(String[] args) {
		System.out.println("Hello"); 
	}
public static void printHello04(String[] args) {
		System.out.println("Hello"); 
	}
public static void printHello05(String[] args) {
		System.out.println("Hello"); 
	}
public static void printHello06(String[] args) {
		System.out.println("Hello"); 
	}
public static void printHello07(String[] args) {
		System.out.println("Hello"); 
	}
public static void printHello08(String[] args) {
		System.out.println("Hello"); 
	}
/**
 * Same output as the other printers; static, so it is called on the class without an instance.
 */
public static void printHello09(String[] args) {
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
	
	/**
	 * Every call ends by throwing a RuntimeException that wraps a checked Exception with message
	 * Failed.
	 */
	void throwFailure01(){
		try {
		      // Thrown and caught within the method, so the checked type never reaches the
		      // signature.
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      // Passing ex as the cause keeps its message and stack trace reachable through
		      // getCause().
		      throw new RuntimeException(ex);
		    }
	}
	
	/**
	 * The semicolon makes the body empty: i runs 1 to 10, so the test succeeds ten times and fails
	 * on 11.
	 */
	void spinLoop01(){
		for (int i = 1; i <= 10; ++i);
	}
	
	/**
	 * Builds a Date holding the current time in milliseconds; a fresh object each call, so callers
	 * can change it without touching others.
	 */
	Date createDate01(){
		return( new Date() );
	}

    /**
     * Compares two back-to-back clock reads and prints one of three messages.
     */
    void checkClock01(){
    	long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Possible when the system clock is set back between the reads, since currentTimeMillis
        // follows wall time.
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClock02(){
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
    
    void spinLoop02(){
		for (int i = 1; i <= 10; ++i);
	}
	
	Date createDate02(){
		return( new Date() );
	}
	
	void spinLoop03(){
		for (int i = 1; i <= 10; ++i);
	}
	
	Date createDate03(){
		return( new Date() );
	}
	
	void throwFailure02(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	void throwFailure03(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	void throwFailure04(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	void throwFailure05(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	void throwFailure06(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	void throwFailure07(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	void throwFailure08(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	/**
	 * Exactly one branch prints per call, as less than, equal and greater cover every pair of
	 * longs.
	 */
	void checkClock03(){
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
	
	void throwFailure09(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	void throwFailure10(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	void throwFailure11(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	void throwFailure12(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	/**
	 * Does not reuse readings from earlier calls; each call takes two new ones.
	 */
	void checkClock04(){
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
	 * No effect besides ten empty iterations, and the counter does not outlive the loop.
	 */
	void spinLoop04(){
		for (int i = 1; i <= 10; ++i);
	}
	
	void spinLoop05(){
		for (int i = 1; i <= 10; ++i);
	}
	
	void checkClock05(){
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
	
	void throwFailure13(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	/**
	 * Returns the time of this call; the object is not stored, so the caller owns it.
	 */
	Date createDate04(){
		return( new Date() );
	}
	
	void spinLoop06(){
		for (int i = 1; i <= 10; ++i);
	}
	
	Date createDate05(){
		return( new Date() );
	}
	
	void spinLoop07(){
		for (int i = 1; i <= 10; ++i);
	}
	
	/**
	 * Callers must catch RuntimeException to continue, because no path returns normally.
	 */
	void throwFailure14(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	void throwFailure15(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	/**
	 * The first message appears only if the wall clock was moved back between the two reads.
	 */
	void checkClock06(){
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
	
	void checkClock07(){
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
	
	void checkClock08(){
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
	
	void spinLoop08(){
		for (int i = 1; i <= 10; ++i);
	}
	
	void spinLoop09(){
		for (int i = 1; i <= 10; ++i);
	}
	
	void spinLoop10(){
		for (int i = 1; i <= 10; ++i);
	}
	
	void spinLoop11(){
		for (int i = 1; i <= 10; ++i);
	}
	
	void spinLoop12(){
		for (int i = 1; i <= 10; ++i);
	}
	
	/**
	 * Same throw-and-wrap as throwFailure01: the caller sees RuntimeException with cause message
	 * Failed.
	 */
	void throwFailure16(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	void throwFailure17(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	void throwFailure18(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	/**
	 * With millisecond granularity, quick successive reads mostly print the standing-still
	 * message.
	 */
	void checkClock09(){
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
	 * Two calls within the same millisecond give Dates that are equal by value yet are separate
	 * objects.
	 */
	Date createDate06(){
		return( new Date() );
	}
	
	void checkClock10(){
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
	 * Output goes to standard output, one line per call.
	 */
	void checkClock11(){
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
	 * Ten empty passes with i from 1 to 10, leaving nothing changed.
	 */
	void spinLoop13(){
		for (int i = 1; i <= 10; ++i);
	}
}
