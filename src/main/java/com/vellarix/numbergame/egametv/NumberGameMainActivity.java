/*
 * Hosts the Cocos2d-x game and links it to the Android side through GameJni. When created, it
 * publishes itself as the static instance and hands itself to GameJni. Key presses are forwarded
 * to native code, and payment requests go to Fee.pay. A payment result that comes back through
 * onActivityResult with data is reported to native code as 1 or 0. The static dialog method shows
 * a confirm box whose positive button ends the process.
 */
package com.vellarix.numbergame.egametv;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.egame.tvfee.Fee;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.util.GameJni;

public class NumberGameMainActivity extends Cocos2dxActivity {
	/**
	 * Set in onCreate; the static methods here and in GameJni dereference it, so they must only
	 * run after onCreate.
	 */
	public static NumberGameMainActivity instance;
	private String gameId = "";
	private String cpId = "";
	private String gameName ="";
	
	static {
		// Loads the native "game" library when the class is initialised, before any GameJni native
		// method is called from here.
		System.loadLibrary("game");
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		GameJni.init(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Each key code reaches native code first, and the key still goes through default
		// handling, whose result is returned.
		GameJni.onKeyListener(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	/** 当主界面弹窗事件 触发 **/
	public static void dialog() {
		// Builds the dialog on the UI thread, as Android views must be created there.
		instance.runOnUiThread(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(instance);
				builder.setMessage("");
				builder.setTitle("");
				builder.setPositiveButton("",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								// Ends the whole process, not only this activity.
								System.exit(0);
							}
						});
				builder.setNegativeButton("",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				builder.create().show();
			}

		});
	}
	/** 获取声音状态 **/
	public boolean getSound(){
		// Always on, so GameJni.toGetSound always sends 1.
		return true;
	}
	/** 触发更多游戏
	 * 当主界面（主界面弹窗） 无论是退出 点击更多游戏反应
	 */
	public void onMore(){}

	/** 
	 * 触发计费事件
	 */
	public void onPayEvent(int num) {
		Fee.pay(this, gameId, gameName, "90110", "6", cpId, "", "");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result without data is ignored, and native code gets no pay callback for it.
		if (data != null) {
            // 获取计费结果
            boolean isPay = data.getBooleanExtra("isPay", false);
            if (isPay) {
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                // 1 tells native code the payment succeeded; 0 below means it failed.
                GameJni.onEventToGame(1);
            } else {
                GameJni.onEventToGame(0);    //计费失败
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            }
        }
	}
}
