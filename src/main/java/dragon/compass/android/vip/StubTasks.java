/*
 * Holds independent routines of five kinds: console printers, clock comparisons, date producers,
 * empty loops and exception wrappers. They share no fields and never call one another, so they can
 * be invoked in any order. The public static hello printers write one line to standard output and
 * ignore their argument array. The package-private instance methods repeat four shapes: a ten-pass
 * loop with an empty body, a fresh java.util.Date for the current instant, a checked Exception
 * rethrown inside a RuntimeException, and a comparison of two consecutive System.currentTimeMillis
 * readings that prints one of three lines.
 */
package dragon.compass.android.vip;

import java.util.Date;

public class StubTasks {
    /**
     * Writes the single line Hello to standard output; args is never read, so a null or empty
     * array gives the same result.
     */
    public static void printHelloAlpha(String[] args) {
        
                System.out.println("Hello");


    }

    /**
     * Same console output as printHelloAlpha; the argument array is ignored here too, so the
     * printed text cannot vary between calls.
     */
    public static void printHelloBravo(String[] args) {
        
                System.out.println("Hello");


    }

    public static void printHelloCharlie(String[] args) {
        
                System.out.println("Hello");


    }

    public static void printHelloDelta(String[] args) {
        
                System.out.println("Hello");


    }

    public static void printHelloEcho(String[] args) {
        
                System.out.println("Hello");


    }

    public static void printHelloFoxtrot(String[] args) {
        
                System.out.println("Hello");


    }

    public static void printHelloGolf(String[] args) {
        
                System.out.println("Hello");


    }

    public static void printHelloHotel(String[] args) {
        
                System.out.println("Hello");


    }

    public static void printHelloIndia(String[] args) {
        
                System.out.println("Hello");


    }

    public static void printHelloJuliet(String[] args) {
        
                System.out.println("Hello");


    }

    public static void printHelloKilo(String[] args) {
        
                System.out.println("Hello");


    }

    public static void printHelloLima(String[] args) {
        
                System.out.println("Hello");


    }

    /**
     * Runs the counter from 0 through 9, ten passes, with an empty body; i is scoped to the loop,
     * so nothing observable changes and the method returns normally.
     */
    void nudgeCounter() {
        
                for (int i = 0; i < 10; i++) {
                }

    }

    void churnIterations() {

                for (int i = 0; i < 10; i++) {
                }

  }

    /**
     * Returns a newly allocated Date set to the instant of the call, to the millisecond; each call
     * yields a separate object, so calling setTime on one does not touch another.
     */
    Date issueDate() {

              return new Date();
          }

