package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the mobile operator's purchase SDK, which cannot be had here. No billing service
 * stands behind it: every order is reported to its listener as failed, unless a test has called
 * setAnswerPaid(true).
 */
public class Purchase {
	private static final Purchase instance = new Purchase();
	private static boolean answerPaid;

	public static Purchase getInstance() {
		return instance;
	}

	/** For tests only: whether orders are reported as paid. */
	public static void setAnswerPaid(boolean paid) {
		answerPaid = paid;
	}

	public static String getReason(int code) {
		return code == PurchaseCode.ORDER_OK || code == PurchaseCode.AUTH_OK ? "paid" : "not paid (stand-in)";
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
	}

	public void order(Context context, String payCode, OnPurchaseListener listener) {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", payCode);
		listener.onBillingFinish(answerPaid ? PurchaseCode.ORDER_OK : PurchaseCode.ORDER_FAILED, result);
	}
}
