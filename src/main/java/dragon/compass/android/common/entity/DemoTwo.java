/*
 * Holds the same kinds of helper as DemoOne, with no fields, so each method stands alone and no
 * call depends on another. Each printHello writes Hello and ignores its argument. The instance
 * methods return a fresh Date for now, print which way the wall clock moved between two
 * back-to-back readings, run an empty ten-pass loop, or throw a RuntimeException that wraps a
 * checked Exception with message Failed.
 */
package dragon.compass.android.common.entity;

import java.util.Date;

public class DemoTwo {
	
	/**
	 * Static, so it needs no DemoTwo instance. It accepts any array, including null, because args
	 * is never touched.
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
	
	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Output goes to System.out and interleaves with other writers to that stream in the order the
	 * calls happen.
	 */
	public static void printHello13(String[] args) {
		System.out.println("Hello");
	}
	
	
	/**
	 * i goes from 0 to 9 and the loop stops when i reaches 10. The lone semicolon means there is
	 * no body, so nothing outside the loop changes.
	 */
	void spinLoop1(){
			    for(int i = 0; i < 10; i++);
			 }
			
	/**
	 * Prints which of three cases held between two currentTimeMillis reads. At millisecond
	 * resolution, two reads in a row commonly match and give the stood-still line; a tick between
	 * them gives the forward line.
	 */
	void checkClockDirection1() {
		  // start is read once, and one later reading is compared with it.
		  long start = System.currentTimeMillis();
		  long now = System.currentTimeMillis();
		  // Reached only if the wall clock is set back between the reads, for example start 2000
		  // and now 1990 after an adjustment.
		  if (now < start) {
		    System.out.println("Time travelling, woo hoo!");
		  } else if(now == start) {
		    System.out.println("Time stood still!");
		  } else {
		    System.out.println("Ok, time still moving forward");
		  }
		}
		/**
		 * Allocates a new Date on every call. Two calls a millisecond apart give two objects with
		 * different values, and changing one leaves the other alone.
		 */
		Date getCurrentDate1(){
		  return new Date();
		}
		/**
		 * The catch receives the Exception thrown just above and rethrows it wrapped, so the
		 * method always exits by RuntimeException and declares no throws clause; getCause()
		 * returns the Exception with message Failed.
		 */
		void throwWrappedFailure1(){
		  try { 
		    throw new Exception("Failed");
		  } catch (Exception e) {
		    throw new RuntimeException(e);
		  }
		}
		
		void checkClockDirection2() {
		  long start = System.currentTimeMillis();
		  long now = System.currentTimeMillis();
		  if (now < start) {
		    System.out.println("Time travelling, woo hoo!");
		  } else if(now == start) {
		    System.out.println("Time stood still!");
		  } else {
		    System.out.println("Ok, time still moving forward");
		  }
		}
		void throwWrappedFailure2(){
		  try { 
		    throw new Exception("Failed");
		  } catch (Exception e) {
		    throw new RuntimeException(e);
		  }
		}
		void spinLoop2(){
			    for(int i = 0; i < 10; i++);
			 }
		
void checkClockDirection3() {
		  long start = System.currentTimeMillis();
		  long now = System.currentTimeMillis();
		  if (now < start) {
		    System.out.println("Time travelling, woo hoo!");
		  } else if(now == start) {
		    System.out.println("Time stood still!");
		  } else {
		    System.out.println("Ok, time still moving forward");
		  }
		}
		
		void throwWrappedFailure3(){
		  try { 
		    throw new Exception("Failed");
		  } catch (Exception e) {
		    throw new RuntimeException(e);
		  }
		}
		
