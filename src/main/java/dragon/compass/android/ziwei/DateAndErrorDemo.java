/*
 * Holds many copies of five small behaviours: static methods that print a fixed greeting, instance
 * methods that return a Date stamped at call time, empty counted loops, methods that always end by
 * throwing an unchecked exception, and methods that read the system clock twice and report whether
 * it went back, stood still or moved forward. No method reads or writes a field or calls another
 * member, so the methods can run in any order and any number of times. Their only outside effects
 * are standard output and reading the wall clock. Methods whose names differ only in the trailing
 * number have identical bodies.
 */
package dragon.compass.android.ziwei;

import java.util.Date;

public class DateAndErrorDemo
{
	/**
	 * Prints Hello followed by a line separator on standard output; p is never read, so a null or
	 * empty array gives the same output.
	 */
	public static void printHello1(String[] p)
	{
		System.out.println("Hello");
	}
	
	public static void printHello2(String[] p)
	{
		System.out.println("Hello");
	}
	
	public static void printHello3(String[] p)
	{
		System.out.println("Hello");
	}
	
	public static void printHello4(String[] p)
	{
		System.out.println("Hello");
	}
	
	public static void printHello5(String[] p)
	{
		System.out.println("Hello");
	}
	
	public static void printHello6(String[] p)
	{
		System.out.println("Hello");
	}
	
	public static void printHello7(String[] p)
	{
		System.out.println("Hello");
	}
	
	public static void printHello8(String[] p)
	{
		System.out.println("Hello");
	}
	
	public static void printHello9(String[] p)
	{
		System.out.println("Hello");
	}
	
	public static void printHello10(String[] p)
	{
		System.out.println("Hello");
	}
	
	public static void printHello11(String[] p)
	{
		System.out.println("Hello");
	}
	
	public static void printHello12(String[] p)
	{
		System.out.println("Hello");
	}
	
	public static void printHello13(String[] p)
	{
		System.out.println("Hello");
	}
	
