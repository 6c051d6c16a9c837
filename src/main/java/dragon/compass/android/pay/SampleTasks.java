/*
 * Holds standalone sample methods. Static ones print Hello. Instance ones count through an empty
 * loop, throw a RuntimeException wrapping a checked Exception, return a new Date, or take two
 * wall-clock readings and print how they compare. The class declares no fields, so each method
 * works only with locals and nothing constrains call order. Every outcome is either a printed
 * line, a returned Date or an unchecked exception.
 */
package dragon.compass.android.pay;

import java.util.Date;

public class SampleTasks {

	
	/**
	 * Writes Hello to standard output; the args parameter is accepted but never read, so the call
	 * does not fail on null.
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

	
	/**
	 * Returns nothing and keeps no state, so only the console line shows the call happened.
	 */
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

	
	/**
	 * Being static, it is reached through the class name; no SampleTasks instance is needed.
	 */
	public static void sayHello11(String[] args) {
		System.out.println("Hello");
	}


	
	// do nothing
	void spinLoop1() {
		// Ten passes with i from 0 to 9; the empty body means the loop affects nothing outside
		// itself.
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

	/**
	 * Raises a checked Exception and immediately converts it, so the method signature stays free
	 * of a throws clause while every call still fails.
	 */
	void failAndRethrow1() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			// The caught exception is passed as cause, so stack traces show both the wrapper and
			// the original Failed exception.
			throw new RuntimeException(e);
		}
	}

	

	void failAndRethrow2() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	
	/**
	 * Reads the current time once and wraps it in a new Date; separate calls may differ by the
	 * milliseconds between them.
	 */
	Date getCurrentDate1() {
		return new Date();
	}
	
	
	void spinLoop4() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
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


	Date getCurrentDate2() {
		return new Date();
	}
	void failAndRethrow4() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	

	Date getCurrentDate3() {
		return new Date();
	}
	
	void checkClock1() {
		// The earlier of the two samples; the later read is compared against it.
		long base = System.currentTimeMillis();
		long now = System.currentTimeMillis();
		// Only a backward step of the wall clock between reads, such as base 5000 and now 4990,
		// leads here.
		if(now < base ){
			System.out.println("Time travelling, woo hoo!");
		}else if (now == base){
			// Printed only if the second reading still equals base.
			System.out.println("Time stood still!");
		}else{
			// Any second reading above base ends here.
			System.out.println("Ok, time still moving forward");
		}
		
	}
	
	
	void spinLoop5() {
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

	void failAndRethrow6() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * A caller that wants the Failed text must unwrap it, because getMessage() on the thrown
	 * object gives java.lang.Exception: Failed.
	 */
	void failAndRethrow7() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	/**
	 * Same clock logic as checkClock1, so the outcome depends on when each of the two reads
	 * lands.
	 */
	void checkClock2() {
		// With no pause between the reads, base and now often match, for example both 2000, which
		// prints the stood-still line.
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
	
	void spinLoop6() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}
	

	void spinLoop7() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
		}
	}
	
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
	/**
	 * Never returns null, since the result comes straight from a constructor.
	 */
	Date getCurrentDate4() {
		return new Date();
	}
	
	void failAndRethrow8() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
		}
	}

	void spinLoop8() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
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


	Date getCurrentDate5() {
		return new Date();
	}
	
	/**
	 * Like the other rethrowing methods, it throws before returning, so it never completes
	 * normally.
	 */
	void failAndRethrow10() {
		try {
			throw new Exception("Failed");
		}
		catch(Exception e){
			throw new RuntimeException(e);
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
	
	/**
	 * The loop variable is local and discarded on exit, so nothing from the iterations survives
	 * the call.
	 */
	void spinLoop9() {
		// do nothing
		for(int i = 0; i < 10; i++){
			//now consume some cycles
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


	Date getCurrentDate6() {
		return new Date();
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
	 * Wrapping in RuntimeException means callers are not forced by the compiler to handle the
	 * failure.
	 */
	void failAndRethrow12() {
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
	
	/**
	 * If the clock ticks between reads, say base 3000 and now 3001, the first two tests fail and
	 * the forward message prints.
	 */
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

	/**
	 * Each call allocates a separate Date, so callers can modify their result without affecting
	 * another call's.
	 */
	Date getCurrentDate7() {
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
	
	void checkClock8() {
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
	
	/**
	 * Because the result depends on timing, calling this repeatedly can print different lines even
	 * on one machine.
	 */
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
	
	Date getCurrentDate8() {
		return new Date();
	}
	
	void checkClock13() {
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
	
	void checkClock14() {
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

	void checkClock15() {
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
	
	void checkClock16() {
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
	 * Two calls return separate objects; equals on them holds only when both readings fall in the
	 * same millisecond.
	 */
	Date getCurrentDate9() {
		return new Date();
	}
	
	Date getCurrentDate10() {
		return new Date();
	}
	
	/**
	 * Prints exactly one of three messages per call, since the if-else chain covers less, equal
	 * and greater.
	 */
	void checkClock17() {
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

}