		/**
		 * Callers that catch Exception also catch this wrapper; callers that catch only checked
		 * types do not, since RuntimeException is unchecked.
		 */
		void throwWrappedFailure4(){
		  try { 
		    throw new Exception("Failed");
		  } catch (Exception e) {
		    throw new RuntimeException(e);
		  }
		}
		void throwWrappedFailure5(){
		  try { 
		    throw new Exception("Failed");
		  } catch (Exception e) {
		    throw new RuntimeException(e);
		  }
		}
void spinLoop3(){
			    for(int i = 0; i < 10; i++);
			 }		
Date getCurrentDate2(){
		  return new Date();
		}
void throwWrappedFailure6(){
		  try { 
		    throw new Exception("Failed");
		  } catch (Exception e) {
		    throw new RuntimeException(e);
		  }
		}		
void throwWrappedFailure7(){
		  try { 
		    throw new Exception("Failed");
		  } catch (Exception e) {
		    throw new RuntimeException(e);
		  }
		}			
void spinLoop4(){
	    for(int i = 0; i < 10; i++);
	 }

void spinLoop5(){
	    for(int i = 0; i < 10; i++);
	 }

void spinLoop6(){
	    for(int i = 0; i < 10; i++);
	 }
	Date getCurrentDate3(){
	  return new Date();
	}
Date getCurrentDate4(){
	  return new Date();
	}
void spinLoop7(){
	    for(int i = 0; i < 10; i++);
	 }

void throwWrappedFailure8(){
	  try { 
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
	}
void checkClockDirection4() {
	  long start = System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  if (now < start) {
	    System.out.println("Time travelling, woo hoo!");
	  } else if(now == start) {
	    System.out.println("Time stood still!");
	  } else {
	    System.out.println("Ok, time still moving forward");
	  }
	}
void throwWrappedFailure9(){
	  try { 
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
	}
	

void checkClockDirection5() {
	  long start = System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  if (now < start) {
	    System.out.println("Time travelling, woo hoo!");
	  } else if(now == start) {
	    System.out.println("Time stood still!");
	  } else {
	    System.out.println("Ok, time still moving forward");
	  }
	}
void spinLoop8(){
			    for(int i = 0; i < 10; i++);
			 }

void checkClockDirection6() {
		  long start = System.currentTimeMillis();
		  long now = System.currentTimeMillis();
		  if (now < start) {
		    System.out.println("Time travelling, woo hoo!");
		  } else if(now == start) {
		    System.out.println("Time stood still!");
		  } else {
		    System.out.println("Ok, time still moving forward");
		  }
		}
void spinLoop9(){
	    for(int i = 0; i < 10; i++);
	 }
/**
 * The outer message is the cause's toString, java.lang.Exception: Failed, because the wrapper is
 * built from the cause alone.
 */
void throwWrappedFailure10(){
	  try { 
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
	}
void checkClockDirection7() {
		  long start = System.currentTimeMillis();
		  long now = System.currentTimeMillis();
		  if (now < start) {
		    System.out.println("Time travelling, woo hoo!");
		  } else if(now == start) {
		    System.out.println("Time stood still!");
		  } else {
		    System.out.println("Ok, time still moving forward");
		  }
		}	
void spinLoop10(){
	    for(int i = 0; i < 10; i++);
	 }

void checkClockDirection8() {
		  long start = System.currentTimeMillis();
		  long now = System.currentTimeMillis();
		  if (now < start) {
		    System.out.println("Time travelling, woo hoo!");
		  } else if(now == start) {
		    System.out.println("Time stood still!");
		  } else {
		    System.out.println("Ok, time still moving forward");
		  }
		}

void throwWrappedFailure11(){
	  try { 
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
	}
void checkClockDirection9() {
		  long start = System.currentTimeMillis();
		  long now = System.currentTimeMillis();
		  if (now < start) {
		    System.out.println("Time travelling, woo hoo!");
		  } else if(now == start) {
		    System.out.println("Time stood still!");
		  } else {
		    System.out.println("Ok, time still moving forward");
		  }
		}
	Date getCurrentDate5(){
	  return new Date();
	}
	Date getCurrentDate6(){
	  return new Date();
	}
void spinLoop11(){
	    for(int i = 0; i < 10; i++);
	 }

Date getCurrentDate7(){
	  return new Date();
	}
void spinLoop12(){
	    for(int i = 0; i < 10; i++);
	 }
	
void throwWrappedFailure12(){
	  try { 
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
	}
void spinLoop13(){
	    for(int i = 0; i < 10; i++);
	 }

void throwWrappedFailure13(){
	  try { 
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
	}
void throwWrappedFailure14(){
	  try { 
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
	}
	/**
	 * Two calls in the same millisecond give equal but distinct Date objects: equals is true while
	 * == is false.
	 */
	Date getCurrentDate8(){
	  return new Date();
	}
void spinLoop14(){
	    for(int i = 0; i < 10; i++);
	 }

/**
 * Uses the same two readings and branches as checkClockDirection1. A change in behaviour has to
 * be made in every copy.
 */
void checkClockDirection10() {
	  // The two reads sit on consecutive lines with nothing between them, so the measured gap is
	  // only the time the call itself takes.
	  long start = System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  if (now < start) {
	    System.out.println("Time travelling, woo hoo!");
	  } else if(now == start) {
	    System.out.println("Time stood still!");
	  } else {
	    System.out.println("Ok, time still moving forward");
	  }
	}
/**
 * Code after a call to this method runs only if the caller catches the RuntimeException.
 */
void throwWrappedFailure15(){
	  try { 
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
	}
}
