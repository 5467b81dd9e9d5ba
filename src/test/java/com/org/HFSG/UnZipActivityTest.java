/*
 * Checks the launcher that unpacks the game data: a full launch, its two progress steps, failed
 * copy or unpack steps, unpacking an entry whose path leaves the target folder, and how storage is
 * chosen. The tests share the launcher's statics GAME_LOADING, index and specialPath. Each test
 * sets the ones it relies on, and specialPath is emptied after every test so later ones use the
 * usual storage.
 */
package com.org.HFSG;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import android.app.Activity;
import android.os.Looper;
import android.widget.ProgressBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.eldatia.zhulu.uc.R;

@RunWith(RobolectricTestRunner.class)
public class UnZipActivityTest {
	@After
	public void storageAgain() {
		UnZipActivity.specialPath = "";
	}

	@Test
	public void launchUnpacksGameDataThenStartsGame() throws Exception {
		Activity game = Start.launch().get();
		File folder = new File(UnZipActivity.getSDPath() + "/hfsg/");
		assertEquals("placeholder game data\n",
				new String(Files.readAllBytes(new File(folder, "data/game.txt").toPath())));
		// The zip copy is expected to be gone once its contents are unpacked.
		assertTrue(new File(folder, "version.txt").isFile());
		assertFalse(new File(folder, "assets1.zip").exists());
		assertEquals(100, ((ProgressBar) Start.launcher.findViewById(R.id.progressBar1)).getProgress());
		assertTrue(Start.launcher.isFinishing());
		assertTrue(game instanceof HongFenSanGuo);
	}

	@Test
	public void eachStepShowsHalfAndTheSecondStartsGame() throws Exception {
		Start.launch();
		ProgressBar bar = Start.launcher.findViewById(R.id.progressBar1);
		// Set to 0 again, as Start.launch does, so the two messages below replay the unpack's two
		// steps from the beginning.
		UnZipActivity.GAME_LOADING = 0;
		UnZipActivity.updateBarHandler.sendEmptyMessage(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(50, bar.getProgress());
		// Only one step has been reported, so the game must not have been started yet.
		assertNull(shadowOf(Start.launcher).getNextStartedActivity());
		UnZipActivity.updateBarHandler.sendEmptyMessage(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(100, bar.getProgress());
		assertEquals(HongFenSanGuo.class.getName(),
				shadowOf(Start.launcher).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void failedCopyOrUnzipNeitherAdvancesNorStartsGame() throws Exception {
		UnZipActivity.GAME_LOADING = 0;
		// With these archives missing, both the copy step and the unpack step fail.
		UnZipActivity.index = 9; // no assets9.zip or assets10.zip in the APK
		UnZipActivity launcher = Robolectric.buildActivity(UnZipActivity.class).setup().get();
		// Busy-waits until index moves off 9, before the task is run again by hand below.
		while (UnZipActivity.index == 9) {
			Thread.sleep(1);
		}
		launcher.new UnZipTask().run();
		shadowOf(Looper.getMainLooper()).idle();
		ProgressBar bar = launcher.findViewById(R.id.progressBar1);
		// Neither step succeeded, so the bar never moved.
		assertEquals(0, bar.getProgress());
		// A folder where assets1.zip holds a file makes the unpack fail after the copy.
		new File(UnZipActivity.getSDPath() + "/hfsg/version.txt").mkdirs();
		UnZipActivity.index = 1;
		launcher.new UnZipTask().run();
		shadowOf(Looper.getMainLooper()).idle();
		// The copy is reported as half of the work, but the failed unpack adds nothing, so the
		// launcher stays open.
		assertEquals(50, bar.getProgress());
		assertNull(shadowOf(launcher).getNextStartedActivity());
		assertFalse(launcher.isFinishing());
	}

	@Test
	public void entryLeavingTargetFolderIsRefused() throws Exception {
		File root = Files.createTempDirectory("unzip").toFile();
		File out = new File(root, "out");
		out.mkdirs();
		File zip = new File(root, "evil.zip");
		ZipOutputStream stream = new ZipOutputStream(new FileOutputStream(zip));
		// Worked example: out is root/out, so "../x" would resolve to root/x, outside the target
		// folder.
		stream.putNextEntry(new ZipEntry("../x"));
		stream.write(1);
		stream.close();
		try {
			UnZipActivity.UnZipFolder(zip.getPath(), out.getPath());
			fail("an entry outside the target folder was unpacked");
		} catch (IOException expected) {
		}
		// The refusal must come before any bytes are written outside the target folder.
		assertFalse(new File(root, "x").exists());
	}

	@Test
	public void specialPathWinsOverStorage() {
		UnZipActivity.specialPath = "/sdcard/special";
		assertEquals("/sdcard/special", UnZipActivity.getSDPath());
	}
}
