/*
 * Typed wrapper around a Gson instance with default settings. It turns objects of type T into JSON
 * and parses JSON back into the given class.
 */
package horse.equimo.models.watch;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JSONHelper<T> {
    //Attributes
    private Gson gson;

    //Constructors
    public JSONHelper() {
        gson = new GsonBuilder().create();
    }

    //Public methods
    public String toJson(T object) {
        return gson.toJson(object);
    }

    public T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
