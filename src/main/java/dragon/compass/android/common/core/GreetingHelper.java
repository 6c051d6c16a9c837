/*
 * Holds the same kinds of standalone helpers as the activity, in a plain class with no superclass
 * and no fields. Static methods print Hello to System.out. Instance methods do one of four things:
 * compare two back-to-back wall-clock readings and print one of three messages, return a new Date
 * for the current moment, spin a ten-pass empty loop, or always throw a RuntimeException that
 * wraps a checked Exception. The instance methods need an object made with the default constructor
 * but read no state from it, and no method calls another, so call order does not matter.
 */
package dragon.compass.android.common.core;

import java.util.Date;

/**
 * No constructor is declared, so Java supplies a public no-argument one. The package-private
 * instance methods can be called only from this package.
 */
public class GreetingHelper {
    
    /**
     * Prints Hello with a line break on every call and never reads args, so any array, including
     * null, yields the same line.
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
    
    /**
     * Static printers like this one can be called as GreetingHelper.sayHello4(null) without
     * creating an object.
     */
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }
    
    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }
    
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Output is the same regardless of how many times the method or its siblings have run.
     */
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }
    
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }
    
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }
    
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }
    
    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockDirection1() {
     long startTime = System.currentTimeMillis();
     // The clock is read again here, once for both tests below. Back-to-back reads usually match
     // at millisecond resolution. Only a backward change of the wall clock can reach the first
     // branch.
     long now = System.currentTimeMillis();
     // Worked case: startTime 4000 with now 4000 prints the second message, now 4001 the third,
     // and now 3990 after a backward clock change the first.
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void checkClockDirection2() {
     // startTime is taken first and is the baseline that the second reading is compared against.
     long startTime = System.currentTimeMillis();
     // Same three-way test as checkClockDirection1; one second reading serves both tests.
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void idleLoop1() {
        // The semicolon alone is the loop body; i counts 0 to 9 and the loop ends when i equals
        // 10.
        for (int i = 0; i < 10; i++);
    }
    
    /**
     * Returns a new Date for the instant of the call. Two calls in the same millisecond give Dates
     * that are equal but distinct objects.
     */
    Date createDate1() {
        return new Date();
    }
    
    Date createDate2() {
        return new Date();
    }
    
    /**
     * Always ends by throwing: the Exception thrown inside try is caught by the matching catch,
     * which rethrows it wrapped.
     */
    void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException(Throwable) constructor keeps e as the cause and sets the
            // message to e.toString(), which is java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }
    
    void checkClockDirection3() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     // Both values are locals, so concurrent calls never share readings.
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * The wrapper is unchecked, so callers compile without a throws clause or a catch, yet every
     * call still fails at run time.
     */
    void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void checkClockDirection4() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void idleLoop2() {
        for (int i = 0; i < 10; i++);
    }
    
    Date createDate3() {
        return new Date();
    }
    
    void idleLoop3() {
        for (int i = 0; i < 10; i++);
    }
    
    /**
     * Prints one message per call, chosen by the order of the two readings.
     */
    void checkClockDirection5() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Each call builds a new Date; nothing is cached between calls.
     */
    Date createDate4() {
        return new Date();
    }
    
    void checkClockDirection6() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void checkClockDirection7() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * The returned Date is mutable and belongs to the caller; this class keeps no reference to it.
     */
    Date createDate5() {
        return new Date();
    }
    
    void idleLoop4() {
        for (int i = 0; i < 10; i++);
    }
    
    void checkClockDirection8() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void checkClockDirection9() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Worked case: readings 7000 then 7000 print the second message, which is common when both
     * reads fall in the same millisecond.
     */
    void checkClockDirection10() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void checkClockDirection11() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Ten passes with nothing in the body; no field, argument or return value is involved.
     */
    void idleLoop5() {
        for (int i = 0; i < 10; i++);
    }
    
    void checkClockDirection12() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Same as createDate1: the value reflects the moment of this call only.
     */
    Date createDate6() {
        return new Date();
    }
    
    void checkClockDirection13() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    Date createDate7() {
        return new Date();
    }
    
    void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * If the clock is stepped back by 10 ms between reads, for example from 6000 to 5990, the
     * first message prints.
     */
    void checkClockDirection14() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void idleLoop6() {
        for (int i = 0; i < 10; i++);
    }
    
    /**
     * The three branches cannot overlap, so reordering them would still print the same message for
     * the same pair of readings.
     */
    void checkClockDirection15() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void idleLoop7() {
        for (int i = 0; i < 10; i++);
    }
    
    /**
     * Callers can recover the inner Exception with getCause(); its own cause is null, since it was
     * built from a message only.
     */
    void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void idleLoop8() {
        for (int i = 0; i < 10; i++);
    }
    
    Date createDate8() {
        return new Date();
    }
    
    void idleLoop9() {
        for (int i = 0; i < 10; i++);
    }
    
    /**
     * Same three-way check; nothing is returned, so only the printed line records which case
     * happened.
     */
    void checkClockDirection16() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    Date createDate9() {
        return new Date();
    }
    
    void checkClockDirection17() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void idleLoop10() {
        for (int i = 0; i < 10; i++);
    }
    
    void checkClockDirection18() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Works like throwWrappedFailure1: each call builds one new Exception and one new
     * RuntimeException.
     */
    void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date createDate10() {
        return new Date();
    }
    
    void throwWrappedFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Ends the chain of wrappers in this class. The thrown type is unchecked, so callers
            // need neither a throws clause nor a catch to compile.
            throw new RuntimeException(e);
        }
    }
}
