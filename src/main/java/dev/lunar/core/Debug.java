package dev.lunar.core;

public class Debug
{
    /**
     * Prints one line, formatted by String.format.
     */
    public static void Log(String format, Object... args)
    {
        System.out.println(String.format(format, args));
    }
}
