/*
 * An Android activity that, when created, hands its saved state to the superclass and shows one
 * layout resource, with two more layout ids held in a static array. Every other member is a
 * standalone helper with no shared state. Static methods print Hello. Instance methods either read
 * the wall clock twice and print one of three messages from the comparison, return a new Date for
 * the current moment, run a ten-pass loop with an empty body, or always throw a RuntimeException
 * that wraps a checked Exception. No helper calls another or reads a field, so they can be called
 * in any order.
 */
package dragon.compass.android.common.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * As an Activity subclass, instances are created by the framework, which then drives onCreate. The
 * helpers below use no lifecycle state, and the static ones need no instance at all.
 */
public class CoreActivity extends Activity {
    
    /**
     * Writes Hello and a line break to System.out on each call. args is not read, so null, an
     * empty array or any contents give the same output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Behaves like sayHello1. These static printers share nothing, so calling several in a row
     * prints one Hello line per call.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * The String[] parameter matches the shape of a main method, but the method is not named main,
     * so it is an ordinary static method and not a program entry point.
     */
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Output does not depend on earlier calls; the tenth call prints exactly what the first did.
     */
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
     // Millisecond resolution often makes back-to-back reads equal. The clock is wall time, so a
     // clock adjustment between reads is the only way into the first branch.
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     // Worked case: startTime 1000 and now 1000 prints the second message, now 1001 prints the
     // third, and only now 999 reaches this first test's message.
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Returns a fresh Date set to the current time in milliseconds since the epoch. Each call
     * builds a new object, so changing one returned Date does not change any other.
     */
    Date createDate1() {
        return new Date();
    }
    
    void idleLoop1() {
        // The semicolon is the whole loop body, so i goes from 0 to 9, the test fails at 10, and
        // the method returns with nothing changed outside the loop.
        for (int i = 0; i < 10; i++);
    }
    
