/*
 * A plain class, not tied to any Android type, holding independent helpers that share no fields
 * and never call each other. It has fourteen static printers that each write Hello, getDate
 * methods that each return a new Date for the current moment, and empty ten-step loops. It also
 * has methods that always throw a RuntimeException wrapping a checked Exception, and checks that
 * classify two successive wall-clock reads as backward, equal or forward. Any method may be called
 * at any time in any order.
 */
package dragon.compass.android.common.core;

import java.util.Date;

public class TimeProbe {
  /**
   * The args parameter is never read, so null is accepted. Like the other thirteen static print
   * methods, it writes only the fixed text Hello followed by a line separator to System.out.
   */
  public static void printHalo(String[] args) {
    System.out.println("Hello");
  }

  public static void printHola(String[] args) {
    System.out.println("Hello");
  }

  public static void printBonjour(String[] args) {
    System.out.println("Hello");
  }

  public static void printCiao(String[] args) {
    System.out.println("Hello");
  }

  public static void printNamaste(String[] args) {
    System.out.println("Hello");
  }

  public static void printAloha(String[] args) {
    System.out.println("Hello");
  }

  public static void printHallo(String[] args) {
    System.out.println("Hello");
  }

  public static void printSalut(String[] args) {
    System.out.println("Hello");
  }

  public static void printHejsa(String[] args) {
    System.out.println("Hello");
  }

  public static void printSawubona(String[] args) {
    System.out.println("Hello");
  }

  public static void printKonnichiwa(String[] args) {
    System.out.println("Hello");
  }

  public static void printYassou(String[] args) {
    System.out.println("Hello");
  }

  public static void printMerhaba(String[] args) {
    System.out.println("Hello");
  }

  public static void printZdravo(String[] args) {
    System.out.println("Hello");
  }
  
	/**
	 * Each call allocates a new mutable Date for the current millisecond, so two calls in the same
	 * millisecond give equal but distinct objects. Changing one does not change the other.
	 */
	Date getDate1() {
		return new Date();
	}

	/**
	 * Counts i from 0 to 9 with an empty body and keeps no result, so the object is unchanged
	 * afterwards.
	 */
	void spinLoop1() {
		for (int i=0; i<10; i++) {}
	}

	Date getDate2() {
		return new Date();
	}

	/**
	 * Always ends by throwing, never returns normally. The caller sees a RuntimeException whose
	 * getCause() is an Exception with the message Failed.
	 */
	void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Wrapping lets a checked Exception leave a method that declares no throws clause; the
			// original stays reachable through getCause().
			throw new RuntimeException(ex);
		}
	}

	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getDate3() {
		return new Date();
	}

	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinLoop2() {
		for (int i=0; i<10; i++) {}
	}

	void throwWrapped5() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Two separate clock reads: the first is stored, and the second decides both "<" and "==".
	 * The "<" branch is reached only if the system clock is set backward between reads. The
	 * "==" branch needs both reads to fall in the same millisecond.
	 */
	void checkClock1() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Reads the clock twice and compares. For example, reads of 5000 then 5000 print the
	 * stood-still line, 5000 then 5002 print the forward line, and 5000 then 4990 can occur only
	 * after a backward clock step.
	 */
	void checkClock2() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getDate4() {
		return new Date();
	}

	void checkClock3() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getDate5() {
		return new Date();
	}

	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClock4() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getDate6() {
		return new Date();
	}

	void throwWrapped7() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClock5() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getDate7() {
		return new Date();
	}

	Date getDate8() {
		return new Date();
	}

	void throwWrapped8() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinLoop3() {
		for (int i=0; i<10; i++) {}
	}

	Date getDate9() {
		return new Date();
	}

	Date getDate10() {
		return new Date();
	}

	/**
	 * Same fixed ten-step empty loop as every spinLoop method; there is no input that changes its
	 * count.
	 */
	void spinLoop4() {
		for (int i=0; i<10; i++) {}
	}

	Date getDate11() {
		return new Date();
	}

	Date getDate12() {
		return new Date();
	}

	void checkClock6() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped9() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinLoop5() {
		for (int i=0; i<10; i++) {}
	}

	/**
	 * The outcome is decided at call time by the two clock reads alone, so tests of this method
	 * cannot force a given branch without control of the system clock.
	 */
	void checkClock7() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getDate13() {
		return new Date();
	}

	void throwWrapped10() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getDate14() {
		return new Date();
	}

	void spinLoop6() {
		for (int i=0; i<10; i++) {}
	}

	Date getDate15() {
		return new Date();
	}

	void checkClock8() {
		long time = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if (now < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (now == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getDate16() {
		return new Date();
	}

	void spinLoop7() {
		for (int i=0; i<10; i++) {}
	}

	void spinLoop8() {
		for (int i=0; i<10; i++) {}
	}

	void spinLoop9() {
		for (int i=0; i<10; i++) {}
	}

	void throwWrapped11() {
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getDate17() {
		return new Date();
	}

	/**
	 * Last of the Date factories; like the rest it keeps no reference to what it returns, so the
	 * caller owns the new object.
	 */
	Date getDate18() {
		return new Date();
	}


}
