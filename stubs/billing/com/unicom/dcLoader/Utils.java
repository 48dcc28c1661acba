package com.unicom.dcLoader;

import android.content.Context;

/**
 * Stand-in for the payment SDK of the second operator's store, which cannot be had here. No
 * billing service stands behind it: every pay request is reported to its listener as failed
 * (result code 2), unless a test has called setAnswerPaid(true), which reports success (9).
 */
public class Utils {
	private static final Utils instance = new Utils();
	private static boolean answerPaid;

	public interface UnipayPayResultListener {
		void PayResult(String orderId, int resultCode, String message);
	}

	public static Utils getInstances() {
		return instance;
	}

	/** For tests only: whether pay requests are reported as paid. */
	public static void setAnswerPaid(boolean paid) {
		answerPaid = paid;
	}

	public void init(Context context, String appId, String cpCode, String cpId, String company, String phone,
			String appName, Object extra, UnipayPayResultListener listener) {
	}

	public void setBaseInfo(Context context, boolean a, boolean b, String info) {
	}

	public void pay(Context context, String keyCode, String customCode, String propName, String money, String orderId,
			UnipayPayResultListener listener) {
		listener.PayResult(orderId, answerPaid ? 9 : 2, answerPaid ? "paid" : "not paid (stand-in)");
	}
}
