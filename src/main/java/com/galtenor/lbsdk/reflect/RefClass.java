package com.galtenor.lbsdk.reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Binds the static Ref* handles of a mapping class to the members of the real class.
 */
public class RefClass {

    /**
     * A class name that does not load gives null and leaves the handles null.
     */
    public static Class load(Class mapping, String className) {
        try {
            return load(mapping, Class.forName(className));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Sets each static handle that is still null; a member that is not there leaves its handle
     * null.
     */
    public static Class load(Class mapping, Class real) {
        for (Field field : mapping.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                if (field.get(null) == null) {
                    field.set(null, bind(field, real));
                }
            } catch (Exception e) {
                // the member is not there: the handle stays null
            }
        }
        return real;
    }

    private static Object bind(Field field, Class real) throws NoSuchFieldException, NoSuchMethodException {
        Class type = field.getType();
        MethodParams params = field.getAnnotation(MethodParams.class);
        if (type == RefField.class) {
            return new RefField(accessible(real.getDeclaredField(field.getName())));
        } else if (type == RefMethod.class) {
            return new RefMethod(accessible(real.getDeclaredMethod(params.name(), params.params())));
        } else if (type == RefStaticMethod.class) {
            return new RefStaticMethod(accessible(real.getDeclaredMethod(params.name(), params.params())));
        } else if (type == RefConstructor.class) {
            return new RefConstructor(accessible(real.getDeclaredConstructor(params.params())));
        }
        return null;
    }

    private static <T extends AccessibleObject> T accessible(T member) {
        member.setAccessible(true);
        return member;
    }
}
