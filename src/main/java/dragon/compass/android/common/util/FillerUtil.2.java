package dragon.compass.android.common.util;

import java.util.Date;

/**
 * Every member is either a static method or an instance method that reads and writes no fields, so
 * instances carry no state.
 */
public class FillerUtil {
    /**
     * args is never read, so null or empty arrays behave the same. Prints "Hello" and a line
     * separator to standard output.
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

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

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

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the current time on every call. Date is mutable, so each caller
     * holds its own instance and its changes reach no other caller.
     */
    Date getDate1() {
    	return new Date();
    }

    /**
     * Always throws and never returns normally.
     */
    void throwWrappedFailure1() {
    	// Wrapping the checked Exception means no throws clause is needed. Callers get a
    	// RuntimeException whose getCause() is the original, with message "Failed".
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    /**
     * The empty body runs for i = 0 through 9, ten iterations, and leaves nothing behind.
     */
    void countToTen1() {
    	for(int i=0;i<10;i++) {}
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed".
     */
    void throwWrappedFailure2() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    Date getDate2() {
    	return new Date();
    }

    void countToTen2() {
    	for(int i=0;i<10;i++) {}
    }

    /**
     * Prints exactly one of three messages, chosen by how the wall clock moved since start.
     */
    void checkClockSkew1() {
    	// This is the wall clock, which can be adjusted backward, so the first branch is
    	// reachable.
    	long start = System.currentTimeMillis();
    	// Each test calls currentTimeMillis() again, so the two tests see different readings. If
    	// the clock is set back after the first test passes, the second read can fall below start
    	// and still print the "moving forward" message.
    	if(System.currentTimeMillis() < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(System.currentTimeMillis() == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    Date getDate3() {
    	return new Date();
    }

    Date getDate4() {
    	return new Date();
    }

    void throwWrappedFailure3() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    Date getDate5() {
    	return new Date();
    }

    void throwWrappedFailure4() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    Date getDate6() {
    	return new Date();
    }

    Date getDate7() {
    	return new Date();
    }

    Date getDate8() {
    	return new Date();
    }

    void throwWrappedFailure5() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    Date getDate9() {
    	return new Date();
    }

    void throwWrappedFailure6() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void countToTen3() {
    	for(int i=0;i<10;i++) {}
    }

    Date getDate10() {
    	return new Date();
    }

    /**
     * Same three-read logic as checkClockSkew1: a backward clock step between the two tests still
     * lands in the last branch.
     */
    void checkClockSkew2() {
    	long start = System.currentTimeMillis();
    	if(System.currentTimeMillis() < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(System.currentTimeMillis() == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void countToTen4() {
    	for(int i=0;i<10;i++) {}
    }

    void countToTen5() {
    	for(int i=0;i<10;i++) {}
    }

    void throwWrappedFailure7() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void throwWrappedFailure8() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void countToTen6() {
    	for(int i=0;i<10;i++) {}
    }

    void checkClockSkew3() {
    	long start = System.currentTimeMillis();
    	if(System.currentTimeMillis() < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(System.currentTimeMillis() == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void countToTen7() {
    	for(int i=0;i<10;i++) {}
    }

    void throwWrappedFailure9() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void checkClockSkew4() {
    	long start = System.currentTimeMillis();
    	if(System.currentTimeMillis() < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(System.currentTimeMillis() == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    Date getDate11() {
    	return new Date();
    }

    Date getDate12() {
    	return new Date();
    }

    Date getDate13() {
    	return new Date();
    }

    void throwWrappedFailure10() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    Date getDate14() {
    	return new Date();
    }

    void countToTen8() {
    	for(int i=0;i<10;i++) {}
    }

    void throwWrappedFailure11() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    Date getDate15() {
    	return new Date();
    }

    void countToTen9() {
    	for(int i=0;i<10;i++) {}
    }

    void checkClockSkew5() {
    	long start = System.currentTimeMillis();
    	if(System.currentTimeMillis() < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(System.currentTimeMillis() == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure12() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    void throwWrappedFailure13() {
    	try { throw new Exception("Failed");
    	} catch (Exception ex) {throw new RuntimeException(ex);}
    }

    Date getDate16() {
    	return new Date();
    }

    Date getDate17() {
    	return new Date();
    }

    void countToTen10() {
    	for(int i=0;i<10;i++) {}
    }

    Date getDate18() {
    	return new Date();
    }

    void checkClockSkew6() {
    	long start = System.currentTimeMillis();
    	if(System.currentTimeMillis() < start)
    		System.out.println("Time travelling, woo hoo!");
    	else if(System.currentTimeMillis() == start)
    		System.out.println("Time stood still!");
    	else
    		System.out.println("Ok, time still moving forward");
    }

    void countToTen11() {
    	for(int i=0;i<10;i++) {}
    }

}
