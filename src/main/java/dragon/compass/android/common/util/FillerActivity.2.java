package dragon.compass.android.common.util;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

/**
 * The only lifecycle override is onCreate. The other members are static or instance methods that
 * touch no fields, so recreating the activity loses nothing they depend on.
 */
public class FillerActivity extends Activity {
    /**
     * args is never read, so null is accepted. Prints "Hello" and a line separator to standard
     * output.
     */
    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello22(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty body runs for i = 0 through 9, ten iterations, and changes no state.
     */
    void countToTen1() {
    	for(int i=0;i<10;i++) {}
    }

    /**
     * Always throws. The checked Exception is wrapped so no throws clause is needed, and
     * getCause() returns the original with message "Failed".
     */
    void throwWrappedFailure14() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void throwWrappedFailure15() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    /**
     * Returns a new mutable Date set to the current time on each call. Callers do not share an
     * instance.
     */
    Date getDate19() {
    	return new Date();
    }

    void throwWrappedFailure16() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    /**
     * Prints exactly one of three messages, chosen by how the wall clock moved since start.
     */
    void checkClockSkew7() {
    	// start is wall-clock time, which can be adjusted backward, so the first branch can run.
    	long start = System.currentTimeMillis();
    	// Each condition takes a fresh currentTimeMillis() reading. A clock set back between the
    	// two tests skips both earlier branches and prints the "moving forward" message even
    	// though time went backward.
    	if(System.currentTimeMillis() < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(System.currentTimeMillis() == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    Date getDate20() {
    	return new Date();
    }

    /**
     * Same three-read logic as checkClockSkew7: the two comparisons use different clock readings,
     * so their results need not agree with each other.
     */
    void checkClockSkew8() {
    	long start = System.currentTimeMillis();
    	if(System.currentTimeMillis() < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(System.currentTimeMillis() == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    Date getDate21() {
    	return new Date();
    }

    void countToTen13() {
    	for(int i=0;i<10;i++) {}
    }

    void countToTen14() {
    	for(int i=0;i<10;i++) {}
    }

    void countToTen15() {
    	for(int i=0;i<10;i++) {}
    }

    void checkClockSkew9() {
    	long start = System.currentTimeMillis();
    	if(System.currentTimeMillis() < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(System.currentTimeMillis() == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void countToTen16() {
    	for(int i=0;i<10;i++) {}
    }

    void checkClockSkew10() {
    	long start = System.currentTimeMillis();
    	if(System.currentTimeMillis() < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(System.currentTimeMillis() == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    Date getDate22() {
    	return new Date();
    }

    void checkClockSkew11() {
    	long start = System.currentTimeMillis();
    	if(System.currentTimeMillis() < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(System.currentTimeMillis() == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void countToTen17() {
    	for(int i=0;i<10;i++) {}
    }

    void checkClockSkew12() {
    	long start = System.currentTimeMillis();
    	if(System.currentTimeMillis() < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(System.currentTimeMillis() == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    Date getDate23() {
    	return new Date();
    }

    void countToTen18() {
    	for(int i=0;i<10;i++) {}
    }

    void countToTen19() {
    	for(int i=0;i<10;i++) {}
    }

    Date getDate24() {
    	return new Date();
    }

    Date getDate25() {
    	return new Date();
    }

    void countToTen20() {
    	for(int i=0;i<10;i++) {}
    }

    void countToTen21() {
    	for(int i=0;i<10;i++) {}
    }

    void countToTen22() {
    	for(int i=0;i<10;i++) {}
    }

    Date getDate26() {
    	return new Date();
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before anything else here. The framework throws if an Activity's
        // onCreate does not call through to it, and the window must be set up before
        // setContentView.
        super.onCreate(savedInstanceState);
        // Inflates this layout as the whole content view. savedInstanceState is null on a first
        // launch and non-null after recreation, but only super.onCreate receives it.
        setContentView(R.layout.xllp_rs_dragon_compass_android_common_util_activity_zxoioc2);
    }

    void countToTen23() {
    	for(int i=0;i<10;i++) {}
    }

    Date getDate30() {
    	return new Date();
    }

    void countToTen24() {
    	for(int i=0;i<10;i++) {}
    }

    void checkClockSkew13() {
    	long start = System.currentTimeMillis();
    	if(System.currentTimeMillis() < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(System.currentTimeMillis() == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew14() {
    	long start = System.currentTimeMillis();
    	if(System.currentTimeMillis() < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(System.currentTimeMillis() == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure17() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void checkClockSkew15() {
    	long start = System.currentTimeMillis();
    	if(System.currentTimeMillis() < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(System.currentTimeMillis() == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure18() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void countToTen29() {
    	for(int i=0;i<10;i++) {}
    }

    void countToTen25() {
    	for(int i=0;i<10;i++) {}
    }

    void countToTen26() {
    	for(int i=0;i<10;i++) {}
    }

    void throwWrappedFailure19() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void throwWrappedFailure20() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void throwWrappedFailure21() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void throwWrappedFailure22() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void countToTen27() {
    	for(int i=0;i<10;i++) {}
    }

    void checkClockSkew16() {
    	long start = System.currentTimeMillis();
    	if(System.currentTimeMillis() < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(System.currentTimeMillis() == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew17() {
    	long start = System.currentTimeMillis();
    	if(System.currentTimeMillis() < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(System.currentTimeMillis() == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void countToTen28() {
    	for(int i=0;i<10;i++) {}
    }

    Date getDate27() {
    	return new Date();
    }

    void checkClockSkew18() {
    	long start = System.currentTimeMillis();
    	if(System.currentTimeMillis() < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(System.currentTimeMillis() == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    Date getDate29() {
    	return new Date();
    }

}
