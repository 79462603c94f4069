/** 替身：爱游戏 TV 计费 SDK。总是未付费：把 isPay 为 false 的结果交回 onActivityResult **/
package com.egame.tvfee;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Method;

public class Fee {
	public static void pay(Activity activity, String gameId, String gameName, String feeId, String price,
			String cpId, String cpCode, String extra) {
		try {
			Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
			result.setAccessible(true);
			result.invoke(activity, 0, Activity.RESULT_CANCELED, new Intent().putExtra("isPay", false));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
