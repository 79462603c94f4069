/** 替身：cocos2d-x 引擎的 Activity，此处只是一个普通的 Activity **/
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
