/*
 * Handles callbacks from the mm purchase SDK, and only onBillingFinish does any work. On ORDER_OK
 * or AUTH_OK it calls MainActivity.activity.MessageBill with the id given at construction. It then
 * prints a result line that includes any order id and paycode found in the map. Any other code
 * prints the SDK's reason text instead.
 */
package com.mw.pay;

import android.content.Context;
import android.util.Log;

import com.mo.mwgame.tank.MainActivity;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;
import mm.purchasesdk.PurchaseCode;

public class IAPListener implements OnPurchaseListener {
	private Context context;
	private final String TAG = "IAPListener";
	/**
	 * Stays 0 when the one-argument constructor is used, so a success on such a listener reports
	 * product 0.
	 */
	private int id;
	
	public IAPListener(Context context) {
		this.context = context;
	}
	
	public IAPListener(Context context,int id) {
		this.context = context;
		this.id=id;
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {		
	}

	@Override
	public void onBeforeDownload() {		
	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG , "billing finish, status code = " + code);
		String result = "订购结果：订购成功";  //result是你的生成订单的返回结果，依据返回结果来判断该交易是否执行成功  
	
		if (code == PurchaseCode.ORDER_OK || code == PurchaseCode.AUTH_OK) {
			// This runs before the map is read, so it is reached even when arg1 is null.
			MainActivity.activity.MessageBill(id);

			if (null != arg1) {
				String orderID = (String) arg1.get("OrderId");
				// Values that are null, empty or only whitespace are left out of the printed line.
				if (null != orderID && 0 != orderID.trim().length()) {
					result += ",OrderID ： " + orderID;
				}

				String paycode = (String) arg1.get("Paycode");
				if (null != paycode && 0 != paycode.trim().length()) {
					result += ",Paycode:" + paycode;
				}
			}
		} else {
			result = "订购结果：" + Purchase.getReason(code);
		}
		System.out.println(result);
	}

	@Override
	public void onInitFinish(int code) {
		
	}

	@Override
	public void onQueryFinish(int code, HashMap arg1) {	
		
	}

	@Override
	public void onUnsubscribeFinish(int code) {

	}

}
