/* Stand-in for the app's native "secrets" library: PDFActivity.getKey returns NULL; it decodes nothing and holds no key. */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_lorvavik_ncertsolutionsforclass8_activity_PDFActivity_getKey(JNIEnv *env, jobject self, jstring data)
{
    return NULL;
}
