/*
 * A plain data holder with public position, rotation and scale vectors plus the inherited native
 * handle.
 */
package dev.lunar.core.components;

import dev.lunar.core.internal.NativeObjectHandle;

import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;

public class Transform extends NativeObjectHandle
{
    public Vector3D position;
    public Vector3D rotation;
    public Vector3D scale;
}
