/*
 * Tests NumberGameMainActivity under Robolectric. Each test works on a freshly built activity and
 * triggers one thing: a GameJni call, a key event or an activity result. It then checks the
 * outcome through the dialogs and toasts that were shown, or through system properties the game
 * callbacks are expected to set. The payment test relies on the Fee stub reporting an unpaid
 * result, then feeds in a paid result itself.
 */
package com.vellarix.numbergame.egametv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.cocos2dx.util.GameJni;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class NumberGameMainActivityTest {
	private NumberGameMainActivity activity;

	@Before
	public void start() {
		// setup() drives the activity through create, start and resume, so its startup work has
		// run before any assertion.
		activity = Robolectric.buildActivity(NumberGameMainActivity.class).setup().get();
	}

	@Test
	public void startSetsInstanceAndContext() throws Exception {
		assertSame(activity, NumberGameMainActivity.instance);
		// _context is a private static field, so the test opens it with setAccessible and reads it
		// with get(null).
		Field context = GameJni.class.getDeclaredField("_context");
		context.setAccessible(true);
		assertSame(activity, context.get(null));
	}

	@Test
	public void exitDialogNegativeDismissesPositiveExits() {
		GameJni.dialog();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the work posted by the click, so the dismissal can be seen.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		GameJni.dialog();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The security manager turns System.exit into a SecurityException, so the test JVM keeps
		// running. Its empty checkPermission allows every other call, including the reset in the
		// finally block.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			fail("no System.exit");
		} catch (SecurityException e) {
			// "exit 0" proves that exit was requested with status 0.
			assertEquals("exit 0", e.getMessage());
		} finally {
			// The manager is cleared in finally, so later tests run without it even when an
			// assertion fails.
			System.setSecurityManager(null);
		}
		assertFalse(dialog.isShowing());
	}

	@Test
	public void soundReachesGame() {
		GameJni.toGetSound();
		assertEquals("1", System.getProperty("onGetSoundInfo"));
	}

	@Test
	public void payUnpaidThenPaid() {
		GameJni.onCustomEvent(3);
		// The Fee stub always answers unpaid, so the game should receive "0" along with one toast.
		assertEquals("0", System.getProperty("onEventToGame"));
		assertEquals(1, ShadowToast.shownToastCount());
		// A paid result (isPay true) should flip the reported value to "1" and show a second
		// toast.
		activity.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("isPay", true));
		assertEquals("1", System.getProperty("onEventToGame"));
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void keyReachesGame() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
		// KEYCODE_DPAD_CENTER has the value 23, so the key code is expected to reach the game as
		// the string "23".
		assertEquals("23", System.getProperty("onKeyListener"));
	}
}
