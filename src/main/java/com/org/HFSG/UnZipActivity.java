/*
 * Unpacks bundled game resources at startup and then launches the game activity. onCreate stores
 * the activity in a static context, shows the layout's progress bar and starts an UnZipTask on a
 * background thread. The task copies an assets zip to a storage folder, extracts it there and
 * deletes the archive, posting a progress message to updateBarHandler after each stage. The
 * handler adds half of one archive's share of 100 per stage and calls startGame once the total
 * reaches 100, which opens HongFenSanGuo and finishes this activity. The static helpers depend on
 * context having been set by onCreate.
 */
package com.org.HFSG;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.eldatia.issueSDK.ICallback;
import com.eldatia.issueSDK.ZDSDK;
import com.eldatia.issueSDK.model.UserInfoModel;
import com.eldatia.zhulu.uc.R;
import com.org.HFSG.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnZipActivity extends Activity {
	/**
	 * A non-empty value overrides the storage root chosen in getSDPath.
	 */
	public static String specialPath="";
	/**
	 * Progress percentage; the compound assignments truncate each float increment to int.
	 */
	public static int GAME_LOADING = 0;
	public static int assertNum_ok = 0;
	/**
	 * Number of archives that 100% is split across; with 1, each of the two stages adds 50.
	 */
	public static int assertNum = 1;
	/**
	 * Number of the next archive; UnZipTask reads assets<index>.zip and then increments it, so a
	 * second task would take assets2.zip.
	 */
	public static int index = 1;
	/**
	 * Used by the static helpers below; set in onCreate.
	 */
	private static Activity context;
	private ICallback callback = new ICallback() {

		@Override
		public void onError(int resultCode, String message) {
			// 判断是否需要重新登陆
			switch (resultCode) {
			case 2:// 登陆重连
				ZDSDK.getInstance().sdkLogin(UnZipActivity.this, callback);
				break;
			default:
				break;
			}
			// Runs after the switch for every error code, so the game activity is opened even
			// while login is being retried.
			startActivity(new Intent(UnZipActivity.this,
					HongFenSanGuo.class));
		}

		@Override
		public void loginSuccess(UserInfoModel userInfoModel) {
			
		}

		@Override
		public void initSuccess() {
			Toast.makeText(UnZipActivity.this, "initSuccess",
					Toast.LENGTH_SHORT).show();
			// A successful SDK init leads straight into the game activity.
			startActivity(new Intent(UnZipActivity.this,
					HongFenSanGuo.class));
		}

		@Override
		public void exitSuccess() {

		}

		@Override
		public void paySuccess() {

		}

		@Override
		public void setGameInfoSuccess(String message) {

		}

		@Override
		public void logoutSuccess() {

		}

		@Override
		public void createRoleSuccess() {

		}
	};

	public static  ProgressBar progress;
	
	class UnZipTask implements Runnable{
		@Override
		public void run() {
			System.out.println("updateThread");
			// what=1 adds no progress in the handler but still triggers its >=100 check.
			Message startMsg = updateBarHandler.obtainMessage();
			startMsg.what = 1;
			updateBarHandler.sendMessage(startMsg);

			String path=UnZipActivity.getSDPath()+"/hfsg/";
			String name="assets"+index+".zip"; 
			index++;
			String strOutFileName = path + name;
			System.out.println("the assets is "+ strOutFileName);
			
			try {
				// If either stage fails, run returns without posting more messages, so progress
				// stops short of 100 and startGame is not called.
				copyBigDataToSD(path,name);
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			
			Message copiedMsg = updateBarHandler.obtainMessage();
			copiedMsg.what = 2;
			updateBarHandler.sendMessage(copiedMsg);

			try {
				UnZipFolder(strOutFileName, path);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			Message unzippedMsg = updateBarHandler.obtainMessage();
			unzippedMsg.what = 3;
			updateBarHandler.sendMessage(unzippedMsg);
		}
		
	}
	
	 /**
	  * The no-argument Handler binds to the looper of the thread that initializes the class, which
	  * for an activity class is the main thread, so the progress view is updated there.
	  */
	 static Handler updateBarHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 2:
				// Example with assertNum 1: 100/1/2 = 50, so GAME_LOADING is 50 after the copy and
				// 100 after extraction.
				GAME_LOADING += 100.0f / assertNum / 2.0f;
				progress.setProgress(GAME_LOADING);
				break;
			case 3:
				GAME_LOADING += 100.0f / assertNum / 2.0f;
				progress.setProgress(GAME_LOADING);
				break;
			}
			System.out.println("进度是："+GAME_LOADING);
			if (GAME_LOADING >= 100) {
				startGame();
			}
		}

		
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Must be set before the task starts, because getSDPath, copyBigDataToSD and startGame all
		// read it.
		context = this;
		progress = findViewById(R.id.progressBar1);
		Utils.createGameFilePath();
		new Thread(new UnZipTask()).start();
    }

	public static boolean isSDCardAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
	}

	public static String getSDPath() {
		String path;
		// Precedence is specialPath, then mounted external storage, then the app's internal files
		// directory.
		if(!specialPath.equals("")){
			path=specialPath;
		}else{
			if (isSDCardAvailable()) {
				System.out.println("UnZipActivity.getSDPath() true");
				path = Environment.getExternalStorageDirectory().getPath();
			} else {
				System.out.println("UnZipActivity.getSDPath() false");
				path = context.getFilesDir().getPath();
			}
		}
		return path;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private static void startGame() {
		Intent intent = new Intent(context, HongFenSanGuo.class);
		context.startActivity(intent);
		// Finishing removes the unpacking screen from the back stack.
		context.finish();
	}

	public static void UnZipFolder(String zipFileString, String outPathString)
			throws Exception {
		ZipInputStream inZip = new ZipInputStream(new FileInputStream(
				zipFileString));
		try {
			ZipEntry zipEntry;
			String szName = "";

			while ((zipEntry = inZip.getNextEntry()) != null) {
				szName = zipEntry.getName();

				if (zipEntry.isDirectory()) {
					// Directory entry names end in a separator, so the last character is dropped
					// before the folders are created.
					szName = szName.substring(0, szName.length() - 1);
					File folder = resolveEntry(outPathString, szName);
					folder.mkdirs();
				} else {
					File file = resolveEntry(outPathString, szName);
					file.createNewFile();
					FileOutputStream out = new FileOutputStream(file);
					try {
						int len;
						byte[] buffer = new byte[1024];
						// Reading from inZip returns -1 at the end of the current entry, not of
						// the whole archive, so each file gets only its own bytes.
						while ((len = inZip.read(buffer)) != -1) {
							out.write(buffer, 0, len);
							out.flush();
						}
					} finally {
						out.close();
					}
				}
			}
		} finally {
			inZip.close();
		}
		// Deletion happens only after the stream is closed and every entry is written; an
		// exception skips it and leaves the archive in place.
		File downFile = new File(zipFileString);
		if (downFile.exists()) {//解压完成后将安装包资源删除
			downFile.delete();
		}
	}

	private static File resolveEntry(String outPathString, String szName)
			throws IOException {
		// Both paths are canonicalized so ".." segments and symbolic links are resolved before
		// comparing; e.g. entry "../x" resolves outside the base, fails the prefix test and
		// throws.
		String basePath = new File(outPathString).getCanonicalPath();
		File target = new File(outPathString + File.separator + szName);
		String targetPath = target.getCanonicalPath();
		// Appending the separator stops a sibling such as the base name plus "2" from passing the
		// startsWith test.
		String prefix = basePath.endsWith(File.separator) ? basePath
				: basePath + File.separator;
		if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
			throw new IOException("Zip entry outside target directory: "
					+ szName);
		}
		return target;
	}

	public static String isNetworkAvailable() {
		return "";
	}
	
	public static void copyBigDataToSD(String path, String name) throws IOException {
		System.out.println("开始复制文件！the path is "+path+"  the name is "+name);
		InputStream myInput;
		String strOutFileName = path + name;
		OutputStream myOutput = new FileOutputStream(strOutFileName);
		try {
			// The asset name matches the output file name, so assets<n>.zip is copied to path +
			// assets<n>.zip.
			myInput = context.getAssets().open(name);
			try {
				byte[] buffer = new byte[1024];
				int length = myInput.read(buffer);
				// Copies in 1 KB blocks until read returns -1 at the end of the asset.
				while (length > 0) {
					myOutput.write(buffer, 0, length);
					length = myInput.read(buffer);
				}
				myOutput.flush();
			} finally {
				myInput.close();
			}
		} finally {
			myOutput.close();
		}
		System.out.println("复制文件介绍！");
	}
	public static native String getWriteable();
}
