package com.qihoo360.replugin.sdk.utils;

import com.qihoo360.replugin.sdk.ContextHolder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtils {

    /** The app's own folder on external storage. */
    public static String getExternalDir() {
        // ContextHolder.init must have run first.
        return ContextHolder.getContext().getExternalFilesDir(null).getAbsolutePath();
    }

    /** Appends data as one line to the file name in dir. */
    public static void write(String dir, String name, String data) {
        // Creates any missing folders. A failure here shows up as an IOException from the writer
        // below.
        new File(dir).mkdirs();
        try {
            // true appends, so earlier lines are kept.
            FileWriter writer = new FileWriter(new File(dir, name), true);
            // Each call writes exactly one line, ended by "\n".
            writer.write(data + "\n");
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void delete(File file) {
        file.delete();
    }
}
