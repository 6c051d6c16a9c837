package dragon.compass.android.home.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * An Activity whose only lifecycle work is in onCreate. The helper methods below hold no fields
 * and share no state, so they can be called in any order and any number of times.
 */
public class FillerActivity extends Activity
{
    /**
     * The args parameter is never read, so null, an empty array or any contents give the same
     * output.
     */
    public static void printHelloOne(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockOne()
    {
        // tip1 is wall-clock time. The system can set that clock back, so a later reading can be
        // smaller than an earlier one.
        long tip1 = System.currentTimeMillis();

        // Each comparison takes its own fresh reading. The equality test compares a third reading,
        // not the one that just failed the less-than test. With tip1 = 1000, readings of 1001 and
        // then 1000 print "Time stood still!".
        if(System.currentTimeMillis() < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockTwo()
    {
        // Same three separate readings as checkClockOne, so the same ordering rules apply.
        long tip1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockThree()
    {
        long tip1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockFour()
    {
        long tip1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockFive()
    {
        long tip1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSix()
    {
        long tip1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSeven()
    {
        long tip1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockEight()
    {
        long tip1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockNine()
    {
        long tip1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailureOne()
    {
        try
        {
            // The checked Exception is caught right here and rethrown unchecked, so the method
            // needs no throws clause. It never returns normally, and callers get the "Failed"
            // exception from getCause().
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Wrapping keeps the original as the cause, so its message and stack trace survive in
            // the RuntimeException.
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo()
    {
        try
        {
            // Same wrap-and-rethrow as throwFailureOne. Every call ends in a RuntimeException.
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFour()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFive()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSix()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeven()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEight()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureNine()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTen()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEleven()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwelve()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThirteen()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFourteen()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFifteen()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void spinLoopOne()
    {
        // The body is empty and has no side effects. The method returns once i reaches 10, after
        // ten iterations.
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopTwo()
    {
        // Same fixed ten empty iterations as spinLoopOne. It takes no input, so there is no edge
        // case.
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopThree()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopFour()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopFive()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopSix()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopSeven()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopEight()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopNine()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopTen()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopEleven()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopTwelve()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopThirteen()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopFourteen()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopFifteen()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopSixteen()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopSeventeen()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopEighteen()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopNineteen()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopTwenty()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    Date createDateOne()
    {
        // Each call allocates a new Date holding the time of the call. No instance is shared, so a
        // caller may mutate the result without affecting other callers.
        return new Date();
    }

    Date createDateTwo()
    {
        // Two calls in the same millisecond give equal but distinct Date objects, so compare them
        // with equals, not ==.
        return new Date();
    }

    Date createDateThree()
    {
        return new Date();
    }

    Date createDateFour()
    {
        return new Date();
    }

    Date createDateFive()
    {
        return new Date();
    }

    Date createDateSix()
    {
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The platform requires this super call, and skipping it makes the Activity fail with
        // SuperNotCalledException. Keep it first so base setup runs before this class touches the
        // window.
        super.onCreate(savedInstanceState);
        // This replaces the window content with the named layout. Views from that layout can be
        // looked up only after this call.
        setContentView(R.layout.xllp_rs_dragon_compass_android_home_core_activity_snucec2);
    }
}
