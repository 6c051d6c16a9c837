package dragon.compass.android.vip.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Activity whose only lifecycle override is onCreate. The other methods are instance or static
 * helpers that nothing in this class calls.
 */
public class CoreActivity extends Activity {

  void tickLoop() {
    for (int ServiceName = 0; ServiceName < 10; ServiceName++) {}
  }

  public static void broadcastHello(String[] idTypeStage) {
    System.out.println("Hello");
  }

  /**
   * Each call builds a new Date from the current time. A caller that mutates the result affects no
   * other caller, and two calls may differ by a few milliseconds.
   */
  Date getClosedDate() {
    Date UrlPath = new Date();
    return UrlPath;
  }

  /**
   * Reads the wall clock, then compares fresh readings against it. Wall time can be set back by
   * the user or by network time sync, so every branch is reachable.
   */
  void compareWallClock() {
    long comparedWallClock = System.currentTimeMillis();
    // Each comparison reads the clock again, so the branches do not share one value. Example: the
    // start reads 1000, this test reads 1000 (not less), the next test reads 1001 (not equal), and
    // the method prints the forward message.
    if (System.currentTimeMillis() < comparedWallClock) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == comparedWallClock) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void pauseLoop() {
    for (int HttpStatus = 0; HttpStatus < 10; HttpStatus++) {}
  }

  Date getOpenedDate() {
    Date ExceptionType = new Date();
    return ExceptionType;
  }

  void idleLoop() {
    for (int StageRuntime = 0; StageRuntime < 10; StageRuntime++) {}
  }

  public static void sayHello(String[] StartTime) {
    System.out.println("Hello");
  }

  void stallCycle() {
    for (int StartTime = 0; StartTime < 10; StartTime++) {}
  }

  void idleTicks() {
    for (int payloadType = 0; payloadType < 10; payloadType++) {}
  }

  public static void whisperHello(String[] CurrentInstance) {
    System.out.println("Hello");
  }

  void waitLoop() {
    for (int HttpStatus = 0; HttpStatus < 10; HttpStatus++) {}
  }

  /**
   * Always throws, on every call. Wrapping the checked Exception means no throws clause is needed,
   * and getCause() returns the original with the message "Failed".
   */
  void reportError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void pollLoop() {
    for (int FailureMessage = 0; FailureMessage < 10; FailureMessage++) {}
  }

  /**
   * Same contract as reportError: it never returns normally.
   */
  void explodeNow() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void countToTen() {
    for (int UrlPath = 0; UrlPath < 10; UrlPath++) {}
  }

  void busyWait() {
    for (int FailureMessage = 0; FailureMessage < 10; FailureMessage++) {}
  }

  /**
   * Same three-way check as compareWallClock. Only the local name differs.
   */
  void inspectTime() {
    long scheduledTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < scheduledTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == scheduledTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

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
   * Returns the time of the call, not a stored modification time.
   */
  Date getModifiedDate() {
    Date ModuleName = new Date();
    return ModuleName;
  }

  /**
   * The local timeoutMs holds a timestamp here, not a duration.
   */
  void compareCycle() {
    long timeoutMs = System.currentTimeMillis();
    if (System.currentTimeMillis() < timeoutMs) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == timeoutMs) {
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

  void traceClockSkew() {
    long requestedTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < requestedTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == requestedTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getUpdatedDate() {
    Date latencyMs = new Date();
    return latencyMs;
  }

  void failWithRuntime() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void validateClock() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void verifyTimeOrder() {
    long reason = System.currentTimeMillis();
    if (System.currentTimeMillis() < reason) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == reason) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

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

  void auditClock() {
    long issueNumber = System.currentTimeMillis();
    if (System.currentTimeMillis() < issueNumber) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == issueNumber) {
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

  public static void logHello(String[] CurrentInstance) {
    System.out.println("Hello");
  }

  void examineClockSkew() {
    long ModuleName = System.currentTimeMillis();
    if (System.currentTimeMillis() < ModuleName) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ModuleName) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getExpiryDate() {
    Date ResponseMessage = new Date();
    return ResponseMessage;
  }

  public static void displayHello(String[] ExceptionType) {
    System.out.println("Hello");
  }

  void compareTicks() {
    long auditAction = System.currentTimeMillis();
    if (System.currentTimeMillis() < auditAction) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == auditAction) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getCachedDate() {
    Date InstanceId = new Date();
    return InstanceId;
  }

  Date getReleaseDate() {
    Date StatusCode = new Date();
    return StatusCode;
  }

  public static void writeHello(String[] HttpMethod) {
    System.out.println("Hello");
  }

  void checkTimeOrder() {
    long fixVersion = System.currentTimeMillis();
    if (System.currentTimeMillis() < fixVersion) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == fixVersion) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void recordDrift() {
    long orderId = System.currentTimeMillis();
    if (System.currentTimeMillis() < orderId) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == orderId) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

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
    Date RequestId = new Date();
    return RequestId;
  }

  void abortRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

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
   * Framework entry point when the screen is created. state is null on a first launch and holds
   * the saved instance data after a recreation such as a rotation.
   */
  @Override
  protected void onCreate(Bundle state) {
    // Must run before setContentView. Activity throws SuperNotCalledException if the super call is
    // skipped, and passing state up lets the framework restore view state.
    super.onCreate(state);
    // Inflates the layout and replaces any content view set earlier. Views can only be looked up
    // after this line.
    setContentView(R.layout.xllp_rs_dragon_compass_android_vip_core_activity_ijtujd3);
  }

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
}
