/*
 * Runs the reflection handles against Robolectric's Android classes. The helpers' reads are
 * compared with what the framework returns directly, and the binding test checks which handles
 * stay null when a member or a class is missing. A provider call also goes end to end through the
 * reflected client path into EchoProvider.
 */
package com.galtenor.lbsdk.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.ActivityThread;
import android.content.ContentProviderClient;
import android.content.Context;
import android.os.Bundle;

import com.galtenor.lbsdk.reflect.activity.ActivityThreadHelper;
import com.galtenor.lbsdk.reflect.activity.ServiceRef;
import com.galtenor.lbsdk.reflect.handler.HandlerReflect;
import com.galtenor.lbsdk.reflect.provider.EchoProvider;
import com.galtenor.lbsdk.reflect.provider.ProviderClientHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RefClassTest {

    @Test
    public void activityThreadHelperReachesTheRunningThread() {
        ActivityThread thread = ActivityThread.currentActivityThread();
        // assertSame, not assertEquals: the helper must hand back the very objects the running
        // thread holds.
        assertSame(thread, ActivityThreadHelper.getActivityThread());
        assertSame(thread.getApplicationThread(), ActivityThreadHelper.getApplicationThread());
        assertEquals(thread.getProcessName(), ActivityThreadHelper.getProcessName());
    }

    @Test
    public void handlesBindOnlyToMembersThatAreThere() {
        // AppBindData has a providers field; Service has no field named token, Handler none named
        // callbackField
        assertNotNull(ActivityThreadHelper.AppBindData.providers);
        assertNull(ServiceRef.token);
        assertNull(HandlerReflect.callbackField);
        // handlerClass is still expected to be Handler.class, although one of that mapping's
        // handles failed to bind.
        assertSame(android.os.Handler.class, HandlerReflect.handlerClass);
        // a class name that does not load
        assertNull(ActivityThreadHelper.PackageInfo.ServiceDispatcher.serviceDispatcherClass);
        assertNull(ActivityThreadHelper.PackageInfo.ServiceDispatcher.serviceConnectionMethod);
        assertNull(ActivityThreadHelper.PackageInfo.ServiceDispatcher.iServiceConnection);
    }

    @Test
    public void providerClientCallReturnsTheProvidersBundle() {
        // Registers EchoProvider under the authority test.echo so that the resolver can hand out a
        // client for it.
        Robolectric.setupContentProvider(EchoProvider.class, "test.echo");
        Context context = RuntimeEnvironment.getApplication();
        ContentProviderClient client = context.getContentResolver().acquireContentProviderClient("test.echo");
        Bundle extras = new Bundle();
        extras.putInt("level", 3);

        Bundle answer = ProviderClientHelper.call(client, "echo", "hello", extras);

        // EchoProvider copies the extras and adds method and arg, so all three values that were
        // sent come back.
        assertEquals("echo", answer.getString("method"));
        assertEquals("hello", answer.getString("arg"));
        assertEquals(3, answer.getInt("level"));
        // the load left the handle null (no field of that name), the fallback set it
        assertNotNull(ProviderClientHelper.contentProviderField.get(client));
    }
}
