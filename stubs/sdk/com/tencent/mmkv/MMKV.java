// Stand-in for MMKV, which is served but loads a native library that can't load under
// Robolectric. Each MMKV store is a SharedPreferences file ("mmkv_" + its id), written at once on
// every change. initialize(Context) must come first, as with MMKV.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public class MMKV {
    /** Stores are shared across the app's processes in MMKV; here the app has one process. */
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context context;

    private final String id;

    private MMKV(String id) {
        if (context == null) throw new IllegalStateException("MMKV.initialize(Context) was not called");
        this.id = id;
    }

    /** The store of the context last initialized, so a store kept by a singleton follows a new start. */
    private SharedPreferences prefs() {
        return context.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    public static void initialize(Context context) {
        MMKV.context = context.getApplicationContext();
    }

    public static MMKV defaultMMKV() {
        return new MMKV("mmkv.default");
    }

    public static MMKV mmkvWithID(String id, int mode) {
        return new MMKV(id);
    }

    private boolean save(SharedPreferences.Editor editor) {
        return editor.commit();
    }

    public boolean encode(String key, boolean value) {
        return save(prefs().edit().putBoolean(key, value));
    }

    public boolean encode(String key, int value) {
        return save(prefs().edit().putInt(key, value));
    }

    public boolean encode(String key, long value) {
        return save(prefs().edit().putLong(key, value));
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        return save(value == null ? prefs().edit().remove(key) : prefs().edit().putString(key, value));
    }

    /** Kept as its parcel, in Base64; a null value removes the key. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) return save(prefs().edit().remove(key));
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            return save(prefs().edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)));
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public String decodeString(String key) {
        return prefs().getString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> type) {
        String text = prefs().getString(key, null);
        if (text == null) return null;
        byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return type.cast(parcel.readParcelable(type.getClassLoader()));
        } finally {
            parcel.recycle();
        }
    }

    public boolean contains(String key) {
        return prefs().contains(key);
    }

    public void clearAll() {
        save(prefs().edit().clear());
    }

    // MMKV is also a SharedPreferences and its editor: the calls the app makes that way.

    public int getInt(String key, int defaultValue) {
        return decodeInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public MMKV putInt(String key, int value) {
        encode(key, value);
        return this;
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public MMKV remove(String key) {
        save(prefs().edit().remove(key));
        return this;
    }

    /** Every change is already written. */
    public boolean commit() {
        return true;
    }
}
