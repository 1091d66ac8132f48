package com.galtenor.lbsdk.reflect;

import java.lang.reflect.Method;

public class RefMethod<T> {
    private final Method method;

    public RefMethod(Method method) {
        this.method = method;
    }

    /**
     * A null args array means no arguments. A failure inside the method reaches the caller
     * unchecked.
     */
    @SuppressWarnings("unchecked")
    public T call(Object receiver, Object... args) {
        try {
            return (T) method.invoke(receiver, args);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
