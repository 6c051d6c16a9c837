/*
 * Holds standalone routines of the same kinds as GreetingTimeDemo, with no fields and no calls
 * between methods. The static greeting methods print a fixed line. The clock methods compare two
 * successive System.currentTimeMillis readings and print one of three messages. The date methods
 * hand back a newly built Date. The failure methods always end by throwing a RuntimeException
 * around a checked Exception, and the loop methods run ten empty passes. Because nothing is
 * shared, callers may invoke any method by itself, repeatedly and in any order.
 */
package dragon.compass.android.home;

import java.util.Date;

public class GreetingTimeSamples {

	/**
	 * Prints Hello followed by a line separator. A null, empty or filled whom array gives the same
	 * output, since only the literal is used.
	 */
	public static void printHelloOne( final String[] whom )
	{
		System.out.println("Hello");
	}

	public static void printHelloTwo( final String[] whom )
	{
		System.out.println("Hello");
	}

	public static void printHelloThree( final String[] whom )
	{
		System.out.println("Hello");
	}

	public static void printHelloFour( final String[] whom )
	{
		System.out.println("Hello");
	}

	public static void printHelloFive( final String[] whom )
	{
		System.out.println("Hello");
	}

	public static void printHelloSix( final String[] whom )
	{
		System.out.println("Hello");
	}

	public static void printHelloSeven( final String[] whom )
	{
		System.out.println("Hello");
	}

	public static void printHelloEight( final String[] whom )
	{
		System.out.println("Hello");
	}

	public static void printHelloNine( final String[] whom )
	{
		System.out.println("Hello");
	}

	/**
	 * Static like the other greeting methods, so it is called on the class without an instance.
	 * The argument never changes the printed text.
	 */
	public static void printHelloTen( final String[] whom )
	{
		System.out.println("Hello");
	}

	public static void printHelloEleven( final String[] whom )
	{
		System.out.println("Hello");
	}

	public static void printHelloTwelve( final String[] whom )
	{
		System.out.println("Hello");
	}

	public static void printHelloThirteen( final String[] whom )
	{
		System.out.println("Hello");
	}

	public static void printHelloFourteen( final String[] whom )
	{
		System.out.println("Hello");
	}

	public static void printHelloFifteen( final String[] whom )
	{
		System.out.println("Hello");
	}

	/**
	 * Reads System.currentTimeMillis twice in a row and prints a single message saying how the
	 * second reading compares with the first.
	 */
	void compareSystemClockOne()
	{
	  // Taken before now, so that now is the later reading. Reversing the two reads would swap the
	  // meaning of the less-than and greater-than branches.
	  long compare =  System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  // Reached only if the wall clock moved back between the reads, as currentTimeMillis follows
	  // adjustable system time. For example, 2000 stored then 1999 read.
	  if (now < compare)
	  {
	    System.out.println("Time travelling, woo hoo!");
	  }
	  else
	    if (now == compare)
	    {
	      // Equality means the second read landed in the stored millisecond, such as both reading
	      // 5000.
	      System.out.println("Time stood still!");
	    }
	    else 
	    {
	      // Taken when the second read is greater than the stored value.
	      System.out.println("Ok, time still moving forward");
	    }
	}

	/**
	 * Same two-read comparison as compareSystemClockOne, with the same branch rules.
	 */
	void compareSystemClockTwo()
	{
	  long compare =  System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  if (now < compare)
	  {
	    System.out.println("Time travelling, woo hoo!");
	  }
	  else
	    if (now == compare)
	    {
	      System.out.println("Time stood still!");
	    }
	    else 
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	}

	/**
	 * The checked Exception is caught immediately and rethrown unchecked, so callers need no
	 * throws clause, yet every call still fails.
	 */
	void throwAndWrapFailureOne() {
		try 
	    {
	      throw new Exception("Failed");
	    } 
	    catch (Exception e) 
	    {
	      // Keeping e as the cause lets a handler reach the Failed message through getCause.
	      throw new RuntimeException(e);
	    }
	}

	/**
	 * Same two-read comparison as compareSystemClockOne.
	 */
	void compareSystemClockThree()
	{
	  long compare =  System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  if (now < compare)
	  {
	    System.out.println("Time travelling, woo hoo!");
	  }
	  else
	    if (now == compare)
	    {
	      System.out.println("Time stood still!");
	    }
	    else 
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	}

