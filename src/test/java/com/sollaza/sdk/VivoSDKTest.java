/*
 * Runs the vivo channel under Robolectric and checks what reaches the game's listener and the
 * VivoUnionSDK log. setUp builds a fresh activity, registers a listener that appends each callback
 * to results as text, starts the channel with app ID 105 and builds the VivoUser; tests then tap
 * the latest dialog and read the last entry.
 */
package com.sollaza.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sollaza.sdk.custom.PayListDialog;
import com.sollaza.sdk.custom.PayListDialog.PayPlatformType;
import com.sollaza.sdk.custom.PayListDialog.PayTypeData;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VivoSDKTest {

	/**
	 * Results read as code, space and message, such as 1 init success, while a login is kept as
	 * its JSON text.
	 */
	private final List<String> results = new ArrayList<>();
	private ActivityController<Activity> controller;
	private Activity activity;
	private VivoUser user;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(Activity.class).setup();
		activity = controller.get();
		ASCSDK.getInstance().init(activity);
		ASCSDK.getInstance().setSDKListener(new IASCSDKListener() {
			public void onResult(int code, String msg) { results.add(code + " " + msg); }
			public void onLoginResult(String result) { results.add(result); }
			public void onLogout() { results.add("logout"); }
		});
		VivoSDK.getInstance().initSDK(new SDKParams(Collections.singletonMap("Vivo_AppID", "105")));
		user = new VivoUser(activity);
	}

	@After
	public void tearDown() {
		// paid is static, so a test that sets it would leave later tests paying successfully.
		VivoUnionSDK.paid = false;
	}

	private String last() {
		return results.get(results.size() - 1);
	}

	/**
	 * The button's handler runs through the main looper, so the idle is what delivers the
	 * callback.
	 */
	private void click(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Types name into the open login dialog and taps Login; the last result must then be the login
	 * JSON.
	 */
	private JSONObject answerLogin(String name) throws Exception {
		((EditText) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView()).setText(name);
		click(AlertDialog.BUTTON_POSITIVE);
		return new JSONObject(last());
	}

	@Test
	public void creatingTheUserReportsInitSuccess() {
		assertEquals(Arrays.asList("1 init success"), results);
	}

	@Test
	public void initWithoutAppIdMakesLoginFail() {
		// An empty map makes getString return null for Vivo_AppID; the test expects the next login
		// to report 5 login failed.
		VivoSDK.getInstance().initSDK(new SDKParams(Collections.<String, String>emptyMap()));
		user.login();
		assertEquals("5 login failed", last());
	}

	@Test
	public void loginReportsAccountAndCancelIsReported() throws Exception {
		user.login();
		JSONObject json = answerLogin("lee");
		assertEquals("lee", json.getString("name"));
		// The dialog makes the open ID a name-based UUID of app ID and name, so it repeats for the
		// same pair, while the token is random on each login.
		assertFalse(json.getString("openid").isEmpty());
		assertFalse(json.getString("token").isEmpty());
		user.login();
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("5 login canceled", last());
	}

	@Test
	public void switchLoginLogsInAgain() throws Exception {
		user.switchLogin();
		assertEquals("kim", answerLogin("kim").getString("name"));
	}

	@Test
	public void logoutReachesTheGame() {
		user.login();
		// The neutral button is Log out, which calls onVivoAccountLogout(0).
		click(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("logout", last());
	}

	@Test
	public void roleReportSendsServerIdAsDecimal() {
		UserExtraData data = new UserExtraData();
		data.setRoleID("r1");
		data.setServerID(12);
		user.submitExtraData(data);
		// The report logs role, name, level, server ID and server name in that order; unset name
		// and level print as null, so with role r1 and server 12 the line holds r1 null level null
		// on server 12 followed by the server name.
		assertTrue(ShadowLog.getLogsForTag("VivoUnionSDK").get(0).msg.contains("r1 null level null on server 12 "));
	}

	@Test
	public void exitCancelLeavesTheActivityRunning() {
		user.exit();
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void supportsUserMethodsButNotPay() {
		for (String name : new String[] {"login", "switchLogin", "exit", "submitExtraData"}) {
			assertTrue(user.isSupportMethod(name));
		}
		assertFalse(user.isSupportMethod("pay"));
	}

	private void pay(String extension) {
		PayParams params = new PayParams();
		params.setProductName("gems");
		params.setPrice(6);
		params.setExtension(extension);
		VivoSDK.getInstance().pay(params);
	}

	@Test
	public void payReportsResultAndErrors() throws Exception {
		user.login();
		String openID = answerLogin("lee").getString("openid");
		pay("{\"transNo\":\"T1\",\"accessKey\":\"k\"}");
		assertEquals("11 pay failed", last());
		// The order log shows transNo from the extension, price 6 as 600 and the login's open ID
		// as the buyer.
		assertEquals("order T1 gems price 600 for " + openID, ShadowLog.getLogsForTag("VivoUnionSDK").get(0).msg);
		VivoUnionSDK.paid = true;
		pay("{\"transNo\":\"T2\",\"accessKey\":\"k\"}");
		assertEquals("10 pay success", last());
		pay("{\"accessKey\":\"k\"}");
		// The prefix is the JSONException message for a missing key.
		assertTrue(last().startsWith("11 pay failed. exception:No value for transNo"));
	}

	@Test
	public void payListShowsTypesAndHandsOnTheTappedOne() {
		PayListDialog dialog = new PayListDialog();
		dialog.setData(Arrays.asList(new PayTypeData(PayPlatformType.WEIXIN, android.R.drawable.ic_input_add, "WeChat"),
				new PayTypeData(PayPlatformType.VIVO, android.R.drawable.ic_delete, "vivo")));
		final List<PayTypeData> chosen = new ArrayList<>();
		dialog.setOnSelectListener(chosen::add);
		dialog.show(activity.getFragmentManager(), "pay");
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) dialog.getView();
		TextView name = list.getChildAt(1).findViewById(
				activity.getResources().getIdentifier("x_pay_type_name", "id", activity.getPackageName()));
		assertEquals("vivo", name.getText().toString());
		list.performItemClick(list.getChildAt(1), 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(PayPlatformType.VIVO, chosen.get(0).typeID);
		// A tap should dismiss the dialog as well as call the listener.
		assertFalse(dialog.isAdded());
		dialog.show(activity.getFragmentManager(), "pay");
		// Recreating the activity while the dialog shows must restore exactly one fragment.
		controller.recreate();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, controller.get().getFragmentManager().getFragments().size());
	}
}
