/*
 * Greeting methods are static, ignore their argument arrays and print one fixed line to standard
 * output. Every other method is a package-private instance method with one of four shapes:
 * returning a new Date for the current moment, running an empty ten-step loop, throwing a checked
 * Exception and rethrowing it wrapped in a RuntimeException, or comparing two back-to-back
 * wall-clock reads to print one of three messages. The class has no fields, so methods share no
 * state and need no particular call order.
 */
package dragon.compass.android.home;

import java.util.Date;

/**
 * Because the instance methods have package access, code outside dragon.compass.android.home can
 * call only the static greeting methods among those declared here.
 */
public class DemoHelper {

        /**
         * args is never read, so null, an empty array or any contents give the same single "Hello"
         * line; each static greeting method below behaves identically.
         */
        public static void sayHi(String[] args) {
            System.out.println("Hello");
        }
    

        public static void sayHey(String[] args) {
            System.out.println("Hello");
        }
    

        public static void greetUser(String[] args) {
            System.out.println("Hello");
        }
    

        public static void printSalute(String[] args) {
            System.out.println("Hello");
        }
    

        public static void showGreeting(String[] args) {
            System.out.println("Hello");
        }
    

        public static void writeGreeting(String[] args) {
            System.out.println("Hello");
        }
    

        public static void emitGreeting(String[] args) {
            System.out.println("Hello");
        }
    

        public static void displayGreeting(String[] args) {
            System.out.println("Hello");
        }
    

        public static void outputGreeting(String[] args) {
            System.out.println("Hello");
        }
    

        public static void logGreeting(String[] args) {
            System.out.println("Hello");
        }
    

        public static void announceGreeting(String[] args) {
            System.out.println("Hello");
        }
    

        public static void shoutGreeting(String[] args) {
            System.out.println("Hello");
        }
    
/**
 * The Date holds the milliseconds at the moment of the call, so two quick calls may return equal
 * or different values; each call allocates a new object.
 */
Date getMomentDate() {
        return new Date();
    }
    
void skipLoop() {
        // The loop counts i from 0 to 9 and touches no other state, so it returns after ten
        // iterations with no visible effect, like the other loop methods.
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
/**
 * t is the first of two wall-clock reads, so the message depends on reads made moments apart.
 */
void checkClockSkew() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // currentTimeMillis reads the wall clock, which can be set backwards between two reads;
        // for example t = 1000 and now = 998 reach this branch.
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            // Covers a second read later than t, for example t = 1000 and a read of 1001.
            System.out.println("Ok, time still moving forward");
        }
    }
    
Date getDateTime() {
        return new Date();
    }
    
void raiseAlert() {
        // The checked Exception is caught at once, so the method needs no throws clause and
        // callers see only an unchecked RuntimeException whose getCause() has the message
        // "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // This constructor sets the wrapper's message to cause.toString(), that is
            // "java.lang.Exception: Failed", and keeps the original as the cause in stack traces.
            throw new RuntimeException(e);
        }
    }
    
Date getDateValue() {
        return new Date();
    }
    
Date getClockDate() {
        return new Date();
    }
    
/**
 * Like raiseAlert, this never returns normally, so a caller that wants to continue must catch
 * RuntimeException.
 */
void throwTestError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
void failOnPurpose() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
/**
 * The ten iterations are fixed and depend on no input or time.
 */
void idleWait() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
Date getTodayStamp() {
        return new Date();
    }
    
void countCycles() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void crashTest() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
/**
 * getTime() on the result gives the same millisecond count that System.currentTimeMillis gives at
 * that instant.
 */
Date getSystemTime() {
        return new Date();
    }
    
Date getDateSnapshot() {
        return new Date();
    }
    
void stallTicks() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
/**
 * Same two-read comparison as checkClockSkew. Repeated calls can print different lines depending
 * on how the clock moved between reads.
 */
void watchTimeFlow() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
void burnTime() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
Date getInstantDate() {
        return new Date();
    }
    
/**
 * The catch block only converts the checked exception; nothing is logged or recovered.
 */
void breakFlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
void holdTicks() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
Date getPresentDate() {
        return new Date();
    }
    
void raiseException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
void cycleIdle() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
/**
 * Same two-read comparison as checkClockSkew, with the same messages.
 */
void probeClockDrift() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
void triggerFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
/**
 * i is local, so concurrent calls share nothing.
 */
void waitBriefly() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void loopDelay() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void throwSimpleError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
void tickCount() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void quietLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void compareTimestamps() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // The tests run less, then equal, then greater, so each pair of reads matches exactly one
        // branch and one message.
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
void logTimeOrder() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
void inspectTimeFlow() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
/**
 * Only a backward clock change reaches the first branch, for example t = 2000 and now = 1500 after
 * an adjustment.
 */
void sampleClockJump() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
void dwellLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void testTimeMonotonic() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
/**
 * The try block cannot complete normally, so the end of this void method is never reached.
 */
void panicNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
void judgeClockState() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
void recordTimeDelta() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
void causeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
void scanTimeShift() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
/**
 * Date is mutable; calling setTime on a returned value changes only that object, since each call
 * allocates a new one.
 */
Date getWallDate() {
        return new Date();
    }
    
void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
/**
 * Exactly one message is printed per call and nothing is returned, so the outcome is visible only
 * on standard output.
 */
void auditClock() {
        long t = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
/**
 * Callers get a RuntimeException caused by an Exception whose getMessage() is "Failed", the same
 * as every other throwing method here.
 */
void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
