/*
 * Holds reflection handles for android.app.Service: its class handle plus typed handles for its
 * binder token and class name fields.
 */
package com.galtenor.lbsdk.reflect.activity;

import android.app.Service;
import android.os.IBinder;

import com.galtenor.lbsdk.reflect.RefClass;
import com.galtenor.lbsdk.reflect.RefField;

public class ServiceRef {
    public static Class serviceClass = RefClass.load(ServiceRef.class, Service.class);
    public static RefField<IBinder> token;
    public static RefField<String> className;

}
