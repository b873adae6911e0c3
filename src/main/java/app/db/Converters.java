/*
 * Converts lists and maps to JSON text and back with Gson, so they fit in one text column. Each
 * call makes its own Gson, so the methods share no state.
 */
package app.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.navigate.Meeting;
import com.torritra.models.navigate.MemGrpsMeta;
import com.torritra.models.navigate.ViewProfileItem;

import java.util.HashMap;
import java.util.List;

/**
 * Room type converters of the Navigate table: lists and maps are stored as JSON text, and a NULL
 * column reads back as null.
 */
public final class Converters {
    private Converters() {
    }

    public static String fromStringList(List<String> list) {
        // A null list stays null instead of becoming the text "null", so the column holds NULL.
        return list == null ? null : new Gson().toJson(list);
    }

    public static List<String> toStringList(String value) {
        return new Gson().fromJson(value, new TypeToken<List<String>>() { }.getType());
    }

    public static HashMap<String, Integer> toNavigateMap(String value) {
        // The TypeToken keeps the generic value type. Without it Gson would read a JSON 3 as the
        // Double 3.0 rather than the Integer 3.
        return new Gson().fromJson(value, new TypeToken<HashMap<String, Integer>>() { }.getType());
    }

    public static HashMap<String, List<Meeting>> toMeetingMap(String value) {
        return new Gson().fromJson(value, new TypeToken<HashMap<String, List<Meeting>>>() { }.getType());
    }

    public static HashMap<String, List<ViewProfileItem>> toViewProfileMap(String value) {
        return new Gson().fromJson(value, new TypeToken<HashMap<String, List<ViewProfileItem>>>() { }.getType());
    }

    public static List<MemGrpsMeta> toMemGrpsMetaList(String value) {
        return new Gson().fromJson(value, new TypeToken<List<MemGrpsMeta>>() { }.getType());
    }
}
