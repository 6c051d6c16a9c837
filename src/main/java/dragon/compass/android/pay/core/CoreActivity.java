/*
 * An Android Activity whose only lifecycle hook, onCreate, inflates a single layout; nothing in
 * the class calls any of the other members. Those fall into five groups: Date getters that each
 * build a fresh Date of the current instant, ten-step loops with empty bodies, methods that throw
 * a RuntimeException wrapping a checked Exception, clock checks that compare two back-to-back
 * millisecond reads, and static sayHello methods that print one line. The class has no fields, so
 * no state is shared and the helpers can be called in any order.
 */
package dragon.compass.android.pay.core;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class CoreActivity extends Activity {

    /**
     * Each call allocates a new Date set to the millisecond at which it is built, so two calls
     * return distinct objects whose getTime values may differ; every Date-returning method below
     * works the same way.
     */
    Date getDateSnapshot() {
        return new Date();
    }

    void spinRound() {
        // The counter goes from 0 to 9 and the body is empty, so the method returns with no
        // visible effect; the other spin, idle and pause methods here have the same shape.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getBillDate() {
        return new Date();
    }

    /**
     * Never returns normally: the try block only throws, so the catch always runs and rethrows the
     * checked Exception wrapped in a RuntimeException, which means callers need no throws clause.
     */
    void forceCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinBlock() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getAuditDate() {
        return new Date();
    }

    /**
     * With t1 = 1000, a read of 999 prints the first line, a read of 1000 the second, and a read
     * of 1001 the third. The verifyClock and checkTime methods all share this logic.
     */
    void verifyClockSkew() {
        long t1 = System.currentTimeMillis();
        // Both reads come from the wall clock, which follows system time, so an adjustment between
        // them is what lets now fall below t1; with millisecond resolution, equal reads are
        // common.
        long now = System.currentTimeMillis();
        if (now < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args parameter is never read, so null or an empty array behaves the same; main's
     * parameter type alone does not make this a program entry point, because its name is not main.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void spinPass() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void forceJam() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceLeak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateValue() {
        return new Date();
    }

    /**
     * The if, else-if and else branches cover every ordering of two longs, so exactly one line is
     * printed per call.
     */
    void verifyClockRate() {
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

    void idleTick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCacheDate() {
        return new Date();
    }

    /**
     * The message a caller sees is the cause's toString, "java.lang.Exception: Failed", not the
     * bare text "Failed", because the wrapping constructor takes its message from the cause.
     */
    void forceFailed() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinStep() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getUtcDate() {
        return new Date();
    }

    void raiseLeak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No pause separates the two reads, so the difference is often zero and the middle line is
     * printed.
     */
    void verifyClockWarp() {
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

    Date getStartDate() {
        return new Date();
    }

    Date getDueDate() {
        return new Date();
    }

    void idleFill() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBeat() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWheel() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleHold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getNowDate() {
        return new Date();
    }

    void verifyClockTick() {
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

    void spinTurn() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseSpill() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinSweep() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * With t1 = 1500 and now = 1502, the first two tests fail and the last line is printed.
     */
    void checkTimeDirection() {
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

    Date getExpireDate() {
        return new Date();
    }

    void checkTimeJitter() {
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

    Date getDateOrigin() {
        return new Date();
    }

    Date getCurrentDate() {
        return new Date();
    }

    void idlePass() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getSystemDate() {
        return new Date();
    }

    Date getTimeStamp() {
        return new Date();
    }

    /**
     * Like the other raise and force methods, the original Exception stays reachable through
     * getCause() on the thrown RuntimeException.
     */
    void raiseBust() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateNow() {
        return new Date();
    }

    void raiseCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTodayDate() {
        return new Date();
    }

    void raisePanic() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output goes only to System.out; nothing is returned or stored, so a caller can't tell which
     * case occurred.
     */
    void checkTimeStill() {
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

    void checkTimeForward() {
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

    public static void sayHelloSoft(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because the framework checks that it was called and fails
        // the launch otherwise; savedInstanceState is null on a fresh start and is passed through
        // unchanged.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this activity's content, so view lookups must
        // come after this call.
        setContentView(R.layout.xllp_rs_dragon_compass_android_pay_core_activity_diumvh7);
    }

    public static void sayHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The exception is created and thrown on every call, so each call pays for filling in a stack
     * trace.
     */
    void raiseStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceHalt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can be called without an Activity instance, and for the same reason it has no
     * access to views or context.
     */
    public static void sayHelloPlain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloBold(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloLoud(String[] args) {
        System.out.println("Hello");
    }

}
