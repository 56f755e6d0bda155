/*
 * Starts the program: logs the Java version, adds the .jar files found anywhere under data/ to the
 * system class loader, loads lunar.dll from the working directory, then reports how many archives
 * were added.
 */
package dev.lunar;

import dev.lunar.core.Debug;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class Main
{
    public static void main(String[] args)
    {
        Debug.Log("Detected java version \"%s\".", System.getProperty("java.version"));

        // Throws ClassCastException unless the JVM's system class loader is a ScriptLoader.
        ScriptLoader scriptLoader = (ScriptLoader) ClassLoader.getSystemClassLoader();
        File dataDir = new File("data/");
        List<File> fileList = getAllFiles(dataDir);
        // Atomic because the lambda can only capture an effectively final local.
        AtomicInteger count = new AtomicInteger(); // Number of loaded java archives
        fileList.stream()
                .filter(file -> file.getName().toLowerCase().endsWith(".jar"))
                .forEach(file ->
                {
                    try
                    {
                        scriptLoader.add(file.toURI().toURL());
                        Debug.Log("Loading java archive \"%s\".", file.getAbsolutePath());
                        count.getAndIncrement();
                    }
                    catch (MalformedURLException e)
                    {
                        // A bad URL aborts the loop and startup, so later archives are not added.
                        throw new RuntimeException(e);
                    }
                });
        System.load(new File("lunar.dll").getAbsolutePath());

        Debug.Log("Loaded %d java archives.", count.get());
    }

    public static List<File> getAllFiles(File directory)
    {
        ArrayList<File> files = new ArrayList<>();
        // listFiles returns null when the path is not a readable directory, such as a missing
        // data/ folder, which yields an empty list.
        File[] fileList = directory.listFiles();
        if (fileList != null)
        {
            for (File file : fileList)
            {
                if (file.isDirectory())
                    files.addAll(getAllFiles(file));
                else if (file.isFile())
                    files.add(file);
            }
        }
        return files;
    }
}
