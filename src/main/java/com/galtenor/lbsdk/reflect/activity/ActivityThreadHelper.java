/*
 * Resolves the hidden ActivityThread and some of its nested types through reflection handles, and
 * exposes the current thread object, its application thread and its process name.
 * getActivityThread caches the thread object in a static field. The first call asks the static
 * currentActivityThread method directly. If that returns null, it posts the same call to the main
 * looper and may wait briefly for the result. getApplicationThread and getProcessName both run
 * against that cached instance. The nested classes only hold class handles plus typed field,
 * method and constructor handles for ActivityThread's inner types.
 */
package com.galtenor.lbsdk.reflect.activity;

import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.galtenor.lbsdk.reflect.MethodParams;
import com.galtenor.lbsdk.reflect.RefClass;
import com.galtenor.lbsdk.reflect.RefConstructor;
import com.galtenor.lbsdk.reflect.RefField;
import com.galtenor.lbsdk.reflect.RefMethod;
import com.galtenor.lbsdk.reflect.RefStaticMethod;

import java.util.List;

public class ActivityThreadHelper {
    /**
     * Loaded by name because ActivityThread is not part of the public SDK.
     */
    public static Class activityThreadClass = RefClass.load(ActivityThreadHelper.class,
            "android.app.ActivityThread");
    /**
     * threadInstance
     */
    public static RefField<Object> threadInstanceField;
    /**
     * mainHandler
     */
    public static RefField<Handler> mainHandlerField;
    /**
     * getApplicationThread
     */
    @MethodParams(name = "getApplicationThread", params = {})
    public static RefMethod<Object> applicationThreadGetter;
    /**
     * getProcessName
     */
    @MethodParams(name = "getProcessName", params = {})
    public static RefMethod<String> processNameGetter;
    /**
     * currentActivityThread
     */
    @MethodParams(name = "currentActivityThread", params = {})
    private static RefStaticMethod<Object> currentActivityThreadMethod;
    /**
     * Shared by getActivityThread and the runnable posted to the main looper; the runnable writes
     * it without holding the class lock.
     */
    private static Object cachedActivityThread = null;

    /**
     * getActivityThread
     */
    public static synchronized Object getActivityThread() {
        // Only a null cache triggers a lookup, so a null result is retried on the next call.
        if (cachedActivityThread == null) {
            cachedActivityThread = currentActivityThreadMethod.call(null);
            if (cachedActivityThread == null) {
                // Fallback for when the direct static call returned null.
                cachedActivityThread = fetchActivityThreadOnMainLooper();
            }
        }
        return cachedActivityThread;
    }

    public static Object getApplicationThread() {
        // Goes through getActivityThread, so the first call here can trigger the lookup and its
        // main-looper fallback.
        return applicationThreadGetter.call(getActivityThread(), null);
    }

    /**
     * getProcessName
     */
    public static String getProcessName() {
        return processNameGetter.call(getActivityThread(), null);
    }

    // Fetches the ActivityThread on the main looper; off the main thread,
    // waits up to 300 ms for the result
    private static Object fetchActivityThreadOnMainLooper() {
        // Bound to the main looper, so the posted runnable runs on the main thread whatever thread
        // called this.
        Handler handler = new Handler(Looper.getMainLooper());
        // Local to this call; it only carries the notify from the runnable to the waiting caller.
        final Object lock = new Object();
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Writes the shared cache directly, so a later getActivityThread can return
                    // this value even if this call gave up waiting.
                    cachedActivityThread = currentActivityThreadMethod.call(null);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Notifies in finally, so a waiting caller is woken even when the reflective
                    // call throws.
                    synchronized (lock) {
                        lock.notify();
                    }
                }
            }
        });
        // Waits only off the main thread. On the main thread the posted runnable cannot run until
        // this method returns, so waiting would just use up the whole timeout.
        if (cachedActivityThread == null && Looper.getMainLooper() != Looper.myLooper()) {
            synchronized (lock) {
                try {
                    // At most 300 ms. A timeout or an interrupt falls through and returns whatever
                    // the cache holds, possibly null.
                    lock.wait(300);
                } catch (InterruptedException ignored) {
                    // ignore
                }
            }
        }
        // On the main thread this is usually still null, because the posted runnable has not run
        // yet.
        return cachedActivityThread;
    }

    /**
     * Mirrors ActivityThread$PackageInfo$ServiceDispatcher: a constructor taking
     * ServiceConnection, Context, Handler and int, plus getIServiceConnection.
     */
    public static class PackageInfo {
        public static class ServiceDispatcher {
            public static Class serviceDispatcherClass = RefClass.load(ServiceDispatcher.class,
                    "android.app.ActivityThread$PackageInfo$ServiceDispatcher");
            /**
             * connection
             */
            @MethodParams(name = "", params = {ServiceConnection.class, Context.class, Handler.class, int.class})
            public static RefConstructor<Object> serviceConnectionMethod;
            /**
             * iServiceConnection
             */
            @MethodParams(name = "getIServiceConnection", params = {})
            public static RefMethod<Object> iServiceConnection;
        }
    }

    /**
     * Handles for the service info and binder fields of ActivityThread$CreateServiceData.
     */
    public static class CreateServiceData {
        public static Class createServiceDataClass = RefClass.load(CreateServiceData.class,
                "android.app.ActivityThread$CreateServiceData");
        public static RefField<ServiceInfo> serviceInfo;
        public static RefField<IBinder> binder;
    }

    /**
     * Raw List handle for the providers field of ActivityThread$AppBindData.
     */
    public static class AppBindData {
        public static Class appBindDataClass = RefClass.load(AppBindData.class,
                "android.app.ActivityThread$AppBindData");
        public static RefField<List> providers;
    }
}