	/**
	 * There is no tolerance. A single millisecond difference, such as 5001 after 5000, already
	 * prints the forward message.
	 */
	void compareSystemClockFour()
	{
	  long compare =  System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  if (now < compare)
	  {
	    System.out.println("Time travelling, woo hoo!");
	  }
	  else
	    if (now == compare)
	    {
	      System.out.println("Time stood still!");
	    }
	    else 
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	}

	/**
	 * Tests i against 10 eleven times, passing for 0 through 9 and failing at 10, then returns
	 * with nothing printed.
	 */
	void spinEmptyLoopOne() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	void compareSystemClockFive()
	{
	  long compare =  System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  if (now < compare)
	  {
	    System.out.println("Time travelling, woo hoo!");
	  }
	  else
	    if (now == compare)
	    {
	      System.out.println("Time stood still!");
	    }
	    else 
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	}

	void compareSystemClockSix()
	{
	  long compare =  System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  if (now < compare)
	  {
	    System.out.println("Time travelling, woo hoo!");
	  }
	  else
	    if (now == compare)
	    {
	      System.out.println("Time stood still!");
	    }
	    else 
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	}

	void compareSystemClockSeven()
	{
	  long compare =  System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  if (now < compare)
	  {
	    System.out.println("Time travelling, woo hoo!");
	  }
	  else
	    if (now == compare)
	    {
	      System.out.println("Time stood still!");
	    }
	    else 
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	}

	/**
	 * Builds a new Date holding the current time in milliseconds. Two calls yield separate
	 * objects, possibly with equal times.
	 */
	Date currentDateOne()
	{
	  return new Date();
	}

	void throwAndWrapFailureTwo() {
		try 
	    {
	      throw new Exception("Failed");
	    } 
	    catch (Exception e) 
	    {
	      throw new RuntimeException(e);
	    }
	}

	void spinEmptyLoopTwo() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	Date currentDateTwo()
	{
	  return new Date();
	}

	/**
	 * Same two-read comparison as compareSystemClockOne. Any branch, including the backwards
	 * one, can be taken.
	 */
	void compareSystemClockEight()
	{
	  long compare =  System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  if (now < compare)
	  {
	    System.out.println("Time travelling, woo hoo!");
	  }
	  else
	    if (now == compare)
	    {
	      System.out.println("Time stood still!");
	    }
	    else 
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	}

	/**
	 * Nothing carries over between calls, so the printed message can change from one call to the
	 * next.
	 */
	void compareSystemClockNine()
	{
	  long compare =  System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  if (now < compare)
	  {
	    System.out.println("Time travelling, woo hoo!");
	  }
	  else
	    if (now == compare)
	    {
	      System.out.println("Time stood still!");
	    }
	    else 
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	}

	void throwAndWrapFailureThree() {
		try 
	    {
	      throw new Exception("Failed");
	    } 
	    catch (Exception e) 
	    {
	      throw new RuntimeException(e);
	    }
	}

	void throwAndWrapFailureFour() {
		try 
	    {
	      throw new Exception("Failed");
	    } 
	    catch (Exception e) 
	    {
	      throw new RuntimeException(e);
	    }
	}

	/**
	 * getMessage on the escaping wrapper returns java.lang.Exception: Failed, built from the cause
	 * by the RuntimeException(Throwable) constructor.
	 */
	void throwAndWrapFailureFive() {
		try 
	    {
	      throw new Exception("Failed");
	    } 
	    catch (Exception e) 
	    {
	      throw new RuntimeException(e);
	    }
	}

	void spinEmptyLoopThree() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	void spinEmptyLoopFour() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	void spinEmptyLoopFive() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	void throwAndWrapFailureSix() {
		try 
	    {
	      throw new Exception("Failed");
	    } 
	    catch (Exception e) 
	    {
	      throw new RuntimeException(e);
	    }
	}

	void throwAndWrapFailureSeven() {
		try 
	    {
	      throw new Exception("Failed");
	    } 
	    catch (Exception e) 
	    {
	      throw new RuntimeException(e);
	    }
	}

