/*
 * Provides stateless sample routines that write to standard output, create Date objects, compare
 * two wall-clock readings, or rethrow a checked exception as unchecked. No method reads a field or
 * calls another method, so each call stands alone and the results never depend on call order. The
 * clock checks work through System.currentTimeMillis, and the printed line reflects how the clock
 * moved between two back-to-back reads. The empty counting loops produce no output or result.
 */
package dragon.compass.android.bazi;

import java.util.Date;

public class ClockSample {
	 /**
	  * Each static printHello method ignores args, so null works as well as a real argument array.
	  * Each call writes one line, Hello, to System.out.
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
	 /**
	  * Prints the same Hello line as the others. The number in its name has no effect on
	  * behaviour.
	  */
	 public static void printHello11(String[] args) {
		  System.out.println("Hello");
		 }
	 public static void printHello8(String[] args) {
		  System.out.println("Hello");
		 }
	 public static void printHello9(String[] args) {
		  System.out.println("Hello");
		 }
	 public static void printHello10(String[] args) {
		  System.out.println("Hello");
		 }
	 public static void printHello12(String[] args) {
		  System.out.println("Hello");
		 }
	 public static void printHello13(String[] args) {
		  System.out.println("Hello");
		 }
	 /**
	  * Also ignores args and prints the single Hello line.
	  */
	 public static void printHello7(String[] args) {
		  System.out.println("Hello");
		 }

	 /**
	  * Returns a newly built Date each call, holding the current wall-clock time in milliseconds.
	  * Callers own the object and may modify it without affecting later calls.
	  */
	 Date getCurrentDate1() {
		  return new Date();
		  }

	 /**
	  * Iterates with i taking 0 through 9 and does nothing in the body. There is no return value
	  * and no side effect.
	  */
	 void spinLoop1() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 /**
	  * Reads the system wall clock twice. The message printed depends only on how the clock moves
	  * between those reads.
	  */
	 void checkClockDrift1() {
		  // This value is taken once; both tests below compare it against one later reading.
		  long before = System.currentTimeMillis();
		  
		  // No work happens between the two reads, so the gap is only the time taken by the call
		  // itself.
		  long now = System.currentTimeMillis();
		  // The wall clock can be moved backwards by a system time change. For example, before
		  // 90000 and now 89500 prints this message.
		  if (now < before) {
		   System.out.println("Time travelling, woo hoo!");
		  } else if (now == before) {
		   // Printed when the second read still lands in the same millisecond as
		   // before.
		   System.out.println("Time stood still!");
		  } else {
		   // Reached whenever the second read is later than before.
		   System.out.println("Ok, time still moving forward");
		  }
		 }

	 /**
	  * Same clock logic as checkClockDrift1.
	  */
	 void checkClockDrift2() {
		  // Each call takes two new readings, so repeated calls can print different messages.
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

	 void spinLoop3() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 /**
	  * Always throws. The checked Exception raised in the try block is caught at once and rethrown
	  * as a RuntimeException, so no throws clause is needed.
	  */
	 void throwWrappedFailure1() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   // Passing e as the cause keeps the message Failed and the original stack trace
		   // reachable through getCause.
		   throw new RuntimeException(e);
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
	  * Same as getCurrentDate1: a new object each time, never a shared instance.
	  */
	 Date getCurrentDate2() {
		  return new Date();
		  }

	 void spinLoop4() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 /**
	  * The catch block is the only exit from this method, and the throw inside it propagates to
	  * the caller.
	  */
	 void throwWrappedFailure2() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 void throwWrappedFailure3() {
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

	 void spinLoop6() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 void spinLoop7() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 void spinLoop8() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 /**
	  * With before 1700 and now 1700, the equality test selects the middle branch. With now 1701,
	  * the final branch runs instead.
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

	 Date getCurrentDate3() {
		  return new Date();
		  }

	 /**
	  * Callers receive a RuntimeException whose cause is an Exception with the message Failed.
	  */
	 void throwWrappedFailure4() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 void spinLoop9() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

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

	 void throwWrappedFailure5() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 /**
	  * The time stored reflects the moment of construction inside this call.
	  */
	 Date getCurrentDate4() {
		  return new Date();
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

	 void throwWrappedFailure6() {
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

	 /**
	  * Each call constructs a separate object holding the time of that call.
	  */
	 Date getCurrentDate5() {
		  return new Date();
		  }

	 Date getCurrentDate6() {
		  return new Date();
		  }

	 Date getCurrentDate7() {
		  return new Date();
		  }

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

	 /**
	  * The three branches cover every ordering of two long values, so exactly one line is printed
	  * per call.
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

	 void checkClockDrift11() {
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
	  * Ten iterations of an empty body, the same as spinLoop1.
	  */
	 void spinLoop12() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }

	 void throwWrappedFailure9() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 void checkClockDrift12() {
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
	  * Same wrapping as throwWrappedFailure1. The RuntimeException is unchecked, so callers need
	  * no try block.
	  */
	 void throwWrappedFailure10() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 void spinLoop13() {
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

	 void throwWrappedFailure12() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 void throwWrappedFailure13() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 /**
	  * Behaves like every other throwWrappedFailure method: it never returns normally.
	  */
	 void throwWrappedFailure14() {
		  try{
		   throw new Exception("Failed");
		  } catch (Exception e) {
		   throw new RuntimeException(e);
		  }
		 }

	 /**
	  * The counter is local, so calls share nothing, and the method finishes after i reaches 10.
	  */
	 void spinLoop14() {
		  for (int i=0;i<10;i++) {
		   
		  }
		 }
}
