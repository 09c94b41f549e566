/*
 * file maps a key to its path, and put and get both use it. put creates the folder when needed and
 * deletes the file when the value is null or the write fails. get falls back to the default when
 * the file is missing or cannot be read.
 */
package com.pelbenor.base.utils.cache;

import com.pelbenor.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Objects kept across restarts: each key is a file of Java-serialized data in the app's files dir.
 */
public class CacheUtils {

    private static File file(String key) {
        // The key is used as the file name exactly as given, and the cache folder may not exist
        // yet.
        return new File(new File(BaseApplication.getInstance().getFilesDir(), "cache"), key);
    }

    /**
     * Returns the stored object, or def when the key is absent or its file cannot be read.
     */
    public static Object get(String key, Object def) {
        File f = file(key);
        if (!f.exists()) {
            return def;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            // The caller casts the result; if the stored class has since changed shape, the read
            // fails with an IOException and def is returned.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return def;
        }
    }

    /**
     * Stores the value; null removes the key. A value that is not Serializable throws.
     */
    public static void put(String key, Object value) {
        File f = file(key);
        if (value == null) {
            // Deleting a missing file just returns false, so removing an absent key does nothing.
            f.delete();
            return;
        }
        f.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f))) {
            out.writeObject(value);
        } catch (IOException e) {
            // Deletes the partly written file so a later get finds no entry rather than a broken
            // one, then rethrows unchecked.
            f.delete();
            throw new RuntimeException(e);
        }
    }
}
