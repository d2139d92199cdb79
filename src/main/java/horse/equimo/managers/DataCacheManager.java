/*
 * Stores byte arrays as files under the app's cache directory, addressed by a path relative to it,
 * with helpers that keep a list of Horse objects there as Gson JSON. Read and write errors are
 * printed and swallowed. As a result, put gives no sign of failure, and get returns null.
 */
package horse.equimo.managers;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import horse.equimo.EquimoApplication;

import io.swagger.client.model.Horse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

public class DataCacheManager {

    private static final DataCacheManager instance = new DataCacheManager();
    private Context context;

    public static DataCacheManager getInstance() {
        return instance;
    }

    private DataCacheManager() {
        context = EquimoApplication.getContext();
    }

    private File getFile(String filePath) {
        File cacheDirectory = context.getCacheDir();
        File file = new File(cacheDirectory, filePath);
        return file;
    }

    public void put(String filePath, byte[] data) {
        try {
            File file = getFile(filePath);

            // Nested paths work because missing parent directories are created first. An existing
            // file is overwritten from its start.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }

            FileOutputStream fo = new FileOutputStream(file);
            try {
                fo.write(data);
            } finally {
                fo.close();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public byte[] get(String filePath) {
        byte[] bytes = null;
        try {
            File file = getFile(filePath);
            // A missing file gives the same null as a read error, so callers cannot tell the two
            // apart.
            if (!file.exists()) return null;

            FileInputStream in = new FileInputStream(file);
            try {
                bytes = new byte[in.available()];
                in.read(bytes);
            } finally {
                in.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            bytes = null;
        }

        return bytes;
    }

    public void delete(String filePath) {
        File file = getFile(filePath);
        // A path that does not exist is ignored, and the result of delete is not checked.
        if (file.exists()) file.delete();
    }

    public void putHorses(String filePath, List<Horse> horses) {
        // getBytes here and new String in getHorses both use the platform default charset, so
        // writes and reads stay consistent on one device.
        byte[] data = new Gson().toJson(horses).getBytes();
        this.put(filePath, data);
    }

    public List<Horse> getHorses(String filePath) {
        byte[] data = this.get(filePath);

        if (data != null) {
            String rawJson = new String(data);
            Type type = new TypeToken<List<Horse>>(){}.getType();
            return new Gson().fromJson(rawJson, type);
        }

        // null means nothing cached or the file could not be read. A cached empty list comes back
        // as an empty list instead.
        return null;
    }

}
