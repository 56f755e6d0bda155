/*
 * Declares the no-argument callbacks a script implements for load, update and unload.
 */
package dev.lunar;

public interface GameScript {
    void onUpdate();

    void onLoad();

    void onUnload();
}
