package dragon.compass.android.huangli;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * Activity whose only lifecycle work is inflating its layout in onCreate; the class has no fields,
 * so none of the methods below share state.
 */
public class HuangliLayoutActivity extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before the activity sets its content view;
        // if it is left out, the platform throws when onCreate returns.
        super.onCreate(savedInstanceState);
        // The view hierarchy from this layout exists only after this call, so view lookups must
        // come after it.
        setContentView(R.layout.xllp_rs_dragon_compass_android_huangli_activity_bdvfwf5);
    }
    void spinLoop1(){
        // The body is empty, so the loop has no effect beyond running its ten iterations.
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    void checkClockDrift1(){
        // currentTimeMillis is wall-clock time in milliseconds and can step backwards when the
        // system time is changed, which is the only way the first branch can be reached.
        long previousTime = System.currentTimeMillis();
        // Each comparison takes a fresh clock reading, so the equality test below uses a third
        // reading rather than the one checked here, and the branches describe different instants.
        if (System.currentTimeMillis() < previousTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped1(){
        // The checked exception is thrown and caught in the same block, so this method never
        // returns normally and every call ends in a RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException keeps the checked Exception as the cause, reachable
            // through getCause, and callers need no throws clause.
            throw new RuntimeException(e);
        }
    }
    Date curentDate1(){
        // Each call allocates a new mutable Date set to the current time, so changing one returned
        // value does not affect any other caller.
        return new Date();
    }
    /**
     * args is never read, so null or an empty array behaves the same; the text goes to standard
     * output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }
    void spinLoop2(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    void spinLoop3(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    void spinLoop4(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    void spinLoop5(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }
    void spinLoop6(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    void spinLoop7(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    Date curentDate2(){
        return new Date();
    }
    void spinLoop8(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    Date curentDate3(){
        return new Date();
    }
    Date curentDate4(){
        return new Date();
    }
    Date curentDate5(){
        return new Date();
    }
    void spinLoop9(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }
    Date curentDate6(){
        return new Date();
    }
    /**
     * Same three separate clock readings as checkClockDrift1, with the same chance that the
     * branches disagree about time.
     */
    void checkClockDrift2(){
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date curentDate7(){
        return new Date();
    }
    void spinLoop10(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    Date curentDate8(){
        return new Date();
    }
    Date curentDate9(){
        return new Date();
    }
    Date curentDate10(){
        return new Date();
    }
    void checkClockDrift3(){
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date curentDate11(){
        return new Date();
    }
    void spinLoop11(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    void spinLoop12(){
        for ( int i = 0; i < 10; i++ ) {
            //loop body is executed ten times
        }
    }
    void checkClockDrift4(){
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date curentDate12(){
        return new Date();
    }
    /**
     * Like throwWrapped1, this always throws a RuntimeException whose cause is the checked
     * Exception.
     */
    void throwWrapped2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift5(){
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift6(){
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date curentDate13(){
        return new Date();
    }
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped4(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped6(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped7(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped8(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped9(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped10(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped11(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped12(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped13(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped14(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
