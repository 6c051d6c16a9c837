/*
 * An Android screen that shows one layout resource when the system creates it and keeps no other
 * state. The rest of the class is stand-alone helpers in a few repeated shapes: empty counting
 * loops, factories for fresh Date objects, two-read clock comparisons that print one of three
 * verdicts, methods that always end in a wrapped RuntimeException, and static methods that print
 * "Hello". onCreate calls none of them, and none reads or writes instance fields, so they can be
 * called in any order without affecting the screen.
 */
package dragon.compass.android.home.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Android builds this through its implicit no-argument constructor. With no instance fields, each
 * helper below depends only on the system clock, System.out or its own locals.
 */
public class FillerActivity extends Activity {
    /**
     * This method is invoked when the Activity is created
     * Any Activity state is passed in as an argument in the form
     * of savedInstanceState, and if the savedInstanceState is null
     * then we are executing this Activity for the first time
     * We can initialize the Activity layout using the setContentView
     * method and passes in the layout resource id as a parameter
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The override must call the base Activity.onCreate, or the framework raises
        // SuperNotCalledException when the screen starts; calling it before setContentView gives
        // the base class its setup before any view exists.
        super.onCreate(savedInstanceState);
        // We initialize the layout of this Activity using the
        // setContentView method. When calling the setContentView
        // method we need to navigate to the layout file and then add
        // the reference id, in this case the id for the layout file
        // is R.layout.xllp_rs_dragon_compass_android_home_core_activity_psfyih7
        setContentView(R.layout.xllp_rs_dragon_compass_android_home_core_activity_psfyih7);
    }

    // Layouts set by the onCreate of the parts merged into this class. onCreate above shows its
    // own layout; these stay referenced here.
    static final int[] PART_LAYOUTS = {
        R.layout.xllp_rs_dragon_compass_android_home_core_activity_snucec2,
    };

    /**
     * Each call builds a new Date holding the current wall-clock time in milliseconds since the
     * epoch, so two calls return separate mutable objects; calling setTime on one leaves the other
     * unchanged.
     */
    Date currentDate1() {
        return(new Date());
    }

