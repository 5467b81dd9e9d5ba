// Stand-in for the publisher's login and pay SDK (a sign-in and billing service, not to be had).
// It answers through the given ICallback on the caller's thread, with a local account, and leaves
// every order unpaid unless a test's own call sets it paid; it contacts no server. What it keeps
// can be read by a test.
package com.eldatia.issueSDK;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;

import com.eldatia.issueSDK.model.GameInfo;
import com.eldatia.issueSDK.model.GamePayInfo;
import com.eldatia.issueSDK.model.UserInfoModel;

public class ZDSDK {
	private static final ZDSDK instance = new ZDSDK();

	public UserInfoModel account = new UserInfoModel();
	public String platformId = "1";
	public boolean paid;
	public GameInfo gameInfo;
	public GamePayInfo payInfo;
	/** The names of the calls made, in order. */
	public final List<String> calls = new ArrayList<String>();
	private int failCode;
	private String failMessage;

	private ZDSDK() {
		account.id = "1";
		account.userName = "local";
		account.sessionId = "local";
	}

	public static ZDSDK getInstance() {
		return instance;
	}

	/** Makes the next login fail once with this code and message. */
	public void failNextLogin(int code, String message) {
		failCode = code;
		failMessage = message;
	}

	public void sdkInit(Activity activity, ICallback callback) {
		calls.add("sdkInit");
		callback.initSuccess();
	}

	public void sdkLogin(Activity activity, ICallback callback) {
		calls.add("sdkLogin");
		String message = failMessage;
		if (message == null) {
			callback.loginSuccess(account);
			return;
		}
		failMessage = null;
		callback.onError(failCode, message);
	}

	public String getPlatformId() {
		return platformId;
	}

	public void setGameInfo(Activity activity, GameInfo gameInfo, boolean isCreate, ICallback callback) {
		calls.add("setGameInfo");
		this.gameInfo = gameInfo;
		callback.setGameInfoSuccess("ok");
	}

	public void createRole(Activity activity, GameInfo gameInfo, ICallback callback) {
		calls.add("createRole");
		this.gameInfo = gameInfo;
		callback.createRoleSuccess();
	}

	public void doPay(Activity activity, GameInfo gameInfo, GamePayInfo payInfo, ICallback callback) {
		calls.add("doPay");
		this.gameInfo = gameInfo;
		this.payInfo = payInfo;
		if (paid) {
			callback.paySuccess();
		} else {
			callback.onError(1, "unpaid");
		}
	}

	public void onSdkLogOut(Activity activity, GameInfo gameInfo, ICallback callback) {
		calls.add("onSdkLogOut");
		this.gameInfo = gameInfo;
		callback.logoutSuccess();
	}

	public void onSdkExit(Activity activity, GameInfo gameInfo, ICallback callback) {
		calls.add("onSdkExit");
		this.gameInfo = gameInfo;
		callback.exitSuccess();
	}

	public void onSdkResume(Activity activity) {
		calls.add("onSdkResume");
	}

	public void onSdkPause(Activity activity) {
		calls.add("onSdkPause");
	}

	public void onSdkStop(Activity activity) {
		calls.add("onSdkStop");
	}

	public void onSdkDestory() {
		calls.add("onSdkDestory");
	}
}
