/*
 * Robolectric tests that check whether DeviceUtils' static helpers return what the shadowed
 * telephony service was set to, and whether SendSoMoSo starts a prefilled messaging intent. Before
 * each test, setUp clears two static fields of DeviceUtils through reflection and then takes the
 * shadow of the application's telephony manager, so the tests do not depend on the order they run
 * in.
 */
package deviceutils.sboy.com.androiddeviceutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {
	private Context context;
	private ShadowTelephonyManager telephony;

	@Before
	public void setUp() throws Exception {
		// DeviceUtils caches the first manager and TelephonyInfo; start each test without them.
		for (String name : new String[] {"_telephonyManager", "telephonyInfo"}) {
			// A renamed field makes getDeclaredField throw NoSuchFieldException, which fails every
			// test in setup.
			Field field = DeviceUtils.class.getDeclaredField(name);
			field.setAccessible(true);
			// Passing null as the target works only because both fields are static.
			field.set(null, null);
		}
		context = RuntimeEnvironment.getApplication();
		// The tests rely on DeviceUtils reading this same application manager, so values set on
		// the shadow reach the helpers.
		telephony = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
	}

	@Test
	public void readsComeFromTheTelephonyService() {
		telephony.setDeviceId("356938035643809");
		telephony.setSubscriberId("452040000000001");
		telephony.setLine1Number("+84901234567");
		telephony.setNetworkOperatorName("Viettel");
		telephony.setNetworkOperator("45204");
		assertEquals("356938035643809", DeviceUtils.GetIMEI(context));
		assertEquals("452040000000001", DeviceUtils.GetIMSI(context));
		assertEquals("+84901234567", DeviceUtils.GetLineNumber(context));
		assertEquals("Viettel", DeviceUtils.GetNetworkOperatorName(context));
		assertEquals("45204", DeviceUtils.GetTypeNetProvider(context));
	}

	@Test
	public void phoneCountComesFromTheTelephonyService() {
		telephony.setPhoneCount(1);
		assertEquals(1, DeviceUtils.GetPhoneCount(context));
	}

	@Test
	public void simStateBySlotFollowsEachSlotsState() {
		telephony.setSimState(0, TelephonyManager.SIM_STATE_ABSENT);
		telephony.setSimState(1, TelephonyManager.SIM_STATE_READY);
		assertFalse(DeviceUtils.GetSimStateBySlot(context, 0));
		assertTrue(DeviceUtils.GetSimStateBySlot(context, 1));
		// Swapping the states catches a result tied to a fixed slot or kept from an earlier call.
		telephony.setSimState(0, TelephonyManager.SIM_STATE_READY);
		telephony.setSimState(1, TelephonyManager.SIM_STATE_ABSENT);
		assertTrue(DeviceUtils.GetSimStateBySlot(context, 0));
		assertFalse(DeviceUtils.GetSimStateBySlot(context, 1));
	}

	@Test
	public void sendSoMoSoOpensTheComposerPrefilled() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		DeviceUtils.SendSoMoSo(activity, "0901234567", "Hello");
		// The shadow records the started intent instead of launching it; a null here would fail at
		// getAction.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("vnd.android-dir/mms-sms", intent.getType());
		assertEquals("0901234567", intent.getStringExtra("address"));
		assertEquals("Hello", intent.getStringExtra("sms_body"));
	}

	@Test
	public void nullContextIsRejected() {
		// fail() throws AssertionError, which this catch does not swallow, so a missing exception
		// fails the test.
		try {
			DeviceUtils.GetIMEI(null);
			fail();
		} catch (NullPointerException e) {
			assertEquals(DeviceUtils.EXCEPTION_CONTEXT_NULL, e.getMessage());
		}
	}
}
