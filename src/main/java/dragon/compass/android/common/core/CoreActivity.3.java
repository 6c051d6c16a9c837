package dragon.compass.android.common.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * This activity shows one layout and also carries static and package-private helpers. None of the
 * helpers read or change instance state, so they behave the same on any instance.
 */
public class CoreActivity extends Activity
{
    /**
     * args is never read, so null or an empty array are both accepted. Each call writes one
     * "Hello" line to standard output, and sayHello1 through sayHello20 all do the same.
     */
    public static void sayHello1(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello13(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello17(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello18(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello19(String[] args)
    {
        System.out.println("Hello");
    }

    public static void sayHello20(String[] args)
    {
        System.out.println("Hello");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The framework requires super.onCreate to run before the activity finishes creating, or
        // it throws. savedInstanceState is null on a first launch and is passed through unchanged
        // either way.
        super.onCreate(savedInstanceState);
        // Inflates the layout into this activity's window. A later setContentView call would
        // replace these views rather than add to them.
        setContentView(R.layout.xllp_rs_dragon_compass_android_common_core_activity_sbpxzg6);
    }

    void spinLoop1()
    {
        int i;
        // The trailing semicolon makes the loop body empty. The loop only counts i from 0 up to 10
        // and has no other effect.
        for(i=0; i<10; i++);
    }

    void checkTimeDirection1()
    {
        // This is the only reading kept; every later check takes a fresh one and compares it
        // against this value.
        long now = System.currentTimeMillis();

        // Each comparison reads the clock again, so the "<" test and the "==" test each use their
        // own reading, not one shared value. The wall clock can be set backwards, which makes the
        // first branch reachable. At millisecond resolution two reads often match, so the second
        // branch is common too.
        if(System.currentTimeMillis() < now)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate1()
    {
        // Each call returns a new Date holding the current time to the millisecond. Date is
        // mutable, so every caller gets its own instance.
        Date d = new Date();

        return d;
    }

    void checkTimeDirection2()
    {
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate2()
    {
        Date d = new Date();

        return d;
    }

    void throwWrapped1()
    {
        try
        {
            // This checked exception is always thrown and caught straight away, so the method
            // never returns normally.
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            // Wrapping it in RuntimeException keeps the method free of a throws clause. The
            // original exception, with message "Failed", stays reachable through getCause().
            throw new RuntimeException(ex);
        }
    }

    void spinLoop2()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void throwWrapped2()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date createDate3()
    {
        Date d = new Date();

        return d;
    }

    Date createDate4()
    {
        Date d = new Date();

        return d;
    }

    Date createDate5()
    {
        Date d = new Date();

        return d;
    }

    void throwWrapped3()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop3()
    {
        int i;
        for(i=0; i<10; i++);
    }

    Date createDate6()
    {
        Date d = new Date();

        return d;
    }

    void spinLoop4()
    {
        int i;
        for(i=0; i<10; i++);
    }

    Date createDate7()
    {
        Date d = new Date();

        return d;
    }

    void throwWrapped4()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop5()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void spinLoop6()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void spinLoop7()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void spinLoop8()
    {
        int i;
        for(i=0; i<10; i++);
    }

    Date createDate8()
    {
        Date d = new Date();

        return d;
    }

    void throwWrapped5()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped6()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop9()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void checkTimeDirection3()
    {
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate9()
    {
        Date d = new Date();

        return d;
    }

    void throwWrapped7()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date createDate10()
    {
        Date d = new Date();

        return d;
    }

    Date createDate11()
    {
        Date d = new Date();

        return d;
    }

    void throwWrapped8()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date createDate12()
    {
        Date d = new Date();

        return d;
    }

    void spinLoop10()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void throwWrapped9()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch(Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop11()
    {
        int i;
        for(i=0; i<10; i++);
    }

    Date createDate13()
    {
        Date d = new Date();

        return d;
    }

    Date createDate14()
    {
        Date d = new Date();

        return d;
    }

    Date createDate15()
    {
        Date d = new Date();

        return d;
    }

    void spinLoop12()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void spinLoop13()
    {
        int i;
        for(i=0; i<10; i++);
    }
}