	void spinEmptyLoopSix() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	/**
	 * Without a finally block, nothing runs after the wrap. The exception leaves the method
	 * directly from the catch.
	 */
	void throwAndWrapFailureEight() {
		try 
	    {
	      throw new Exception("Failed");
	    } 
	    catch (Exception e) 
	    {
	      throw new RuntimeException(e);
	    }
	}

	/**
	 * i is declared in the for header, so it goes out of scope when the loop ends and leaves no
	 * trace.
	 */
	void spinEmptyLoopSeven() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	/**
	 * The returned Date is a new mutable object, so setTime on it affects only what this caller
	 * holds.
	 */
	Date currentDateThree()
	{
	  return new Date();
	}

	Date currentDateFour()
	{
	  return new Date();
	}

	void spinEmptyLoopEight() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	void spinEmptyLoopNine() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	void throwAndWrapFailureNine() {
		try 
	    {
	      throw new Exception("Failed");
	    } 
	    catch (Exception e) 
	    {
	      throw new RuntimeException(e);
	    }
	}

	void spinEmptyLoopTen() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	void spinEmptyLoopEleven() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	/**
	 * Same two-read comparison as compareSystemClockOne.
	 */
	void compareSystemClockFifteen()
	{
	  long compare =  System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  if (now < compare)
	  {
	    System.out.println("Time travelling, woo hoo!");
	  }
	  else
	    if (now == compare)
	    {
	      System.out.println("Time stood still!");
	    }
	    else 
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	}

	/**
	 * The readings are compared but never subtracted, so any pair of long values is handled
	 * without overflow.
	 */
	void compareSystemClockTen()
	{
	  long compare =  System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  if (now < compare)
	  {
	    System.out.println("Time travelling, woo hoo!");
	  }
	  else
	    if (now == compare)
	    {
	      System.out.println("Time stood still!");
	    }
	    else 
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	}

	void throwAndWrapFailureTen() {
		try 
	    {
	      throw new Exception("Failed");
	    } 
	    catch (Exception e) 
	    {
	      throw new RuntimeException(e);
	    }
	}

	/**
	 * Writes to System.out with println, producing exactly one line per call.
	 */
	void compareSystemClockEleven()
	{
	  long compare =  System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  if (now < compare)
	  {
	    System.out.println("Time travelling, woo hoo!");
	  }
	  else
	    if (now == compare)
	    {
	      System.out.println("Time stood still!");
	    }
	    else 
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	}

	void compareSystemClockTwelve()
	{
	  long compare =  System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  if (now < compare)
	  {
	    System.out.println("Time travelling, woo hoo!");
	  }
	  else
	    if (now == compare)
	    {
	      System.out.println("Time stood still!");
	    }
	    else 
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	}

	/**
	 * Equality is tested only after less-than fails, so the final else sees strictly greater
	 * readings alone.
	 */
	void compareSystemClockThirteen()
	{
	  long compare =  System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  if (now < compare)
	  {
	    System.out.println("Time travelling, woo hoo!");
	  }
	  else
	    if (now == compare)
	    {
	      System.out.println("Time stood still!");
	    }
	    else 
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	}

	void spinEmptyLoopTwelve() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	/**
	 * Ends like the other failure methods. A caller catching RuntimeException receives the
	 * wrapper, and the original Exception sits in its cause.
	 */
	void throwAndWrapFailureEleven() {
		try 
	    {
	      throw new Exception("Failed");
	    } 
	    catch (Exception e) 
	    {
	      throw new RuntimeException(e);
	    }
	}

	Date currentDateFive()
	{
	  return new Date();
	}

	Date currentDateSix()
	{
	  return new Date();
	}

	/**
	 * Exactly one of the three println calls runs per invocation, chosen by the two readings taken
	 * at its start.
	 */
	void compareSystemClockFourteen()
	{
	  long compare =  System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  if (now < compare)
	  {
	    System.out.println("Time travelling, woo hoo!");
	  }
	  else
	    if (now == compare)
	    {
	      System.out.println("Time stood still!");
	    }
	    else 
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	}

	/**
	 * Like currentDateOne, it constructs a Date on each call rather than reusing a stored one.
	 */
	Date currentDateSeven()
	{
	  return new Date();
	}
}
