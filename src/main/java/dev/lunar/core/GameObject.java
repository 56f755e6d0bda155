/*
 * Java view of a native game object identified by the inherited integer handle. Getters convert
 * the double arrays returned by native code into Vector3D, and the Vector3D setters split a vector
 * into x, y and z for the native overloads.
 */
package dev.lunar.core;

import dev.lunar.core.internal.NativeObjectHandle;

import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;

public class GameObject extends NativeObjectHandle
{
    // Methods
    public native String getName();

    public int getId()
    {
        // The id is the native handle itself, so the two are always the same number.
        return handle;
    }

    public Vector3D getPosition()
    {
        // Needs at least three elements; indices 0, 1 and 2 become x, y and z.
        double[] _pos = _getPosition();
        return new Vector3D(_pos[0], _pos[1], _pos[2]);
    }

    public Vector3D getRotation()
    {
        double[] _rot = _getRotation();
        return new Vector3D(_rot[0], _rot[1], _rot[2]);
    }

    public Vector3D getScale()
    {
        double[] _scale = _getScale();
        return new Vector3D(_scale[0], _scale[1], _scale[2]);
    }

    public void setPosition(Vector3D pos)
    {
        // Resolves to the native double overload, not to this method.
        setPosition(pos.getX(), pos.getY(), pos.getZ());
    }

    public void setRotation(Vector3D rot)
    {
        setRotation(rot.getX(), rot.getY(), rot.getZ());
    }

    public void setScale(Vector3D scale)
    {
        setScale(scale.getX(), scale.getY(), scale.getZ());
    }

    public native void setPosition(double x, double y, double z);
    public native void setRotation(double x, double y, double z);
    public native void setScale(double x, double y, double z);


    // Private methods
    private native double[] _getPosition();
    private native double[] _getRotation();
    private native double[] _getScale();
}
