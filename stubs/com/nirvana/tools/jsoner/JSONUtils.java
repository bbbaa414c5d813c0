// Stand-in for the auth SDK's JSON helper: copies an object's fields to and from a JSONObject by name.
package com.nirvana.tools.jsoner;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

public final class JSONUtils {
    private JSONUtils() {
    }

    /** Sets each field of target whose name is a key of json; names in exclude are skipped. */
    public static void fromJson(JSONObject json, Object target, List<String> exclude) throws JSONException {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                String name = field.getName();
                if (skip(field, exclude) || !json.has(name) || json.isNull(name)) {
                    continue;
                }
                field.setAccessible(true);
                Class<?> type = field.getType();
                try {
                    if (type == String.class) {
                        field.set(target, json.getString(name));
                    } else if (type == int.class || type == Integer.class) {
                        field.set(target, json.getInt(name));
                    } else if (type == long.class || type == Long.class) {
                        field.set(target, json.getLong(name));
                    } else if (type == boolean.class || type == Boolean.class) {
                        field.set(target, json.getBoolean(name));
                    } else if (type == double.class || type == Double.class) {
                        field.set(target, json.getDouble(name));
                    } else if (type == float.class || type == Float.class) {
                        field.set(target, (float) json.getDouble(name));
                    }
                } catch (IllegalAccessException e) {
                    throw new JSONException(e.toString());
                }
            }
        }
    }

    /** The non-static fields of source, null ones left out; names in exclude are skipped. */
    public static JSONObject toJson(Object source, List<String> exclude) throws JSONException {
        JSONObject json = new JSONObject();
        for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (skip(field, exclude)) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(source);
                    if (value != null && !json.has(field.getName())) {
                        json.put(field.getName(), value);
                    }
                } catch (IllegalAccessException e) {
                    throw new JSONException(e.toString());
                }
            }
        }
        return json;
    }

    private static boolean skip(Field field, List<String> exclude) {
        int modifiers = field.getModifiers();
        return Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                || (exclude != null && exclude.contains(field.getName()));
    }
}
