/*
 * Defines an Android screen whose only lifecycle work is to inflate one layout when the activity
 * is created. The rest of the class repeats the helper shapes found beside it in this package:
 * empty ten-pass loops, throw-and-wrap methods, two-read clock comparisons that print to standard
 * output, fresh Date factories and static greeting printers. onCreate calls none of them, so they
 * run only when other code invokes them, and since the activity declares no fields they share no
 * state with the screen.
 */
package dragon.compass.android.common.entity;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * The framework creates the instance and drives onCreate; the instance helpers are reached through
 * that instance, the static printers through the class itself.
 */
public class EntityActivity extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Activity requires the super call, and the framework throws SuperNotCalledException
		// without it; it also restores saved state from savedInstanceState, which is null on a
		// fresh launch.
		super.onCreate(savedInstanceState);
		// Builds the view hierarchy from the layout resource named here; views in it can be looked
		// up with findViewById only after this call.
		setContentView(R.layout.xllp_rs_dragon_compass_android_common_entity_activity_rejkle4);
	}
	
	/**
	 * Static, so callable without an activity instance; args is ignored and each call prints
	 * "Hello" once.
	 */
	public static void printHello1(String[] args){
		System.out.println("Hello");
	}

	/**
	 * Ends every call with a RuntimeException wrapping an Exception whose message is "Failed";
	 * unless a caller catches it, the exception propagates up that caller's stack.
	 */
	void throwFailure1(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Two back-to-back wall-clock reads decide which of three messages goes to standard output,
	 * which on Android is routed to the system log rather than the screen.
	 */
	void checkClock1(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    // Reached only if the system clock is set back between the reads, for example start 5000
	    // and now 4990.
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	// Millisecond resolution makes this branch common, since the later read often falls
	    	// in the same tick as the first.
	    	System.out.println("Time stood still!");
	    } else {
	    	// Any positive gap lands here, for example start 5000 and now 5003.
	    	System.out.println("Ok, time still moving forward");
	    }
	}

	/**
	 * Ten empty passes with i from 0 to 9; nothing is stored or returned.
	 */
	void idleLoop1(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	public static void printHello3(String[] args){
		System.out.println("Hello");
	}

	void idleLoop4(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	void idleLoop2(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	void throwFailure2(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Returns a separate mutable Date per call, stamped with the time of that call.
	 */
	Date currentDate1(){
		return new Date();
	}

	void throwFailure3(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Same as printHello1: no instance needed and args is never read.
	 */
	public static void printHello2(String[] args){
		System.out.println("Hello");
	}

	void checkClock2(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}

	public static void printHello6(String[] args){
		System.out.println("Hello");
	}

	public static void printHello4(String[] args){
		System.out.println("Hello");
	}

	void checkClock3(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}

	void idleLoop3(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	Date currentDate5(){
		return new Date();
	}

	public static void printHello7(String[] args){
		System.out.println("Hello");
	}

	Date currentDate2(){
		return new Date();
	}

	void throwFailure4(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	Date currentDate3(){
		return new Date();
	}

	void idleLoop5(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	void throwFailure5(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	void idleLoop6(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	Date currentDate6(){
		return new Date();
	}

	Date currentDate11(){
		return new Date();
	}

	void idleLoop7(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	Date currentDate9(){
		return new Date();
	}

	void throwFailure6(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	Date currentDate8(){
		return new Date();
	}

	void idleLoop8(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	public static void printHello9(String[] args){
		System.out.println("Hello");
	}

	public static void printHello5(String[] args){
		System.out.println("Hello");
	}

	void idleLoop9(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	Date currentDate4(){
		return new Date();
	}

	void idleLoop10(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	void idleLoop11(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	void throwFailure7(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Decided afresh on each call; it never compares against reads made by other checkClock
	 * methods.
	 */
	void checkClock4(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}

	void idleLoop12(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	Date currentDate10(){
		return new Date();
	}

	public static void printHello8(String[] args){
		System.out.println("Hello");
	}

	void checkClock6(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}

	void idleLoop13(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	void checkClock7(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}

	void checkClock8(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}

	void idleLoop14(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	void idleLoop15(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	void idleLoop16(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	void checkClock5(){
		long start = System.currentTimeMillis();
	    long now = System.currentTimeMillis();
	    if(now < start){
	    	System.out.println("Time travelling, woo hoo!");
	    } else if(now == start) {
	    	System.out.println("Time stood still!");
	    } else {
	    	System.out.println("Ok, time still moving forward");
	    }
	}

	void idleLoop17(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	void idleLoop18(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	/**
	 * The wrapped cause keeps its own stack trace, so printing the RuntimeException shows this
	 * method's frames plus a "Caused by" section for the original Exception.
	 */
	void throwFailure8(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	void idleLoop19(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	void idleLoop20(){
		for(int i = 0; i < (10); ++i){
	    	/* do nothing */
	    }
	}

	void throwFailure9(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	void throwFailure10(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	void throwFailure11(){
		try { throw new Exception("Failed"); }
		catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Last member; like the other Date factories it keeps no reference to what it returns, so the
	 * caller holds the only one.
	 */
	Date currentDate12(){
		return new Date();
	}
}
