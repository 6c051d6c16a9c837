package com.velviria.alg.lunar;

import java.util.HashMap;
import java.util.Map;

/**
 * LunarCache used to reuse objects after creation.
 */
public class LunarCache {

	/**
	 * Process-wide static maps shared by every user; a put with an existing key replaces the
	 * earlier entry.
	 */
	protected static HashMap<Long, Lunar> lunarByTime=new HashMap<Long, Lunar>();
	protected static Map<String, Long> lookupByName= new HashMap<String, Long>();
}
