/*
 * Holds the constructor RefClass finds by the MethodParams parameter types alone; the name in
 * MethodParams is not used for it.
 */
package com.galtenor.lbsdk.reflect;

import java.lang.reflect.Constructor;

public class RefConstructor<T> {
    private final Constructor<?> constructor;

    public RefConstructor(Constructor<?> constructor) {
        this.constructor = constructor;
    }
}
