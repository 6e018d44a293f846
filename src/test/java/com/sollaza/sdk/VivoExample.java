/*
 * Plays one game session through the module under Robolectric: it wires a printing listener into
 * ASCSDK, starts the vivo channel with app ID 105, signs a player in through the login dialog,
 * reports a role, places an order and picks a pay type from PayListDialog.
 */
package com.sollaza.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.sollaza.sdk.custom.PayListDialog;
import com.sollaza.sdk.custom.PayListDialog.PayPlatformType;
import com.sollaza.sdk.custom.PayListDialog.PayTypeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/**
 * A game's use of the module: run it with mvn -q test -Dtest=VivoExample
 */
@RunWith(RobolectricTestRunner.class)
public class VivoExample {

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ASCSDK.getInstance().init(activity);
		// The listener is set before VivoUser is built, since the tests expect building it to
		// report 1 init success through the listener.
		ASCSDK.getInstance().setSDKListener(new IASCSDKListener() {
			public void onResult(int code, String msg) { System.out.println("result " + code + ": " + msg); }
			public void onLoginResult(String result) { System.out.println("login " + result); }
			public void onLogout() { System.out.println("logout"); }
		});
		VivoSDK.getInstance().initSDK(new SDKParams(Collections.singletonMap("Vivo_AppID", "105")));
		VivoUser user = new VivoUser(activity);

		// The player types a name and taps Login.
		user.login();
		AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) shadowOf(login).getView()).setText("player1");
		login.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs queued main-looper work, which delivers the Login tap, so the player is signed in
		// before the order is placed.
		shadowOf(Looper.getMainLooper()).idle();

		UserExtraData role = new UserExtraData();
		role.setRoleID("1001");
		role.setServerID(12);
		user.submitExtraData(role);

		PayParams order = new PayParams();
		order.setProductName("60 gems");
		order.setPrice(6);
		order.setExtension("{\"transNo\":\"T1001\",\"accessKey\":\"sign\"}");
		// Nothing here sets VivoUnionSDK.paid, so the pay call answers unpaid.
		VivoSDK.getInstance().pay(order);

		// The player taps the second pay type.
		PayListDialog dialog = new PayListDialog();
		dialog.setData(Arrays.asList(new PayTypeData(PayPlatformType.WEIXIN, android.R.drawable.ic_input_add, "WeChat Pay"),
				new PayTypeData(PayPlatformType.VIVO, android.R.drawable.ic_input_add, "vivo Pay")));
		dialog.setOnSelectListener(type -> System.out.println("chosen " + type.typeID + ": " + type.name));
		dialog.show(activity.getFragmentManager(), "pay");
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) dialog.getView();
		// Position 1 picks the second entry, vivo Pay; the idle before it lets the shown dialog
		// build its list.
		list.performItemClick(list.getChildAt(1), 1, 1);
	}
}
