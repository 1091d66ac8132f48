/*
 * Holds a reflection handle for a Handler's Callback field, next to the Handler class handle.
 */
package com.galtenor.lbsdk.reflect.handler;

import android.os.Handler;

import com.galtenor.lbsdk.reflect.RefClass;
import com.galtenor.lbsdk.reflect.RefField;

public class HandlerReflect {

    public static RefField<Handler.Callback> callbackField;
    public static Class handlerClass = RefClass.load(HandlerReflect.class, Handler.class);
}
