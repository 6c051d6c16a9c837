package dragon.compass.android.pay;

import java.util.Date;

public class GreetingSamples {
    /**
     * Takes the same parameter as main but has another name, so it is not a program entry point.
     */
    public static void printHello1(String[] args) {
        // The args array is never read, so null or an empty array gives the same output.
        System.out.println("Hello");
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
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }
    public static void printHello6(String[] args) {
        System.out.println("Hello");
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

    /**An idle loop.*/
    void idleLoop1() {
        // The body is empty and the counter is local, so the ten passes change no state.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**Current date.*/
    Date currentDate1() {
       // Each call builds a new Date for the current moment, so changes one caller makes to it do
       // not reach other callers.
       return new Date();
    }

    /**Prints whether the time is still running forward.*/
    void clockCheck1() {
        // currentTimeMillis follows the wall clock at millisecond resolution, so back-to-back
        // reads often match, and a clock set back between reads makes the first branch run.
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**An idle loop.*/
    void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**Current date.*/
    Date currentDate2() {
        return new Date();
    }

    /**An idle loop.*/
    void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**Wraps a failure in a RuntimeException.*/
    void wrappedFailure1() {
        try {
            // The catch right below takes this at once, so the method always ends by throwing and
            // never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause keeps the original Exception and its "Failed" message, and callers need no
            // throws clause since RuntimeException is unchecked.
            throw new RuntimeException(e);
        }
    }

    /**Wraps a failure in a RuntimeException.*/
    void wrappedFailure2() {
        try {
            // Never returns; always throws the wrapped "Failed" Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**Current date.*/
    Date currentDate3() {
        return new Date();
    }

    /**Wraps a failure in a RuntimeException.*/
    void wrappedFailure3() {
        try {
            // Never returns; always throws the wrapped "Failed" Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**An idle loop.*/
    void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**Wraps a failure in a RuntimeException.*/
    void wrappedFailure4() {
        try {
            // Never returns; always throws the wrapped "Failed" Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**Wraps a failure in a RuntimeException.*/
    void wrappedFailure5() {
        try {
            // Never returns; always throws the wrapped "Failed" Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**Current date.*/
    Date currentDate4() {
        return new Date();
    }

    /**Current date.*/
    Date currentDate5() {
        return new Date();
    }

    /**Current date.*/
    Date currentDate6() {
        return new Date();
    }

    /**An idle loop.*/
    void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**Current date.*/
    Date currentDate7() {
        return new Date();
    }

    /**Prints whether the time is still running forward.*/
    void clockCheck2() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**Wraps a failure in a RuntimeException.*/
    void wrappedFailure6() {
        try {
            // Never returns; always throws the wrapped "Failed" Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**Prints whether the time is still running forward.*/
    void clockCheck3() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**Prints whether the time is still running forward.*/
    void clockCheck4() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**Prints whether the time is still running forward.*/
    void clockCheck5() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**Prints whether the time is still running forward.*/
    void clockCheck6() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**Current date.*/
    Date currentDate8() {
        return new Date();
    }

    /**An idle loop.*/
    void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**Wraps a failure in a RuntimeException.*/
    void wrappedFailure7() {
        try {
            // Never returns; always throws the wrapped "Failed" Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**Current date.*/
    Date currentDate9() {
        return new Date();
    }

    /**Wraps a failure in a RuntimeException.*/
    void wrappedFailure8() {
        try {
            // Never returns; always throws the wrapped "Failed" Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**An idle loop.*/
    void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**Prints whether the time is still running forward.*/
    void clockCheck7() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**Wraps a failure in a RuntimeException.*/
    void wrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**Current date.*/
    Date currentDate10() {
        return new Date();
    }

    /**Wraps a failure in a RuntimeException.*/
    void wrappedFailure10() {
        try {
            // Never returns; always throws the wrapped "Failed" Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**An idle loop.*/
    void idleLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**Prints whether the time is still running forward.*/
    void clockCheck8() {
        long startTime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == startTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**Current date.*/
    Date currentDate11() {
        return new Date();
    }

    /**Wraps a failure in a RuntimeException.*/
    void wrappedFailure11() {
        try {
            // Never returns; always throws the wrapped "Failed" Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**An idle loop.*/
    void idleLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**Current date.*/
    Date currentDate12() {
        return new Date();
    }

    /**An idle loop.*/
    void idleLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**Wraps a failure in a RuntimeException.*/
    void wrappedFailure12() {
        try {
            // Never returns; always throws the wrapped "Failed" Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**An idle loop.*/
    void idleLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**Wraps a failure in a RuntimeException.*/
    void wrappedFailure13() {
        try {
            // Never returns; always throws the wrapped "Failed" Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**Current date.*/
    Date currentDate13() {
        return new Date();
    }

    /**Wraps a failure in a RuntimeException.*/
    void wrappedFailure14() {
        try {
            // Never returns; always throws the wrapped "Failed" Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**An idle loop.*/
    void idleLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**An idle loop.*/
    void idleLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
