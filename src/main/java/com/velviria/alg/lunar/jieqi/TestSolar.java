/*
 * Holds one private table of characters: ten digits, then uppercase and lowercase letters.
 */
package com.velviria.alg.lunar.jieqi;

public class TestSolar {
	private static char[] digits = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray();

}
