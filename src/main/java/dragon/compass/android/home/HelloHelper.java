/*
 * Holds five kinds of small, independent methods, each repeated under numbered names with the same
 * body: clock checks that print one of three messages, empty counting loops, methods that always
 * throw an unchecked exception, factories for the current Date, and static printers of "Hello".
 * The class declares no fields, so no state is shared and the methods can be called in any order.
 * All output goes to standard out through System.out.println.
 */
package dragon.compass.android.home;

import java.util.Date;

public class HelloHelper {

/**
 * Reads the wall clock twice in a row and prints which way it moved between the reads; it returns
 * nothing and keeps no result.
 */
void checkClock9() {
        // The first read is taken before the second, so the comparison measures only the gap
        // between two adjacent calls.
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // This branch is reachable only if the system clock is set backwards between the reads,
        // because currentTimeMillis follows the wall clock and is not monotonic.
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Counts i from 0 through 9 with an empty body and returns nothing.
     */
    void spinLoop3() {
        for (int i=0; i<10; i++) {
      }
    }
    /**
     * Same two-read comparison as checkClock9, with the same three outcomes.
     */
    void checkClock5() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static, so it can be called without an instance; args is never read, so null or an empty
     * array both work.
     */
    public static void printHello12(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Never returns normally: the checked Exception is created and caught in the same block, then
	 * rethrown as a RuntimeException.
	 */
	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the exception means the method needs no throws clause, and callers can
			// reach the original through getCause, whose message is "Failed".
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints exactly one of the three messages on each call, chosen by comparing two successive
	 * clock reads.
	 */
	void checkClock3() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

	/**
	 * Always throws, so any code placed after a call to it in the same block never runs.
	 */
	void throwWrapped6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ten empty iterations; no value or side effect leaves the method.
	 */
	void spinLoop8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Each call builds a new Date set to the moment of construction with millisecond precision, so
	 * callers can change the returned object without affecting other calls.
	 */
	Date getCurrentDate7() {
		return new Date();
	}

	void checkClock10() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoop5() {
        for (int i=0; i<10; i++) {
      }
    }
    /**
     * Like throwWrapped4, every call ends in a RuntimeException that carries the "Failed"
     * Exception as its cause.
     */
    void throwWrapped10() {
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The result depends on timing, so repeated calls can print different messages.
	 */
	void checkClock4() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock13() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Prints "Hello" followed by the platform line separator.
     */
    public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	void spinLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop2() {
        for (int i=0; i<10; i++) {
      }
    }
    void checkClock2() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a fresh Date on every call; two calls in the same millisecond give equal but
     * separate objects.
     */
    Date getCurrentDate9() {
		return new Date();
	}

	void spinLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Catching Exception here matches only the one thrown just above, since the try block does
	 * nothing else.
	 */
	void throwWrapped12() {
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

	void checkClock7() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Produces the same kind of value as getCurrentDate7: the current time as a new mutable Date.
     */
    Date getCurrentDate4() {
		return new Date();
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	void checkClock11() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDate3() {
		return new Date();
	}

	/**
	 * The loop counter is local, so calls on different instances or threads do not interact.
	 */
	void spinLoop9() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date getCurrentDate8() {
		return new Date();
	}

	void spinLoop7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop11() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Throws on every call; a caller that wants to continue must catch RuntimeException.
	 */
	void throwWrapped8() {
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

	void spinLoop13() {
        for (int i=0; i<10; i++) {
      }
    }
    void throwWrapped2() {
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }
    Date getCurrentDate6() {
		return new Date();
	}

	/**
	 * Runs ten empty iterations and then returns.
	 */
	void spinLoop10() {
		for (int i = 0; i < 10; i++) {
		}
}
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The long values hold milliseconds since the epoch, so comparing them with less-than and
	 * equals is enough to order the two reads.
	 */
	void checkClock8() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The Date comes from the current clock, so its value changes from call to call.
     */
    Date getCurrentDate5() {
		return new Date();
	}

	void throwWrapped7() {
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }
    public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	Date getCurrentDate2() {
		return new Date();
	}

	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped5() {
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }
	/**
	 * The cause chain has one level: RuntimeException over Exception("Failed").
	 */
	void throwWrapped1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    public static void printHello11(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The instance method needs an object of this class, unlike the static printHello methods.
	 */
	Date getCurrentDate1() {
		return new Date();
	}

	void checkClock12() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * A clock stepped back between the two reads, for example 1005 then 1002, prints the
	 * time-travelling message.
	 */
	void checkClock14() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

	/**
	 * Writes a single line and returns; it touches no state of the class.
	 */
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}
	void spinLoop1() {
        for (int i=0; i<10; i++) {
      }
    }
    void checkClock1() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Equal reads print "Time stood still!", and a later second read prints the forward message.
     */
    void checkClock15() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello13(String[] args) {
		System.out.println("Hello");
	}
    /**
     * Each branch is a single println, so every call produces exactly one line of output.
     */
    void checkClock6() {
        long msTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < msTime) {
          System.out.println("Time travelling, woo hoo!");
        } else if (now == msTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * With a bound of 10 and a step of 1, the counter stops when i reaches 10.
     */
    void spinLoop12() {
        for (int i=0; i<10; i++) {
      }
    }
}
