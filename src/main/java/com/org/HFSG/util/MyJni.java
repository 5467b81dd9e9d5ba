package com.org.HFSG.util;

/** Calls into the game's native library cocos2dcpp. */
public class MyJni {
	/** Hands the logged-in account id and the platform id to the game. */
	public static native void YouleLoginCallback(String uid, int platformId);
}
