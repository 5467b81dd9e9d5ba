// Stand-in for the publisher SDK's account model (the sign-in service is not to be had).
package com.eldatia.issueSDK.model;

public class UserInfoModel {
	public String id;
	public String userName;
	public String sessionId;
}
