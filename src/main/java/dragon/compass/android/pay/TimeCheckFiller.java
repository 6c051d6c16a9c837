/*
 * Holds the same four kinds of member as the greeting class beside it: static methods that print
 * "Hello", instance methods that compare two clock readings and print one of three messages,
 * methods that return the current time as a new Date, and methods that either throw a wrapped
 * exception or run an empty ten-step loop. There are no fields, so nothing is shared between
 * methods or between calls. Each method can be called alone, in any order, on any instance.
 */
package dragon.compass.android.pay;

import java.util.Date;

public class TimeCheckFiller {
/**
 * Prints "Hello" on one line. args is never read, so null is as good as any array.
 */
public static void printHelloOne(String[] args) {
System.out.println("Hello");
}

/**
 * Every call adds one line, so two calls print "Hello" twice.
 */
public static void printHelloTwo(String[] args) {
System.out.println("Hello");
}

public static void printHelloThree(String[] args) {
System.out.println("Hello");
}

public static void printHelloFour(String[] args) {
System.out.println("Hello");
}

/**
 * Needs no instance, as with each static printer in this class.
 */
public static void printHelloFive(String[] args) {
System.out.println("Hello");
}

public static void printHelloSix(String[] args) {
System.out.println("Hello");
}

/**
 * This is the last static printer and its output matches the others.
 */
public static void printHelloSeven(String[] args) {
System.out.println("Hello");
}
void checkClockOne() {
      // start is read first so that the reading in the loop is the later of the two.
      long start = System.currentTimeMillis();
      
      while(true) {
         // A reading below start is possible only when the system clock is set backwards between
         // calls.
         long now = System.currentTimeMillis();
         // For example, start=2000 with now=1995 takes this branch.
         if(now < start) {
            System.out.println("Time travelling, woo hoo!");
            break;
         } else if(now == start) {
            // When both calls return the same value, such as 2000 and 2000, this line is printed
            // and the loop ends.
            System.out.println("Time stood still!");
            break;
         } else {
            // Reached only when the later read was neither below start nor equal to it, so at
            // least one millisecond passed before that read.
            System.out.println("Ok, time still moving forward");
            break;
         }   
      }      
   }
   /**
    * Returns a new Date for the moment of the call, measured in milliseconds since the epoch.
    */
   Date one_getDate() {
      return new Date();
   }
   
   /**
    * Repeats the first clock check. With start=300 and now=302 it prints "Ok, time still moving
    * forward".
    */
   void checkClockTwo() {
      long start = System.currentTimeMillis();
      
      while(true) {
         // The loop body runs once per call, so this second reading is taken once.
         long now = System.currentTimeMillis();
         if(now < start) {
            System.out.println("Time travelling, woo hoo!");
            break;
         } else if(now == start) {
            System.out.println("Time stood still!");
            break;
         } else {
            System.out.println("Ok, time still moving forward");
            break;
         }   
      }      
   }
   
   /**
    * The gap between readings only chooses the branch; its size is never printed or stored.
    */
   void checkClockThree() {
      long start = System.currentTimeMillis();
      
      while(true) {
         long now = System.currentTimeMillis();
         if(now < start) {
            System.out.println("Time travelling, woo hoo!");
            break;
         } else if(now == start) {
            System.out.println("Time stood still!");
            break;
         } else {
            System.out.println("Ok, time still moving forward");
            break;
         }   
      }      
   }
   /**
    * Each call creates a new Date object, so the results of separate calls are separate objects.
    */
   Date two_getDate() {
      return new Date();
   }
   
   /**
    * Counts i through 0 to 9 and stores nothing, so a call leaves no trace but elapsed time.
    */
   void spinLoopOne() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   void spinLoopTwo() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   /**
    * One call prints exactly one of three messages, never two.
    */
   void checkClockFour() {
      long start = System.currentTimeMillis();
      
      while(true) {
         long now = System.currentTimeMillis();
         if(now < start) {
            System.out.println("Time travelling, woo hoo!");
            break;
         } else if(now == start) {
            System.out.println("Time stood still!");
            break;
         } else {
            System.out.println("Ok, time still moving forward");
            break;
         }   
      }      
   }
   /**
    * Returns the current time; a Date taken 10 ms after another has a getTime() value 10 larger.
    */
   Date three_getDate() {
      return new Date();
   }
   
