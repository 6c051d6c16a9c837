/*
 * Standalone class with no fields and no Android dependency, holding the same five kinds of small
 * methods. These are empty ten-step loops, methods returning a new Date for the current instant,
 * and methods that throw a checked Exception and rethrow it wrapped in a RuntimeException. The
 * rest are methods that read the clock twice and print how the readings compare, and static
 * methods that print Hello. No method calls another, so each can be invoked alone and in any
 * order.
 */
package dragon.compass.android.home;

import java.util.Date;

public class TimingProbe {
	/**
	 * Always throws: the Exception with message Failed is caught immediately and rethrown as the
	 * cause of a RuntimeException, so no throws clause is needed.
	 */
	void throwFailure1() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}
	
    /**
     * Returns a new Date holding the wall-clock time of the call in epoch milliseconds.
     */
    Date createDate1() {
      return new Date(); 
    }
	
	/**
	 * Reads the clock twice back to back. Equal readings print Time stood still!, a later second
	 * reading prints the forward message, and an earlier one prints the travelling message, for
	 * example t = 3000 and now = 2995 after the clock is set back.
	 */
	void compareClockTime1() {
		long t = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Ten empty iterations with no result or side effect.
	 */
	void spinEmptyLoop1() {
		for (int i = 0; i < 10; i++) { }
	}
	
	void spinEmptyLoop2() {
		for (int i = 0; i < 10; i++) { }
	}
	
	void spinEmptyLoop3() {
		for (int i = 0; i < 10; i++) { }
	}
	
	Date createDate2() {
	  return new Date(); 
	}
	
	void spinEmptyLoop4() {
		for (int i = 0; i < 10; i++) { }
	}
	
	void spinEmptyLoop5() {
		for (int i = 0; i < 10; i++) { }
	}
	
	
	/**
	 * Static and independent of any instance; the body does not touch args, so null has the same
	 * effect as any array and the output is Hello.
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
	
	

	void compareClockTime2() {
		long t = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure2() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}
	
	Date createDate3() {
	  return new Date(); 
	}
	
	void spinEmptyLoop6() {
		for (int i = 0; i < 10; i++) { }
	}
	
	void spinEmptyLoop7() {
		for (int i = 0; i < 10; i++) { }
	}
	
	void spinEmptyLoop8() {
		for (int i = 0; i < 10; i++) { }
	}
	
	void compareClockTime3() {
		long t = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * The bound is the literal 10, independent of any input.
	 */
	void spinEmptyLoop9() {
		for (int i = 0; i < 10; i++) { }
	}
	
	Date createDate4() {
      return new Date(); 
    }

	void spinEmptyLoop10() {
		for (int i = 0; i < 10; i++) { }
	}
	
	void compareClockTime4() {
		long t = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinEmptyLoop11() {
		for (int i = 0; i < 10; i++) { }
	}
	
	/**
	 * Same body as printHello1; the printed text does not depend on the method's number.
	 */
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

	void throwFailure3() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}
	
	Date createDate5() {
      return new Date(); 
    }

	void spinEmptyLoop12() {
		for (int i = 0; i < 10; i++) { }
	}
	
	void spinEmptyLoop13() {
		for (int i = 0; i < 10; i++) { }
	}
	
	void spinEmptyLoop14() {
		for (int i = 0; i < 10; i++) { }
	}
	
	/**
	 * The wrapper's message is the cause's toString, java.lang.Exception: Failed, as built by the
	 * RuntimeException(Throwable) constructor.
	 */
	void throwFailure4() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}
	
	Date createDate6() {
	  return new Date(); 
	}
	
	void spinEmptyLoop15() {
		for (int i = 0; i < 10; i++) { }
	}
	
	void spinEmptyLoop16() {
		for (int i = 0; i < 10; i++) { }
	}
	
	void compareClockTime5() {
		long t = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void spinEmptyLoop17() {
		for (int i = 0; i < 10; i++) { }
	}
	
	void spinEmptyLoop18() {
		for (int i = 0; i < 10; i++) { }
	}
	
	/**
	 * Each call allocates its own Date, so a caller can modify the result without affecting
	 * others.
	 */
	Date createDate7() {
	  return new Date(); 
	}
	
	void spinEmptyLoop19() {
		for (int i = 0; i < 10; i++) { }
	}
	
	void throwFailure5() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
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
	
	void spinEmptyLoop20() {
		for (int i = 0; i < 10; i++) { }
	}
	
	void spinEmptyLoop21() {
		for (int i = 0; i < 10; i++) { }
	}
	
	/**
	 * Both readings are locals and nothing is returned, so the outcome is visible only in the
	 * printed line.
	 */
	void compareClockTime6() {
		long t = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure6() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}

    
	Date createDate8() {
      return new Date(); 
    }
	
	
	/**
	 * Which branch prints depends on timing alone; for example, t = 4000 and now = 4001 gives the
	 * forward message.
	 */
	void compareClockTime7() {
		long t = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void compareClockTime8() {
		long t = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    
	void throwFailure7() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}

    
	void throwFailure8() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}

    
	/**
	 * Like the other wrapping helpers, it never returns normally.
	 */
	void throwFailure9() {
	    try { 
			throw new Exception("Failed"); 
	    } catch (Exception e) { 
	        throw new RuntimeException(e); 
	    }
	}

}
