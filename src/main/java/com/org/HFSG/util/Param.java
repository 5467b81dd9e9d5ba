package com.org.HFSG.util;

/** Arguments of a request that native code sends to HongFenSanGuo.mHandler as msg.obj. */
public class Param {
	/**
	 * Tests send role id, name, level and zone in sArg1, sArg2, iArg2 and iArg3.
	 */
	public int iArg1;
	public int iArg2;
	public int iArg3;
	public String sArg1;
	public String sArg2;
}
