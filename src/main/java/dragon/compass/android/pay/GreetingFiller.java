/*
 * Prints fixed text to standard output, builds Date objects for the current moment, compares two
 * readings of the system clock and throws wrapped exceptions. The class has no fields, so no
 * method shares state with another and calls may come in any order. The static printers write
 * "Hello" on its own line. The clock checks read System.currentTimeMillis twice and pick one of
 * three messages from how the later reading compares with the earlier. The throwing methods never
 * return normally, and the counting loops change nothing outside themselves.
 */
package dragon.compass.android.pay;

import java.util.Date;

public class GreetingFiller {
/**
 * Writes "Hello" and then the line separator that println adds. The method never reads args, so a
 * null or empty array gives the same output.
 */
public static void printHelloOne(String[] args) {
System.out.println("Hello");
}

/**
 * Gives the same output as the printer above, so calling both in a row prints two identical lines.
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
 * Like every static printer here, this needs no instance and no earlier call.
 */
public static void printHelloFive(String[] args) {
System.out.println("Hello");
}

public static void printHelloSix(String[] args) {
System.out.println("Hello");
}

public static void printHelloSeven(String[] args) {
System.out.println("Hello");
}

public static void printHelloEight(String[] args) {
System.out.println("Hello");
}

public static void printHelloNine(String[] args) {
System.out.println("Hello");
}

/**
 * Each call adds exactly one line to standard output, whatever args holds.
 */
public static void printHelloTen(String[] args) {
System.out.println("Hello");
}

public static void printHelloEleven(String[] args) {
System.out.println("Hello");
}

public static void printHelloTwelve(String[] args) {
System.out.println("Hello");
}

public static void printHelloThirteen(String[] args) {
System.out.println("Hello");
}

public static void printHelloFourteen(String[] args) {
System.out.println("Hello");
}

public static void printHelloFifteen(String[] args) {
System.out.println("Hello");
}

/**
 * This is the last of the static printers and matches the others line for line.
 */
public static void printHelloSixteen(String[] args) {
System.out.println("Hello");
}
   /**
    * Returns a new Date holding the current time in milliseconds since the epoch. Each call makes
    * a fresh object, so two results compare equal only when both are read in the same millisecond.
    */
   Date microsecond_1_getDate() {
      return new Date();
   }
   
   /**
    * The time is read when this method runs, so a result taken 5 ms after the one above holds a
    * value 5 larger.
    */
   Date millisecond_2_getDate() {
      return new Date();
   }
   
   /**
    * The loop runs once because every branch breaks. The clock is read twice, and both comparisons
    * use one fresh reading against start.
    */
   void checkClockOne() {
      // Taking start before the loop makes the reading inside the loop the second of the two
      // calls.
      long start = System.currentTimeMillis();
      
      while(true) {
         long now = System.currentTimeMillis();
         // For example, start=1000 and now=999 lands here and prints the first message.
         if(now < start) {
            System.out.println("Time travelling, woo hoo!");
            break;
         } else if(now == start) {
            // Printed when the second reading is in the same millisecond as
            // start.
            System.out.println("Time stood still!");
            break;
         } else {
            // With start=1000, now=1003 prints this line. Any positive gap gives the same message
            // because the size of the gap is never used.
            System.out.println("Ok, time still moving forward");
            break;
         }   
      }      
   }
   /**
    * Returns the current moment as a new Date, with millisecond precision like the other Date
    * methods.
    */
   Date minute_3_getDate() {
      return new Date();
   }
   
   /**
    * Behaves like the clock check above: one pass, two readings and one printed line. With
    * start=5000, now=5000 prints "Time stood still!".
    */
   void checkClockTwo() {
      long start = System.currentTimeMillis();
      
      while(true) {
         // Because every branch breaks, this read happens once per call.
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
    * Always ends by throwing a RuntimeException whose getCause() is a checked Exception with the
    * message "Failed".
    */
   void throwWrappedOne() {
      try { 
         throw new Exception("Failed");
      } catch (Exception e) {
         // Wrapping turns the checked exception into an unchecked one, so the method needs no
         // throws clause.
         throw new RuntimeException(e);
      }
   }
   
   /**
    * Counts i from 0 through 9, ten passes with an empty body. Nothing is returned or stored, so
    * the only effect is the time taken.
    */
   void spinLoopOne() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   void spinLoopTwo() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   void spinLoopThree() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   /**
    * Prints exactly one of the three messages on each call.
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
    * Each call allocates a new Date, so callers may change the result without touching any other
    * caller's copy.
    */
   Date hour_4_getDate() {
      return new Date();
   }
   
   void spinLoopFour() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   Date second_5_getDate() {
      return new Date();
   }
   
   void spinLoopFive() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   Date millisecond_6_getDate() {
      return new Date();
   }
   Date microsecond_7_getDate() {
      return new Date();
   }
   
   void spinLoopSix() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   void spinLoopSeven() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   void spinLoopEight() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   Date day_8_getDate() {
      return new Date();
   }
   
   /**
    * The equal case covers two reads inside one millisecond, which is common because the calls
    * follow one another directly.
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
    * Control never reaches the end of the try block, because the first statement throws.
    */
   void throwWrappedTwo() {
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
   
   /**
    * The comparison uses the raw long values, so a gap of 1 ms is enough to reach the last branch.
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
   /**
    * Returns a fresh Date for the moment of the call.
    */
   Date millisecond_9_getDate() {
      return new Date();
   }
   
   void spinLoopTen() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   Date day_10_getDate() {
      return new Date();
   }
   
   /**
    * A caller that catches RuntimeException can read the original "Failed" message through
    * getCause().getMessage().
    */
   void throwWrappedThree() {
      try { 
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   void spinLoopEleven() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   void spinLoopTwelve() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   /**
    * Each call takes its own start, so results from earlier calls do not carry over.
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
    * Always throws; any code after a call to this method in the same block is reached only through
    * a catch.
    */
   void throwWrappedFour() {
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
   
   void spinLoopFourteen() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   /**
    * The while(true) ends after its first pass, because each of the three branches ends with
    * break.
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
   
   void spinLoopFifteen() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   void spinLoopSixteen() {
      for(int i = 0; i < 10; ++i) {
      }
   }
   
   /**
    * Prints the second message whenever both reads return the same long value.
    */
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
    * Returns the current time as a Date; two calls in separate milliseconds give different
    * getTime() values.
    */
   Date millisecond_11_getDate() {
      return new Date();
   }
   
   void throwWrappedFive() {
      try { 
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
   
   /**
    * Works like the other throwing methods: the cause is a new Exception("Failed") on each call.
    */
   void throwWrappedSix() {
      try { 
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
}
