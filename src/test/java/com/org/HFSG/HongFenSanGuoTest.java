/*
 * Drives the game activity through the same paths its native code and the Android lifecycle use,
 * and checks what reaches the publisher SDK and what the player is shown. Each test starts from
 * Start.launch(), which runs the unpacking launcher first and then the game. The SDK is one shared
 * singleton, so its recorded calls and pay flag are reset before every test. Requests go through
 * Global.hongFenSanGuo.mHandler with a fixed role, and the main looper is drained so their effects
 * can be asserted straight away.
 */
package com.org.HFSG;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Arrays;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.eldatia.issueSDK.ZDSDK;
import com.eldatia.issueSDK.model.GameInfo;
import com.org.HFSG.util.Global;
import com.org.HFSG.util.Param;

@RunWith(RobolectricTestRunner.class)
public class HongFenSanGuoTest {
	private final ZDSDK sdk = ZDSDK.getInstance();
	private ActivityController<?> controller;
	private HongFenSanGuo game;

	/**
	 * The SDK instance outlives each test, so calls and paid from an earlier test would otherwise
	 * leak into this one.
	 */
	@Before
	public void launch() throws Exception {
		sdk.calls.clear();
		sdk.paid = false;
		controller = Start.launch();
		game = (HongFenSanGuo) controller.get();
	}

	/** Sends mHandler a request as the engine's native code does. */
	private void send(int what, int iArg1) {
		Param param = new Param();
		param.iArg1 = iArg1;
		param.sArg1 = "r7";
		param.sArg2 = "Guan";
		param.iArg2 = 12;
		param.iArg3 = 3;
		Global.hongFenSanGuo.mHandler.obtainMessage(what, param).sendToTarget();
		// Runs the queued message now, on this thread, so the next assertion sees its result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Worked example: the role that send() gives, with sArg1 "r7", sArg2 "Guan", iArg2 12 and
	 * iArg3 3, is expected as level "12", zone and server "3", and the fixed zone name.
	 */
	private void assertRole(GameInfo info) {
		assertEquals("r7", info.roleId);
		assertEquals("Guan", info.roleName);
		assertEquals("12", info.roleLevel);
		assertEquals("3", info.zoneId);
		assertEquals("3", info.serverId);
		assertEquals("逐鹿", info.zoneName);
	}

	@Test
	public void gameStartPublishesItselfShowsGlViewAndInitialisesSdk() {
		assertSame(game, Global.hongFenSanGuo);
		ViewGroup content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertTrue(sdk.calls.contains("sdkInit"));
		assertEquals("initSuccess", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startWithLogoutMakesGameFolderButSkipsInit() throws Exception {
		// getSDPath() returns a non-empty specialPath as is, so the game folder lands in this temp
		// directory; the finally block empties it again for later tests.
		UnZipActivity.specialPath = Files.createTempDirectory("storage").toString();
		// Forgets the sdkInit of the launch in launch(), so the check at the end sees only this
		// start.
		sdk.calls.clear();
		try {
			Start.start(new Intent(game, HongFenSanGuo.class).putExtra(HongFenSanGuo.LOGOUT, true));
			assertTrue(new File(UnZipActivity.specialPath + "/hfsg/").isDirectory());
		} finally {
			UnZipActivity.specialPath = "";
		}
		assertFalse(sdk.calls.contains("sdkInit"));
	}

	@Test
	public void loginHandsAccountAndPlatformToNativeCode() {
		sdk.account.id = "u42";
		sdk.platformId = "1007";
		send(3, 0);
		assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
		assertEquals("u42", System.getProperty("cocos2dcpp.uid"));
		assertEquals("1007", System.getProperty("cocos2dcpp.platformId"));
	}

	@Test
	public void loginErrorTwoLogsInAgainOtherCodesOnlyToast() {
		// The failure is one-shot. After code 2 the game is expected to log in again, and that
		// second attempt succeeds, which is why the latest toast is the success one.
		sdk.failNextLogin(2, "timed out");
		send(3, 0);
		assertTrue(ShadowToast.showedToast("timed out"));
		assertTrue(ShadowToast.showedToast("登陆失败"));
		assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());

		ShadowToast.reset();
		sdk.calls.clear();
		sdk.failNextLogin(5, "banned");
		send(3, 0);
		// Code 5 must not lead to a second login, so the only recorded call is sdkLogin and the
		// only toast is the SDK's message.
		assertEquals(Arrays.asList("sdkLogin"), sdk.calls);
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("banned", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void roleInfoAndCreateRoleReachSdk() {
		send(4, 0);
		assertEquals("setGameInfo", sdk.calls.get(sdk.calls.size() - 1));
		assertRole(sdk.gameInfo);
		// Emptied so the check below proves that createRole received a fresh role rather than the
		// one left by setGameInfo.
		sdk.gameInfo = null;
		send(4, -1);
		assertEquals("createRole", sdk.calls.get(sdk.calls.size() - 1));
		assertRole(sdk.gameInfo);
	}

	@Test
	public void payIsRefusedUnpaidAndSucceedsOncePaid() {
		send(4, 0);
		// Worked example: iArg1 6 is expected to become money "600", with one unit of product
		// "001".
		send(4, 6);
		assertEquals("600", sdk.payInfo.money);
		assertEquals("001", sdk.payInfo.productId);
		assertEquals("金币", sdk.payInfo.productName);
		assertEquals(1, sdk.payInfo.productCount);
		assertEquals("353535", sdk.payInfo.cpOrderId);
		assertEquals("normal", sdk.payInfo.extInfo);
		assertRole(sdk.gameInfo);
		assertEquals("unpaid", ShadowToast.getTextOfLatestToast());
		sdk.paid = true;
		send(4, 6);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void logoutHandsCurrentRoleToSdk() {
		send(4, 0);
		sdk.gameInfo = null;
		send(5, 1);
		assertTrue(sdk.calls.contains("onSdkLogOut"));
		assertRole(sdk.gameInfo);
	}

	@Test
	public void exitFinishesAndEndsProcess() {
		final int[] status = { -1 };
		// checkPermission is left empty so that installing and removing this manager are allowed.
		// checkExit records the exit code and throws, which stops System.exit and carries the
		// exception out of send().
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				throw new SecurityException("exit refused in test");
			}
		});
		try {
			send(5, 0);
			fail("System.exit was not called");
		} catch (SecurityException expected) {
		} finally {
			// Removing the manager is needed, or every later test would run with exits refused.
			System.setSecurityManager(null);
		}
		// status starts at -1, so a 0 here shows that the process exit was asked for with code 0.
		assertEquals(0, status[0]);
		assertTrue(sdk.calls.contains("onSdkExit"));
		assertTrue(game.isFinishing());
	}

	@Test
	public void lifecycleReachesSdk() {
		// Drops the calls from launch, so the list holds only the five steps below, in their
		// order.
		sdk.calls.clear();
		controller.pause().resume().pause().stop().destroy();
		assertEquals(Arrays.asList("onSdkPause", "onSdkResume", "onSdkPause", "onSdkStop", "onSdkDestory"),
				sdk.calls);
	}
}
