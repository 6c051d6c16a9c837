/*
 * Collects standalone methods with no fields and no calls between them, so calling them in any
 * order gives the same kinds of results. The static sayHello methods print a fixed greeting and
 * ignore their array argument. The instance methods repeat four shapes: take two consecutive
 * wall-clock readings and print whether the second is earlier, equal or later; construct and
 * return a current Date; run a counting loop with an empty body; or throw a RuntimeException
 * wrapping a checked Exception. Objects exist only to reach the non-static methods and carry no
 * state.
 */
package dragon.compass.android.common.entity;

import java.util.Date;

public class TimeProbe
{
	/**
	 * The parameter is never read, so null, empty or filled arrays all lead to the same single
	 * line Hello on System.out; the method returns nothing.
	 */
	public static void sayHelloOne(String[] args) {
		  System.out.println("Hello");
		}
		
		/**
		 * Identical to sayHelloOne, as are the greeting methods through sayHelloEight; editing the
		 * message means editing every copy.
		 */
		public static void sayHelloTwo(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloThree(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloFour(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloFive(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloSix(String[] args) {
		  System.out.println("Hello");
		}
		
		public static void sayHelloSeven(String[] args) {
		  System.out.println("Hello");
		}
		
		/**
		 * Final greeting copy; because all of them print the same text, the output alone does not
		 * show which method was called.
		 */
		public static void sayHelloEight(String[] args) {
		  System.out.println("Hello");
		}
		
		/**
		 * The wall clock is read twice here. System.currentTimeMillis follows system time, which
		 * can be set back, so the first branch can be reached. With millisecond resolution two
		 * reads often match, so the second branch is common.
		 */
		void checkTimeDirection1() {
		  {
		    // Taken before now, so under a clock that only advances it is the smaller or equal
		    // value; reversing the two lines would swap the meaning of the first and last
		    // messages.
		    long startMillis = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    // Example: startMillis 5000 and now 4999 takes this branch; 5000 and 5000 takes the
		    // next; 5000 and 5001 takes the else. Together the three tests cover every pair, so
		    // exactly one message prints.
		    if (now < startMillis) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now == startMillis) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		/**
		 * The loop counts i from 0 to 9 and does nothing with it, so the method has no output,
		 * return value or side effect.
		 */
		void spinDelay1() {
		  {
		    for (int i = 0; i < 10; i++) {
		    }
		  }
		}
		
		/**
		 * Same body as checkTimeDirection1, including its two independent clock reads. A change
		 * to one copy is not picked up by the others.
		 */
		void checkTimeDirection2() {
		  {
		    long startMillis = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < startMillis) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now == startMillis) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		/**
		 * Constructs a Date holding the current time in milliseconds at that moment; every call
		 * yields its own mutable object, so altering one result does not alter another.
		 */
		Date currentDate1() {
		  {
		    return new Date();
		  }
		}
		
		/**
		 * Same clock comparison with fresh readings; its message is independent of whatever
		 * checkTimeDirection1 printed earlier.
		 */
		void checkTimeDirection3() {
		  {
		    long startMillis = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < startMillis) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now == startMillis) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		void checkTimeDirection4() {
		  {
		    long startMillis = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < startMillis) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now == startMillis) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		Date currentDate2() {
		  {
		    return new Date();
		  }
		}
		
		Date currentDate3() {
		  {
		    return new Date();
		  }
		}
		
		void checkTimeDirection5() {
		  {
		    long startMillis = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < startMillis) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now == startMillis) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		void checkTimeDirection6() {
		  {
		    long startMillis = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < startMillis) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now == startMillis) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		/**
		 * The checked Exception never leaves the method: it is caught at once and rethrown inside
		 * a RuntimeException, so the method never returns normally, declares no throws clause, and
		 * callers find the message Failed through getCause.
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
		
		void checkTimeDirection7() {
		  {
		    long startMillis = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < startMillis) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now == startMillis) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		/**
		 * Same empty loop as spinDelay1; calling it between other methods does not change their
		 * results.
		 */
		void spinDelay2() {
		  {
		    for (int i = 0; i < 10; i++) {
		    }
		  }
		}
		
		void failWithException2() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		/**
		 * Another identical wrap-and-rethrow; the message Failed is fixed, so callers cannot tell
		 * the copies apart from the cause alone.
		 */
		void failWithException3() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		void checkTimeDirection8() {
		  {
		    long startMillis = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < startMillis) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now == startMillis) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		void spinDelay3() {
		  {
		    for (int i = 0; i < 10; i++) {
		    }
		  }
		}
		
		/**
		 * Two results from calls in quick succession may share one millisecond value, so equals
		 * can report them equal even though they are different objects.
		 */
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
		
		void spinDelay4() {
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
		 * Same wrap-and-rethrow as failWithException1; a catch of RuntimeException receives the
		 * wrapper, and the original Exception is available only as its cause.
		 */
		void failWithException4() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		void checkTimeDirection9() {
		  {
		    long startMillis = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < startMillis) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now == startMillis) {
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
		 * Another independent copy of the comparison; every call makes two new reads, so repeated
		 * calls can print different messages.
		 */
		void checkTimeDirection10() {
		  {
		    long startMillis = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < startMillis) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now == startMillis) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		void failWithException6() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		void spinDelay5() {
		  {
		    for (int i = 0; i < 10; i++) {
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
		
		void failWithException8() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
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
		
		void failWithException9() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		void checkTimeDirection11() {
		  {
		    long startMillis = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < startMillis) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now == startMillis) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		/**
		 * Identical empty loop; none of the spinDelay methods returns a value or touches a field.
		 */
		void spinDelay6() {
		  {
		    for (int i = 0; i < 10; i++) {
		    }
		  }
		}
		
		void failWithException10() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		void failWithException11() {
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
		
		void spinDelay8() {
		  {
		    for (int i = 0; i < 10; i++) {
		    }
		  }
		}
		
		void checkTimeDirection12() {
		  {
		    long startMillis = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < startMillis) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now == startMillis) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		void spinDelay9() {
		  {
		    for (int i = 0; i < 10; i++) {
		    }
		  }
		}
		
		void failWithException12() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		void checkTimeDirection13() {
		  {
		    long startMillis = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < startMillis) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now == startMillis) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		/**
		 * Returns the time of construction; a caller keeping the Date sees that moment, not the
		 * time when it later reads the value.
		 */
		Date currentDate9() {
		  {
		    return new Date();
		  }
		}
		
		void failWithException13() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		void failWithException14() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		void failWithException15() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		Date currentDate10() {
		  {
		    return new Date();
		  }
		}
		
		Date currentDate11() {
		  {
		    return new Date();
		  }
		}
		
		/**
		 * Same as the other failure copies: the wrapper's stack trace and the cause's both point
		 * into this method, since both are created here.
		 */
		void failWithException16() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		void failWithException17() {
		  {
		    try {
		      throw new Exception("Failed");
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
		}
		
		/**
		 * Last clock-comparison copy; the outcome is only printed, never returned, so it is
		 * visible only in the console output.
		 */
		void checkTimeDirection14() {
		  {
		    long startMillis = System.currentTimeMillis();
		    long now = System.currentTimeMillis();
		    if (now < startMillis) {
		      System.out.println("Time travelling, woo hoo!");
		    } else if (now == startMillis) {
		      System.out.println("Time stood still!");
		    } else {
		      System.out.println("Ok, time still moving forward");
		    }
		  }
		}
		
		/**
		 * Final copy of the empty ten-pass loop, matching spinDelay1 through spinDelay9.
		 */
		void spinDelay10() {
		  {
		    for (int i = 0; i < 10; i++) {
		    }
		  }
		}
}
