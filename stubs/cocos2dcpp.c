/* Stand-in for the game's native library cocos2dcpp (the Cocos2d-x engine and game in C++, not
 * rebuilt): MyJni.YouleLoginCallback records what it receives in the system properties
 * cocos2dcpp.uid and cocos2dcpp.platformId, where a test can read them. */
#include <jni.h>
#include <stdio.h>

static void record(JNIEnv *env, const char *key, jstring value) {
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jmethodID set = (*env)->GetStaticMethodID(env, system, "setProperty",
			"(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
	(*env)->CallStaticObjectMethod(env, system, set, (*env)->NewStringUTF(env, key), value);
}

JNIEXPORT void JNICALL Java_com_org_HFSG_util_MyJni_YouleLoginCallback(JNIEnv *env, jclass cls,
		jstring uid, jint platformId) {
	char text[16];
	snprintf(text, sizeof text, "%d", platformId);
	record(env, "cocos2dcpp.uid", uid);
	record(env, "cocos2dcpp.platformId", (*env)->NewStringUTF(env, text));
}
