/*
 * Holds small stateless routines that never call one another. The static printers write Hello to
 * standard output. The getters each return a fresh Date. The clock checks read
 * System.currentTimeMillis twice and print one message chosen by how the two readings compare. The
 * throwing methods raise a checked Exception and rethrow it wrapped in a RuntimeException, and the
 * counting loops do nothing observable. The class has no fields, so any method can be called on
 * any instance, in any order, without setup.
 */
package dragon.compass.android.bazi;

import java.util.Date;

public class ClockDemo {
	 /**
	  * The args parameter is never read, so a null or empty array behaves the same. The output is
	  * the line Hello followed by the platform line separator that println appends.
	  */
	 public static void printHello1(String[] args) {
		  System.out.println("Hello");
		 }
	 public static void printHello2(String[] args) {
		  System.out.println("Hello");
		 }
	 public static void printHello3(String[] args) {
		  System.out.println("Hello");
		 }
	 public static void printHello4(String[] args) {
		  System.out.println("Hello");
		 }
	 public static void printHello5(String[] args) {
		  System.out.println("Hello");
		 }
	 public static void printHello6(String[] args) {
		  System.out.println("Hello");
		 }
	 public static void printHello7(String[] args) {
		  System.out.println("Hello");
		 }
	 public static void printHello8(String[] args) {
		  System.out.println("Hello");
		 }
	 public static void printHello9(String[] args) {
		  System.out.println("Hello");
		 }
	 /**
	  * Prints the same line as printHello1 and also ignores args.
	  */
	 public static void printHello10(String[] args) {
		  System.out.println("Hello");
		 }

	 /**
	  * Builds a new Date on each call, holding the wall-clock time at construction to the
	  * millisecond. Two calls therefore give distinct mutable objects, and calling setTime on one
	  * leaves the other unchanged.
	  */
	 Date getCurrentDate1() {
		  return new Date();
		  }

	 Date getCurrentDate2() {
		  return new Date();
		  }

	 Date getCurrentDate3() {
		  return new Date();
		  }

	 Date getCurrentDate4() {
		  return new Date();
		  }

	 Date getCurrentDate5() {
		  return new Date();
		  }

	 /**
	  * Exactly one of the three branches runs per call. Nothing is returned or stored, so the
	  * printed line is the only result.
	  */
	 void checkClockDrift1() {
		  long before = System.currentTimeMillis();
		  
		  long now = System.currentTimeMillis();
		  // currentTimeMillis follows the system clock, which can be set backwards between reads.
		  // For example, before 5000 and now 4990 selects this branch.
		  if (now < before) {
		   System.out.println("Time travelling, woo hoo!");
		  } else if (now == before) {
		   // Runs when the second read equals before. This is common because the clock
		   // has millisecond resolution and both reads often fall in the same
		   // millisecond.
		   System.out.println("Time stood still!");
		  } else {
		   // Any positive gap lands here, even one of 1 ms, as with before 1700 and now 1701.
		   System.out.println("Ok, time still moving forward");
		  }
		 }

