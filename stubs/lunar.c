/*
 * Stand-in for the engine library lunar.dll, not the engine itself: it holds one scene, read
 * from scene.txt in the working directory (the scene's name, then one game object a line: its
 * name and nine numbers, position, rotation and scale), and implements the native methods of
 * Scene and GameObject on it. An object's handle is its index.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

#define MAX_OBJECTS 256

static char sceneName[256];
static struct
{
    char name[64];
    double values[9];
} objects[MAX_OBJECTS];
static int count;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    FILE *file = fopen("scene.txt", "r");
    if (file)
    {
        if (fgets(sceneName, sizeof sceneName, file))
            sceneName[strcspn(sceneName, "\r\n")] = 0;
        while (count < MAX_OBJECTS)
        {
            double *v = objects[count].values;
            if (fscanf(file, "%63s%lf%lf%lf%lf%lf%lf%lf%lf%lf", objects[count].name,
                       v, v + 1, v + 2, v + 3, v + 4, v + 5, v + 6, v + 7, v + 8) != 10)
                break;
            count++;
        }
        fclose(file);
    }
    return JNI_VERSION_1_8;
}

static jobject gameObject(JNIEnv *env, int index)
{
    jclass type = (*env)->FindClass(env, "dev/lunar/core/GameObject");
    jobject object = (*env)->AllocObject(env, type);
    (*env)->SetIntField(env, object, (*env)->GetFieldID(env, type, "handle", "I"), index);
    return object;
}

static int handle(JNIEnv *env, jobject self)
{
    return (*env)->GetIntField(env, self,
                               (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "handle", "I"));
}

JNIEXPORT jobject JNICALL Java_dev_lunar_core_Scene_getActiveScene(JNIEnv *env, jclass type)
{
    return (*env)->AllocObject(env, type);
}

JNIEXPORT jstring JNICALL Java_dev_lunar_core_Scene_getName(JNIEnv *env, jobject self)
{
    return (*env)->NewStringUTF(env, sceneName);
}

JNIEXPORT jobject JNICALL Java_dev_lunar_core_Scene_getGameObjects(JNIEnv *env, jobject self)
{
    jclass type = (*env)->FindClass(env, "java/util/ArrayList");
    jobject list = (*env)->NewObject(env, type, (*env)->GetMethodID(env, type, "<init>", "()V"));
    jmethodID add = (*env)->GetMethodID(env, type, "add", "(Ljava/lang/Object;)Z");
    for (int i = 0; i < count; i++)
        (*env)->CallBooleanMethod(env, list, add, gameObject(env, i));
    return list;
}

JNIEXPORT jobject JNICALL Java_dev_lunar_core_Scene_getGameObject(JNIEnv *env, jobject self, jstring name)
{
    const char *chars = (*env)->GetStringUTFChars(env, name, NULL);
    int i = 0;
    while (i < count && strcmp(objects[i].name, chars))
        i++;
    (*env)->ReleaseStringUTFChars(env, name, chars);
    return i < count ? gameObject(env, i) : NULL;
}

JNIEXPORT jstring JNICALL Java_dev_lunar_core_GameObject_getName(JNIEnv *env, jobject self)
{
    return (*env)->NewStringUTF(env, objects[handle(env, self)].name);
}

/* The getter and setter of one vector: position at offset 0, rotation at 3, scale at 6. */
#define VECTOR(Name, offset) \
JNIEXPORT jdoubleArray JNICALL Java_dev_lunar_core_GameObject__1get##Name(JNIEnv *env, jobject self) \
{ \
    jdoubleArray array = (*env)->NewDoubleArray(env, 3); \
    (*env)->SetDoubleArrayRegion(env, array, 0, 3, objects[handle(env, self)].values + offset); \
    return array; \
} \
JNIEXPORT void JNICALL Java_dev_lunar_core_GameObject_set##Name(JNIEnv *env, jobject self, jdouble x, jdouble y, jdouble z) \
{ \
    double *v = objects[handle(env, self)].values + offset; \
    v[0] = x; \
    v[1] = y; \
    v[2] = z; \
}

VECTOR(Position, 0)
VECTOR(Rotation, 3)
VECTOR(Scale, 6)
