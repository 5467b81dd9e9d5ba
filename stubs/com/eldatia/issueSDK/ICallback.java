// Stand-in for the publisher SDK's callback (the sign-in and billing service is not to be had).
package com.eldatia.issueSDK;

import com.eldatia.issueSDK.model.UserInfoModel;

public interface ICallback {
	void onError(int resultCode, String message);

	void loginSuccess(UserInfoModel userInfoModel);

	void initSuccess();

	void exitSuccess();

	void paySuccess();

	void setGameInfoSuccess(String message);

	void logoutSuccess();

	void createRoleSuccess();
}
