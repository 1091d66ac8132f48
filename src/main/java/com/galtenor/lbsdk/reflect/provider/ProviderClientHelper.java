/*
 * Invokes a content provider's call method through a ContentProviderClient on any API level. From
 * API 17 it uses the public client.call. Below that, it reads the client's private
 * mContentProvider through a reflected field and invokes call on that object through
 * ContentProviderRef.callMethod.
 */
package com.galtenor.lbsdk.reflect.provider;

import android.content.ContentProviderClient;
import android.os.Build;
import android.os.Bundle;

import com.galtenor.lbsdk.reflect.RefClass;
import com.galtenor.lbsdk.reflect.RefField;

import java.lang.reflect.Field;

import lombok.SneakyThrows;

public class ProviderClientHelper {
    public static Class providerClientClass = RefClass.load(ProviderClientHelper.class,
            ContentProviderClient.class);

    public static RefField<Object> contentProviderField;

    static {
        // Static initializers run in text order, so this runs after RefClass.load. The field is
        // set here only if it is still null at that point, and it stays null if the lookup throws.
        if (contentProviderField == null) {
            Field field;
            try {
                field = ContentProviderClient.class.getDeclaredField("mContentProvider");
                field.setAccessible(true);
                contentProviderField = new RefField<Object>(field);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    // Below API 17 the call goes through the client's mContentProvider by reflection
    @SneakyThrows
    public static Bundle call(ContentProviderClient client, String method, String arg, Bundle extras) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return client.call(method, arg, extras);
        } else {
            // Read reflectively because the public call method is only used from API 17.
            Object mContentProvider = contentProviderField.get(client);
            if (mContentProvider != null) {
                return ContentProviderRef.callMethod.call(mContentProvider, new Object[]{method, arg, extras});
            }
        }
        // Reached only below API 17, when the client holds no provider object.
        return null;
    }
}
