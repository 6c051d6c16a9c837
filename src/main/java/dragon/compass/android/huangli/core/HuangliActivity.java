/*
 * Hosts an Android screen whose onCreate inflates a single layout. Around it sit self-contained
 * methods that share no fields: static printers that write a greeting to standard output, empty
 * counting loops, and factories for the current Date. There are also clock checks that print which
 * of three orderings two readings fall into, and methods that always end by throwing an unchecked
 * exception. None of these methods calls another, so they can run in any order. Only onCreate is
 * driven by the framework, and it must run super.onCreate before setting content.
 */
package dragon.compass.android.huangli.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Declares no fields, so each method below works only with its own locals, the system clock or
 * standard output.
 */
public class HuangliActivity extends Activity {
	
	/**
	 * The args parameter is never read, so passing null or an empty array still prints one line:
	 * Hello followed by the line separator.
	 */
	public static void printHello01(String[] args) {
		System.out.println("Hello"); 
	}
	
/**
 * Gives the same output as printHello01; being static, it needs no Activity instance to be called.
 */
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
	 * The trailing semicolon is the whole loop body: i takes the values 1 through 10, so the
	 * condition holds ten times and the method returns with no visible effect.
	 */
	void spinLoop01(){
		for (int i = 1; i <= 10; ++i);
	}
	
	/**
	 * new Date() records the wall-clock time in milliseconds at construction. Each call returns a
	 * fresh mutable instance, so changing one returned Date does not alter another.
	 */
	Date createDate01(){
		return( new Date() );
	}

	void spinLoop02(){
		for (int i = 1; i <= 10; ++i);
	}
	
    /**
     * Reads the wall clock twice in a row and prints which way it moved between the two reads.
     */
    void checkClock01(){
    	long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, which can be set back between the reads, so
        // now can be smaller than time and this branch can be reached.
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
    
	/**
	 * Never returns normally: every call ends in a RuntimeException.
	 */
	void throwFailure01(){
		try {
		      // The catch clause right below takes this checked Exception, so the method needs no
		      // throws declaration.
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      // Wrapping keeps the original as the cause, so callers get a RuntimeException whose
		      // getCause() is the Exception with message Failed.
		      throw new RuntimeException(ex);
		    }
	}
	
	void throwFailure02(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
    
    /**
     * Each call makes its own pair of reads, so the outcome of one call says nothing about the
     * next.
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
    
	void throwFailure03(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
    
    Date createDate02(){
		return( new Date() );
	}
	
	/**
	 * Ten empty iterations, the same as spinLoop01; i is scoped to the loop and gone afterwards.
	 */
	void spinLoop03(){
		for (int i = 1; i <= 10; ++i);
	}
	
	void spinLoop04(){
		for (int i = 1; i <= 10; ++i);
	}
	
	void spinLoop05(){
		for (int i = 1; i <= 10; ++i);
	}
	
	void spinLoop06(){
		for (int i = 1; i <= 10; ++i);
	}
	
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
	 * Callers that want to go on after calling this must catch RuntimeException, since no path
	 * returns.
	 */
	void throwFailure04(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	void spinLoop07(){
		for (int i = 1; i <= 10; ++i);
	}
	
	void spinLoop08(){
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
	
    /**
     * Returns a new Date for the moment of the call; two calls in the same millisecond give equal
     * but distinct objects.
     */
    Date createDate03(){
		return( new Date() );
	}
	
	void throwFailure05(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	void spinLoop09(){
		for (int i = 1; i <= 10; ++i);
	}
   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run first; if it is skipped, the framework raises an
        // error when the activity starts.
        super.onCreate(savedInstanceState);
        // Inflates the layout behind this generated resource id as the whole content view; views
        // inside it can be looked up only after this call.
        setContentView(R.layout.xllp_rs_dragon_compass_android_huangli_core_activity_gajngi8);
    }
    
    /**
     * Same three-way comparison as checkClock01; a backwards clock change between the reads is the
     * only way to print the first message.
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
	
	Date createDate04(){
		return( new Date() );
	}
	
	Date createDate05(){
		return( new Date() );
	}
	
	void spinLoop10(){
		for (int i = 1; i <= 10; ++i);
	}
	
	Date createDate06(){
		return( new Date() );
	}
	
	void throwFailure08(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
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
	
	Date createDate07(){
		return( new Date() );
	}
	
	Date createDate08(){
		return( new Date() );
	}
	
	void spinLoop11(){
		for (int i = 1; i <= 10; ++i);
	}
	
	/**
	 * Prints exactly one of the three messages on each call, because the branches cover less than,
	 * equal and greater.
	 */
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
	
	void throwFailure10(){
		try {
		      throw new Exception("Failed");  
		    } 
		    catch (Exception ex) {
		      throw new RuntimeException(ex);
		    }
	}
	
	Date createDate09(){
		return( new Date() );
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
	
	void spinLoop12(){
		for (int i = 1; i <= 10; ++i);
	}
	
	void spinLoop13(){
		for (int i = 1; i <= 10; ++i);
	}
	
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
	
	void checkClock12(){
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
	 * The returned instance is not kept anywhere, so the caller owns it.
	 */
	Date createDate10(){
		return( new Date() );
	}
	
	void checkClock13(){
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
	 * Ten iterations of an empty body, with no state touched before or after.
	 */
	void spinLoop14(){
		for (int i = 1; i <= 10; ++i);
	}
	
	}
