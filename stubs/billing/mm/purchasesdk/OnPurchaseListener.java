package mm.purchasesdk;

import java.util.HashMap;

/**
 * Stand-in for the listener interface of the mobile operator's purchase SDK, which cannot be had
 * here: the callbacks that the game's IAPListener implements.
 */
public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(int code, HashMap arg1);

	void onInitFinish(int code);

	void onQueryFinish(int code, HashMap arg1);

	void onUnsubscribeFinish(int code);
}
