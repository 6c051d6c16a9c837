/*
 * Android activity that, when created, inflates one layout and keeps two further layout resource
 * ids in a static array. Beyond that it holds many small methods in five recurring shapes. One is
 * a ten-step loop with an empty body, and another returns a Date stamped with the moment of the
 * call. A third throws a checked Exception and rethrows it wrapped in a RuntimeException. A fourth
 * reads the wall clock twice and prints one of three messages about the order of the readings, and
 * static methods print Hello. None of these methods calls another or touches a field, so they
 * share no state and can be called in any order.
 */
package dragon.compass.android.home;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Keeps no instance fields; the only state is the static PART_LAYOUTS array, which every instance
 * and the static methods share alike.
 */
public class HomeActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here, because the framework checks that the superclass
        // onCreate was called and fails the activity if it was not. savedInstanceState is null on
        // a first launch and non-null when the activity is recreated, and it is passed on
        // unchanged either way.
        super.onCreate(savedInstanceState);
        // Inflates this layout and makes it the activity's whole content; the ids in PART_LAYOUTS
        // are not inflated here. A later setContentView call would replace this view tree rather
        // than add to it.
        setContentView(R.layout.xllp_rs_dragon_compass_android_home_activity_ddvpqa0);
    }

    // Layouts set by the onCreate of the parts merged into this class. onCreate above shows its
    // own layout; these stay referenced here.
    static final int[] PART_LAYOUTS = {
        R.layout.xllp_rs_dragon_compass_android_home_activity_mqucbb1,
        R.layout.xllp_rs_dragon_compass_android_home_activity_wkczhg6,
    };

    /**
     * Counts i from 0 to 9 with an empty body, so it returns nothing and changes no state; its
     * only effect is the time the ten iterations take.
     */
    void spinEmptyLoop1() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Each call builds a new Date from the current wall clock at millisecond precision. Two calls
     * a moment apart can therefore return unequal values, and each caller gets its own mutable
     * object.
     */
    Date createDate1() {
      return new Date(); 
    }

	/**
	 * Always ends by throwing: the checked Exception with message Failed is caught at once and
	 * rethrown inside an unchecked RuntimeException, so the method needs no throws clause. The
	 * wrapper's cause is the original exception, and its message becomes that exception's
	 * toString, java.lang.Exception: Failed.
	 */
	void throwFailure1() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}
	
	/**
	 * Both readings come from System.currentTimeMillis one right after the other, so they usually
	 * fall in the same millisecond and the middle branch is the common outcome. Only a wall-clock
	 * change between the reads can make now smaller than t.
	 */
	void compareClockTime1() {
		long t = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
			// Taken when both reads land in the same millisecond, for example t = 5000 and now =
			// 5000.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Same empty ten-step loop as spinEmptyLoop1; the counter i is local, so concurrent calls do
	 * not interfere.
	 */
	void spinEmptyLoop2() {
	    for (int i = 0; i < 10; i++) { }
	}

	/**
	 * Returns a fresh Date each time, so mutating the returned object with setTime does not affect
	 * later calls.
	 */
	Date createDate2() {
	  return new Date(); 
	}

	/**
	 * Catching Exception here also catches the one just thrown, so control never leaves the try
	 * normally and the caller sees only the RuntimeException.
	 */
	void throwFailure2() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}
	
	/**
	 * Each call reads the clock anew, so repeated calls can print different messages.
	 */
	void compareClockTime2() {
		long t = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t) {
			// Reached when the clock moved back between the two reads, for example t = 5000 and
			// now = 4990 after a time adjustment.
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
			System.out.println("Time stood still!");
		} else {
			// Reached when a millisecond boundary passed between the reads, for example t = 5000
			// and now = 5001.
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinEmptyLoop3() {
	    for (int i = 0; i < 10; i++) { }
	}

	/**
	 * Nothing is cached between calls; each invocation allocates a new Date, so the number of
	 * objects created grows with the call count.
	 */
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
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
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

	/**
	 * Stack traces show this method as the origin of both the Exception and its wrapper, since
	 * both are created here.
	 */
	void throwFailure4() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}
	
	void compareClockTime4() {
		long t = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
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
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The loop bound is the literal 10, so the iteration count depends on no input or state.
	 */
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
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinEmptyLoop7() {
	    for (int i = 0; i < 10; i++) { }
	}

	/**
	 * The Date reflects the device's wall clock, which the user or network time can change, so
	 * results from successive calls are not guaranteed to increase.
	 */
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
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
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

	/**
	 * A caller up the stack that does not catch RuntimeException lets this failure end the calling
	 * thread; on the main thread that stops the app.
	 */
	void throwFailure8() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}
	
	void compareClockTime8() {
		long t = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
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
	
	/**
	 * Declares no throws and catches nothing; System.out.println handles output errors internally
	 * rather than throwing them.
	 */
	void compareClockTime9() {
		long t = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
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
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Package-private, like the other Date helpers, so only code in this package can call it.
	 */
	Date createDate11() {
	  return new Date(); 
	}
	
	void compareClockTime11() {
		long t = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date createDate12() {
	  return new Date(); 
	}
	
	/**
	 * Uses two local longs only; nothing is stored, so the outcome of the comparison is visible
	 * solely through the printed line.
	 */
	void compareClockTime12() {
		long t = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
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
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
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
	 * The body does not touch the String[] parameter, so any array or null gives the same result:
	 * Hello and a line separator written to System.out. The JVM launches only a method named main,
	 * so this signature alone does not make it an entry point.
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

	/**
	 * Static, so it runs without any activity instance and can be called before onCreate has run.
	 */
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


        /**
         * Same output as printHello1, Hello whatever args holds.
         */
        public static void sayHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void greetWorld(String[] args) {
            System.out.println("Hello");
        }
    

        public static void printGreeting(String[] args) {
            System.out.println("Hello");
        }
    

        public static void showHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void printHelloMessage(String[] args) {
            System.out.println("Hello");
        }
    

        public static void displayHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void writeHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void outputHello(String[] args) {
            System.out.println("Hello");
        }
    

        /**
         * Writes through System.out.println rather than a logging API; args does not affect the
         * output.
         */
        public static void logHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void echoHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void announceHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void broadcastHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void presentHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void emitHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void shoutHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void repeatHello(String[] args) {
            System.out.println("Hello");
        }
    

        /**
         * Prints the word Hello followed by a line separator; args does not affect the output.
         */
        public static void printHi(String[] args) {
            System.out.println("Hello");
        }
    
/**
 * Reads the wall clock once into t, then once more for both comparisons. The wall clock can be set
 * back, so the first branch is reachable.
 */
void checkTimeFlow() {
        long t = System.currentTimeMillis();
        // Compares t with a fresh reading; the else-if below uses the same one.
        long now = System.currentTimeMillis();
        // The three conditions are mutually exclusive and together cover every pair of long
        // values, so exactly one message prints per call.
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second reading is later than t, for example t = 1000 and a
            // reading of 1001.
            System.out.println("Ok, time still moving forward");
        }
    }
    
/**
 * Same two-read check and messages as checkTimeFlow.
 */
void compareClockTime() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Compares the absolute epoch readings directly instead of subtracting them, so no
        // overflow can arise.
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
/**
 * Returns a new Date for the instant of the call; getTime on it gives epoch milliseconds, the same
 * scale that currentTimeMillis uses.
 */
Date getNowDate() {
        return new Date();
    }
    
Date getTimestamp() {
        return new Date();
    }
    
Date getCurrentDate() {
        return new Date();
    }
    
Date getDateValue() {
        return new Date();
    }
    
/**
 * Ten empty iterations, i from 0 to 9; the body holds only a comment.
 */
void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
/**
 * Never returns normally; callers that need to continue must catch RuntimeException and can reach
 * the original exception through getCause.
 */
void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
Date getSystemDate() {
        return new Date();
    }
    
Date getClockDate() {
        return new Date();
    }
    
void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
/**
 * Prints exactly one of three lines per call, and which one depends on the clock at run time, so
 * the output cannot be predicted without controlling the clock.
 */
void reportTimeDirection() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
/**
 * Same throw-and-wrap sequence; the inner Exception is created fresh on every call, so each
 * failure carries its own stack trace.
 */
void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
void spinWait() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void busyWait() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
/**
 * Reports by printing rather than returning, so the result is only observable in the output; for t
 * = 2000 and now = 2003 it prints the forward message.
 */
void verifyTimeOrder() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
Date getTodayDate() {
        return new Date();
    }
    
void idleTicks() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void countToTen() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void delayCycle() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void burnCycles() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void stallBriefly() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
/**
 * Takes no input, yet its output varies with timing: a slow device crossing a millisecond between
 * the reads prints the forward message.
 */
void logTimeShift() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
void inspectClock() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
void probeTimeDrift() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
/**
 * Ten iterations with no side effects; the time they take depends on the runtime, so callers get
 * no fixed delay length.
 */
void wasteTime() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
Date getInstantDate() {
        return new Date();
    }
    
Date getDateNow() {
        return new Date();
    }
    
/**
 * Never completes normally; code placed after a call to it in the same block still compiles but is
 * never reached at run time.
 */
void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
Date getTimeSnapshot() {
        return new Date();
    }
    
void tickTen() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void loopIdle() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
/**
 * A clock shift larger than the gap between the reads shows up only as the first message; the size
 * of the shift is not reported.
 */
void detectTimeSkew() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
void spinTen() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
/**
 * The catch clause catches Exception, so it would also catch any RuntimeException thrown in the
 * try, but the try throws only the checked one.
 */
void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
Date getDateStamp() {
        return new Date();
    }
    
void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void crashWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
void holdBriefly() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
/**
 * Counts from 0 to 9 and returns; it skips nothing and returns no value.
 */
void skipTicks() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

	/**
	 * Same ten-iteration empty loop in a different layout; i stays local to the loop.
	 */
	void spinLoop1() {
        for (int i=0; i<10; i++) {
      }
    }
    void spinLoop2() {
        for (int i=0; i<10; i++) {
      }
    }
    Date getCurrentDate3() {
    return new Date();
    }
    void spinLoop6() {
        for (int i=0; i<10; i++) {
      }
    }
    void spinLoop11() {
        for (int i=0; i<10; i++) {
      }
    }
    /**
     * Wrapping lets the signature omit throws Exception; getCause on the thrown RuntimeException
     * returns the Failed exception.
     */
    void throwWrapped3() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    void throwWrapped5() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    void spinLoop10() {
        for (int i=0; i<10; i++) {
      }
    }
    Date getCurrentDate10() {
    return new Date();
    }
    void throwWrapped12() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    /**
     * Same comparison, with the first reading named msTime; for msTime = 7000 and now = 7000 the
     * middle message prints.
     */
    void checkClock6() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock2() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped11() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    void throwWrapped7() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    void checkClock9() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock8() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDate8() {
    return new Date();
    }
    void spinLoop8() {
        for (int i=0; i<10; i++) {
      }
    }
    void checkClock7() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoop5() {
        for (int i=0; i<10; i++) {
      }
    }
    void checkClock5() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDate7() {
    return new Date();
    }
    Date getCurrentDate5() {
    return new Date();
    }
    Date getCurrentDate6() {
    return new Date();
    }
    void throwWrapped8() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    Date getCurrentDate2() {
    return new Date();
    }
    /**
     * The readings are taken in quick succession, so msTime and now often match, giving Time stood
     * still!.
     */
    void checkClock4() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDate1() {
    return new Date();
    }
    void throwWrapped2() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    void spinLoop13() {
        for (int i=0; i<10; i++) {
      }
    }
    void checkClock3() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock10() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoop4() {
        for (int i=0; i<10; i++) {
      }
    }
    void spinLoop9() {
        for (int i=0; i<10; i++) {
      }
    }
    void checkClock11() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped1() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    void spinLoop7() {
        for (int i=0; i<10; i++) {
      }
    }
    void throwWrapped6() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    void throwWrapped9() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    void throwWrapped4() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    /**
     * The else branch covers every case where now exceeds msTime, whatever the gap; for example,
     * msTime = 9000 and now = 9250 prints the forward message.
     */
    void checkClock1() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDate4() {
    return new Date();
    }
    Date getCurrentDate9() {
    return new Date();
    }
    void spinLoop3() {
        for (int i=0; i<10; i++) {
      }
    }
    void throwWrapped10() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    void throwWrapped13() {
    try {
    throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
    }
    /**
     * Holds no state between calls; a second call repeats the same ten iterations from i = 0.
     */
    void spinLoop12() {
        for (int i=0; i<10; i++) {
      }
    }
    /**
     * Returns a new Date for the current instant, the same as every other Date helper in this
     * class.
     */
    Date getCurrentDate11() {
    return new Date();
    }
}
