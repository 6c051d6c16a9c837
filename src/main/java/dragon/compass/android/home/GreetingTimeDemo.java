/*
 * Gathers standalone routines that share no fields: static methods print a fixed greeting, clock
 * methods take two back-to-back System.currentTimeMillis readings and print which of three
 * orderings the second falls in, date methods return a newly built Date, failure methods throw a
 * checked Exception and rethrow it wrapped in RuntimeException, and loop methods count through ten
 * empty passes. No method calls another, so any of them can run alone, in any order and any number
 * of times. Their only effects outside themselves are lines on standard output, returned Dates and
 * thrown exceptions.
 */
package dragon.compass.android.home;

import java.util.Date;

public class GreetingTimeDemo {

	/**
	 * Prints the line Hello to standard output. The result is the same whether whom is null, empty
	 * or filled, since only the literal is printed.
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

	/**
	 * Static, so it runs without a GreetingTimeDemo instance, unlike the clock, date, loop and
	 * failure methods that follow.
	 */
	public static void printHelloNine( final String[] whom )
	{
		System.out.println("Hello");
	}

	/**
	 * Every call ends in a RuntimeException. The checked Exception thrown in the try is caught at
	 * once and wrapped, so the method compiles without a throws clause.
	 */
	void throwAndWrapFailureOne() {
		try 
	    {
	      throw new Exception("Failed");
	    } 
	    catch (Exception e) 
	    {
	      // Passing e as the cause keeps its Failed message and stack trace reachable through
	      // getCause.
	      throw new RuntimeException(e);
	    }
	}

	/**
	 * Counts i from 0 to 9 and leaves when i reaches 10. The empty body changes no state outside
	 * the loop.
	 */
	void spinEmptyLoopOne() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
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

	/**
	 * Reads the clock twice. The first value is stored, and the second decides both branches.
	 */
	void compareSystemClockNine()
	{
	  // Read first so that now is the later reading. Swapping the two lines would invert which
	  // branch a forward-moving clock reaches.
	  long compare = System.currentTimeMillis();
	  long now = System.currentTimeMillis();
	  // True only if the wall clock was set back between the reads, since currentTimeMillis
	  // follows system time. For example, 1000 stored and 999 read gives this branch.
	  if (now < compare)
	  {
	    System.out.println("Time travelling, woo hoo!");
	  }
	  else
	    if (now == compare)
	    {
	      // Reached when the second read falls in the same millisecond as the first. With
	      // millisecond resolution this happens often on a fast machine. For example, 1000 stored
	      // and 1000 read again lands here.
	      System.out.println("Time stood still!");
	    }
	    else 
	    {
	      // Reached when the second read is later than the stored value.
	      System.out.println("Ok, time still moving forward");
	    }
	}

	/**
	 * Each call builds a new Date stamped with the current time in milliseconds, so two calls
	 * return distinct objects that may hold equal times.
	 */
	Date currentDateOne()
	{
	  return new Date();
	}

	/**
	 * Same two-read comparison as compareSystemClockNine, with the same reachable branches.
	 */
	void compareSystemClockTwo()
	{
	  long compare = System.currentTimeMillis();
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
	 * Same two-read comparison as compareSystemClockNine.
	 */
	void compareSystemClockThree()
	{
	  long compare = System.currentTimeMillis();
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

	void spinEmptyLoopTwo() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	/**
	 * The try block cannot complete normally, so this method never returns and every caller
	 * receives the wrapped exception.
	 */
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

	void spinEmptyLoopThree() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	/**
	 * Compares two back-to-back reads of the wall clock and prints exactly one of three messages,
	 * picked by whether the second read is below, equal to or above the first.
	 */
	void compareSystemClockFour()
	{
	  long compare = System.currentTimeMillis();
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

	void compareSystemClockFive()
	{
	  long compare = System.currentTimeMillis();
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
	  long compare = System.currentTimeMillis();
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
	 * Results can differ between calls, since each call takes fresh readings and the outcome
	 * depends on timing between them.
	 */
	void compareSystemClockSeven()
	{
	  long compare = System.currentTimeMillis();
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
	 * RuntimeException is unchecked, so callers may ignore it at compile time, yet at run time it
	 * always escapes unless caught.
	 */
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

	void compareSystemClockEight()
	{
	  long compare = System.currentTimeMillis();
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

	void spinEmptyLoopFive() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	/**
	 * Like currentDateOne, it returns a fresh Date on each call. A caller changing it does not
	 * affect later calls.
	 */
	Date currentDateTwo()
	{
	  return new Date();
	}

	void spinEmptyLoopFour() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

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
	 * The else-if chain tests less-than first, then equality, so the final else handles only now
	 * greater than compare, for example 1001 against 1000.
	 */
	void compareSystemClockFourteen()
	{
	  long compare = System.currentTimeMillis();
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

	Date currentDateThree()
	{
	  return new Date();
	}

	Date currentDateFour()
	{
	  return new Date();
	}

	void spinEmptyLoopSix() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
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

	Date currentDateFive()
	{
	  return new Date();
	}

	void spinEmptyLoopNine() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	void spinEmptyLoopSeven() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	void spinEmptyLoopEight() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	void spinEmptyLoopSixteen() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	Date currentDateSix()
	{
	  return new Date();
	}

	Date currentDateSeven()
	{
	  return new Date();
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

	void spinEmptyLoopTen() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	/**
	 * The two readings are only compared, never subtracted, so no overflow arises for any pair of
	 * long values.
	 */
	void compareSystemClockTen()
	{
	  long compare = System.currentTimeMillis();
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

	Date currentDateEight()
	{
	  return new Date();
	}

	void spinEmptyLoopEleven() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	Date currentDateNine()
	{
	  return new Date();
	}

	void compareSystemClockFifteen()
	{
	  long compare = System.currentTimeMillis();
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
	 * The inner Exception carries the message Failed. The RuntimeException(Throwable) constructor
	 * derives the wrapper's message from it, giving java.lang.Exception: Failed.
	 */
	void throwAndWrapFailureTwelve() {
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
	 * Output goes through println, so each message ends with the platform line separator.
	 */
	void compareSystemClockEleven()
	{
	  long compare = System.currentTimeMillis();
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
	 * The time is read at construction, so the Date reflects when this method ran, not when the
	 * caller later uses it.
	 */
	Date currentDateTen()
	{
	  return new Date();
	}

	void compareSystemClockTwelve()
	{
	  long compare = System.currentTimeMillis();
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

	void spinEmptyLoopThirteen() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	void spinEmptyLoopFourteen() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}

	/**
	 * Like the other counting loops, it returns normally after ten iterations and prints nothing.
	 */
	void spinEmptyLoopFifteen() 
	{
		for( int i = 0; i < 10; i++ )
		{
			
		}
	}
}
