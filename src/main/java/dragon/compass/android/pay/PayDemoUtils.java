/*
 * A plain class with no fields, whose members fall into five kinds. Static methods each print one
 * "Hello" line and ignore their args. Instance methods read the wall clock twice and print which
 * way it moved. Others run empty ten-pass loops, return a new Date for the current moment, or
 * throw a checked Exception and rethrow it wrapped. No method calls another, so none has to be
 * called first. No constructor is declared, so Java supplies a public no-argument one, which the
 * instance methods need an object from.
 */
package dragon.compass.android.pay;

public class PayDemoUtils {

    /**
     * args is not read, so PayDemoUtils.printHello(null) prints the same line as any other
     * argument.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public  static  void  announceHello  (String[] args)  {
        System.out.println("Hello");
    }

    public static void showHello(String[] args)
    {
        System.out.println("Hello");
    }

    public static void  displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Spread over several lines, this declaration means the same as the one-line form of its
     * neighbours.
     */
    public
     static
    void outputHello
    (String[] args)
    {
        System.out.println("Hello");
    }

    public
    static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void publishHello (String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public
     static void repeatHello(String[] args) {
        System.out.println("Hello");
    }

     public
     static
     void reportHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints only "Hello"; no user name is taken from args, which stays unread.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld
    (String[] args) {
        System.out.println("Hello");
    }

    /**
     * start is read first, then now. Equal values, for example 5000 and 5000, select "Time stood
     * still!".
     */
    void judgeTimeDirection() {
        long start = System.currentTimeMillis();
            long now = System.currentTimeMillis();
            if (now < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (now == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    /**
     * Only the unchecked RuntimeException leaves this method, so no throws clause is needed, and
     * its cause is the Exception with message "Failed".
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // getMessage() on the wrapper is the cause's toString, "java.lang.Exception: Failed",
            // not just "Failed".
            throw new RuntimeException(e);
        }
    }

    void verifyTimeDirection() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockToStart() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With an empty body, the loop makes ten passes over i and then returns, with no effect
     * outside the method.
     */
    void spinLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void examineTimeFlow() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testTimeOrder() {
        long start = System.currentTimeMillis();
            long now = System.currentTimeMillis();
            if (now < start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (now == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }

    void idleLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call constructs a new mutable Date, so no two callers ever hold the same object.
     */
    java.util.Date getCurrentDate() {
        return new java.util.Date();
    }

    /**
     * Only a backward step of the wall clock between the two reads produces the first message.
     */
    void probeClockShift() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date getNowDate() {
        return new java.util.Date();
    }

    /**
     * Date carries no time zone; the default zone is applied only when the value is formatted, for
     * example by toString.
     */
    java.util.Date getTimestamp() {
        return new java.util.Date();
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runTenIterations() {
        for(int i = 0; i < 10; i++) {
        }
    }

    java.util.Date getSystemDate() {
        return new java.util.Date();
    }

    java.util.Date getCreationDate() {
        return new java.util.Date();
    }

    java.util.Date getDateNow() {
        return new java.util.Date();
    }

    void repeatTenTimes() {
        for(int i = 0; i < 10; i++) {
        }
    }

    java.util.Date getRequestDate() {
        return new java.util.Date();
    }

    void monitorTimeFlow() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call ends in a RuntimeException; there is no normal return path.
     */
    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date getUpdateDate() {
        return new java.util.Date();
    }

    void detectClockJump() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getTime() on the result gives milliseconds since the epoch at the moment the object was
     * built.
     */
    java.util.Date getRuntimeDate() {
        return new java.util.Date();
    }

    void tickTenTimes() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date getClockDate() {
        return new java.util.Date();
    }

    void watchTimeAdvance() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assessClockSkew() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void runLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitLoop() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * The sign of now - start decides the message: negative picks the first, zero the second,
     * positive the last. For example, 2000 then 2003 prints the forward line.
     */
    void compareTimeSequence() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Date stores an instant with no zone, so this value matches getCurrentDate's at the same
     * moment; local time appears only when it is formatted.
     */
    java.util.Date getLocalDate() {
        return new java.util.Date();
    }

    void crashWithFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers catching Exception or RuntimeException around this call receive the wrapper and can
     * reach "Failed" through getCause().
     */
    void bubbleFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns nothing, so the result of the comparison is visible only as the printed line.
     */
    void sampleClockOrder() {
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date getInstantDate() {
        return new java.util.Date();
    }

    /**
     * The last member, performing the same ten empty passes as spinLoop.
     */
    void cycleTen() {
        for(int i = 0; i < 10; i++) {
        }
    }
}
