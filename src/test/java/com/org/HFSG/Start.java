package com.org.HFSG;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.eldatia.zhulu.uc.R;

/**
 * Starts the app as Android would, with Robolectric as its host: the launcher activity from the
 * manifest, the main looper until the unpack ends, then the activity that the app asks for next.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	static Activity launcher;

	/**
	 * Runs the launcher until it finishes, then starts the activity it asked for.
	 */
	static ActivityController<? extends Activity> launch() throws Exception {
		// A new process would begin with the launcher's statics as declared.
		UnZipActivity.GAME_LOADING = 0;
		UnZipActivity.index = 1;
		Context app = RuntimeEnvironment.getApplication();
		Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		launcher = start(main).get();
		// Caps the wait at 20 s; if the unpack never ends, no next activity is found and start
		// fails.
		long deadline = System.currentTimeMillis() + 20000;
		while (!launcher.isFinishing() && System.currentTimeMillis() < deadline) {
			// The unpack runs off the main thread, so sleep lets it progress between idles.
			Thread.sleep(5);
			// Runs the progress messages it has posted to the main looper.
			shadowOf(Looper.getMainLooper()).idle();
		}
		return start(shadowOf(launcher).getNextStartedActivity());
	}

	static ActivityController<? extends Activity> start(Intent intent) throws Exception {
		// The intent must name its component explicitly, or this throws.
		Class<?> type = Class.forName(intent.getComponent().getClassName());
		// setup drives the activity through create, start and resume, then makes it visible.
		return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup();
	}

	/**
	 * Only prints what happened; it asserts nothing.
	 */
	@Test
	public void start() throws Exception {
		Activity front = launch().get();
		ProgressBar bar = launcher.findViewById(R.id.progressBar1);
		System.out.println("Launcher " + launcher.getClass().getName() + " showed progress "
				+ bar.getProgress() + " and finished: " + launcher.isFinishing());
		System.out.println("In front: " + front.getClass().getName());
	}
}
