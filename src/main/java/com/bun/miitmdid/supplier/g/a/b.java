/*
 * Declares a class whose logic runs entirely in native code. The Java side holds only static
 * fields and native method signatures. h starts as a new Object, and every other field starts null
 * or false.
 */
package com.bun.miitmdid.supplier.g.a;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

// Class, field and method names are bound by the native library and must not change.
public class b {
    private static boolean b = false;
    private static b c = null;
    private static Context a;
    private static a d = null;
    private static c e = null;
    private static c f = null;
    private static c g = null;
    private static Object h = new Object();

    /**
     * Neither field is assigned anywhere in the Java code of this class.
     */
    private static HandlerThread i = null;
    private static Handler j = null;

    private static String k = null;
    private static String l = null;
    private static String m = null;
    private static String n = null;

    /**
     * The constructor is private and empty, so the static native a(Context), which returns b, is
     * the only Java-declared way to get an instance.
     */
    private b() {

    }

    public native String b();

    public native boolean a();

    public native void a(int i, String str);

    public native String a(String str);

    public native String b(String str);

    public static native String a(String str, String str2);

    public static native b a(Context context);

    private native void b(int i, String str);

    private static native void a(Context context, int i, String str);

    public static native void c();

    private static native void f();

    /**
     * These three have package-private access, so only classes in com.bun.miitmdid.supplier.g.a
     * can call them.
     */
    static native String access$3100(String str);

    static native a access$3200();

    static native Object access$3300();

}
