package deviceutils.sboy.com.androiddeviceutils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Static helpers over the telephony service. All public methods, GetTypeNetProvider included, reject a
 * null context with NullPointerException.
 */
public class DeviceUtils {
	//region Fields
	private static TelephonyInfo telephonyInfo;
	/**
	 * Set from the first context passed in and reused for every later call, whatever context those
	 * calls supply.
	 */
	private static TelephonyManager _telephonyManager;
	public static final String EXCEPTION_CONTEXT_NULL = "Shit!!! Context is NULL!!!";
	//endregion
	//region Implement Methods
	//region IMEI device
	public static String GetIMEI(Context context){
		if (context == null) {
			throw new NullPointerException(EXCEPTION_CONTEXT_NULL);
		}
		return GetTelephonyManager(context).getDeviceId();
	}
	//endregion
	//getDeviceID()
	//region IMSI
	public static String GetIMSI(Context context){
		if (context == null) {
			throw new NullPointerException(EXCEPTION_CONTEXT_NULL);
		}
		return GetTelephonyManager(context).getSubscriberId();
	}
	//getSubscriberId()
	//endregion
	//region SDT
	public static String GetLineNumber(Context context){
		if (context == null) {
			throw new NullPointerException(EXCEPTION_CONTEXT_NULL);
		}
		return GetTelephonyManager(context).getLine1Number();
	}
	//getLine1Number()
	//endregion
	//region Operators
	public static String GetNetworkOperatorName(Context context){
		if (context == null) {
			throw new NullPointerException(EXCEPTION_CONTEXT_NULL);
		}
		return GetTelephonyManager(context).getNetworkOperatorName();
	}
	//getNetworkOperatorName()
	public static String GetTypeNetProvider(Context context){
		return GetTelephonyManager(context).getNetworkOperator();
	}
	//endregion
	//region SIM information
	public static int GetPhoneCount(Context context) {
		if (context == null) {
			throw new NullPointerException(EXCEPTION_CONTEXT_NULL);
		}
		// Below API 23 the result is always 2, whatever the hardware.
		int phoneCount = 2;
		//Nếu Android 6.0 trở lên (vì đã có API getPhoneCount() từ API 23) thì mới check được số lượng khay sim
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			phoneCount = GetTelephonyManager(context).getPhoneCount();
		}
		return phoneCount;
	}
	//true: slot OK (gắn sim)
	//false: Slot ko gắn SIM!!!
	public static boolean GetSimStateBySlot(Context context, int slotIdx) {
		if (context == null) {
			throw new NullPointerException(EXCEPTION_CONTEXT_NULL);
		}
		boolean isReady;
		// TelephonyInfo is built once from the first context and cached, so later calls see that
		// instance.
		if (telephonyInfo == null) {
			telephonyInfo = TelephonyInfo.getInstance(context);
			// Slot 0 reads SIM1. Any other index, including negative or out-of-range ones, reads
			// SIM2.
			if (slotIdx == 0)
				isReady = telephonyInfo.isSIM1Ready();
			else
				isReady = telephonyInfo.isSIM2Ready();
		} else {
			if (slotIdx == 0)
				isReady = telephonyInfo.isSIM1Ready();
			else
				isReady = telephonyInfo.isSIM2Ready();
		}
		return isReady;
	}

	private static TelephonyManager GetTelephonyManager(Context context){
		if (context == null) {
			throw new NullPointerException(EXCEPTION_CONTEXT_NULL);
		}
		if (_telephonyManager == null) {
			_telephonyManager =  (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
		}
		return _telephonyManager;
	}
	//endregion


	public static void SendSoMoSo(final Context context, final String phoneNumber, final String content){
		if (context == null) {
			throw new NullPointerException(EXCEPTION_CONTEXT_NULL);
		}
		// Opens the messaging app with address and body prefilled. Nothing here sends the message.
		Intent smsIntent = new Intent(Intent.ACTION_VIEW);
		smsIntent.setType("vnd.android-dir/mms-sms");
		smsIntent.putExtra("address", phoneNumber);
		smsIntent.putExtra("sms_body",content);
		// Expects an Activity context, since no new-task flag is set.
		context.startActivity(smsIntent);
	}
	//endregion
}
