/*
 * Groups small independent sample methods. Static ones print a greeting and ignore their
 * arguments. Package-private instance ones run an empty counting loop, throw a wrapped exception,
 * return a new Date, or compare two wall-clock readings and print which way time moved. No fields
 * exist, so the methods share no state and can be called in any order. Output goes to standard
 * output, and the rethrowing methods end in an unchecked exception on every call.
 */
package dragon.compass.android.pay;

import java.util.Date;

public class DummyTasks {

	
	/**
	 * Prints Hello and a line separator to standard output; args is never read, so a null or empty
	 * array gives the same result.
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

	
	/**
	 * Static like the other greeting methods, so it can be called without an instance; the output
	 * does not depend on args.
	 */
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


	
	/**
	 * The counter runs from 0 to 9 and the loop exits after ten passes; with an empty body nothing
	 * changes and nothing is returned.
	 */
	void spinLoop1() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}


	void spinLoop2() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}


	void spinLoop3() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}
	
	void spinLoop4() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}


	void spinLoop5() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}


	/**
	 * Every call ends in a RuntimeException: the checked Exception raised in the try block is
	 * caught at once, so no throws clause is needed.
	 */
	void failAndRethrow1() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			// Wrapping with the cause constructor sets this exception's message to the cause's
			// toString, here java.lang.Exception: Failed, and keeps the original reachable through
			// getCause().
			throw new RuntimeException(e);
		}
	}


	/**
	 * Builds a new Date from the current wall-clock time at millisecond precision, so each caller
	 * gets its own mutable instance.
	 */
	Date getCurrentDate1() {
		return new Date();
	}
	
	void spinLoop6() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}
	
	/**
	 * The clock is read twice, so both tests compare base against one fresh reading.
	 */
	void checkClock1() {
		// Taken before now, so base is the earlier sample and every branch compares the later one
		// against it.
		long base = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// The wall clock can be set back between the two reads, for example by a time sync, which
		// is the only way this branch is taken; base 1000 and now 999 print the time-travel line.
		if(now < base ){
			System.out.println("Time travelling, woo hoo!");
		}else if (now == base){
			// Reached only when the second reading equals base.
			System.out.println("Time stood still!");
		}else{
			// Reached when the second reading was above base.
			System.out.println("Ok, time still moving forward");
		}
		
	}

	/**
	 * Same behaviour as failAndRethrow1: a caller catching RuntimeException receives the wrapper,
	 * with the Failed exception as its cause.
	 */
	void failAndRethrow2() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	

	void failAndRethrow3() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	void spinLoop7() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}

	void spinLoop8() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}
	
	/**
	 * The two separate clock reads behave as in checkClock1, so the printed line can differ
	 * between runs.
	 */
	void checkClock2() {
		// Both reads usually fall in the same millisecond, so with base and now at 1000 the equal
		// branch prints Time stood still!; a tick between reads, such as 1000 then 1001, gives the
		// forward message.
		long base = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < base ){
			System.out.println("Time travelling, woo hoo!");
		}else if (now == base){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
		
	}
	void failAndRethrow4() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	void spinLoop9() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}


	void failAndRethrow5() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}




	/**
	 * Returns a fresh Date per call; changing it with setTime affects only the object this caller
	 * received.
	 */
	Date getCurrentDate2() {
		return new Date();
	}
	void failAndRethrow6() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void spinLoop10() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}
	
	void spinLoop11() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}
	
	/**
	 * Nothing is returned, so the three outcomes can be told apart only by the printed line.
	 */
	void checkClock3() {
		long base = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < base ){
			System.out.println("Time travelling, woo hoo!");
		}else if (now == base){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
		
	}
	void failAndRethrow7() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	void spinLoop12() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}
	
	void checkClock4() {
		long base = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < base ){
			System.out.println("Time travelling, woo hoo!");
		}else if (now == base){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
		
	}
	Date getCurrentDate3() {
		return new Date();
	}
	/**
	 * Because every call throws, code after the call in the caller runs only if the exception is
	 * caught around it.
	 */
	void failAndRethrow8() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}


	void failAndRethrow9() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	
	void checkClock5() {
		long base = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < base ){
			System.out.println("Time travelling, woo hoo!");
		}else if (now == base){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
		
	}
	

	/**
	 * Takes no arguments and touches no fields, so calling it any number of times leaves the
	 * instance unchanged.
	 */
	void spinLoop13() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}
	
	void checkClock6() {
		long base = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < base ){
			System.out.println("Time travelling, woo hoo!");
		}else if (now == base){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
		
	}
	void failAndRethrow10() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	void failAndRethrow11() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Date keeps millisecond resolution, so two calls inside the same millisecond return two
	 * distinct objects that are equal by equals.
	 */
	Date getCurrentDate4() {
		return new Date();
	}
	
	void checkClock7() {
		long base = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < base ){
			System.out.println("Time travelling, woo hoo!");
		}else if (now == base){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
		
	}
	void failAndRethrow12() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	void spinLoop14() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}
	
	
	void spinLoop15() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}

	void failAndRethrow13() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void checkClock8() {
		long base = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// With base 1000 and now 1002 neither the first test nor the equality holds, so the else
		// branch prints the forward message.
		if(now < base ){
			System.out.println("Time travelling, woo hoo!");
		}else if (now == base){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	void checkClock9() {
		long base = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < base ){
			System.out.println("Time travelling, woo hoo!");
		}else if (now == base){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
		
	}
	

	void checkClock10() {
		long base = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < base ){
			System.out.println("Time travelling, woo hoo!");
		}else if (now == base){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
		
	}

	void spinLoop16() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}

	void checkClock11() {
		long base = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < base ){
			System.out.println("Time travelling, woo hoo!");
		}else if (now == base){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
		
	}
	void failAndRethrow14() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	/**
	 * Behaves like getCurrentDate1 and never returns null, since the result comes straight from a
	 * constructor.
	 */
	Date getCurrentDate5() {
		return new Date();
	}
	void failAndRethrow15() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void checkClock12() {
		long base = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		if(now < base ){
			System.out.println("Time travelling, woo hoo!");
		}else if (now == base){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
		
	}
	/**
	 * Ends after ten empty passes, like every spin loop in this class.
	 */
	void spinLoop17() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}

}