   void spinLoopThree() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   Date four_getDate() {
      return new Date();
   }
   
   /**
    * Uses the same two-reading comparison as the other clock checks, with no shared start between
    * calls.
    */
   void checkClockFive() {
      long start = System.currentTimeMillis();
      
      while(true) {
         long now = System.currentTimeMillis();
         if(now < start) {
            System.out.println("Time travelling, woo hoo!");
            break;
         } else if(now == start) {
            System.out.println("Time stood still!");
            break;
         } else {
            System.out.println("Ok, time still moving forward");
            break;
         }   
      }      
   }
   
   /**
    * Always throws a RuntimeException that wraps a checked Exception carrying the message
    * "Failed".
    */
   void throwWrappedOne() {
      try { 
         throw new Exception("Failed");
      } catch (Exception e) {
         // The unchecked wrapper lets the method skip a throws clause while keeping the original
         // exception as its cause.
         throw new RuntimeException(e);
      }
   }
   
   void spinLoopFour() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   /**
    * Never returns normally, so a caller must catch RuntimeException for its own code to continue
    * past the call.
    */
   void throwWrappedTwo() {
      try { 
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   void spinLoopFive() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   /**
    * The equal branch is likely when the two calls fall in the same millisecond tick.
    */
   void checkClockSix() {
      long start = System.currentTimeMillis();
      
      while(true) {
         long now = System.currentTimeMillis();
         if(now < start) {
            System.out.println("Time travelling, woo hoo!");
            break;
         } else if(now == start) {
            System.out.println("Time stood still!");
            break;
         } else {
            System.out.println("Ok, time still moving forward");
            break;
         }   
      }      
   }
   
   void spinLoopSix() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   /**
    * Returns a new Date for the present moment.
    */
   Date five_getDate() {
      return new Date();
   }
   Date six_getDate() {
      return new Date();
   }
   
   /**
    * Readings are compared as long values, so even a gap of one millisecond reaches the last
    * branch.
    */
   void checkClockSeven() {
      long start = System.currentTimeMillis();
      
      while(true) {
         long now = System.currentTimeMillis();
         if(now < start) {
            System.out.println("Time travelling, woo hoo!");
            break;
         } else if(now == start) {
            System.out.println("Time stood still!");
            break;
         } else {
            System.out.println("Ok, time still moving forward");
            break;
         }   
      }      
   }
   Date seven_getDate() {
      return new Date();
   }
   
   /**
    * Runs ten passes with an empty body and returns nothing.
    */
   void spinLoopSeven() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   void spinLoopEight() {
      for(int i = 0; i < 10; ++i) {
      }
   }

   Date eight_getDate() {
      return new Date();
   }
   
   /**
    * The thrown exception's getCause() is a fresh Exception("Failed") on every call.
    */
   void throwWrappedThree() {
      try { 
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   void spinLoopNine() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   void throwWrappedFour() {
      try { 
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   /**
    * Breaks out after one pass whichever branch runs, so the call always ends after one
    * comparison.
    */
   void checkClockEight() {
      long start = System.currentTimeMillis();
      
      while(true) {
         long now = System.currentTimeMillis();
         if(now < start) {
            System.out.println("Time travelling, woo hoo!");
            break;
         } else if(now == start) {
            System.out.println("Time stood still!");
            break;
         } else {
            System.out.println("Ok, time still moving forward");
            break;
         }   
      }      
   }
   
   /**
    * Control leaves through the catch block each time, because the try block throws at once.
    */
   void throwWrappedFive() {
      try { 
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   void throwWrappedSix() {
      try { 
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   void spinLoopTen() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   /**
    * For example, start=7000 with now=7000 prints "Time stood still!".
    */
   void checkClockNine() {
      long start = System.currentTimeMillis();
      
      while(true) {
         long now = System.currentTimeMillis();
         if(now < start) {
            System.out.println("Time travelling, woo hoo!");
            break;
         } else if(now == start) {
            System.out.println("Time stood still!");
            break;
         } else {
            System.out.println("Ok, time still moving forward");
            break;
         }   
      }      
   }
   
   /**
    * Each call reads the clock anew, so repeated calls can print different messages.
    */
   void checkClockTen() {
      long start = System.currentTimeMillis();
      
      while(true) {
         long now = System.currentTimeMillis();
         if(now < start) {
            System.out.println("Time travelling, woo hoo!");
            break;
         } else if(now == start) {
            System.out.println("Time stood still!");
            break;
         } else {
            System.out.println("Ok, time still moving forward");
            break;
         }   
      }      
   }
   
   /**
    * Catching RuntimeException and calling getCause().getMessage() yields "Failed".
    */
   void throwWrappedSeven() {
      try { 
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   void checkClockEleven() {
      long start = System.currentTimeMillis();
      
      while(true) {
         long now = System.currentTimeMillis();
         if(now < start) {
            System.out.println("Time travelling, woo hoo!");
            break;
         } else if(now == start) {
            System.out.println("Time stood still!");
            break;
         } else {
            System.out.println("Ok, time still moving forward");
            break;
         }   
      }      
   }
   
   /**
    * Behaves like every clock check in this class: two reads, one comparison, one printed line.
    */
   void checkClockTwelve() {
      long start = System.currentTimeMillis();
      
      while(true) {
         long now = System.currentTimeMillis();
         if(now < start) {
            System.out.println("Time travelling, woo hoo!");
            break;
         } else if(now == start) {
            System.out.println("Time stood still!");
            break;
         } else {
            System.out.println("Ok, time still moving forward");
            break;
         }   
      }      
   }
   
   void checkClockThirteen() {
      long start = System.currentTimeMillis();
      
      while(true) {
         long now = System.currentTimeMillis();
         if(now < start) {
            System.out.println("Time travelling, woo hoo!");
            break;
         } else if(now == start) {
            System.out.println("Time stood still!");
            break;
         } else {
            System.out.println("Ok, time still moving forward");
            break;
         }   
      }      
   }
   
   /**
    * A backward step of the clock between the two reads, say from 9000 to 8990, prints the first
    * message.
    */
   void checkClockFourteen() {
      long start = System.currentTimeMillis();
      
      while(true) {
         long now = System.currentTimeMillis();
         if(now < start) {
            System.out.println("Time travelling, woo hoo!");
            break;
         } else if(now == start) {
            System.out.println("Time stood still!");
            break;
         } else {
            System.out.println("Ok, time still moving forward");
            break;
         }   
      }      
   }
   
   void spinLoopEleven() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   /**
    * Returns a fresh Date, so changing it with setTime affects no other caller's result.
    */
   Date nine_getDate() {
      return new Date();
   }
   
   void throwWrappedEight() {
      try { 
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   Date ten_getDate() {
      return new Date();
   }
   
   void spinLoopTwelve() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   Date eleven_getDate() {
      return new Date();
   }
   
   /**
    * Always ends in a thrown RuntimeException, with no path that returns.
    */
   void throwWrappedNine() {
      try { 
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   /**
    * The later reading, not the earlier one, decides which of the three messages is printed.
    */
   void checkClockFifteen() {
      long start = System.currentTimeMillis();
      
      while(true) {
         long now = System.currentTimeMillis();
         if(now < start) {
            System.out.println("Time travelling, woo hoo!");
            break;
         } else if(now == start) {
            System.out.println("Time stood still!");
            break;
         } else {
            System.out.println("Ok, time still moving forward");
            break;
         }   
      }      
   }
   
   void throwWrappedTen() {
      try { 
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   void spinLoopThirteen() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   /**
    * This is the last clock check and matches the others step for step.
    */
   void checkClockSixteen() {
      long start = System.currentTimeMillis();
      
      while(true) {
         long now = System.currentTimeMillis();
         if(now < start) {
            System.out.println("Time travelling, woo hoo!");
            break;
         } else if(now == start) {
            System.out.println("Time stood still!");
            break;
         } else {
            System.out.println("Ok, time still moving forward");
            break;
         }   
      }      
   }
   /**
    * Returns the current time with millisecond precision.
    */
   Date twelve_getDate() {
      return new Date();
   }
   
   void spinLoopFourteen() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   /**
    * Ten empty passes, i from 0 to 9, and then the method returns with nothing changed.
    */
   void spinLoopFifteen() {
      for(int i = 0; i < 10; ++i) {
      }
   }
}
