/*
 * An Android Activity whose only lifecycle work is in onCreate, which runs the superclass setup
 * and then inflates one layout resource. Every other method stands alone: none reads or writes a
 * field, none calls another, so they can be invoked in any order or not at all. They come in five
 * repeated shapes. Static methods print Hello and ignore their array argument. Loops count to ten
 * with empty bodies. Getters return a fresh Date for the current instant. Methods take two
 * wall-clock readings and print which way time moved. Methods wrap a checked Exception in a
 * RuntimeException and throw it.
 */
package dragon.compass.android.vip.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Extends the framework Activity directly, so the system creates instances and drives onCreate.
 * The class keeps no instance fields, so nothing carries over between method calls or across
 * configuration changes.
 */
public class CoreActivity extends Activity {

  /**
   * The counter ServiceName takes the values 0 through 9, ten passes, and the loop exits when it
   * reaches 10. The body is empty, so the method changes no state and returns nothing.
   */
  void tickLoop() {
    for (int ServiceName = 0; ServiceName < 10; ServiceName++) {}
  }

  /**
   * Static, so it runs without an Activity instance. idTypeStage is never read, so a null or empty
   * array prints the same single Hello line.
   */
  public static void broadcastHello(String[] idTypeStage) {
    System.out.println("Hello");
  }

  /**
   * Returns a new Date holding the current wall-clock time in epoch milliseconds. Each call builds
   * its own instance, so a caller that changes the result with setTime does not affect later
   * calls.
   */
  Date getClosedDate() {
    Date UrlPath = new Date();
    return UrlPath;
  }

