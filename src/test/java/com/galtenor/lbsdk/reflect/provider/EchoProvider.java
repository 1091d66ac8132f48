/*
 * Answers call with a new Bundle copied from extras, plus the method name and arg under the keys
 * method and arg. onCreate reports a successful start, and the data operations return null or
 * zero.
 */
package com.galtenor.lbsdk.reflect.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * A small provider for the example and the tests: call answers with its arguments.
 */
public class EchoProvider extends ContentProvider {
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Copying leaves the caller's Bundle unchanged, and an extras entry named method or arg is
        // overwritten; for example {level=3} becomes {level=3, method=echo, arg=hello}.
        Bundle result = new Bundle(extras);
        result.putString("method", method);
        result.putString("arg", arg);
        return result;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
