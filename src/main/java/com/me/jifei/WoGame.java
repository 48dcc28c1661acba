/*
 * Connects the purchase flow to a carrier payment SDK reached through Utils.getInstances(). The
 * constructor initialises the SDK with fixed app data and a listener. sendBillingMsg stores the
 * requested index in the static BillingIndex and starts a payment using parallel arrays indexed by
 * it. PayResultListener later maps the result code to BillingSuccess or BillingFailed for that
 * stored index.
 */
package com.me.jifei;

import android.util.Log;

import com.mo.mwgame.tank.MainActivity;
import com.unicom.dcLoader.Utils;

public class WoGame extends BillingResult {

	static int BillingIndex;
	String[] m_keyCode={"YOUR_KEY_CODE_1","YOUR_KEY_CODE_2","YOUR_KEY_CODE_3","YOUR_KEY_CODE_4"};
	String m_keyCustomCode = "YOUR_KEY_CUSTOM_CODE";
	static String appid = "YOUR_APP_ID";
	static String cpCode = "YOUR_CP_CODE";
	static String cpid = "YOUR_CP_ID";
	static String companyName = "Example Studio";
	static String telephone = "000-00000000";
	static String appName = "3D经典坦克大战";
	/**
	 * m_keyCode, m_props, m_money and m_orderid are parallel, so the index must be 0 to 3,
	 * matching BillingResult indices 0 to 3.
	 */
	String[] m_props={"正版激活", "3万金币", "10万金币","4星金币坦克大礼包"};
	String[] m_money={"4","2","4","5"};
	String[] m_orderid = {"YOUR_ORDER_ID_1", "YOUR_ORDER_ID_2", "YOUR_ORDER_ID_3", "YOUR_ORDER_ID_4" };

	public WoGame() {
		Log.e("init:", "初始化成功：SDK");
		// 初始化
		Utils.getInstances().init(MainActivity.activity, appid, cpCode, cpid,
				companyName, telephone, appName, null,
				new PayResultListener());
		Log.e("init:", "初始化结束：SDK");
	}

	public void sendBillingMsg(int index) {
		MainActivity.Bill_Num = -1;
		// BillingIndex is static, so a second request made before the callback arrives replaces
		// the index that the listener will report.
		BillingIndex = index;
		Log.e("sendBillingMsg:", "setBaseInfo");
		Utils.getInstances().setBaseInfo(MainActivity.activity, false, true,
				"");
		Utils.getInstances().pay(MainActivity.activity, m_keyCode[BillingIndex],
				m_keyCustomCode, m_props[BillingIndex], m_money[BillingIndex], m_orderid[BillingIndex],
				new PayResultListener());
		Log.e(" 结束:", " 结束");
	}

	public class PayResultListener implements Utils.UnipayPayResultListener {
		@Override
		public void PayResult(String orderid, int resultcode, String message) {
			// Code 9 counts as success and code 2 as failure, and any other code changes nothing.
			if (resultcode == 9) {

				Log.e("init:", "购买成功");
				BillingSuccess(BillingIndex);
			} else if (resultcode == 2) {
				Log.e("init:", "购买失败" + message);
				BillingFailed(BillingIndex);
			}
		}

	}

}
