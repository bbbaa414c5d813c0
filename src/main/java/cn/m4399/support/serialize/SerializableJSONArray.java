/*
 * Wraps a JSONArray so it survives Java serialization and SharedPreferences storage. Factories
 * build it from a JSONObject field or a stored preference string. writeObject stores the array as
 * its JSON text, and readObject parses that text back into elements. save writes the same text to
 * a private preference file that fromPref later reads.
 */
package cn.m4399.support.serialize;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.m4399.support.SupportLog;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable JSON Array
 */
public class SerializableJSONArray extends JSONArray implements Serializable {
    private static final long serialVersionUID = 5082077504445313608L;

    private SerializableJSONArray() {
    }

    /**
     * Copies by reparsing the source's toString output, so the source must print as a valid JSON
     * array.
     */
    private SerializableJSONArray(Object object) throws JSONException {
        super(object.toString());
    }

    /**
     * Never returns null: a missing or non-array field, or a parse failure, gives an empty array.
     */
    public static SerializableJSONArray fromJSONObject(JSONObject src, String name) {
        try {
            JSONArray jsonArray = src.optJSONArray(name);
            if (jsonArray != null) {
                return new SerializableJSONArray(jsonArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new SerializableJSONArray();
    }

    /**
     * Unlike fromJSONObject, returns null when the key is absent, the stored string is empty, or
     * reading or parsing throws.
     */
    public static SerializableJSONArray fromPref(Context ctx, String pref, String key) {
        try {
            SharedPreferences preferences = ctx.getSharedPreferences(pref, Context.MODE_PRIVATE);
            if (preferences.contains(key)) {
                String json = preferences.getString(key, "");
                if (!TextUtils.isEmpty(json)) {
                    return new SerializableJSONArray(json);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SupportLog.error("restore serializable json array failed: %s", e.getMessage());
        }

        return null;
    }

    /**
     * Reads in the same order writeObject writes; elements are put by index, and bad JSON leaves
     * the array empty.
     */
    private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException {
        in.defaultReadObject();
        try {
            JSONArray arr = new JSONArray((String) in.readObject());

            for (int i = 0; i < arr.length(); i++) {
                put(i, arr.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(this.toString());
    }

    public void save(Context ctx, String pref, String key) {
        try {
            ctx.getSharedPreferences(pref, Context.MODE_PRIVATE)
                    .edit().putString(key, this.toString()).apply();
        } catch (Exception e) {
            e.printStackTrace();
            SupportLog.error("Save serializable json array failed: %s", e.getMessage());
        }
    }
}
