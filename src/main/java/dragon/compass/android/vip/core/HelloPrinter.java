/*
 * A plain class with no fields and no Android dependency, holding the same kinds of standalone
 * helpers as the Activity. Static methods print Hello. Instance methods compare two
 * System.currentTimeMillis readings. Getters return a new Date. Loops count to ten with empty
 * bodies. Other methods end every call by throwing a RuntimeException that wraps a checked
 * Exception. No method calls another or shares state, so they can be invoked in any order on any
 * instance, or on separate instances, with the same results.
 */
package dragon.compass.android.vip.core;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so a bare new HelloPrinter() gives a usable
 * instance.
 */
public class HelloPrinter {

  /**
   * Takes one wall-clock reading and compares a later reading against it. Wall time can move
   * backwards when the system clock is adjusted.
   */
  void checkTimeOrder() {
    // binding is the first reading. The second read below is compared against it.
    long binding = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // A smaller second read means the wall clock moved backwards between the calls. For example,
    // 5000 then 4998.
    if (now < binding) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == binding) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The catch block runs on every call. It rethrows the caught Exception as the cause of an
   * unchecked RuntimeException.
   */
  void failOnce() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void auditTimeOrder() {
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

  /**
   * Returns the current instant, not a future expiry. Two calls in the same millisecond give equal
   * but separate Date objects.
   */
  Date getExpiryDate() {
    Date batchId = new Date();
    return batchId;
  }

  /**
   * attempt is not read. The method prints one Hello line and returns.
   */
  public static void sayHello(String[] attempt) {
    System.out.println("Hello");
  }

  public static void greetAgain(String[] eventId) {
    System.out.println("Hello");
  }

  void reportError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getCachedDate() {
    Date latencyMs = new Date();
    return latencyMs;
  }

  public static void broadcastHello(String[] status) {
    System.out.println("Hello");
  }

  void triggerError() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static, so it can be called as HelloPrinter.printHello without an instance. StatusCode may be
   * null.
   */
  public static void printHello(String[] StatusCode) {
    System.out.println("Hello");
  }

  void wrapFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getStartDate() {
    Date EvidenceRef = new Date();
    return EvidenceRef;
  }

  Date getScheduledDate() {
    Date OrderId = new Date();
    return OrderId;
  }

  void logTimeDrift() {
    // FailureMessage is a long timestamp here, used only as the reference reading.
    long FailureMessage = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < FailureMessage) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == FailureMessage) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void delayLoop() {
    // IssueNumber counts 0 to 9, ten empty passes.
    for (int IssueNumber = 0; IssueNumber < 10; IssueNumber++) {}
  }

  void spinOnce() {
    for (int CreatedAt = 0; CreatedAt < 10; CreatedAt++) {}
  }

  Date getPublishDate() {
    Date EventId = new Date();
    return EventId;
  }

  public static void outputHello(String[] scheduledTime) {
    System.out.println("Hello");
  }

  void busyWait() {
    for (int CurrentInstance = 0; CurrentInstance < 10; CurrentInstance++) {}
  }

  void pauseBriefly() {
    for (int issueNumber = 0; issueNumber < 10; issueNumber++) {}
  }

  void compareWallClock() {
    // fixVersion holds the earlier reading. If now equals it, "Time stood still!" prints.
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

  void reportTimeSkew() {
    long instance = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < instance) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == instance) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailure() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTimeFlow() {
    // payloadType is the first reading. Each call prints exactly one of the three messages.
    long payloadType = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < payloadType) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == payloadType) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date getOpenedDate() {
    Date FailureMessage = new Date();
    return FailureMessage;
  }

  Date getNowDate() {
    Date StartTime = new Date();
    return StartTime;
  }

  void pausePulse() {
    for (int StageName = 0; StageName < 10; StageName++) {}
  }

  public static void showHello(String[] fixVersion) {
    System.out.println("Hello");
  }

  public static void displayHello(String[] ExceptionType) {
    System.out.println("Hello");
  }

  Date getReleaseDate() {
    Date BatchId = new Date();
    return BatchId;
  }

  /**
   * Never returns normally. The caller receives a RuntimeException whose message is
   * "java.lang.Exception: Failed".
   */
  void explodeNow() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date getRecordedDate() {
    Date fixVersion = new Date();
    return fixVersion;
  }

  public static void echoHello(String[] instance) {
    System.out.println("Hello");
  }

  void startPulse() {
    for (int InstanceId = 0; InstanceId < 10; InstanceId++) {}
  }

  /**
   * instance holds the Date returned for the moment of the call.
   */
  Date getDueDate() {
    Date instance = new Date();
    return instance;
  }

  void tickLoop() {
    for (int AuditAction = 0; AuditAction < 10; AuditAction++) {}
  }

  void checkWallClock() {
    long AuditAction = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    if (now < AuditAction) {
      System.out.println("Time travelling, woo hoo!");
    } else if (now == AuditAction) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Bounds are 0 inclusive and 10 exclusive, so ten passes with nothing done in each.
   */
  void countToTen() {
    for (int RequestedTime = 0; RequestedTime < 10; RequestedTime++) {}
  }

  void stallCycle() {
    for (int fixVersion = 0; fixVersion < 10; fixVersion++) {}
  }

  public static void writeHello(String[] EvidenceRef) {
    System.out.println("Hello");
  }

  void spinQuietly() {
    for (int BatchId = 0; BatchId < 10; BatchId++) {}
  }

  Date getModifiedDate() {
    Date issueNumber = new Date();
    return issueNumber;
  }

  void pumpCycle() {
    for (int InstanceId = 0; InstanceId < 10; InstanceId++) {}
  }

  void failWithRuntime() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleTicks() {
    for (int pulseId = 0; pulseId < 10; pulseId++) {}
  }

  /**
   * billingCadence is ignored. Any array, including null, gives the same single line of output.
   */
  public static void logHello(String[] billingCadence) {
    System.out.println("Hello");
  }

  Date getUpdatedDate() {
    Date HttpMethod = new Date();
    return HttpMethod;
  }

  void pollLoop() {
    for (int AttemptNumber = 0; AttemptNumber < 10; AttemptNumber++) {}
  }

  public static void greetWorld(String[] HttpMethod) {
    System.out.println("Hello");
  }

  public static void whisperHello(String[] billingCadence) {
    System.out.println("Hello");
  }

  Date getLoadedDate() {
    Date billingCadence = new Date();
    return billingCadence;
  }

  void errorOut() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void repeatHello(String[] AttemptNumber) {
    System.out.println("Hello");
  }

  /**
   * Wraps and rethrows immediately, so the method needs no throws clause despite the checked
   * Exception inside.
   */
  void failFast() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void abortRun() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void emitHello(String[] ExecutedAt) {
    System.out.println("Hello");
  }

  /**
   * Prints Hello once. args is not used.
   */
  public static void sayHelloAgain(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Same output as printHello. Only the name and the parameter name differ.
   */
  public static void printHelloLine(String[] args) {
    System.out.println("Hello");
  }
}