	/**
	 * Each call builds a new Date holding the current time in milliseconds since the epoch, so two
	 * calls made within the same millisecond return distinct objects with equal times.
	 */
	Date createDate1()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}
	
	/**
	 * Counts i from 0 to 9 and exits when i reaches 10; the body is empty, so the method changes
	 * no state and its only cost is the loop itself.
	 */
	void spinLoop1()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}
	
	/**
	 * Never returns normally: the checked Exception thrown inside the try is caught at once and
	 * rethrown inside a RuntimeException, so callers need no throws clause; getCause() yields the
	 * original with message Failed, while the wrapper's own message is the cause's toString,
	 * java.lang.Exception: Failed.
	 */
	void throwWrappedError1()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			// Passing e as the cause keeps the first stack trace attached to the exception the
			// caller receives.
			throw new RuntimeException(e);
		}
	}
	
	void throwWrappedError2()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void spinLoop2()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}
	
	Date createDate2()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}

	void throwWrappedError3()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void throwWrappedError4()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	Date createDate3()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}

	Date createDate4()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}
	
	/**
	 * Prints exactly one of three messages depending on how the second clock reading compares to
	 * the first; for example, readings 1000 then 1000 print Time stood still!, and 1000 then 1001
	 * print the forward message.
	 */
	void checkClockDirection1()
	{
	    // Taken once. The comparisons below share one later reading.
	    long now = System.currentTimeMillis();
	    
	    // Only a wall-clock setback between the two reads, such as a time sync, makes this first
	    // test true; plain passage of time cannot.
	    long nowReading = System.currentTimeMillis();
	    // The checks are exclusive and run less, then equal, then else, so the last message prints
	    // only when nowReading is strictly greater than now.
	    if(nowReading < now)
	    	System.out.println("Time travelling, woo hoo!");
	    else if(nowReading == now)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	void checkClockDirection2()
	{
	    long now = System.currentTimeMillis();
	    
	    long nowReading = System.currentTimeMillis();
	    // currentTimeMillis follows the wall clock rather than a monotonic source, which is why a
	    // smaller second reading is possible at all.
	    if(nowReading < now)
	    	System.out.println("Time travelling, woo hoo!");
	    else if(nowReading == now)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	void spinLoop3()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}
	
	void spinLoop4()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}
	
	/**
	 * A caller can tell this failure apart from other unchecked exceptions only by inspecting
	 * getCause(), since the thrown type is plain RuntimeException.
	 */
	void throwWrappedError5()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void throwWrappedError6()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	Date createDate5()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}

	void spinLoop5()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}
	
	void checkClockDirection3()
	{
	    // Same three-way check as above. A millisecond boundary falling between the two reads
	    // decides which of the last two messages appears.
	    long now = System.currentTimeMillis();
	    
	    long nowReading = System.currentTimeMillis();
	    if(nowReading < now)
	    	System.out.println("Time travelling, woo hoo!");
	    else if(nowReading == now)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	void checkClockDirection4()
	{
	    long now = System.currentTimeMillis();
	    
	    long nowReading = System.currentTimeMillis();
	    if(nowReading < now)
	    	System.out.println("Time travelling, woo hoo!");
	    else if(nowReading == now)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	void checkClockDirection5()
	{
	    long now = System.currentTimeMillis();
	    
	    long nowReading = System.currentTimeMillis();
	    if(nowReading < now)
	    	System.out.println("Time travelling, woo hoo!");
	    else if(nowReading == now)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	/**
	 * The returned Date is mutable and only held in a local variable, so a caller may change it
	 * with setTime without affecting later calls.
	 */
	Date createDate6()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}

	void spinLoop6()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}
	
	/**
	 * Printing happens after both readings are taken, so the time spent in println does not affect
	 * which message is chosen.
	 */
	void checkClockDirection6()
	{
	    long now = System.currentTimeMillis();
	    
	    long nowReading = System.currentTimeMillis();
	    if(nowReading < now)
	    	System.out.println("Time travelling, woo hoo!");
	    else if(nowReading == now)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	void checkClockDirection7()
	{
	    long now = System.currentTimeMillis();
	    
	    long nowReading = System.currentTimeMillis();
	    if(nowReading < now)
	    	System.out.println("Time travelling, woo hoo!");
	    else if(nowReading == now)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	void spinLoop7()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}
	
	void throwWrappedError7()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void checkClockDirection8()
	{
	    long now = System.currentTimeMillis();
	    
	    long nowReading = System.currentTimeMillis();
	    if(nowReading < now)
	    	System.out.println("Time travelling, woo hoo!");
	    else if(nowReading == now)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	void spinLoop8()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}
	
	Date createDate7()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}

	Date createDate8()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}
	
	/**
	 * The difference nowReading minus now is never computed; only the order of the two values
	 * decides the branch, so a backward jump of any size prints the same message.
	 */
	void checkClockDirection9()
	{
	    long now = System.currentTimeMillis();
	    
	    long nowReading = System.currentTimeMillis();
	    if(nowReading < now)
	    	System.out.println("Time travelling, woo hoo!");
	    else if(nowReading == now)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	void checkClockDirection10()
	{
	    long now = System.currentTimeMillis();
	    
	    long nowReading = System.currentTimeMillis();
	    if(nowReading < now)
	    	System.out.println("Time travelling, woo hoo!");
	    else if(nowReading == now)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	Date createDate9()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}

	Date createDate10()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}
	
	
	Date createDate11()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}

	Date createDate12()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}
	
	
	Date createDate13()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}

	Date createDate14()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}
	
	void spinLoop9()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}
	
	void checkClockDirection11()
	{
	    long now = System.currentTimeMillis();
	    
	    long nowReading = System.currentTimeMillis();
	    if(nowReading < now)
	    	System.out.println("Time travelling, woo hoo!");
	    else if(nowReading == now)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	Date createDate15()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}

	Date createDate16()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}
	
	
	/**
	 * Statements placed after the try-catch would be rejected as unreachable, because both the try
	 * and the catch end in a throw.
	 */
	void throwWrappedError8()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void throwWrappedError9()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	void throwWrappedError10()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns a fresh Date on every call; the local variable only names the value before it is
	 * returned.
	 */
	Date createDate17()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}
}
