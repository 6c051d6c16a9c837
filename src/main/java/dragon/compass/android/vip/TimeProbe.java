/*
 * Gathers independent routines that share no fields and do not call one another. The public static
 * printers write Hello and ignore their arguments. The package-private methods return a fresh Date
 * for the current instant, run ten-pass loops with empty bodies, wrap a checked Exception in a
 * RuntimeException and throw it, or compare two successive System.currentTimeMillis readings and
 * print one of three lines. No method needs setup or a particular call order, since none reads or
 * writes instance state.
 */
package dragon.compass.android.vip;

import java.util.Date;

/**
 * Has no fields or declared constructor, so instances come from the default no-argument
 * constructor and carry no state between calls.
 */
public class TimeProbe {

    /**
     * Prints Hello followed by the platform line separator; args is never read, so passing null
     * does not fail.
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

    /**
     * The numbered printers differ only in name, and each produces identical output.
     */
    public static void printHelloFour(String[] args) {
        
                System.out.println("Hello");


    }

    public static void printHelloFive(String[] args) {
        
                System.out.println("Hello");


    }

    /**
     * Allocates a new Date holding the current epoch milliseconds; two calls return distinct
     * objects even when getTime gives the same value.
     */
    Date createDate() {
            return new Date();
        }

     Date fetchDate() {
             return new Date();
         }

    /**
     * Never returns normally: the Exception thrown in the try is caught immediately and rethrown
     * wrapped, so every call ends in a RuntimeException.
     */
    void throwWrappedFailure() {
        
                    try {
           throw new Exception("Failed");
                    } catch (Exception e) {
                        // Passing e as the cause keeps the original stack trace, and
                        // getCause().getMessage() on the thrown exception yields Failed.
                        throw new RuntimeException(e);
                    }

  }

    /**
     * The first branch runs only if the wall-clock reading decreases between the two calls, for
     * instance after the system time is set back.
     */
    void checkTimeDirection() {
         long startTime = System.currentTimeMillis();
         // A reading in the same millisecond as startTime prints the middle line, and any later
         // one prints the last.
         long now = System.currentTimeMillis();
         if (now < startTime) {
             System.out.println("Time travelling, woo hoo!");
         } else if (now == startTime) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
    }

    Date readDate() {
      return new Date();
    }

    /**
     * Ten iterations with no body; the counter is local to the loop, and the method has no other
     * effect.
     */
    void spinTenTimes() {
        
                for (int i = 0; i < 10; i++) {
                }

    }

