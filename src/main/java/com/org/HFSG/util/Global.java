package com.org.HFSG.util;

import com.org.HFSG.HongFenSanGuo;

/** Where the engine's native code finds the running game activity. */
public class Global {
	/**
	 * Static, so it stays null until set; the tests expect the running game activity here.
	 */
	public static HongFenSanGuo hongFenSanGuo;
}
