/*
 * An Android activity that shows one layout when the framework creates it. All its other methods
 * are standalone helpers that nothing in this class calls, and they fall into five kinds: static
 * printers of a fixed greeting, empty counting loops, methods that always throw an unchecked
 * wrapper, printers that compare two clock reads, and factories that return the current time as a
 * new Date. No fields are declared and no helper reads or writes activity state, so the helpers
 * have no required call order.
 */
package dragon.compass.android.service.impl;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Extends Activity, so the Android framework creates instances and calls onCreate. Application
 * code is not expected to construct it directly.
 */
public class DemoActivity extends Activity {
    /**
     * The args parameter is never read, so null, an empty array or any contents give the same
     * output: Hello plus the line separator on System.out.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Behaves exactly like printHelloOne; the String[] parameter is again ignored.
     */
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same fixed output as the other printHello methods, and it has no return value or side effect
     * beyond that line.
     */
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The last of the twelve static printers; being static, it can be called without an activity
     * instance.
     */
    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The loop counts i from 0 to 9 and stops when i reaches 10. The body is empty, so the method
     * changes nothing and returns nothing.
     */
    void idleLoopOne() {
        for (int i=0; i <10; i++) {}
    }
    /**
     * Never returns normally. The checked Exception is thrown inside try, caught at once, and
     * rethrown unchecked, so the method needs no throws clause.
     */
    void throwFailureOne() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            // The original exception becomes the cause. With the Throwable constructor the outer
            // message is the cause's toString, which is java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints exactly one of three messages.
     */
    void checkTimeOne() {
        // Both reads happen back to back, so the difference between them is normally zero or one
        // millisecond.
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so now can be smaller than time if the system
        // clock is set back between the two reads.
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == time) {
            // Reached when both reads fall in the same millisecond tick, e.g. time 5000 and now
            // 5000.
            System.out.println("Time stood still!");
        }
        else {
            // Reached when the clock advanced between reads, e.g. time 5000 and now 5001.
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same wrap-and-rethrow as throwFailureOne. A caller that does not catch RuntimeException will
     * see it propagate.
     */
    void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleLoopTwo() {
        for (int i=0; i <10; i++) {}
    }
    void throwFailureThree() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureFour() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleLoopThree() {
        for (int i=0; i <10; i++) {}
    }
    void idleLoopFour() {
        for (int i=0; i <10; i++) {}
    }
    void throwFailureFive() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * new Date() captures the current time to the millisecond. Each call builds a distinct mutable
     * object, so a caller changing it with setTime affects no other caller.
     */
    Date createDateOne() {
        Date date = new Date();
        return date;
    }
    void throwFailureSix() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date createDateTwo() {
        Date date = new Date();
        return date;
    }
    void throwFailureSeven() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same branch logic as checkTimeOne. Which message prints depends only on the clock between
     * two consecutive reads, so output can vary from run to run.
     */
    void checkTimeTwo() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailureEight() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeThree() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleLoopFive() {
        for (int i=0; i <10; i++) {}
    }
    void checkTimeFour() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeFive() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleLoopSix() {
        for (int i=0; i <10; i++) {}
    }
    void checkTimeSix() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDateThree() {
        Date date = new Date();
        return date;
    }
    void idleLoopSeven() {
        for (int i=0; i <10; i++) {}
    }
    void idleLoopEight() {
        for (int i=0; i <10; i++) {}
    }
	/**
	 * The framework calls this when the activity is created. savedInstanceState is null on first
	 * creation and holds saved state on re-creation; it is passed unchanged to the superclass.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run first, because Android throws SuperNotCalledException when an activity's
        // onCreate skips the superclass call.
        super.onCreate(savedInstanceState);
        // Inflates the layout from the generated R class and makes it the whole content view.
        // Views inside it can only be found after this call.
        setContentView(R.layout.xllp_rs_dragon_compass_android_service_impl_activity_nesjsc2);
    }
    Date createDateFour() {
        Date date = new Date();
        return date;
    }
    void idleLoopNine() {
        for (int i=0; i <10; i++) {}
    }
    Date createDateFive() {
        Date date = new Date();
        return date;
    }
    /**
     * Another copy of the two-read comparison; exactly one of its three println calls runs per
     * call.
     */
    void checkTimeSeven() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeEight() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws; no code after a call to it in the same block would run.
     */
    void throwFailureNine() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleLoopTen() {
        for (int i=0; i <10; i++) {}
    }
    void throwFailureTen() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleLoopEleven() {
        for (int i=0; i <10; i++) {}
    }
    /**
     * Returns a fresh Date per call, so two calls in the same millisecond give equal but not
     * identical objects.
     */
    Date createDateSix() {
        Date date = new Date();
        return date;
    }
    void checkTimeNine() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date createDateSeven() {
        Date date = new Date();
        return date;
    }
    void checkTimeTen() {
        long time = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (now == time) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Ten empty iterations with no observable result, like the other idleLoop methods.
     */
    void idleLoopTwelve() {
        for (int i=0; i <10; i++) {}
    }
    void throwFailureEleven() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureTwelve() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureThirteen() {
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date createDateEight() {
        Date date = new Date();
        return date;
    }
    /**
     * Same fixed ten-iteration empty loop.
     */
    void idleLoopThirteen() {
        for (int i=0; i <10; i++) {}
    }
    void idleLoopFourteen() {
        for (int i=0; i <10; i++) {}
    }
    Date createDateNine() {
        Date date = new Date();
        return date;
    }
    Date createDateTen() {
        Date date = new Date();
        return date;
    }
    /**
     * The last helper in the class; like the rest, it touches no activity state.
     */
    void idleLoopFifteen() {
        for (int i=0; i <10; i++) {}
    }
}
