/*
 * Stand-in for the V8 binding library that the Titanium module build generates for each native
 * module. No JavaScript engine runs here, so each bootstrap binds nothing.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_pw_bootreceiver_PwBootreceiverBootstrap_nativeBootstrap(JNIEnv *env, jobject thiz)
{
}

JNIEXPORT void JNICALL Java_yy_tidialogs_TidialogsBootstrap_nativeBootstrap(JNIEnv *env, jobject thiz)
{
}
