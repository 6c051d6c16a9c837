/*
 * Groups small helpers that share no state and need no call order. One group raises a checked
 * Exception and rethrows it wrapped in a RuntimeException. Another returns a fresh Date for the
 * current moment, and another runs empty counting loops. A fourth reads System.currentTimeMillis
 * twice and prints how the two readings compare, and static methods print Hello. No method touches
 * a field or calls another, and copies within a group have identical bodies, so a change meant for
 * one group must be repeated in each copy.
 */
package dragon.compass.android.vip.core;

import java.util.Date;

public class DiagnosticsHelper {
	
    /**
     * Never returns normally: the checked Exception with message Failed is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, which lets the method omit a throws
     * clause. Callers reach the original message through getCause().
     */
    void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            // Passing caught as the cause keeps its message and stack trace in the chained trace.
            // The RuntimeException's own message becomes the cause's toString, here
            // java.lang.Exception: Failed.
            throw new RuntimeException(caught);
        }

    }

    /**
     * Same throw-and-wrap path as throwWrapped1, and the later throwWrappedN methods repeat it
     * unchanged.
     */
    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    /**
     * Builds a new Date holding the current wall-clock time in milliseconds, so two calls give
     * separate objects that may hold equal times. Date is mutable, so a caller changing the
     * returned object affects only that object.
     */
    Date currentDate1() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it runs ten iterations and returns with no
     * result or side effect a caller can observe.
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
     * Takes two readings of the wall clock and prints exactly one of three messages, chosen by how
     * the second reading compares with the first.
     */
    void checkClock1() {
        long current = System.currentTimeMillis();
        // The message depends on two separate reads, and millisecond resolution makes equal
        // reads common.
        long now = System.currentTimeMillis();
        // now < current can occur because currentTimeMillis follows the system clock, which can be
        // set back between the two reads. For example, current = 1000 and now = 995 prints the
        // time-travel message.
        if (now < current)
            System.out.println("Time travelling, woo hoo!");
        else if (now == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same two-read comparison as checkClock1. Reads that fall in the same millisecond, for
     * example both 1000, take the equal branch and print Time stood still.
     */
    void checkClock2() {
        long current = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < current)
            System.out.println("Time travelling, woo hoo!");
        else if (now == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock3() {
        long current = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < current)
            System.out.println("Time travelling, woo hoo!");
        else if (now == current)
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
     * Like currentDate1, each call builds a new Date for the moment of the call.
     */
    Date currentDate2() {
        return new Date();
    }

    Date currentDate3() {
        return new Date();
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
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
        long now = System.currentTimeMillis();
        if (now < current)
            System.out.println("Time travelling, woo hoo!");
        else if (now == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same ten-iteration empty loop as spinDelay1.
     */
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
        long now = System.currentTimeMillis();
        if (now < current)
            System.out.println("Time travelling, woo hoo!");
        else if (now == current)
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
        long now = System.currentTimeMillis();
        if (now < current)
            System.out.println("Time travelling, woo hoo!");
        else if (now == current)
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

    void checkClock7() {
        long current = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < current)
            System.out.println("Time travelling, woo hoo!");
        else if (now == current)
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
        long now = System.currentTimeMillis();
        if (now < current)
            System.out.println("Time travelling, woo hoo!");
        else if (now == current)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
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

    Date currentDate11() {
        return new Date();
    }

    Date currentDate12() {
        return new Date();
    }

    Date currentDate13() {
        return new Date();
    }

    Date currentDate14() {
        return new Date();
    }

    Date currentDate15() {
        return new Date();
    }

    Date currentDate16() {
        return new Date();
    }

    Date currentDate17() {
        return new Date();
    }

    /**
     * Prints Hello followed by a line separator and never reads args, so any array, empty or null,
     * gives the same output. Though it is public, static and takes String[], it is not named main,
     * so the JVM does not use it as an entry point.
     */
    public static void sayHello1(String[] args) {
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

    /**
     * Same output as the other sayHello methods; the blank line after the print changes nothing.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
        
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");    
    }

    /**
     * Last of the identical sayHello copies; like them it takes nothing from args and returns
     * nothing.
     */
    public static void sayHello11(String[] args) {
        System.out.println("Hello");    
    }
}
