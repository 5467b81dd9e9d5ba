package com.org.HFSG.util;

import java.io.File;

import com.org.HFSG.UnZipActivity;

public class Utils {
	/** Makes the folder that the game data is copied and unpacked into. */
	public static void createGameFilePath() {
		// mkdirs also makes missing parents; a folder that already exists is not an error.
		new File(UnZipActivity.getSDPath() + "/hfsg/").mkdirs();
	}
}
