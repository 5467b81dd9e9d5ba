/*
 * Hosts the Cocos2d-x game as an activity and connects it to the ZDSDK login, role, payment and
 * exit calls. onCreate publishes the activity in Global.hongFenSanGuo, and requests arrive as
 * Message objects on mHandler, whose what codes 3, 4 and 5 select login, role or pay, and logout
 * or exit. The single gameInfo field is shared state: setGameInfo or createRole fill it, and each
 * later pay, logout and exit call sends whatever it then holds. SDK results come back through the
 * one callback object, which passes a successful login to MyJni and ends the process on exit.
 */
package com.org.HFSG;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.org.HFSG.util.Global;
import com.org.HFSG.util.MyJni;
import com.org.HFSG.util.Param;
import com.org.HFSG.util.Utils;
import com.eldatia.issueSDK.ICallback;
import com.eldatia.issueSDK.ZDSDK;
import com.eldatia.issueSDK.model.GameInfo;
import com.eldatia.issueSDK.model.GamePayInfo;
import com.eldatia.issueSDK.model.UserInfoModel;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class HongFenSanGuo extends Cocos2dxActivity{
	public static String LOGOUT="LOGOUT";
	private boolean isLogout=false;
	
	private GameInfo gameInfo=new GameInfo();
    static {
        // Loaded in the static initializer so the native library is in place before any instance
        // of the activity is created.
        System.loadLibrary("cocos2dcpp");
    }

    
    @Override
    protected void onCreate(Bundle savedInstanceState){
    	
        super.onCreate(savedInstanceState);
        
        // Publishes this instance globally so other code can reach the activity and its mHandler.
        Global.hongFenSanGuo=this;
        
        Utils.createGameFilePath();
        
        // A relaunch carrying LOGOUT=true skips sdkInit, so the SDK is initialized only on a
        // normal start; with no extra, the default false applies.
        isLogout=this.getIntent().getBooleanExtra(LOGOUT, false);
        if(!isLogout){
        	ZDSDK.getInstance().sdkInit(this, callback);
        }
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// create a stencil buffer
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
    	
    	return glSurfaceView;
    }

	public Handler mHandler = new Handler(){
		
		public void handleMessage(Message msg){
			super.handleMessage(msg);
			// msg.obj is cast before the switch; case 3 never reads it, while cases 4 and 5 need a
			// Param.
			Param param = (Param)msg.obj;
			switch (msg.what) {
                case 3:
                    //EM_YouleLogin
                	System.out.println("========EM_YouleLogin");
					ZDSDK.getInstance().sdkLogin(HongFenSanGuo.this, callback);
                    break;
                case 4:
                    //EM_MSDKPay
                	System.out.println("========EM_MSDKPay");
                    // iArg1 is both a mode flag and an amount: 0 updates role info, -1 creates a
                    // role, and any other value is taken as the pay amount, e.g. 6 leads to
                    // youLePay(6).
                    if(param.iArg1==0){//设置角色信息
                    	setGameInfo(param.sArg1,param.sArg2,param.iArg2,param.iArg3);
                    }else if(param.iArg1==-1){//创建角色信息
                    	System.out.println("========EM_YouleCreateRole");
					     createRole(param.sArg1,param.sArg2,param.iArg2,param.iArg3);
                    }else{
                    	youLePay(param.iArg1);
                    }
                    break;  
                case 5:
                    //EM_MengExitOrChange
					if (param.iArg1==1) {//注销
						// Both branches hand the current gameInfo to the SDK; exit completion
						// arrives in exitSuccess, which ends the process.
						ZDSDK.getInstance().onSdkLogOut(HongFenSanGuo.this,gameInfo, callback);
                    }else{//退出游戏
								ZDSDK.getInstance().onSdkExit(HongFenSanGuo.this,gameInfo, callback);
                    }
                	System.out.println("========EM_MengExitOrChange");
                    break;
                default:
                	break;
                    
            }  
		} 
	};
	
	//创建角色
	private void createRole(String roleId,String roleName,int roleLevel,int zoneId){
		// Same field mapping as setGameInfo: zoneId is written as both zone id and server id, ints
		// become decimal strings, and the zone name is a fixed string; only the final SDK call
		// differs.
		gameInfo.setRoleId(roleId);
		gameInfo.setRoleLevel(String.valueOf(roleLevel));
		gameInfo.setRoleName(roleName);
		gameInfo.setZoneId(String.valueOf(zoneId));
		gameInfo.setZoneName("逐鹿");
		gameInfo.setServerId(String.valueOf(zoneId));
	    ZDSDK.getInstance().createRole(this, gameInfo, callback);
	}
	
	//设置角色信息
	private void setGameInfo(String roleId,String roleName,int roleLevel,int zoneId){
		gameInfo.setRoleId(roleId);
		gameInfo.setRoleLevel(String.valueOf(roleLevel));
		gameInfo.setRoleName(roleName);
		gameInfo.setZoneId(String.valueOf(zoneId));
		gameInfo.setZoneName("逐鹿");
		gameInfo.setServerId(String.valueOf(zoneId));
	    // Completion is reported to setGameInfoSuccess or onError.
	    ZDSDK.getInstance().setGameInfo(this, gameInfo, true, callback);
	}
	
	//支付
	private void youLePay(int moneyNum){
		GamePayInfo payInfo = new GamePayInfo();
		payInfo.setCpOrderId("353535");
		payInfo.setExtInfo("normal");
		payInfo.setNotifyUrl("http://203.0.113.10:5025/sdk/youle/paynotify");
		// The amount is multiplied by 100 and sent as a string, e.g. moneyNum 6 gives "600"; the
		// other order fields are fixed literals for every purchase.
		payInfo.setMoney(String.valueOf(moneyNum*100));
		payInfo.setProductId("001");
		payInfo.setProductName("金币");
		payInfo.setProductCount(1);
		// Sends the gameInfo last filled by setGameInfo or createRole, so role info has to be set
		// before paying.
		ZDSDK.getInstance().doPay(this, gameInfo, payInfo, callback);
	}
	
	private ICallback callback = new ICallback() {
			
		@Override
		public void onError(int resultCode, String message) {
			Toast.makeText(HongFenSanGuo.this, message, Toast.LENGTH_SHORT).show();
			//判断是否需要重新登陆
				switch (resultCode) {
				// Result code 2 restarts login with the same callback, so a repeated failure comes
				// back through here; other codes only show the message.
				case 2://登陆重连
					Toast.makeText(HongFenSanGuo.this, "登陆失败", Toast.LENGTH_SHORT).show();
					ZDSDK.getInstance().sdkLogin(HongFenSanGuo.this, callback);
					break;
				default:
					break;
				}
		}
		
		@Override
		public void loginSuccess(UserInfoModel userInfoModel) {
			System.out.println("=====登陆成功:"+userInfoModel.userName+":"+userInfoModel.id);
			System.out.println("=====:"+userInfoModel.sessionId);
			Toast.makeText(HongFenSanGuo.this,"登陆成功", Toast.LENGTH_SHORT).show();
			String platId=ZDSDK.getInstance().getPlatformId();
			System.out.println("=====platId"+platId);
			// Integer.valueOf throws NumberFormatException if the platform id is not a decimal
			// integer, and then the MyJni call is not made.
			MyJni.YouleLoginCallback(userInfoModel.id, Integer.valueOf(platId));
		}
		@Override
		public void initSuccess() {
			Toast.makeText(HongFenSanGuo.this,"initSuccess", Toast.LENGTH_SHORT).show();
		}
		
		@Override
		public void exitSuccess() {
			System.out.println("=====退出游戏成功");
			// finish() closes the activity and System.exit(0) then ends the whole process, so
			// nothing after this line runs.
			finish();
			System.exit(0);
		}

		@Override
		public void paySuccess() {
			System.out.println("=====支付成功");
			Toast.makeText(HongFenSanGuo.this, "支付成功", Toast.LENGTH_SHORT).show();
		}
		
		@Override
		public void setGameInfoSuccess(String message) {
			System.out.println("=====设置游戏信息成功");
		}
		
		@Override
		public void logoutSuccess() {
			System.out.println("=====注销成功");
		}
		
		@Override
		public void createRoleSuccess() {
			System.out.println("=====创建角色成功");
		}
	};

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle override calls super first and then forwards the same event to the SDK.
        ZDSDK.getInstance().onSdkResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        ZDSDK.getInstance().onSdkPause(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        ZDSDK.getInstance().onSdkStop(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZDSDK.getInstance().onSdkDestory();
    }
}
