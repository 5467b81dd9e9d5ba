// Stand-in for the publisher SDK's order model (the billing service is not to be had).
package com.eldatia.issueSDK.model;

public class GamePayInfo {
	public String cpOrderId, extInfo, notifyUrl, money, productId, productName;
	public int productCount;

	public void setCpOrderId(String cpOrderId) { this.cpOrderId = cpOrderId; }

	public void setExtInfo(String extInfo) { this.extInfo = extInfo; }

	public void setNotifyUrl(String notifyUrl) { this.notifyUrl = notifyUrl; }

	public void setMoney(String money) { this.money = money; }

	public void setProductId(String productId) { this.productId = productId; }

	public void setProductName(String productName) { this.productName = productName; }

	public void setProductCount(int productCount) { this.productCount = productCount; }
}
