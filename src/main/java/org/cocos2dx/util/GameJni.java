/*
 * Static bridge between native game code and NumberGameMainActivity. Java-side calls reach the
 * activity through its static instance to show the exit dialog, read the sound state and start a
 * payment. Native methods carry pay state, sound state and key codes back to the game. The
 * activity's onCreate must have run first.
 */
package org.cocos2dx.util;

import android.content.Context;
import android.util.Log;

import com.vellarix.numbergame.egametv.NumberGameMainActivity;

public class GameJni {
	private static final String TAG = "GameJni";
	public static int m_currentNum = 0;
	public static GameJni instance;
	public static boolean freeVersion = false;
	private static Context _context = null;

	public static void init(Context con) {
		_context = con;
	}
	/**
	 * 计费点击触发事件
	 */
	public static void onEventTobuy(int num) {


	}

	/** 主菜弹窗确定对话框 **/
	public static void dialog() {
		NumberGameMainActivity.dialog();
	}

	/** 更多游戏 **/
	public static void onMoreGame() {
		NumberGameMainActivity.instance.onMore();

	}

	/** 回传计费状态 **/
	public native static void onEventToGame(int payState);

	/** 回传声音状态 **/
	public native static void onGetSoundInfo(int soundState);

	/** 获取声音状态 并回传状态值 
	 * 声音开启 信号值为true传入1
	 * 声音关闭 信号值为false传入0
	 * **/
	public static void toGetSound() {
		boolean isSound = NumberGameMainActivity.instance.getSound();
		// With getSound returning true, this sends onGetSoundInfo(1).
		if (!isSound) {// 关闭0 打开1
			onGetSoundInfo(0);
		} else {
			onGetSoundInfo(1);
		}
	}



	/** 触发计费 **/
	public static void onCustomEvent(final int num) {
		Log.e(TAG, "进入计费操作～");
        // Runs on the UI thread; the free version reports success at once, otherwise the result
        // arrives later through the activity's onActivityResult.
        NumberGameMainActivity.instance.runOnUiThread(new Runnable() {
            public void run() {
                if(freeVersion){
                    onEventToGame(1);
                }else{
                    NumberGameMainActivity.instance.onPayEvent(num);
                }
            }
        });
	}

	/**
	 * Receives every key code from NumberGameMainActivity.onKeyDown.
	 */
	public native static void onKeyListener(int keyEvent);
}