  /**
   * Reads the wall clock, then compares a fresh reading against it. Wall time can be set back
   * by the user or by network time sync, so every branch is reachable.
   */
  void compareWallClock() {
    // First reading. The branches below treat it as the reference point.
    long comparedWallClock = System.currentTimeMillis();
    // Second reading, taken right after the first with no work in between. For example, 5000 and
    // 5000 in the same millisecond, or 5000 and 5001 once the clock ticks.
    long now = System.currentTimeMillis();
    // Strict less-than. If the system time is stepped back 3 seconds between the two reads, now is
    // 4997 against 5000, and this message prints.
    if (now < comparedWallClock) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == comparedWallClock) {
      System.out.println("Time stood still!");
    } else {
      // Reached only when now exceeds the first reading, for example 5001 against 5000.
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Ten empty passes with HttpStatus going 0 to 9. The counter is scoped to the loop and gone once
   * it ends.
   */
  void pauseLoop() {
    for (int HttpStatus = 0; HttpStatus < 10; HttpStatus++) {}
  }

  /**
   * ExceptionType holds a Date here. The result is built the same way as in getClosedDate, so two
   * calls in the same millisecond return equal but distinct objects.
   */
  Date getOpenedDate() {
    Date ExceptionType = new Date();
    return ExceptionType;
  }

  void idleLoop() {
    for (int StageRuntime = 0; StageRuntime < 10; StageRuntime++) {}
  }

  /**
   * Prints exactly one line, "Hello" followed by the line separator, through System.out. StartTime
   * is not used.
   */
  public static void sayHello(String[] StartTime) {
    System.out.println("Hello");
  }

  void stallCycle() {
    for (int StartTime = 0; StartTime < 10; StartTime++) {}
  }

  void idleTicks() {
    // payloadType is only a loop counter. Ten iterations, then the method returns with nothing
    // changed.
    for (int payloadType = 0; payloadType < 10; payloadType++) {}
  }

  public static void whisperHello(String[] CurrentInstance) {
    System.out.println("Hello");
  }

  void waitLoop() {
    for (int HttpStatus = 0; HttpStatus < 10; HttpStatus++) {}
  }

  /**
   * Throws and catches a checked Exception in the same method, so the catch block runs on every
   * call. The rethrown RuntimeException is unchecked, which is why the method needs no throws
   * clause.
   */
  void reportError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The wrapper's message becomes the cause's toString(), here "java.lang.Exception: Failed".
      // getCause() returns the caught instance.
      throw new RuntimeException(e);
    }
  }

  void pollLoop() {
    for (int FailureMessage = 0; FailureMessage < 10; FailureMessage++) {}
  }

  /**
   * Never returns normally. Statements after a call to it in the caller are skipped, and the
   * exception travels up until a catch for RuntimeException or a supertype handles it.
   */
  void explodeNow() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void countToTen() {
    // Bounds are 0 inclusive and 10 exclusive, giving ten passes. Changing the comparison to <=
    // would make eleven.
    for (int UrlPath = 0; UrlPath < 10; UrlPath++) {}
  }

  void busyWait() {
    for (int FailureMessage = 0; FailureMessage < 10; FailureMessage++) {}
  }

  /**
   * Two back-to-back clock reads. The three branches cover every ordering of two longs, so each
   * call prints exactly one of the three messages.
   */
  void inspectTime() {
    // scheduledTime holds the first reading, not a planned time. It is set here and then only
    // compared.
    long scheduledTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < scheduledTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == scheduledTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The timeoutMs array is ignored. Output is the same fixed line regardless of its contents.
   */
  public static void announceHello(String[] timeoutMs) {
    System.out.println("Hello");
  }

  void errorOut() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void repeatHello(String[] StageName) {
    System.out.println("Hello");
  }

  void spinLoop() {
    for (int InstanceId = 0; InstanceId < 10; InstanceId++) {}
  }

  /**
   * getTime() on the result gives epoch milliseconds. toString() renders it in the device's
   * default time zone.
   */
  Date getModifiedDate() {
    Date ModuleName = new Date();
    return ModuleName;
  }

  void compareCycle() {
    // timeoutMs is a timestamp here, not a duration. It is compared directly with the second
    // reading.
    long timeoutMs = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // With back-to-back reads this branch needs the wall clock to move backwards between them, for
    // example through a manual time change.
    if (now < timeoutMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == timeoutMs) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinQuietly() {
    for (int idTypeStage = 0; idTypeStage < 10; idTypeStage++) {}
  }

  public static void showHello(String[] RequestId) {
    System.out.println("Hello");
  }

  /**
   * Same two-read comparison as compareWallClock. requestedTime is the reference reading.
   */
  void traceClockSkew() {
    long requestedTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < requestedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == requestedTime) {
      // At millisecond resolution, consecutive reads often fall in the same tick. This middle
      // branch is the common outcome for a fast call.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getUpdatedDate() {
    Date latencyMs = new Date();
    return latencyMs;
  }

  /**
   * The caught Exception is wrapped, not swallowed. Callers see a RuntimeException whose cause is
   * the original.
   */
  void failWithRuntime() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void validateClock() {
    long startTime = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyTimeOrder() {
    // reason holds a long timestamp despite its name. It is used only as the earlier reading.
    long reason = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < reason) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == reason) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call allocates a new Exception and a new RuntimeException. Both capture a stack trace at
   * construction.
   */
  void crashOnPurpose() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getStartDate() {
    Date instance = new Date();
    return instance;
  }

  /**
   * issueNumber is the reference timestamp. A later read that equals it prints the "stood still"
   * line.
   */
  void auditClock() {
    long issueNumber = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < issueNumber) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == issueNumber) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static and argument-free in effect. It can be called with null without any dereference.
   */
  public static void logHello(String[] CurrentInstance) {
    System.out.println("Hello");
  }

  void examineClockSkew() {
    // ModuleName is a millisecond timestamp here. It is compared with now in the lines below.
    long ModuleName = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < ModuleName) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == ModuleName) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Each call gives the instant of the call itself, not a stored or offset time. Two calls one
   * second apart return values about 1000 ms apart.
   */
  Date getExpiryDate() {
    Date ResponseMessage = new Date();
    return ResponseMessage;
  }

  public static void displayHello(String[] ExceptionType) {
    System.out.println("Hello");
  }

  void compareTicks() {
    // auditAction is the reference reading. The branch chosen depends only on how now compares
    // with it.
    long auditAction = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < auditAction) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == auditAction) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCachedDate() {
    Date InstanceId = new Date();
    return InstanceId;
  }

  /**
   * StatusCode is a local holding the new Date, returned unchanged.
   */
  Date getReleaseDate() {
    Date StatusCode = new Date();
    return StatusCode;
  }

  public static void writeHello(String[] HttpMethod) {
    System.out.println("Hello");
  }

  void checkTimeOrder() {
    // fixVersion is a timestamp used only as the first reading.
    long fixVersion = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < fixVersion) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == fixVersion) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void recordDrift() {
    // orderId takes the first clock read. Nothing is recorded or stored despite the method name;
    // output goes to standard out only.
    long orderId = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < orderId) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == orderId) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Ends by throwing on every call, so code that calls it must expect a RuntimeException and
   * nothing else.
   */
  void forceFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getCreatedDate() {
    Date CreatedAt = new Date();
    return CreatedAt;
  }

  Date getDueDate() {
    Date requestId = new Date();
    return requestId;
  }

  Date getNowDate() {
    // RequestId is the local name for the Date returned.
    Date RequestId = new Date();
    return RequestId;
  }

  /**
   * The throw inside try is caught by the adjacent catch, because Exception matches itself. The
   * throw from the catch leaves the method.
   */
  void abortRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Declares no parameters and returns a java.util.Date.
   */
  Date getTime() {
    Date httpMethod = new Date();
    return httpMethod;
  }

  public static void outputHello(String[] payloadType) {
    System.out.println("Hello");
  }

  Date getRecordedDate() {
    Date AuditAction = new Date();
    return AuditAction;
  }

  /**
   * Called by the framework when the Activity is created or re-created. state carries any saved
   * instance state and is null on a fresh launch.
   */
  @Override
  protected void onCreate(Bundle state) {
    // Must run before setContentView and must not be removed, because the framework checks that
    // the superclass onCreate ran and throws SuperNotCalledException otherwise.
    super.onCreate(state);
    // Inflates the layout and makes it this Activity's view hierarchy. The ID comes from the
    // generated R class, so renaming or deleting the layout file breaks this line at compile time.
    setContentView(R.layout.xllp_rs_dragon_compass_android_vip_core_activity_ijtujd3);
  }

    // Layouts set by the onCreate of the parts merged into this class. onCreate above shows its
    // own layout; these stay referenced here.
    static final int[] PART_LAYOUTS = {
        R.layout.xllp_rs_dragon_compass_android_vip_core_activity_syqkwb1,
        R.layout.xllp_rs_dragon_compass_android_vip_core_activity_wqxbte4,
    };

  /**
   * requestedTime is an unused String array here.
   */
  public static void greetWorld(String[] requestedTime) {
    System.out.println("Hello");
  }

  void throwWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void triggerError() {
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

  /**
   * The cause chain is one level deep: RuntimeException, then Exception("Failed").
   */
  void failOnce() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void emitHello(String[] StartTime) {
    System.out.println("Hello");
  }

  public static void printHello(String[] args) {
    System.out.println("Hello");
  }


	/**
	 * Prints Hello and returns. args is not read.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}

	void spinLoopOne() {
		// i runs 0 to 9, ten passes. The loop has no body and no side effects.
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Returns a fresh Date holding the current instant, the same as new
	 * Date(System.currentTimeMillis()).
	 */
	Date currentDateOne() {
		return new Date();
	}

	/**
	 * Takes two separate clock readings. The second is compared with start for both "earlier" and
	 * "equal".
	 */
	void checkTimeDirectionOne() {
		// final keeps start fixed after the first read, so only now differs between the two
		// readings.
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			// Reached only if the later reading matched start. At millisecond resolution this is
			// common for back-to-back calls.
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureOne() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureTwo() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirectionTwo() {
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// Fires only when the second read is smaller, for example start 5000 and now 4990 after
		// the clock is set back 10 ms.
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A new object each call. Mutating the returned Date leaves later results untouched.
	 */
	Date currentDateTwo() {
		return new Date();
	}

	void checkTimeDirectionThree() {
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateThree() {
		return new Date();
	}

	void checkTimeDirectionFour() {
		// First of two reads. The comparison outcome depends only on the gap between them.
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoopTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}

	void spinLoopThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Completes abruptly every time. The RuntimeException's cause has the message "Failed".
	 */
	void throwFailureFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateFour() {
		return new Date();
	}

	void checkTimeDirectionFive() {
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			// The normal outcome once at least one millisecond has passed between the reads.
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureEight() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ten iterations, then return. The counter is local to the loop.
	 */
	void spinLoopFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDateFive() {
		return new Date();
	}

	void checkTimeDirectionSix() {
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeDirectionSeven() {
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureNine() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The checked Exception never leaves this method. Only its RuntimeException wrapper does.
	 */
	void throwFailureTen() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirectionEight() {
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateSix() {
		return new Date();
	}

	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateSeven() {
		return new Date();
	}

	void throwFailureEleven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * start is final and read once. now is read once, so exactly one message prints per call.
	 */
	void checkTimeDirectionNine() {
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateEight() {
		return new Date();
	}

	Date currentDateNine() {
		return new Date();
	}

	public static void printHelloNine(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeDirectionTen() {
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailureTwelve() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureThirteen() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Loop bounds 0 and 10 give exactly ten passes with nothing done in each.
	 */
	void spinLoopFive() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDateTen() {
		return new Date();
	}

	void throwFailureFourteen() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateEleven() {
		return new Date();
	}

	/**
	 * The equal branch is reached when both reads land in the same millisecond.
	 */
	void checkTimeDirectionEleven() {
		final long start = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (now == start) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoopSix() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHelloTen(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateTwelve() {
		return new Date();
	}

	Date currentDateThirteen() {
		return new Date();
	}

	void spinLoopSeven() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDateFourteen() {
		return new Date();
	}

	Date currentDateFifteen() {
		return new Date();
	}

	Date currentDateSixteen() {
		return new Date();
	}

	void spinLoopEight() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoopNine() {
		for (int i = 0; i < 10; i++) {
		}
	}


    /**
     * Static, takes args but never reads it, and prints one Hello line.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
        
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
        
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
        
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");    
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
        
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");    
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
        
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");    
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");    
    }

    /**
     * The catch variable caught is passed as the cause. Its message "Failed" is reachable through
     * getCause().getMessage().
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }

    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    Date currentDate1() {
        return new Date();
    }

    void spinDelay1() {
        // Ten passes with an empty block, so the method returns without observable effect.
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void spinDelay2() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void spinDelay3() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    /**
     * Compares a later clock read with the first one. Wall-clock time can step backwards when
     * the system time is changed, so every branch can be reached.
     */
    void checkClock1() {
        long current = System.currentTimeMillis();
        // Reads within the same millisecond compare equal.
        long now = System.currentTimeMillis();
        if (now < current)
            System.out.println("Time travelling, woo hoo!");
        else if (now == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same two-read comparison as checkClock1, with the same reachable branches.
     */
    void checkClock2() {
        // current is the reference reading. The later now is compared against it below.
        long current = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < current)
            System.out.println("Time travelling, woo hoo!");
        else if (now == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock3() {
        // current is read first and then kept as the reference. Swapping the two reads would
        // invert which branch the clock movement selects.
        long current = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < current)
            System.out.println("Time travelling, woo hoo!");
        else if (now == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinDelay4() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    Date currentDate2() {
        return new Date();
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");    
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");    
    }

    Date currentDate3() {
        return new Date();
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
        
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
        
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
        
    }

    /**
     * Wraps and rethrows. No cleanup or logging happens between the catch and the throw.
     */
    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
        
    }

    Date currentDate4() {
        return new Date();
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void checkClock4() {
        long current = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // If the system time was changed backwards between the reads, now is smaller and the first
        // branch prints.
        if (now < current)
            System.out.println("Time travelling, woo hoo!");
        else if (now == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinDelay5() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void spinDelay6() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void spinDelay7() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void checkClock5() {
        // First read. Nothing else runs before the second, so the usual gap is zero or one
        // millisecond.
        long current = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < current)
            System.out.println("Time travelling, woo hoo!");
        else if (now == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate6() {
        return new Date();
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void checkClock6() {
        long current = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < current)
            System.out.println("Time travelling, woo hoo!");
        else if (now == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinDelay8() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    /**
     * Each call throws a distinct RuntimeException instance with its own stack trace.
     */
    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void spinDelay9() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void spinDelay10() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void spinDelay11() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void checkClock7() {
        // current and now are both epoch milliseconds from System.currentTimeMillis, so the
        // comparison uses one unit.
        long current = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < current)
            System.out.println("Time travelling, woo hoo!");
        else if (now == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate7() {
        return new Date();
    }

    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void checkClock8() {
        long current = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < current)
            System.out.println("Time travelling, woo hoo!");
        else if (now == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock9() {
        long current = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < current)
            System.out.println("Time travelling, woo hoo!");
        else if (now == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * i goes 0 through 9. The method leaves no trace beyond the time spent iterating.
     */
    void spinDelay12() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void throwWrapped14() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    Date currentDate9() {
        return new Date();
    }

    /**
     * Returns a new Date for the current moment, built the same way as the other date getters in
     * this class.
     */
    Date currentDate10() {
        return new Date();
    }
}