    void idleSpin() {

                for (int i = 0; i < 10; i++) {
                }

    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, which is why the method needs no throws clause.
     */
    void bubbleFailure() {
        
                    try {
          throw new Exception("Failed");
                    } catch (Exception e) {
               // The RuntimeException(Throwable) constructor takes its message from
               // cause.toString(), so callers see java.lang.Exception: Failed as the message and
               // can reach the original text through getCause().getMessage().
               throw new RuntimeException(e);
                    }
  }

    /**
     * Prints one of three lines depending on how a later clock reading compares with
     * startTime.
     */
    void scanClockDelta() {
        
                         // Two back-to-back readings of the wall clock; because currentTimeMillis
                         // follows the system time, an adjustment between the calls can make the
                         // second reading smaller.
                         long startTime = System.currentTimeMillis();
                         long now = System.currentTimeMillis();
                         // Worked cases: startTime 1000 and now 999 takes this branch, 1000 and
                         // 1000 the next, and 1000 and 1001 the last.
                         if (now < startTime) {
                             System.out.println("Time travelling, woo hoo!");
                         } else if (now == startTime) {
                             System.out.println("Time stood still!");
                         } else {
                             System.out.println("Ok, time still moving forward");
                         }

    }

    /**
     * The three conditions are mutually exclusive and cover every pair of long values, so each
     * call prints exactly one line.
     */
    void readTimeDelta() {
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
     * Like issueDate, builds its Date from the time of the call, so two calls in the same
     * millisecond return objects that are equal but distinct.
     */
    Date acquireDate() {
return new Date();
}

    /**
     * Reads startTime first and now second; swapping the two calls would turn the forward-moving
     * result into the Time travelling message whenever the readings differ.
     */
    void spotTimeDrift() {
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

    void spinBriefly() {
        
                for (int i = 0; i < 10; i++) {
                }

    }

    /**
     * Throws on every call, so any caller must expect a RuntimeException, and statements after a
     * call to it in the same block never run.
     */
    void crashChained() {
        
                    try {
                        throw new Exception("Failed");
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

    }

    void throwChained() {
                      
                                          try {
                                        throw new Exception("Failed");
                                          } catch (Exception e) {
                                     throw new RuntimeException(e);
                                          }

    }

    void dummyCount() {

              for (int i = 0; i < 10; i++) {
              }

    }

    /**
     * The spaces inside the conditions are cosmetic.
     */
    void checkElapsedOrder() {
         long startTime =          System.currentTimeMillis();
         long now = System.currentTimeMillis();
         if (         now < startTime) {
             System.out.println("Time travelling, woo hoo!");
         } else if (         now == startTime) {
             System.out.println("Time stood still!");
         } else {
             System.out.println("Ok, time still moving forward");
         }
     }

    /**
     * The new Exception is built inside the try, so its stack trace starts here and travels with
     * the thrown RuntimeException as its cause.
     */
    void simulateFailure() {
                            
                                                try {
                                              throw new Exception("Failed");
                                                } catch (Exception e) {
                                           throw new RuntimeException(e);
                                                }

  }

    /**
     * Prints through System.out only and returns nothing, so callers learn the outcome only from
     * the console text.
     */
    void tallyClockFlow() {
                      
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

    void tickLoop() {

                for (int i = 0; i < 10; i++) {
                }

    }

    void burnTicks() {

              for (int i = 0; i < 10; i++) {
              }

  }

    /**
     * Wraps the current epoch milliseconds in a new Date; toString on the result formats it in the
     * JVM's default time zone.
     */
    Date deriveDate() {

              return new Date();
          }

    /**
     * The outcome depends solely on the two millisecond readings taken here; no field or argument
     * influences which of the three lines prints.
     */
    void compareTimeStamps() {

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

    void hollowLoop() {

              for (int i = 0; i < 10; i++) {
              }

  }

    /**
     * Catches only the exception it just threw, so the catch block runs on every call and the
     * method can never complete normally.
     */
    void fabricateFailure() {
        
            try {
   throw new Exception("Failed");
            } catch (Exception e) {
       throw new RuntimeException(e);
            }

    }

    Date yieldDate() {
          return new Date();
         }

    Date emitDate() {
              return new Date();
          }

    /**
     * A caller that wants the original checked failure must catch RuntimeException and inspect
     * getCause(), which is the Exception with message Failed.
     */
    void emitWrappedFault() {
        
                         try {
                 throw new Exception("Failed");
                         } catch (Exception e) {
                    throw new RuntimeException(e);
                         }

    }

    Date collectDate() {
return new Date();
}

    Date gatherDate() {
                  return new Date();
              }

    /**
     * Ten iterations with an empty body: i takes the values 0 to 9, and the test i < 10 fails on
     * its eleventh check.
     */
    void emptyCountdown() {

              for (int i = 0; i < 10; i++) {
              }

  }

    /**
     * The else branch also covers large gaps, such as startTime 1000 and now 1050; the printed
     * line is the same whatever the size of the gap.
     */
    void evaluateClockRun() {
        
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
     * Uses the same three-way check as checkElapsedOrder.
     */
    void judgeTimeFlow() {

              long startTime =               System.currentTimeMillis();
              long now = System.currentTimeMillis();
              if (               now < startTime) {
                  System.out.println("Time travelling, woo hoo!");
              } else if (               now == startTime) {
                  System.out.println("Time stood still!");
              } else {
                  System.out.println("Ok, time still moving forward");
              }
              }

    /**
     * Each call takes its own pair of readings, so consecutive calls may print different lines.
     */
    void reckonTimeMove() {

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
     * Compares raw millisecond values with no tolerance, so a one-millisecond difference already
     * counts as moving forward.
     */
    void measureClockGap() {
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

    void vacantTurns() {
        
                for (int i = 0; i < 10; i++) {
                }

    }

    void chainFailure() {
                            
                                                try {
                                              throw new Exception("Failed");
                                                } catch (Exception e) {
                                           throw new RuntimeException(e);
                                                }

  }

    void raiseFault() {

                      try {
      throw new Exception("Failed");
                      } catch (Exception e) {
             throw new RuntimeException(e);
                      }

    }

    void spinVoid() {
        
                for (int i = 0; i < 10; i++) {
                }

    }

    void generateFault() {
        
            try {
   throw new Exception("Failed");
            } catch (Exception e) {
       throw new RuntimeException(e);
            }

    }

    void blankRun() {
        
                for (int i = 0; i < 10; i++) {
                }

    }

    void inspectTickOrder() {
                      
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

    void raiseChainedError() {
        
                    try {
          throw new Exception("Failed");
                    } catch (Exception e) {
               throw new RuntimeException(e);
                    }

    }

    void hushLoop() {
        
                for (int i = 0; i < 10; i++) {
                }

    }

  void observeTimeStep() {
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
     * Returns a new Date on each call, so the caller is free to modify the returned object.
     */
    Date pullDate() {
      return new Date();
    }

    Date queryDate() {
              return new Date();
          }

    Date fetchCurrentDate() {
            return new Date();
        }

    void quietSweep() {
        
                for (int i = 0; i < 10; i++) {
                }

    }

    void silentPass() {

                for (int i = 0; i < 10; i++) {
                }

  }

    /**
     * Like the other empty-loop methods, it has package-private access and needs an instance of
     * the class to be called.
     */
    void dormantRun() {

                for (int i = 0; i < 10; i++) {
                }

    }

}
