/*
 * A sample script that logs the active scene's name and object count on each update, then each
 * object's name and position; load and unload do nothing.
 */
package dev.lunar;

import dev.lunar.core.Debug;
import dev.lunar.core.GameObject;
import dev.lunar.core.Scene;

import java.util.List;

import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;

public class TestScript implements GameScript
{
    @Override
    public void onLoad()
    {
    }

    @Override
    public void onUpdate()
    {
        Scene scene = Scene.getActiveScene();
        List<GameObject> gameObjects = scene.getGameObjects();

        Debug.Log("Scene \"%s\" game objects (count: %d):", scene.getName(), gameObjects.size());
        for (GameObject gameObject : gameObjects)
        {
            String name = gameObject.getName();
            Vector3D pos = gameObject.getPosition();

            // %f prints each coordinate with six decimals, so 1.5 appears as 1.500000.
            Debug.Log("%s - %f, %f, %f", name, pos.getX(), pos.getY(), pos.getZ());
        }
    }

    @Override
    public void onUnload()
    {
    }
}
