/*
 * Initialising this class loads IContentProvider and binds callMethod to its three-argument call,
 * or leaves it null. An initialiser on callMethod would run afterwards and overwrite that binding.
 */
package com.galtenor.lbsdk.reflect.provider;

import android.os.Bundle;

import com.galtenor.lbsdk.reflect.MethodParams;
import com.galtenor.lbsdk.reflect.RefClass;
import com.galtenor.lbsdk.reflect.RefMethod;

public class ContentProviderRef {
    public static Class contentProviderClass = RefClass.load(ContentProviderRef.class,
            "android.content.IContentProvider");
    /**
     * call(method, arg, extras), the form below API 17
     */
    @MethodParams(name = "call", params = {String.class, String.class, Bundle.class})
    public static RefMethod<Bundle> callMethod;
}
