/*
 * Holds repeated copies of five kinds of self-contained method: static greeting printers,
 * factories for a Date set to the call time, ten-step loops with empty bodies, methods that raise
 * a checked Exception and rethrow it as an unchecked RuntimeException, and clock probes that take
 * two currentTimeMillis readings and print whether the second is earlier, equal or later. No
 * method touches a field or calls another member, so there is no shared state and no required call
 * order. The static printers need no instance; the rest require one, built with the implicit
 * no-argument constructor.
 */
package dragon.compass.android.ziwei;

import java.util.Date;

public class TimeAndErrorDemo
{
	/**
	 * Writes Hello and a newline to System.out and returns; the array parameter is never read, so
	 * any value including null is accepted.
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
	 * Builds the Date inside the call, so each result holds the clock reading at the moment of
	 * that call in milliseconds since the epoch; two calls in the same millisecond produce equal
	 * but separate objects.
	 */
	Date createDate1()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}

	Date createDate2()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}
	
	/**
	 * Chooses among three messages by comparing two consecutive clock readings; for instance now
	 * 5000 and nowReading 4998 print the time travelling message, which needs the system clock to
	 * have been set back between the reads.
	 */
	void checkClockDirection1()
	{
	    long now = System.currentTimeMillis();
	    
	    // Equality is common because the clock advances only in whole milliseconds, and on some
	    // systems in coarser steps.
	    long nowReading = System.currentTimeMillis();
	    if(nowReading < now)
	    	System.out.println("Time travelling, woo hoo!");
	    else if(nowReading == now)
	    	System.out.println("Time stood still!");
	    else
	    	System.out.println("Ok, time still moving forward");
	}
	
	/**
	 * Always completes by throwing: the caught Exception becomes the cause of a new
	 * RuntimeException, which is unchecked, so neither this method nor its callers must declare
	 * it.
	 */
	void throwWrappedError1()
	{
		try
		{
			throw new Exception("Failed");
		}
		catch(Exception e)
		{
			// With e as cause, the message Failed stays reachable through getCause().getMessage(),
			// while the wrapper's getMessage() returns java.lang.Exception: Failed.
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The loop variable stays local and the body is empty, so after i passes 0 through 9 and
	 * reaches 10 the method returns with no effect.
	 */
	void spinLoop1()
	{
		for(int i = 0;i < 10;i++)
		{
			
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
	
	void spinLoop2()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}
	
	/**
	 * The two reads are separate calls, so a thread switch or pause between them only widens the
	 * gap and makes the forward message more likely; a pause alone cannot produce the backward
	 * one.
	 */
	void checkClockDirection2()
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
	
	Date createDate5()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}

	void spinLoop3()
	{
		for(int i = 0;i < 10;i++)
		{
			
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
	
	void spinLoop4()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}
	
	void spinLoop5()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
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
	
	/**
	 * The backward case is tested first and equality second; anything else falls through to the
	 * forward message.
	 */
	void checkClockDirection3()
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
	
	void spinLoop6()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}
	
	/**
	 * Code after the try-catch would be rejected as unreachable, because both blocks end in a
	 * throw.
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
	
	/**
	 * Date is mutable and this method keeps no reference to the one it returns, so a caller
	 * changing it affects no other result.
	 */
	Date createDate6()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}

	void spinLoop7()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}
	
	/**
	 * Callers that need the original checked Exception must unwrap it with getCause().
	 */
	void throwWrappedError11()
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
	
	Date createDate7()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}

	void spinLoop8()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}
	
	void spinLoop9()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}
	
	Date createDate8()
	{
		Date currentDate = new Date();
		
		return currentDate;
	}

	void spinLoop10()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}
	
	/**
	 * Only which reading is larger matters, so a jump of one millisecond and a jump of an hour
	 * print the same message.
	 */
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
	
	/**
	 * Keeps nothing between calls; each call takes and compares its own pair of readings.
	 */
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
	
	void spinLoop11()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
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
	
	void spinLoop12()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}
	
	void spinLoop13()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}
	
	/**
	 * Accepts no input, returns nothing and leaves the object unchanged after its ten empty
	 * iterations.
	 */
	void spinLoop14()
	{
		for(int i = 0;i < 10;i++)
		{
			
		}
	}

}
