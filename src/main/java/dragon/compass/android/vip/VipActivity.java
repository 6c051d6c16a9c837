package dragon.compass.android.vip;

import android.app.Activity;
import android.os.Bundle;

import dragon.compass.android.R;

import java.util.Date;

public class VipActivity extends Activity {
	void spinTenTimes1() {
		// The counter runs from 0 to 9 with an empty body, so the method leaves no state behind.
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void throwWrappedFailure1()  {
		// This method never returns normally. The checked Exception is wrapped so callers need no
		// throws clause, and it stays reachable through getCause.
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void checkClockDrift1()  {
		// Only this first reading is kept. Each comparison below calls the clock again, so the two
		// conditions can compare against different later instants.
		long timeMs = System.currentTimeMillis();
		// currentTimeMillis is wall-clock time and can jump backwards when the device clock is set
		// or synced, so this branch can be reached.
		if (System.currentTimeMillis() < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	void spinTenTimes2() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes3() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes4() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes5() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void throwWrappedFailure2()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void throwWrappedFailure3()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void throwWrappedFailure4()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void throwWrappedFailure5()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void throwWrappedFailure6()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void throwWrappedFailure7()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void checkClockDrift2()  {
		long timeMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	void spinTenTimes6() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void throwWrappedFailure8()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void checkClockDrift3()  {
		long timeMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	void spinTenTimes7() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes8() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void throwWrappedFailure9()  {
		try {
		  throw new Exception("Failed");
		} catch (Exception e) {
		  throw new RuntimeException(e);
		}
	}
	void spinTenTimes9() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes10() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes11() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes12() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void checkClockDrift4()  {
		long timeMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDrift5()  {
		long timeMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDrift6()  {
		long timeMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate1()  {
		// Each call returns a new Date because Date is mutable. Changing the returned value cannot
		// alter what another caller receives.
		return new Date();
	}
	Date currentDate2()  {
		return new Date();
	}
	void checkClockDrift7()  {
		long timeMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDrift8()  {
		long timeMs = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeMs) {
		  System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeMs) {
		  System.out.println("Time stood still!");
		} else {
		  System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate3()  {
		return new Date();
	}
	Date currentDate4()  {
		return new Date();
	}
	Date currentDate5()  {
		return new Date();
	}
	Date currentDate6()  {
		return new Date();
	}
	Date currentDate7()  {
		return new Date();
	}
	Date currentDate8()  {
		return new Date();
	}
	/**
	 * This method is static and never reads args, so a null or empty array behaves the same. It
	 * prints one line to standard output.
	 */
	public static void printHello1(String[] args) {
		  System.out.println("Hello");
		}
	Date currentDate9()  {
		return new Date();
	}
	public static void printHello2(String[] args) {
		  System.out.println("Hello");
		}
	public static void printHello3(String[] args) {
		  System.out.println("Hello");
		}
	Date currentDate10()  {
		return new Date();
	}
	public static void printHello4(String[] args) {
		  System.out.println("Hello");
		}
	Date currentDate11()  {
		return new Date();
	}
	Date currentDate12()  {
		return new Date();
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
	public static void printHello13(String[] args) {
		  System.out.println("Hello");
		}
	public static void printHello14(String[] args) {
		  System.out.println("Hello");
		}
	public static void printHello15(String[] args) {
		  System.out.println("Hello");
		}
	public static void printHello16(String[] args) {
		  System.out.println("Hello");
		}
	public static void printHello17(String[] args) {
		  System.out.println("Hello");
		}
	void spinTenTimes13() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	void spinTenTimes14() {
		for (int i = 0 ; i < 10 ; ++i) {
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first; Android throws when an activity's onCreate returns
		// without calling it. savedInstanceState is null on a first launch and holds saved state
		// only after the activity is recreated.
		super.onCreate(savedInstanceState);
		// Views exist only after this layout is inflated, so any view lookup has to come after
		// this call.
		setContentView(R.layout.xllp_rs_dragon_compass_android_vip_activity_pwwcqh7);
	}
}
