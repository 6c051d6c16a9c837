/*
 * Groups small helpers that share no fields and never call one another, so they can run in any
 * order and any number of times. Static printHello methods ignore their argument array and write
 * one line to standard output. The instance methods each do one of four things: build a Date for
 * the present moment, compare two clock readings and print the outcome, loop ten times with no
 * body, or end by throwing an unchecked exception that wraps a checked one.
 */
package dragon.compass.android.common.entity;

import java.util.Date;

public class DemoOne {
	
	/**
	 * The args array is never read, so null and an empty array both still print Hello followed by
	 * the platform line separator.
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
	
	public static void printHello13(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello14(String[] args) {
		System.out.println("Hello");
	}

	
/**
 * Each call builds a new Date set to the current time in milliseconds. Date is mutable, so a fresh
 * instance keeps one caller's changes from reaching another.
 */
Date getCurrentDate1(){
	  return new Date();
}


/**
 * Never returns normally. The checked Exception is caught at once and rethrown inside a
 * RuntimeException, which is why no throws clause is needed. The wrapper takes its message from
 * the cause, so callers see java.lang.Exception: Failed, with the original available from
 * getCause().
 */
void throwWrappedFailure1(){
	  try { 
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
}


	/**
	 * Takes two wall-clock readings back to back and prints exactly one of three lines. Both reads
	 * usually fall in the same millisecond: start 5000 and now 5000 gives the stood-still line,
	 * while a tick between them, now 5001, gives the forward line.
	 */
	void checkClockDirection1() {
	  long start = System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  // now can only be below start if the system clock is set back between the two reads, since
	  // currentTimeMillis follows wall time and is not monotonic.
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




Date getCurrentDate2(){
	  return new Date();
}



Date getCurrentDate3(){
	  return new Date();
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



Date getCurrentDate4(){
	  return new Date();
}




void throwWrappedFailure3(){
	  try { 
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
}



	/**
	 * The trailing semicolon is the whole loop body, so i runs 0 through 9, ten passes, and
	 * nothing else happens; there is no result and no side effect.
	 */
	void spinLoop1(){
		    for(int i = 0; i < 10; i++);
		 }
		


void spinLoop2(){
	    for(int i = 0; i < 10; i++);
	 }



Date getCurrentDate5(){
	  return new Date();
}



	void throwWrappedFailure4(){
	  try { 
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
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


	void spinLoop3(){
		    for(int i = 0; i < 10; i++);
		 }	

	/**
	 * The else branch also covers a large forward jump, such as a clock adjustment between the
	 * reads, since only direction is tested, not size.
	 */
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


void spinLoop4(){
	    for(int i = 0; i < 10; i++);
	 }


Date getCurrentDate6(){
	  return new Date();
}


Date getCurrentDate7(){
	  return new Date();
}


void throwWrappedFailure5(){
	  try { 
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
}


	void spinLoop5(){
		    for(int i = 0; i < 10; i++);
		 }	
/**
 * The returned Date holds milliseconds since the epoch in UTC; a time zone comes in only when it
 * is formatted or printed.
 */
Date getCurrentDate8(){
	  return new Date();
}


Date getCurrentDate9(){
	  return new Date();
}


void spinLoop6(){
	    for(int i = 0; i < 10; i++);
	 }	
void throwWrappedFailure6(){
	  try { 
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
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



void spinLoop7(){
	    for(int i = 0; i < 10; i++);
	 }	
Date getCurrentDate10(){
	  return new Date();
}




void throwWrappedFailure7(){
	  try { 
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
}	
	void spinLoop8(){
		    for(int i = 0; i < 10; i++);
		 }	
	void spinLoop9(){
		    for(int i = 0; i < 10; i++);
		 }	
/**
 * A caller that wants the original failure must unwrap it with getCause(), because the thrown type
 * is RuntimeException.
 */
void throwWrappedFailure8(){
	  try { 
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
}	
void spinLoop10(){
	    for(int i = 0; i < 10; i++);
	 }
void spinLoop11(){
	    for(int i = 0; i < 10; i++);
	 }
Date getCurrentDate11(){
	  return new Date();
}
void spinLoop12(){
	    for(int i = 0; i < 10; i++);
	 }
void throwWrappedFailure9(){
	  try { 
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
}	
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
	void spinLoop13(){
		    for(int i = 0; i < 10; i++);
		 }	
void throwWrappedFailure11(){
	  try { 
	    throw new Exception("Failed");
	  } catch (Exception e) {
	    throw new RuntimeException(e);
	  }
}	
	/**
	 * Nothing is returned; a test of the outcome has to capture System.out.
	 */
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
void spinLoop14(){
	    for(int i = 0; i < 10; i++);
	 }
/**
 * Takes no input and reads no state, so every call has the same outcome.
 */
void spinLoop15(){
	    for(int i = 0; i < 10; i++);
	 }
}
