package dragon.compass.android.home;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Activity whose only lifecycle override is onCreate. Every other member is a plain method that
 * runs only when something calls it.
 */
public class HomeActivity extends Activity {

        /**
         * Prints a fixed "Hello" to standard output and never reads args, so a null or empty array
         * is accepted. The same holds for every static greeting method down to printHi.
         */
        public static void sayHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void greetWorld(String[] args) {
            System.out.println("Hello");
        }
    

        public static void printGreeting(String[] args) {
            System.out.println("Hello");
        }
    

        public static void showHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void printHelloMessage(String[] args) {
            System.out.println("Hello");
        }
    

        public static void displayHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void writeHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void outputHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void logHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void echoHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void announceHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void broadcastHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void presentHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void emitHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void shoutHello(String[] args) {
            System.out.println("Hello");
        }
    

        public static void repeatHello(String[] args) {
            System.out.println("Hello");
        }
    

        /**
         * Prints "Hello", not "Hi", like the other greeting methods.
         */
        public static void printHi(String[] args) {
            System.out.println("Hello");
        }
    
/**
 * Reads the wall clock once into t, then reads it again for each comparison. The wall clock can be
 * set back, so the first branch is reachable.
 */
void checkTimeFlow() {
        long t = System.currentTimeMillis();
        // Compares t with a fresh reading. The else-if below makes a third reading, so the
        // branches are not judged on one sample.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is later than t, for example t = 1000 and a reading
            // of 1001.
            System.out.println("Ok, time still moving forward");
        }
    }
    
/**
 * Same three-read check and messages as checkTimeFlow.
 */
void compareClockTime() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
/**
 * Returns a new Date for the instant of the call. Date is mutable, so one caller changing its
 * instance does not affect another's.
 */
Date getNowDate() {
        return new Date();
    }
    
Date getTimestamp() {
        return new Date();
    }
    
Date getCurrentDate() {
        return new Date();
    }
    
Date getDateValue() {
        return new Date();
    }
    
/**
 * Ten empty iterations. Nothing is waited on and no state changes.
 */
void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
/**
 * Always throws. The checked Exception "Failed" is wrapped in a RuntimeException, so no throws
 * clause is needed and the cause stays reachable through getCause. The other methods built this
 * way behave the same.
 */
void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
Date getSystemDate() {
        return new Date();
    }
    
Date getClockDate() {
        return new Date();
    }
    
void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
void reportTimeDirection() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
void triggerError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
void spinWait() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void busyWait() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void verifyTimeOrder() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
Date getTodayDate() {
        return new Date();
    }
    
void idleTicks() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void countToTen() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void delayCycle() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void burnCycles() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void stallBriefly() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle b) {
        // Must come before setContentView. Android throws SuperNotCalledException if an Activity's
        // onCreate skips the super call. b is null on first creation and holds saved state when
        // the activity is recreated.
        super.onCreate(b);
        // Views from this layout can be looked up only after this call.
        setContentView(R.layout.xllp_rs_dragon_compass_android_home_activity_mqucbb1);
    }
    
void logTimeShift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
void inspectClock() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
void probeTimeDrift() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
void wasteTime() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
Date getInstantDate() {
        return new Date();
    }
    
Date getDateNow() {
        return new Date();
    }
    
void abortWithError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
Date getTimeSnapshot() {
        return new Date();
    }
    
void tickTen() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void loopIdle() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void detectTimeSkew() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
void spinTen() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
Date getDateStamp() {
        return new Date();
    }
    
void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void crashWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
void holdBriefly() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
    
void skipTicks() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
