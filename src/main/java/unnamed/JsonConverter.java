/*
 * Forwards every call to one Gson instance, so the converter holds no state beyond it.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The app's JSON converter: a thin wrapper over Gson that keeps the argument orders its callers
 * use (class first for the fromJson(Class, String) forms).
 */
public final class JsonConverter {
    public final Gson gson = new Gson();

    public String toJson(Object value) {
        return this.gson.toJson(value);
    }

    public String toJson(Object value, Type type) {
        return this.gson.toJson(value, type);
    }

    public String toJsonTyped(Object value, Type type) {
        return this.gson.toJson(value, type);
    }

    /**
     * The Type form keeps generic element types, such as those of a List, which a plain Class
     * cannot describe.
     */
    public Object fromJson(String json, Type type) {
        return this.gson.fromJson(json, type);
    }

    /**
     * fromJson(Class, String), fromJsonOfClass and parse make the same Gson call. A null json
     * string gives null.
     */
    public Object fromJson(Class cls, String json) {
        return this.gson.fromJson(json, cls);
    }

    public Object fromJsonOfClass(Class cls, String json) {
        return this.gson.fromJson(json, cls);
    }

    public Object parse(Class cls, String json) {
        return this.gson.fromJson(json, cls);
    }
}
