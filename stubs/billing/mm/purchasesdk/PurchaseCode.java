package mm.purchasesdk;

/**
 * Stand-in for the result codes of the mobile operator's purchase SDK.
 */
public class PurchaseCode {
	public static final int ORDER_OK = 1;
	public static final int AUTH_OK = 2;
	public static final int ORDER_FAILED = 3;
}