	 /**
	  * Always ends by throwing. Wrapping the checked Exception in a RuntimeException lets the
	  * method compile without a throws clause.
	  */
	 void throwWrappedFailure1() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   // The original Exception becomes the cause, so callers can recover the message Failed
		   // through getCause().getMessage().
		   throw new RuntimeException(e);
		  }
		 }

	 /**
	  * Runs ten iterations, i from 0 to 9, with an empty body. It produces no output and changes
	  * no state.
	  */
	 void spinLoop1() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 /**
	  * Same clock logic as checkClockDrift1.
	  */
	 void checkClockDrift2() {
		  // Only the difference between the two reads decides the branch, not their absolute
		  // value, so a clock set far from the true date still gives the equal or forward case.
		  long before = System.currentTimeMillis();
		  
		  long now = System.currentTimeMillis();
		  if (now < before) {
		   System.out.println("Time travelling, woo hoo!");
		  } else if (now == before) {
		   System.out.println("Time stood still!");
		  } else {
		   System.out.println("Ok, time still moving forward");
		  }
		 }

	 void spinLoop2() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 void checkClockDrift3() {
		  long before = System.currentTimeMillis();
		  
		  long now = System.currentTimeMillis();
		  if (now < before) {
		   System.out.println("Time travelling, woo hoo!");
		  } else if (now == before) {
		   System.out.println("Time stood still!");
		  } else {
		   System.out.println("Ok, time still moving forward");
		  }

 }

	 /**
	  * Behaves like throwWrappedFailure1: the catch block always runs because the try block throws
	  * unconditionally.
	  */
	 void throwWrappedFailure2() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 /**
	  * Like getCurrentDate1, the result reflects the clock at the moment of this call, not at
	  * class load.
	  */
	 Date getCurrentDate6() {
		  return new Date();
		  }

	 /**
	  * The loop variable is local, so repeated or concurrent calls do not interfere.
	  */
	 void spinLoop3() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 void throwWrappedFailure3() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 void throwWrappedFailure4() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 Date getCurrentDate7() {
		  return new Date();
		  }

	 /**
	  * Callers cannot influence the branch taken, since both readings are made inside the method.
	  */
	 void checkClockDrift4() {
		  long before = System.currentTimeMillis();
		  
		  long now = System.currentTimeMillis();
		  if (now < before) {
		   System.out.println("Time travelling, woo hoo!");
		  } else if (now == before) {
		   System.out.println("Time stood still!");
		  } else {
		   System.out.println("Ok, time still moving forward");
		  }

 }

	 void spinLoop4() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 void throwWrappedFailure5() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 Date getCurrentDate8() {
		  return new Date();
		  }

	 Date getCurrentDate9() {
		  return new Date();
		  }

	 void throwWrappedFailure6() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 void throwWrappedFailure7() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 void throwWrappedFailure8() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 void spinLoop5() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 /**
	  * Compares readings with plain long operators. Millisecond epoch values stay far below
	  * Long.MAX_VALUE, so the comparison cannot overflow.
	  */
	 void checkClockDrift5() {
		  long before = System.currentTimeMillis();
		  
		  long now = System.currentTimeMillis();
		  if (now < before) {
		   System.out.println("Time travelling, woo hoo!");
		  } else if (now == before) {
		   System.out.println("Time stood still!");
		  } else {
		   System.out.println("Ok, time still moving forward");
		  }

 }

	 Date getCurrentDate10() {
		  return new Date();
		  }

	 void throwWrappedFailure9() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 void throwWrappedFailure10() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 void checkClockDrift6() {
		  long before = System.currentTimeMillis();
		  
		  long now = System.currentTimeMillis();
		  if (now < before) {
		   System.out.println("Time travelling, woo hoo!");
		  } else if (now == before) {
		   System.out.println("Time stood still!");
		  } else {
		   System.out.println("Ok, time still moving forward");
		  }

 }

	 void spinLoop6() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 /**
	  * The three conditions cover every ordering of two longs, so the method always prints exactly
	  * one line.
	  */
	 void checkClockDrift7() {
		  long before = System.currentTimeMillis();
		  
		  long now = System.currentTimeMillis();
		  if (now < before) {
		   System.out.println("Time travelling, woo hoo!");
		  } else if (now == before) {
		   System.out.println("Time stood still!");
		  } else {
		   System.out.println("Ok, time still moving forward");
		  }

 }

	 void spinLoop7() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 void throwWrappedFailure11() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 void checkClockDrift8() {
		  long before = System.currentTimeMillis();
		  
		  long now = System.currentTimeMillis();
		  if (now < before) {
		   System.out.println("Time travelling, woo hoo!");
		  } else if (now == before) {
		   System.out.println("Time stood still!");
		  } else {
		   System.out.println("Ok, time still moving forward");
		  }
		 }

	 void spinLoop8() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 void spinLoop9() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 void throwWrappedFailure12() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 void spinLoop10() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 void spinLoop11() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 Date getCurrentDate11() {
		  return new Date();
		  }

	 void spinLoop12() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 /**
	  * Only a backwards clock adjustment between the two reads can make the first branch run.
	  */
	 void checkClockDrift9() {
		  long before = System.currentTimeMillis();
		  
		  long now = System.currentTimeMillis();
		  if (now < before) {
		   System.out.println("Time travelling, woo hoo!");
		  } else if (now == before) {
		   System.out.println("Time stood still!");
		  } else {
		   System.out.println("Ok, time still moving forward");
		  }
		 }

	 Date getCurrentDate12() {
		  return new Date();
		  }

	 void throwWrappedFailure13() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 Date getCurrentDate13() {
		  return new Date();
		  }

	 void throwWrappedFailure14() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 /**
	  * Each call takes new readings; nothing from an earlier call carries over.
	  */
	 void checkClockDrift10() {
		  long before = System.currentTimeMillis();
		  
		  long now = System.currentTimeMillis();
		  if (now < before) {
		   System.out.println("Time travelling, woo hoo!");
		  } else if (now == before) {
		   System.out.println("Time stood still!");
		  } else {
		   System.out.println("Ok, time still moving forward");
		  }
		 }

	 /**
	  * Ten empty iterations, the same as spinLoop1.
	  */
	 void spinLoop13() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }
}
