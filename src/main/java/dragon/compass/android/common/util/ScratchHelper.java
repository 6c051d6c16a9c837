/*
 * Groups standalone helper methods into five repeated families that share no fields and need no
 * particular call order. The static printGreeting methods write a fixed line to standard output.
 * The instance methods do one of four things: build a current-time Date, run an empty counting
 * loop, wrap a checked exception in an unchecked one, or compare two back-to-back wall-clock reads
 * and print which way the clock moved. Within a family the bodies are identical, and no method
 * calls another, so a change to one behaviour has to be repeated in each copy to keep them
 * matching.
 */
package dragon.compass.android.common.util;

import java.util.Date;

public class ScratchHelper {

    /**
     * Writes Hello followed by the platform line separator through System.out; printGreeting1
     * through printGreeting14 all do exactly this and, being static, can be called without
     * creating an instance.
     */
    public static void printGreeting1(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting11(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting12(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting13(String[] parameters)
    {
        System.out.println("Hello");
    }

    public static void printGreeting14(String[] parameters)
    {
        System.out.println("Hello");
    }

    /**
     * Every call ends by throwing a RuntimeException whose cause is a checked Exception with
     * message Failed, so callers need neither a throws clause nor a catch for the checked type;
     * the same holds for all eleven throwWrapped methods.
     */
    void throwWrapped1()
        {
        try
           {
           throw new Exception("Failed");
           }
        catch (Exception e)
           {
           // Passing e to the constructor keeps it reachable through getCause(), and the wrapper's
           // own message becomes the cause's toString, which here is java.lang.Exception: Failed.
           throw new RuntimeException(e);
           }
        }

    /**
     * Counts i from 0 to 9 with an empty body and then returns, touching no state and printing
     * nothing; idleLoop2 through idleLoop14 behave the same way.
     */
    void idleLoop1() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void idleLoop2() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    /**
     * Returns a new Date set to the current time in milliseconds since the epoch; each call builds
     * its own instance, so a caller that mutates the result does not affect any other caller.
     * createDate2 through createDate12 behave the same way.
     */
    Date createDate1()
        {
           // The null here is replaced on the next line before the return, so the method never
           // hands back null.
           Date d = null;
           d = new Date();
           return d;
        }

    void throwWrapped2()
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

    Date createDate2()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    void throwWrapped3()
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

    void idleLoop3() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void idleLoop4() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    Date createDate3()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    void throwWrapped4()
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

    void idleLoop5() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    Date createDate4()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    void idleLoop6() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void idleLoop7() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    /**
     * Compares a baseline clock read against one later read used by both tests. The printed
     * line reflects how the wall clock moved between those calls.
     */
    void checkClockDrift1()
        {
           // Both reads use System.currentTimeMillis, which follows the adjustable wall clock
           // rather than a monotonic source, so if the clock is stepped back between the two
           // calls, now ends up smaller than curMillis.
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           // Worked example: curMillis 1000 with now 999 prints the time-travelling line, 1000
           // with 1000 the stood-still line, and 1000 with 1001 the moving-forward line; exactly
           // one line is printed per call.
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              // Taken when the second read lands in the same millisecond as the
              // baseline.
              System.out.println("Time stood still!");
           } else {
              // The second read is later than the baseline.
              System.out.println("Ok, time still moving forward");
           }

        }

    /**
     * Same behaviour as checkClockDrift1.
     */
    void checkClockDrift2()
        {
           // The two reads run back to back at millisecond resolution, so they can easily land in
           // the same millisecond and take the equal branch.
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    Date createDate5()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    /**
     * Same two-read comparison as checkClockDrift1; checkClockDrift1 through checkClockDrift9 each
     * print one line per call and return nothing.
     */
    void checkClockDrift3()
        {
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    /**
     * This method cannot complete normally, so any statement placed after a call to it in the same
     * block never runs; the caller receives the wrapper with the Failed exception as its cause.
     */
    void throwWrapped5()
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

    void idleLoop8() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void checkClockDrift4()
        {
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    void idleLoop9() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    Date createDate6()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    void throwWrapped6()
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

    void throwWrapped7()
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

    void throwWrapped8()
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

    Date createDate7()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    /**
     * Ten empty iterations; the counter i is a local variable, so concurrent calls on one instance
     * do not interfere with each other.
     */
    void idleLoop10() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void idleLoop11() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void idleLoop12() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void idleLoop13() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    Date createDate8()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    Date createDate9()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    Date createDate10()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    /**
     * If the wall clock is set back between the two reads, for example from 5000 to 4990, the
     * first branch runs and the time-travelling line is printed.
     */
    void checkClockDrift5()
        {
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    void checkClockDrift6()
        {
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    void idleLoop14() {
    for (int i = 0; i < 10; i++) {
    }
}
        

    void checkClockDrift7()
        {
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    void throwWrapped9()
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

    void throwWrapped10()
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

    void checkClockDrift8()
        {
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

    /**
     * The returned Date reflects the moment of this call, not when the ScratchHelper instance was
     * created, because the class stores no time of its own.
     */
    Date createDate11()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    void throwWrapped11()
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

    Date createDate12()
        {
           Date d = null;
           d = new Date();
           return d;
        }

    /**
     * The sign of now minus curMillis picks the message: below zero selects the first, exactly
     * zero the second, and above zero the third.
     */
    void checkClockDrift9()
        {
           long curMillis = System.currentTimeMillis();
           long now = System.currentTimeMillis();
           if (now < curMillis) {
              System.out.println("Time travelling, woo hoo!");
           } else if (now == curMillis) {
              System.out.println("Time stood still!");
           } else {
              System.out.println("Ok, time still moving forward");
           }

        }

}
