package app.db;

import com.google.gson.Gson;
import com.torritra.models.navigate.MemGrpsMeta;

import java.util.List;

/**
 * Writes a column's object as JSON text for Room; Converters and StateCallConverters read it back.
 */
public final class GsonConverters {
    private GsonConverters() {
    }

    public static String toJson(Object value) {
        return value == null ? null : new Gson().toJson(value);
    }

    public static String fromMemGrpsMetaList(List<MemGrpsMeta> list) {
        return list == null ? null : new Gson().toJson(list);
    }
}
