/* 替身：原生游戏库 libgame.so。GameJni 的 native 方法把值打印到 stderr，并存为同名系统属性 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
	fprintf(stderr, "game: loaded\n");
	return JNI_VERSION_1_6;
}

static void reach(JNIEnv *env, const char *name, jint value) {
	char text[16];
	fprintf(stderr, "game: %s %d\n", name, value);
	snprintf(text, sizeof text, "%d", value);
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jmethodID set = (*env)->GetStaticMethodID(env, system, "setProperty",
			"(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
	(*env)->CallStaticObjectMethod(env, system, set, (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_org_cocos2dx_util_GameJni_onEventToGame(JNIEnv *env, jclass c, jint v) {
	reach(env, "onEventToGame", v);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_util_GameJni_onGetSoundInfo(JNIEnv *env, jclass c, jint v) {
	reach(env, "onGetSoundInfo", v);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_util_GameJni_onKeyListener(JNIEnv *env, jclass c, jint v) {
	reach(env, "onKeyListener", v);
}
