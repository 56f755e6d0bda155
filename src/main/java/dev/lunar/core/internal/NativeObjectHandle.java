/*
 * Base class holding the integer handle that subclasses use to identify their native object.
 */
package dev.lunar.core.internal;

public class NativeObjectHandle
{
    protected int handle;
}
