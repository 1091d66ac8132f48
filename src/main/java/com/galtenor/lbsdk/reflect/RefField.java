/*
 * Reads a field that RefClass has made accessible, and turns an access failure into a
 * RuntimeException.
 */
package com.galtenor.lbsdk.reflect;

import java.lang.reflect.Field;

public class RefField<T> {
    private final Field field;

    public RefField(Field field) {
        this.field = field;
    }

    @SuppressWarnings("unchecked")
    public T get(Object receiver) {
        try {
            // The cast is unchecked, so a wrong T fails only later, where the caller uses the
            // value.
            return (T) field.get(receiver);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
