package deviceutils.sboy.com.androiddeviceutils;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * SIM readiness of the first two slots, read from the telephony service at each call.
 */
public class TelephonyInfo {
	private final TelephonyManager telephonyManager;

	private TelephonyInfo(TelephonyManager telephonyManager) {
		this.telephonyManager = telephonyManager;
	}

	public static TelephonyInfo getInstance(Context context) {
		return new TelephonyInfo((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
	}

	public boolean isSIM1Ready() {
		return telephonyManager.getSimState(0) == TelephonyManager.SIM_STATE_READY;
	}

	public boolean isSIM2Ready() {
		return telephonyManager.getSimState(1) == TelephonyManager.SIM_STATE_READY;
	}
}
