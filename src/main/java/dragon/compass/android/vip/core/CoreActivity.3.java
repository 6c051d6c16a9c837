package dragon.compass.android.vip.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Activity whose screen comes from one layout resource. Its other members keep no state, and none
 * of them reads or changes the activity.
 */
public class CoreActivity extends Activity
{
    /** Called when the activity is first created */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The framework requires this superclass call, and Android throws SuperNotCalledException
        // if it is skipped. savedInstanceState is null on first creation and is passed on
        // unchanged.
        super.onCreate(savedInstanceState);
        // Views from this layout can be found with findViewById only after this call.
        setContentView(R.layout.xllp_rs_dragon_compass_android_vip_core_activity_wqxbte4);
    }

    /**
     * args is never read, so null or an empty array is accepted. Output goes to standard output,
     * which Android sends to the log.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
        
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
        
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
        
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");    
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
        
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");    
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
        
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");    
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");    
    }

    /**
     * Never returns normally. It always throws an unchecked RuntimeException whose cause is the
     * checked Exception with message "Failed", which callers can reach through getCause().
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            // Wrapping turns the checked exception into an unchecked one, so the method needs no
            // throws clause.
            throw new RuntimeException(caught);
        }

    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    /**
     * Returns a new mutable Date set to the wall-clock time when it was built, so a caller that
     * changes it affects no other caller.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Ten empty iterations with no side effects. The runtime may remove the loop, so it gives no
     * dependable delay.
     */
    void spinDelay1() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void spinDelay2() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void spinDelay3() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    /**
     * Compares later clock reads with the first one. Wall-clock time can step backwards when the
     * system time is changed, so every branch can be reached.
     */
    void checkClock1() {
        long current = System.currentTimeMillis();
        // Each test makes its own currentTimeMillis call, so the equality check compares a third
        // read, not the one just tested. Reads within the same millisecond compare equal.
        if (System.currentTimeMillis() < current)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-read comparison as checkClock1, with the same reachable branches.
     */
    void checkClock2() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock3() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinDelay4() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    /**
     * Each call builds a separate Date, so two results compared with == are never the same object.
     */
    Date currentDate2() {
        return new Date();
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");    
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");    
    }

    Date currentDate3() {
        return new Date();
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
        
    }

    /**
     * Always throws. Code placed after the try block can never run.
     */
    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
        
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
        
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
        
    }

    Date currentDate4() {
        return new Date();
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void checkClock4() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinDelay5() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void spinDelay6() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    void spinDelay7() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void checkClock5() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate6() {
        return new Date();
    }

    void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void checkClock6() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinDelay8() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void throwWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void throwWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void spinDelay9() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void spinDelay10() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void spinDelay11() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void checkClock7() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate7() {
        return new Date();
    }

    void throwWrapped12() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void checkClock8() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock9() {
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinDelay12() {
        for(int i = 0; i < 10; i++)
        {
            
        }
    }

    void throwWrapped13() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    Date currentDate8() {
        return new Date();
    }

    void throwWrapped14() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    Date currentDate9() {
        return new Date();
    }

    Date currentDate10() {
        return new Date();
    }
}
