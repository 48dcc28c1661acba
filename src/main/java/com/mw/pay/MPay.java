/*
 * Wraps the purchase SDK singleton in static calls. in() fetches the instance, sets the app id and
 * key, and initialises it with a listener. pay() maps a product index to its paycode through
 * pointMap and places an order with a new listener that carries that index. in() must run first,
 * because pay() dereferences purchase; if it is still null the NullPointerException is caught and
 * printed.
 */
package com.mw.pay;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import mm.purchasesdk.Purchase;

public class MPay {
	public static Purchase purchase;
	// 此APPID是应用的身份信息，开发者需要对应修改
	private static final String APPID = "YOUR_APP_ID";

	private static final String APPKEY = "YOUR_APP_KEY";
	
	private static IAPListener mListener;
	// 自带的计费点与短信计费点的对应关系
	private static Map<Integer, String> pointMap = new HashMap<Integer, String>();
	
	// 信息初始化
	static {
		pointMap.put(0, "YOUR_PAYCODE_0");
		pointMap.put(1, "YOUR_PAYCODE_1");
		pointMap.put(2, "YOUR_PAYCODE_2");
		pointMap.put(3, "YOUR_PAYCODE_3");
	}

	// 游戏的入口Activity需要调用的方法。
	public static void in(Context context) {
		purchase = Purchase.getInstance();
		// With no instance, in() returns before creating a listener or calling init, and purchase
		// stays null.
		if (purchase == null) {
			return;
		}
		// 购买结果监听器
		mListener = new IAPListener(context);
		// 设置计费信息
		// 参数为"applicationid,appkey"。
		try {
			purchase.setAppInfo(APPID, APPKEY);
			Log.i("TEST",
					"加入应用信息"+APPID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Each SDK call has its own try, so init is still attempted when setAppInfo throws.
		try {
			purchase.init(context, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void pay(Context context,int productIndex) {
		try {

			// Only indexes 0 to 3 are mapped; any other index yields null here.
			String mPaycode = pointMap.get(productIndex);

			// A fresh listener per order makes onBillingFinish report this productIndex; it
			// replaces the listener created in in().
			mListener = new IAPListener(context,productIndex);
			Log.i("TEST",
					"mPaycode"+mPaycode);
			purchase.order(context, mPaycode, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private String readPaycode() {
		return null;
	}

	private int readProductNUM() {
		return 1;
	}

	
}