    /**
     * Static, so it runs without Android creating the activity. args is never read, so null and an
     * empty array behave the same; exactly one line, "Hello" followed by the line separator, goes
     * to standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Two calls in the same millisecond, for example both at 1000 ms, give Dates that are equal by
     * equals yet different objects, so == is false.
     */
    Date currentDate2() {
        return(new Date());
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * i takes the values 0 through 9: the condition is tested eleven times and the empty body runs
     * ten times. Nothing outlives the call, and it always returns normally.
     */
    void spinLoop1() {
        for(int i = 0; i < 10; i++) {
        }
    }

    Date currentDate3() {
        return(new Date());
    }

    /**
     * The checked Exception is thrown and caught in the same method, which is why no throws clause
     * is needed. The caller always receives a RuntimeException whose getCause() is that Exception
     * with message "Failed"; the method never returns normally.
     */
    void throwWrapped1() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            // Passing e as the cause keeps its stack trace in the chain, and
            // RuntimeException(Throwable) sets its own message to e.toString(), here
            // "java.lang.Exception: Failed".
            throw (new RuntimeException(e));
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void spinLoop2() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped3() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    /**
     * Reads the wall clock twice and prints one of three lines. Worked case: t1 = 1000 and now =
     * 1000 prints "Time stood still!", while now = 1001 prints the forward line. now < t1 happens
     * only when the system clock is set back between the two reads, because currentTimeMillis
     * follows wall-clock time and not a monotonic counter.
     */
    void checkTimeFlow1() {
        long t1 = System.currentTimeMillis();
        // This read must come after t1 for the comparison to mean elapsed time; swapping the two
        // reads would swap the meaning of the first two branches.
        long now = System.currentTimeMillis();
        if(now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same construction as currentDate1: the result depends only on the moment of the call.
     */
    Date currentDate4() {
        return(new Date());
    }

    /**
     * Any caller that wants to go on must catch RuntimeException or a superclass; the original
     * "Failed" Exception is reachable only through getCause().
     */
    void throwWrapped4() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    /**
     * Also prints exactly one line, so calling it n times writes n "Hello" lines in call order.
     */
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    Date currentDate5() {
        return(new Date());
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        return(new Date());
    }

    void checkTimeFlow2() {
        long t1 = System.currentTimeMillis();
        // Same two-read comparison as checkTimeFlow1. The branches only print and leave no
        // result for the caller.
        long now = System.currentTimeMillis();
        // The branches are an if, else-if, else chain, so exactly one message prints per call, and
        // the three tests together cover every ordering of the two longs.
        if(now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    /**
     * The counter is a local int, so repeated or concurrent calls cannot disturb each other's
     * count.
     */
    void spinLoop3() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped7() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void throwWrapped8() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    /**
     * Nothing is returned, so a caller can only observe which branch ran from standard output.
     */
    void checkTimeFlow3() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop4() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * The try block has no other statements, so the catch always runs and every call ends in the
     * same exception chain.
     */
    void throwWrapped9() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A clock jump between the two reads decides the branch: jumping back 5 ms gives now = t1 - 5
     * and the "travelling" line, and jumping forward gives the forward line.
     */
    void checkTimeFlow4() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop7() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow5() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Date reflects the clock at construction only; it does not update later, so a caller
     * wanting a newer time must call again.
     */
    Date currentDate7() {
        return(new Date());
    }

    void checkTimeFlow6() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow7() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        return(new Date());
    }

    Date currentDate9() {
        return(new Date());
    }

    void spinLoop8() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * The message "Failed" is fixed; callers cannot tell this method's exception apart from the
     * other wrapping helpers by message or type.
     */
    void throwWrapped10() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void checkTimeFlow8() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        return(new Date());
    }

    /**
     * The bound 10 is a literal; raising it changes only how many empty passes run, never any
     * observable result.
     */
    void spinLoop10() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop11() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop13() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop14() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop15() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop16() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop17() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop18() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinLoop19() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped11() {
        try{
            throw (new Exception("Failed"));
        } catch(Exception e) {
            throw (new RuntimeException(e));
        }
    }

    /**
     * Both reads are locals, so no value carries over between calls; each call compares a fresh
     * pair.
     */
    void checkTimeFlow9() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow10() {
        long t1 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if(now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if(now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Braces on their own lines change nothing: behaviour matches printHello1.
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

    /**
     * Same two-read comparison using tip1 as the first sample. Worked case: tip1 = 2000 and now =
     * 2003 fails both tests and prints "Ok, time still moving forward".
     */
    void checkClockOne()
    {
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        // Each branch is one unbraced statement; the blank line before else does not break the
        // chain. Adding a second statement to a branch would need braces, or it would run outside
        // the condition.
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockTwo()
    {
        // Same two readings as checkClockOne, so the same ordering rules apply.
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        // now < tip1 is tested before equality, so a backward clock jump is never reported as
        // standing still.
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockThree()
    {
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockFour()
    {
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockFive()
    {
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSix()
    {
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockSeven()
    {
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockEight()
    {
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockNine()
    {
        long tip1 = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        if(now < tip1)
            System.out.println("Time travelling, woo hoo!");
        else if(now == tip1)
            System.out.println("Time stood still!");

        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same wrap-and-rethrow shape as throwWrapped1, with braces on separate lines; the caller
     * again always gets a RuntimeException caused by the "Failed" Exception.
     */
    void throwFailureOne()
    {
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Throwing from the catch block ends the method here; there is no finally, so no other
            // code runs on the way out.
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwo()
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

    /**
     * Ten empty passes as in spinLoop1; the different spacing has no effect on behaviour.
     */
    void spinLoopOne()
    {
        for(int i =0; i<10; i++)
        {

        }
    }

    void spinLoopTwo()
    {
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

    /**
     * The returned Date is new on each call, so a caller may change it without affecting later
     * results.
     */
    Date createDateOne()
    {
        return new Date();
    }

    Date createDateTwo()
    {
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
        // Same as createDateOne: two calls in the same millisecond return equal but distinct
        // objects.
        return new Date();
    }
}
