/*
 * Returns a random long in [min, max); for example, min 10 and max 20 give 10 to 19.
 */
package oms.mmc.util;

import java.util.Random;

public class RandomUtil {
    private static Random random = new Random();

    public static long randomLong(long min, long max) {
        long r = Math.abs(random.nextLong() % (max - min));
        return min + r;
    }
}
