/*
 * Plain class with no fields and no framework dependencies beyond java.util.Date; it holds
 * independent helpers that can be called in any order. The static sayHello methods ignore their
 * argument and print one fixed line. The rethrowFailure methods always throw a RuntimeException
 * that wraps a checked Exception, and newDate returns the current instant as a new Date. The
 * idleLoop methods run ten empty iterations, and checkClockDirection reads the system clock twice
 * and prints whether the second read was earlier, equal or later. No method calls another or keeps
 * data between calls.
 */
package dragon.compass.android.base.core;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so new CoreSamples() is all the instance helpers
 * need; those helpers are package-private, so only code in this package can call them.
 */
public class CoreSamples {
    /**
     * The args parameter is never read, so null, empty or populated arrays all print the same
     * line; sayHello2 to sayHello16 repeat this body.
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




    void rethrowFailure1() {
        try {
            // Because the try always throws, the catch always runs and the method never returns
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The unchecked wrapper avoids a throws clause on the method while keeping the
            // original exception, message Failed, available through getCause().
            throw new RuntimeException(e);
        }
    }


    void rethrowFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop1() {
        // With an empty body and a local counter, the loop goes from 0 to 9, exits when i reaches
        // 10, and leaves no trace.
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Because currentTimeMillis follows the adjustable system clock, a later read can be
     * smaller than startTime.
     */
    void checkClockDirection1() {
        long startTime = System.currentTimeMillis();
        // With nothing between the reads, equal values are common. For example, startTime 5000 and
        // now 5000 print the standstill line, and now 5001 prints the forward line. Only a
        // backward clock change gives a value such as now 4999 and the first line.
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void idleLoop3() {
        for (int i = 0; i < 10; i++) {}
    }


    Date newDate1() {
        // Each call returns a new mutable Date set to the current time, so changing one result
        // never affects another.
        return new Date();
    }

    void idleLoop4() {
        for (int i = 0; i < 10; i++) {}
    }



    void checkClockDirection2() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // The checks run less-than, then equal, then fall through to greater-than; since these
        // cover every pair of longs, exactly one message prints per call.
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }



    void idleLoop5() {
        for (int i = 0; i < 10; i++) {}
    }


    void idleLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop7() {
        for (int i = 0; i < 10; i++) {}
    }


    void idleLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Callers that catch Exception or RuntimeException will intercept this; the cause chain has
     * exactly one level below the wrapper.
     */
    void rethrowFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void rethrowFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate2() {
        return new Date();
    }


    void idleLoop9() {
        for (int i = 0; i < 10; i++) {}
    }

    Date newDate3() {
        return new Date();
    }


    void rethrowFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    Date newDate4() {
        return new Date();
    }


    void idleLoop10() {
        // Ten iterations with no side effect, so repeated calls leave program state untouched.
        for (int i = 0; i < 10; i++) {}
    }



    void checkClockDirection3() {
        // currentTimeMillis reports wall-clock time, so the outcome reflects clock adjustments as
        // well as elapsed time, unlike a monotonic source such as System.nanoTime.
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void rethrowFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void rethrowFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleLoop11() {
        for (int i = 0; i < 10; i++) {}
    }


    void checkClockDirection4() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void rethrowFailure11() {
        try {
            // Code after a call to this method in the same try block never runs, since the method
            // always ends by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure12() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void rethrowFailure13() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void rethrowFailure14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockDirection5() {
        long startTime = System.currentTimeMillis();
        // The clock's granularity can be a millisecond or coarser depending on the platform, so
        // two reads taken close together often compare equal.
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void rethrowFailure15() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same contract as newDate1: never null, reflects the clock at the moment of the call, and can
     * be earlier than a previous result if the system clock was set back.
     */
    Date newDate5() {
        return new Date();
    }


    void rethrowFailure16() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    void rethrowFailure17() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection6() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }











    void checkClockDirection7() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockDirection8() {
        // Each call takes fresh reads, so the printed message can differ from one call to the
        // next.
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection9() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }




    void checkClockDirection10() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void idleLoop12() {
        // Like the other idleLoop methods, it returns void and changes no state, so removing a
        // call to it changes no output.
        for (int i = 0; i < 10; i++) {}
    }
}
