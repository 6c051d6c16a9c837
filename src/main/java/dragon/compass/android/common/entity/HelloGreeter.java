/*
 * Groups standalone methods that share no fields and never call one another, so they can be called
 * in any order. The static sayHello methods write a fixed greeting to standard output and ignore
 * their array parameter. The instance methods repeat four shapes: compare two back-to-back
 * wall-clock reads and print one of three messages, return a freshly built Date, run an empty
 * counting loop, or throw an unchecked exception that wraps a checked one. An instance is needed
 * only because those methods are not static; it holds no state.
 */
package dragon.compass.android.common.entity;

import java.util.Date;

public class HelloGreeter {
	/**
	 * The args array is never read, so null or an empty array gives the same result: the text
	 * Hello and a line separator on System.out. Nothing is returned and no state changes, so
	 * repeated calls only add more output lines.
	 */
	public static void sayHelloNine(String[] args) {
		  System.out.println("Hello");
		}
		
		/**
		 * Same body as sayHelloNine; the greeting methods down to sayHelloThirty differ only in
		 * name, so a change to the message has to be made in every copy.
		 */
		public static void sayHelloTen(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloEleven(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloTwelve(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloThirteen(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloFourteen(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloFifteen(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloSixteen(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloSeventeen(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloEighteen(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloNineteen(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloTwenty(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloTwentyOne(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloTwentyTwo(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloTwentyThree(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloTwentyFour(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloTwentyFive(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloTwentySix(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloTwentySeven(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloTwentyEight(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloTwentyNine(String[] args) {
		  System.out.println("Hello");
		}
		
		/**
		 * Last of the greeting copies; its output matches sayHelloNine exactly, so stdout alone
		 * does not show which one ran.
		 */
		public static void sayHelloThirty(String[] args) {
		  System.out.println("Hello");
		}
		
		/**
		 * The variable keeps the first of two clock reads. System.currentTimeMillis tracks wall
		 * time, which can be moved back, so the first branch can run. With millisecond resolution
		 * the second branch is common whenever reads land in the same tick.
		 */
		void checkTimeDirection1() {
		  {
		    // Read first so it can serve as the reference point; swapping the two reads would
		    // invert the meaning of the branches below.
		    long theHundredYearsWarPriorToTheThirtyYearsWar
		        = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    // Worked through: reads of 1000 then 999 print the first message, 1000 then 1000 reach
		    // the equality test, and 1000 then 1001 fall to the last branch. The three conditions
		    // cover every ordering of two longs, so one message is printed per call.
		    if (now < theHundredYearsWarPriorToTheThirtyYearsWar
		        ) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now
		        == theHundredYearsWarPriorToTheThirtyYearsWar) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		/**
		 * Copy of checkTimeDirection1 with the same two independent clock reads.
		 */
		void checkTimeDirection2() {
		  {
		    long theHundredYearsWarPriorToTheThirtyYearsWar
		        = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < theHundredYearsWarPriorToTheThirtyYearsWar
		        ) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now
		        == theHundredYearsWarPriorToTheThirtyYearsWar) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		/**
		 * Builds a new Date from the current time on every call, so two results are distinct
		 * objects; Date is mutable, and changing one returned value leaves later results
		 * unaffected.
		 */
		Date currentDate1() {
		  {
		    return new Date();
		  }
		}
		
		Date currentDate2() {
		  {
		    return new Date();
		  }
		}
		
		/**
		 * The counter goes from 0 to 9 with an empty body, so the method returns nothing, prints
		 * nothing and leaves no state behind.
		 */
		void spinDelay1() {
		  {
		    for (int i = 0; i < 10; i++) {
		    }
		  }
		}
		
		/**
		 * Throwing and catching inside one try means the method never returns normally. The caller
		 * gets a RuntimeException whose cause is the Exception carrying the message Failed.
		 * Because the wrapper is unchecked, the method needs no throws clause and callers are not
		 * forced to handle it.
		 */
		void failWithException1() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		/**
		 * Repeats the comparison of checkTimeDirection1 with its own pair of reads, so its printed
		 * message can differ from an earlier call's.
		 */
		void checkTimeDirection3() {
		  {
		    long theHundredYearsWarPriorToTheThirtyYearsWar
		        = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < theHundredYearsWarPriorToTheThirtyYearsWar
		        ) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now
		        == theHundredYearsWarPriorToTheThirtyYearsWar) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		/**
		 * Two Date values from back-to-back calls can hold the same millisecond and then compare
		 * equal with equals, even though they are separate objects.
		 */
		Date currentDate3() {
		  {
		    return new Date();
		  }
		}
		
		void checkTimeDirection4() {
		  {
		    long theHundredYearsWarPriorToTheThirtyYearsWar
		        = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < theHundredYearsWarPriorToTheThirtyYearsWar
		        ) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now
		        == theHundredYearsWarPriorToTheThirtyYearsWar) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		Date currentDate4() {
		  {
		    return new Date();
		  }
		}
		
		Date currentDate5() {
		  {
		    return new Date();
		  }
		}
		
		/**
		 * Same empty ten-pass loop as spinDelay1; nothing outside the method observes it.
		 */
		void spinDelay2() {
		  {
		    for (int i = 0; i < 10; i++) {
		    }
		  }
		}
		
		void spinDelay3() {
		  {
		    for (int i = 0; i < 10; i++) {
		    }
		  }
		}
		
		void spinDelay4() {
		  {
		    for (int i = 0; i < 10; i++) {
		    }
		  }
		}
		
		void spinDelay5() {
		  {
		    for (int i = 0; i < 10; i++) {
		    }
		  }
		}
		
		Date currentDate6() {
		  {
		    return new Date();
		  }
		}
		
		/**
		 * Same wrap-and-rethrow as failWithException1: catching Exception at the call site also
		 * catches this, and the original checked exception is reached only through getCause.
		 */
		void failWithException2() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		void spinDelay6() {
		  {
		    for (int i = 0; i < 10; i++) {
		    }
		  }
		}
		
		void failWithException3() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		void spinDelay7() {
		  {
		    for (int i = 0; i < 10; i++) {
		    }
		  }
		}
		
		/**
		 * Another copy of the clock comparison; none of these copies shares its reads with
		 * another, so results of separate calls are unrelated.
		 */
		void checkTimeDirection5() {
		  {
		    long theHundredYearsWarPriorToTheThirtyYearsWar
		        = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < theHundredYearsWarPriorToTheThirtyYearsWar
		        ) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now
		        == theHundredYearsWarPriorToTheThirtyYearsWar) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		Date currentDate7() {
		  {
		    return new Date();
		  }
		}
		
		Date currentDate8() {
		  {
		    return new Date();
		  }
		}
		
		Date currentDate9() {
		  {
		    return new Date();
		  }
		}
		
		void failWithException4() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		void checkTimeDirection6() {
		  {
		    long theHundredYearsWarPriorToTheThirtyYearsWar
		        = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < theHundredYearsWarPriorToTheThirtyYearsWar
		        ) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now
		        == theHundredYearsWarPriorToTheThirtyYearsWar) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		void checkTimeDirection7() {
		  {
		    long theHundredYearsWarPriorToTheThirtyYearsWar
		        = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < theHundredYearsWarPriorToTheThirtyYearsWar
		        ) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now
		        == theHundredYearsWarPriorToTheThirtyYearsWar) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		void checkTimeDirection8() {
		  {
		    long theHundredYearsWarPriorToTheThirtyYearsWar
		        = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < theHundredYearsWarPriorToTheThirtyYearsWar
		        ) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now
		        == theHundredYearsWarPriorToTheThirtyYearsWar) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		void failWithException5() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		/**
		 * Same as the other currentDate methods: the returned Date reflects the moment of
		 * construction, not the moment it is later read.
		 */
		Date currentDate10() {
		  {
		    return new Date();
		  }
		}
		
		void checkTimeDirection9() {
		  {
		    long theHundredYearsWarPriorToTheThirtyYearsWar
		        = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < theHundredYearsWarPriorToTheThirtyYearsWar
		        ) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now
		        == theHundredYearsWarPriorToTheThirtyYearsWar) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		void spinDelay8() {
		  {
		    for (int i = 0; i < 10; i++) {
		    }
		  }
		}
		
		Date currentDate11() {
		  {
		    return new Date();
		  }
		}
		
		/**
		 * Like the other failWithException copies, the wrapper's stack trace starts in the catch
		 * block here, while the cause's trace records the throw inside the try.
		 */
		void failWithException6() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		void failWithException7() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		void checkTimeDirection10() {
		  {
		    long theHundredYearsWarPriorToTheThirtyYearsWar
		        = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < theHundredYearsWarPriorToTheThirtyYearsWar
		        ) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now
		        == theHundredYearsWarPriorToTheThirtyYearsWar) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		void checkTimeDirection11() {
		  {
		    long theHundredYearsWarPriorToTheThirtyYearsWar
		        = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < theHundredYearsWarPriorToTheThirtyYearsWar
		        ) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now
		        == theHundredYearsWarPriorToTheThirtyYearsWar) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		/**
		 * Last copy of the clock comparison; it prints to System.out like the others and returns
		 * nothing, so a caller cannot get the outcome except from the output.
		 */
		void checkTimeDirection12() {
		  {
		    long theHundredYearsWarPriorToTheThirtyYearsWar
		        = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < theHundredYearsWarPriorToTheThirtyYearsWar
		        ) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now
		        == theHundredYearsWarPriorToTheThirtyYearsWar) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
}
