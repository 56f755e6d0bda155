/*
 * A native-backed scene: the private handle identifies it, and every query is native.
 */
package dev.lunar.core;

import java.util.List;

public class Scene
{
    private int handle;

    // Methods
    public static native Scene getActiveScene();

    public native String getName();
    public native List<GameObject> getGameObjects();
    public native GameObject getGameObject(String name);
}
