package dev.lunar;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * The JVM's system class loader (-Djava.system.class.loader=dev.lunar.ScriptLoader); Main adds
 * the script archives under data/ to it.
 */
public class ScriptLoader extends URLClassLoader
{
    public ScriptLoader(ClassLoader parent)
    {
        super(new URL[0], parent);
    }

    public void add(URL url)
    {
        addURL(url);
    }
}