    void checkClockDirection2() {
     // Same three-way clock test as checkClockDirection1; both branch tests use one reading.
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     // The else-if chain keeps the three cases exclusive, so exactly one of the three lines prints
     // per call.
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Same comparison again. Both readings are locals, so calls from different threads never see
     * each other's values.
     */
    void checkClockDirection3() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Works like createDate1. Two Dates from consecutive calls may hold the same millisecond
     * value, yet they are still separate objects.
     */
    Date createDate2() {
        return new Date();
    }
    
    Date createDate3() {
        return new Date();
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
    
    /**
     * Ten passes with an empty body; the loop variable is scoped to the for statement and no field
     * or argument is touched.
     */
    void idleLoop2() {
        for (int i = 0; i < 10; i++);
    }
    
    Date createDate4() {
        return new Date();
    }
    
    /**
     * Never returns normally: the thrown Exception matches the catch type at once, so control
     * always ends at the rethrow of an unchecked exception.
     */
    void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method omit a throws clause. The cause keeps
            // the original Exception, and the wrapper's message is cause.toString(), here
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }
    
    void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * The two reads happen back to back, so any difference between them comes only from the time
     * spent between the calls or from a change to the wall clock.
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
     * Each call constructs its own Date, so returned values are never shared between callers.
     */
    Date createDate5() {
        return new Date();
    }
    
    /**
     * Same result as createDate5; nothing is cached between calls.
     */
    Date createDate6() {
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
    
    void idleLoop3() {
        for (int i = 0; i < 10; i++);
    }
    
    /**
     * Works like throwWrappedFailure1: callers see a RuntimeException whose getCause() is an
     * Exception with message Failed.
     */
    void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date createDate7() {
        return new Date();
    }
    
    /**
     * Same ten-pass empty loop as idleLoop1; calling it changes no state.
     */
    void idleLoop4() {
        for (int i = 0; i < 10; i++);
    }
    
    /**
     * Because the catch clause takes any Exception, it also catches the one thrown just above, so
     * only the RuntimeException escapes.
     */
    void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    
    void idleLoop5() {
        for (int i = 0; i < 10; i++);
    }
    
    void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Prints one message per call, chosen only by comparing the second reading with the first.
     */
    void checkClockDirection8() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView: Activity requires the superclass onCreate to run, and
        // savedInstanceState, null on a first launch, is handed on unchanged.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this activity's content; views inside it can
        // be found with findViewById only after this call.
        setContentView(R.layout.xllp_rs_dragon_compass_android_common_core_activity_dqksza0);
    }

    // Layouts set by the onCreate of the parts merged into this class. onCreate above shows its
    // own layout; these stay referenced here.
    static final int[] PART_LAYOUTS = {
        R.layout.xllp_rs_dragon_compass_android_common_core_activity_qppcpe4,
        R.layout.xllp_rs_dragon_compass_android_common_core_activity_sbpxzg6,
    };
    
    /**
     * Same three-way clock check; neither reading is kept after the call.
     */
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
     * The exception created in the try block is the one caught, so every call produces a new cause
     * object rather than reusing one.
     */
    void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * A caller that catches RuntimeException here can tell it from other failures by checking
     * whether getCause() is an Exception with message Failed.
     */
    void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void idleLoop6() {
        for (int i = 0; i < 10; i++);
    }
    
    Date createDate8() {
        return new Date();
    }
    
    /**
     * If the wall clock is set back by 5 ms between the two reads, for example from 2000 to 1995,
     * now is below startTime and the first message prints.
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
    
    Date createDate9() {
        return new Date();
    }
    
    /**
     * i starts at 0 and is incremented ten times; the body runs ten times with nothing to do.
     */
    void idleLoop7() {
        for (int i = 0; i < 10; i++);
    }
    
    Date createDate10() {
        return new Date();
    }
    
    void idleLoop11() {
        for (int i = 0; i < 10; i++);
    }
    
    Date createDate11() {
        return new Date();
    }
    
    Date createDate12() {
        return new Date();
    }
    
    void idleLoop8() {
        for (int i = 0; i < 10; i++);
    }
    
    void idleLoop9() {
        for (int i = 0; i < 10; i++);
    }
    
    void idleLoop10() {
        for (int i = 0; i < 10; i++);
    }
    
    /**
     * Both paths end in a throw, so a caller's next statement after this call never runs unless it
     * is in a catch or finally block.
     */
    void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date createDate13() {
        return new Date();
    }
    
    void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    
    void checkClockDirection12() {
     long startTime = System.currentTimeMillis();
     long now = System.currentTimeMillis();
     if (now < startTime)
           System.out.println("Time travelling, woo hoo!");
     else if (now == startTime)
           System.out.println("Time stood still!");
     else System.out.println("Ok, time still moving forward");
    }
    
    Date createDate14() {
        return new Date();
    }
    
    /**
     * Returns the current moment as a new Date; the value reflects the time of this call, not of
     * any earlier one.
     */
    Date createDate15() {
        return new Date();
    }
    
    void throwWrappedFailure11() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts a second set of static printers with different names; each still ignores args and
     * prints the same Hello line.
     */
    public static void speakHello(String[] args) {
        System.out.println("Hello");
    }

    public static void tellHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void notifyHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other printers, it returns nothing and has no effect beyond the one printed line.
     */
    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void repeatHello(String[] args) {
        System.out.println("Hello");
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Although named as a greeting writer, it prints the same text, Hello, as the sayHello
     * methods.
     */
    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void dispatchHello(String[] args) {
        System.out.println("Hello");
    }

    public static void signalHello(String[] args) {
        System.out.println("Hello");
    }

    void holdBrief() {
        // An empty brace block forms the loop body here, which behaves the same as the bare
        // semicolon form used by idleLoop1.
        for (int i = 0; i < 10; i++) {}
    }

    void sleepTick() {
        for (int i = 0; i < 10; i++) {}
    }

    void countCycles() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same result as createDate1: a new Date for the instant of the call.
     */
    Date stampNow() {
        return new Date();
    }

    Date dateStamp() {
        return new Date();
    }

    void checkTimeLeap() {
        // t1 is taken first and acts as the baseline that the next reading is compared with.
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Reached only if the wall clock moves backwards between the two reads, for example t1 of
        // 1500 followed by now of 1490.
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the second reading is greater than
            // t1.
            System.out.println("Ok, time still moving forward");
        }
    }

    void burnTime() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Each call allocates a separate Date, so holding an earlier result does not tie it to later
     * calls.
     */
    Date nowTimestamp() {
        return new Date();
    }

    void checkTimeWarp() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallCycle() {
        for (int i = 0; i < 10; i++) {}
    }

    Date makeNowDate() {
        return new Date();
    }

    /**
     * Always throws; callers that catch RuntimeException can reach the checked Exception through
     * getCause().
     */
    void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same t1 and now pair as checkTimeLeap, and the branches are tested in the same
     * order.
     */
    void checkTimeHalt() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleBeat() {
        for (int i = 0; i < 10; i++) {}
    }

    Date createStamp() {
        return new Date();
    }

    void checkTimeCourse() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitBeat() {
        for (int i = 0; i < 10; i++) {}
    }

    Date freshStamp() {
        return new Date();
    }

    Date currentStamp() {
        return new Date();
    }

    void sleepLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void raiseChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tickLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void throwChain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newStamp() {
        return new Date();
    }

    void busyBeat() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Built the same way as failNow: one Exception is created per call and becomes the cause of
     * one new RuntimeException.
     */
    void crashWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date instantNow() {
        return new Date();
    }

    void errorWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Worked case: t1 2500 and now 2503 skip the first two tests and print the third message.
     */
    void checkTimeAxis() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRate() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stepBeat() {
        for (int i = 0; i < 10; i++) {}
    }

    void signalFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pulseBeat() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Nothing is returned, so the result of the comparison is visible only through the printed
     * line.
     */
    void checkTimeFlux() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void causeFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeLapse() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateOf() {
        return new Date();
    }

    Date wallClock() {
        return new Date();
    }

    void checkTimeSpan() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void chimeBeat() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The branch order matters only for readability; the three conditions cannot overlap, so
     * reordering them would print the same message for the same readings.
     */
    void checkTimeGap() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void beatLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void thrownRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The chain is one level deep: a RuntimeException wrapping an Exception with message Failed,
     * whose own cause is null.
     */
    void nestFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Behaves like sayHello1, laid out with the brace on the next line; output and signature
     * match.
     */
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

    /**
     * Here i is declared before the for statement, so it outlives the loop and holds 10 when the
     * method returns, though nothing reads it afterwards.
     */
    void spinLoop1()
    {
        int i;
        for(i=0; i<10; i++);
    }

    void checkTimeDirection1()
    {
        // This is the baseline reading; one later reading is compared against it.
        long now = System.currentTimeMillis();

        // The wall clock can be set backwards, which makes the first branch reachable. At
        // millisecond resolution two reads often match, so the second branch is common too.
        long nowReading = System.currentTimeMillis();
        if(nowReading < now)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(nowReading == now)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * In this group, now holds the earlier reading and nowReading the later one, and the branches
     * compare the later reading against the earlier.
     */
    void checkTimeDirection2()
    {
        long now = System.currentTimeMillis();

        long nowReading = System.currentTimeMillis();
        // Worked case: now 3000 and nowReading 3002 print the third message.
        if(nowReading < now)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(nowReading == now)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Passes ex as the cause, so a printed stack trace of the RuntimeException includes a Caused
     * by: java.lang.Exception: Failed section.
     */
    void throwWrapped1()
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

    void spinLoop2()
    {
        int i;
        for(i=0; i<10; i++);
    }

    /**
     * Same wrapping as throwWrapped1; nothing before the throw has any side effect, so a failed
     * call leaves no partial state.
     */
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

    void spinLoop4()
    {
        int i;
        for(i=0; i<10; i++);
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

    /**
     * The catch parameter is ex rather than e here, but the thrown wrapper and its cause are the
     * same as in the other wrappers.
     */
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

        long nowReading = System.currentTimeMillis();
        if(nowReading < now)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(nowReading == now)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates one Exception and one RuntimeException; both exist only for the duration
     * of the throw unless a caller keeps them.
     */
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

    void spinLoop10()
    {
        int i;
        for(i=0; i<10; i++);
    }

    /**
     * Last of this group of wrappers; like the others, it throws on every call.
     */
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

    void spinLoop12()
    {
        int i;
        for(i=0; i<10; i++);
    }

    /**
     * Final empty loop: i ends at 10 and the method returns with no effect on the activity.
     */
    void spinLoop13()
    {
        int i;
        for(i=0; i<10; i++);
    }
}