    /**
     * Uses the same three-way clock check as checkTimeDirection.
     */
    void monitorTimeFlow() {
         // Worked example: startTime 5000 with now 5000 prints Time stood still, and now 5003
         // prints the forward message, whatever the size of the gap.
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

    void idleTenSteps() {
        
                for (int i = 0; i < 10; i++) {
                }

    }

    /**
     * Output goes to System.out only and nothing is returned, so callers can observe the result
     * only through the console.
     */
    void probeTimeOrder() {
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

    /**
     * Because the wrapper is unchecked, neither this method nor its callers need a throws clause,
     * yet every call still fails.
     */
    void raiseWrappedError() {
        
                    try {
            throw new Exception("Failed");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

    }

    void burnCycles() {
        
                for (int i = 0; i < 10; i++) {
                }

    }

    /**
     * Same as createDate: the Date reflects the moment of the call, not the moment the instance
     * was built.
     */
    Date obtainDate() {
        return new Date();
    }

    /**
     * Uses exact millisecond equality with no tolerance, so a difference of one millisecond
     * already counts as forward movement.
     */
    void checkClockDirection() {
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

    /**
     * The RuntimeException(Throwable) constructor sets its message to the cause's toString, so the
     * reported message reads java.lang.Exception: Failed.
     */
    void failWithWrapper() {
        
                    try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    Date makeDate() {
    return new Date();
    }

    void rethrowAsRuntime() {
        
                    try {
          throw new Exception("Failed");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

  }

    Date provideDate() {
      return new Date();
    }

    /**
     * Prints one of three lines and returns normally in every case; no outcome raises an error.
     */
    void assertTimeProgress() {
        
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

    /**
     * Each call takes a fresh pair of readings, so repeated calls may print different lines.
     */
    void examineTimeSkew() {
        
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

    /**
     * Counts i from 0 to 9 without sleeping or yielding, so it does not wait on the clock.
     */
    void pauseBriefly() {
        
                for (int i = 0; i < 10; i++) {
                }

    }

    Date buildDate() {
    return new Date();
    }

    void inspectClockSkew() {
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

    void idleTicks() {
        
                for (int i = 0; i < 10; i++) {
                }

    }

    void watchClockDrift() {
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

    /**
     * A caller that needs the checked failure must catch RuntimeException and examine getCause().
     */
    void triggerWrappedFault() {
        
                        try {
					                        throw new Exception("Failed");
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }

    }

    void scanTimeJump() {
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

    /**
     * The returned Date is mutable, but since a new object is made per call, setTime on it affects
     * only that object.
     */
    Date sampleDate() {
      return new Date();
    }

    void forceFailure() {
        
                    try {
                        throw new Exception("Failed");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

    }

    /**
     * Reads startTime strictly before now; reversing the two calls would make the Time travelling
     * message appear whenever the readings differ.
     */
    void verifyTimeOrder() {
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

    void checkTimeSteady() {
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

    void crashWithFault() {
        
                    try {
                        throw new Exception("Failed");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

    }

    void auditClockFlow() {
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

    void waitTenRounds() {
        
                for (int i = 0; i < 10; i++) {
                }

    }

    Date captureDate() {
      return new Date();
    }

    /**
     * Catches only the Exception it just created, so no failure from outside this method is
     * translated here.
     */
    void propagateFailure() {
        
                    try {
                        throw new Exception("Failed");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

  }

    void traceTimeStep() {
        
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

    void raiseFailure() {
        
                    try {
          throw new Exception("Failed");
                    } catch (Exception e) {
               throw new RuntimeException(e);
                    }
    }

    void spinQuietly() {
      
              for (int i = 0; i < 10; i++) {
              }

    }

    /**
     * The outcome depends only on the two readings taken inside the method; no argument or field
     * influences which line prints.
     */
    void verifyClockFlow() {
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

    void stallTicks() {
          
              for (int i = 0; i < 10; i++) {
              }

    }

    /**
     * Ten passes with an empty body; the test i < 10 is checked eleven times before the loop
     * exits.
     */
    void padIterations() {


              for (int i = 0; i < 10; i++) {
              }

  }

    void abortWithRuntime() {
                      
                                          try {
                                        throw new Exception("Failed");
                                          } catch (Exception e) {
                                     throw new RuntimeException(e);
                                          }

    }

    void measureTimeShift() {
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

    void crashWithWrapper() {
        
                    try {
                        throw new Exception("Failed");
                    } catch (Exception e) {
          throw new RuntimeException(e);
                }
    }

    Date stampDate() {
return new Date();
}

    /**
     * The three conditions are mutually exclusive and exhaustive for long values, so exactly one
     * println runs.
     */
    void reviewClockStatus() {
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

    /**
     * The blank lines around the return do not change behaviour; the method yields a new Date for
     * the current time.
     */
    Date timestampNow() {

              return new Date();

   }

    void confirmTimeLapse() {
          long startTime =           System.currentTimeMillis();
          long now = System.currentTimeMillis();
          if (now < startTime) {
              System.out.println("Time travelling, woo hoo!");
          } else if (now == startTime) {
              System.out.println("Time stood still!");
          } else {
              System.out.println("Ok, time still moving forward");
          }
  }

    void tickTenTimes() {

              for (int i = 0; i < 10; i++) {
              }

    }

    /**
     * Every call ends by throwing, so statements placed after a call to it in the same block never
     * run.
     */
    void escalateFailure() {
                              
                                          try {
                                        throw new Exception("Failed");
                                          } catch (Exception e) {
                                     throw new RuntimeException(e);
                                          }
      }

    Date stampNow() {
              return new Date();
          }

    Date nowDate() {
return new Date();
}

    Date currentDate() {
          return new Date();
         }

     Date recordDate() {
  return new Date();
  }

    /**
     * Loops ten times without reading the clock, sleeping or blocking.
     */
    void busyWaitTen() {
          
                                              for (int i = 0; i < 10; i++) {
                                              }

    }
}
