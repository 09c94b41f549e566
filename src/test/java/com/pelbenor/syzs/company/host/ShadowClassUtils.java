/*
 * Lists the classes that sit directly in a package by asking the test class loader for every
 * class-path root that holds the package's directory, then reading a jar's entries or a folder's
 * files. Names go into a set, so a class found under two roots is kept once. Classes in
 * subpackages are left out in both branches.
 */
package com.pelbenor.syzs.company.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

/**
 * The host's part of ARouter's start: Robolectric has no dex files to scan, so the classes of a package are listed
 * from the class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> names = new HashSet<>();
        String dir = packageName.replace('.', '/');
        // getResources gives one URL per root that holds the directory, for example a
        // compiled-classes folder and any jar that carries the same package.
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("jar".equals(url.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String entry = entries.nextElement().getName();
                    // Keeps only entries one level below dir. For dir a/b (length 3), a/b/C.class
                    // has no slash from position 4 on and passes, while a/b/c/D.class has one at
                    // position 5 and fails.
                    if (entry.startsWith(dir + "/") && entry.endsWith(".class") && entry.indexOf('/', dir.length() + 1) < 0) {
                        // Cuts the six characters of ".class" and turns slashes into dots.
                        names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
                    }
                }
            } else {
                // Decoded because a file URL escapes characters such as spaces. listFiles gives
                // null when the path is no folder, and the loop then treats it as empty.
                // Subfolders are skipped because their names don't end in .class.
                File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                for (File f : files == null ? new File[0] : files) {
                    if (f.getName().endsWith(".class")) {
                        names.add(packageName + "." + f.getName().substring(0, f.getName().length() - 6));
                    }
                }
            }
        }
        return names;
    }
}
