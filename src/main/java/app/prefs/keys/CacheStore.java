/*
 * Wraps the private SharedPreferences file bw_cache in a singleton that is rebuilt whenever
 * ContextUtils.getContext() returns a different object from the one it was built with. Every write
 * goes through put: strings, numbers and booleans are stored with String.valueOf, anything else as
 * Gson JSON, and a null value removes the key. Every read fetches the string and parses it. When
 * the key is absent or the text does not parse, it falls back to a default, null or an empty
 * collection. Writes use apply, so reads see them at once while the disk write happens later.
 */
package app.prefs.keys;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.utils.ContextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's key-value store (one SharedPreferences file). Every value is kept as text: numbers and booleans as
 * their string form, objects and lists as JSON.
 */
public class CacheStore {
    private static final String WEATHER_MAP = "weather_map";
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile CacheStore instance;
    private final Context context;
    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private CacheStore(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("bw_cache", Context.MODE_PRIVATE);
    }

    /** The store of the running Application (a new Application, as in each test, gets its own). */
    public static CacheStore getInstance() {
        // Compared by identity; a different context object, even an equal one, causes a new store.
        if (instance == null || instance.context != ContextUtils.getContext()) {
            synchronized (CacheStore.class) {
                if (instance == null || instance.context != ContextUtils.getContext()) {
                    instance = new CacheStore(ContextUtils.getContext());
                }
            }
        }
        return instance;
    }

    public static CacheStore instance() {
        return getInstance();
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * For example, put("n", 5) stores "5" and put("b", true) stores "true". Strings are kept raw,
     * not JSON-quoted, so get returns them unchanged; a list is stored as its JSON array text.
     */
    public void put(String key, Object value) {
        if (value == null) {
            remove(key);
        } else if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            sp.edit().putString(key, String.valueOf(value)).apply();
        } else {
            sp.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    public void putValue(String key, Object value) {
        put(key, value);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public void putLong(String key, long value) {
        put(key, value);
    }

    public void putFloat(String key, float value) {
        put(key, value);
    }

    public void putObject(String key, Object value) {
        put(key, value);
    }

    public void putList(String key, List<?> list) {
        put(key, list);
    }

    public String get(String key) {
        return sp.getString(key, null);
    }

    public <T> T get(String key, Class<T> type) {
        return getObject(key, type);
    }

    public String getString(String key) {
        // A missing key gives "" here, while get(key) gives null.
        return getString(key, "");
    }

    public String getString(String key, String def) {
        String v = sp.getString(key, null);
        return v == null ? def : v;
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        String v = sp.getString(key, null);
        // Only "true" (ignoring case) reads as true; any other stored text, e.g. "1", gives false,
        // not def.
        return v == null ? def : Boolean.parseBoolean(v);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int def) {
        String v = sp.getString(key, null);
        try {
            // Parsed as a double and then cast, so "3.7" reads as 3. A long stored beyond the int
            // range saturates, e.g. 5000000000 reads as 2147483647.
            return v == null ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long def) {
        String v = sp.getString(key, null);
        try {
            // Long.parseLong rejects decimals, so a float written as "3.0" by putFloat reads back
            // as def.
            return v == null ? def : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public float getFloat(String key) {
        return getFloat(key, 0f);
    }

    public float getFloat(String key, float def) {
        String v = sp.getString(key, null);
        try {
            // Whole numbers parse too, so "5" from putInt reads as 5.0.
            return v == null ? def : Float.parseFloat(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public <T> T getObject(String key, Class<T> type) {
        String v = sp.getString(key, null);
        if (v == null) {
            return null;
        }
        try {
            // Stored JSON text "null" also yields null.
            return gson.fromJson(v, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public <T> List<T> getList(String key, Class<T> type) {
        String v = sp.getString(key, null);
        if (v == null) {
            return new ArrayList<>();
        }
        try {
            // The parameterized type makes Gson build elements of the given class. A miss returns
            // a fresh empty list each time.
            List<T> list = gson.fromJson(v, TypeToken.getParameterized(List.class, type).getType());
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    /** Keeps the weather of every city (city name -> weather) under one key. */
    public void saveAll(Map<String, TabResponse> weatherMap) {
        // The whole map goes into one JSON string, so saving replaces every city at once, and a
        // null map removes the key.
        put(WEATHER_MAP, weatherMap);
    }

    public HashMap<String, TabResponse> getWeatherMap() {
        String v = sp.getString(WEATHER_MAP, null);
        HashMap<String, TabResponse> map = null;
        if (v != null) {
            try {
                // Unreadable JSON gives an empty map, the same as an absent key.
                map = gson.fromJson(v, TypeToken.getParameterized(HashMap.class, String.class, TabResponse.class).getType());
            } catch (RuntimeException e) {
                map = null;
            }
        }
        return map == null ? new HashMap<>() : map;
    }
}
