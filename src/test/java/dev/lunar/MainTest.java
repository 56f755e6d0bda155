/*
 * Prepares the working directory once, before any test, with a scene file, a copy of the native
 * library and a data/scripts folder, then starts Main with standard output captured into startLog.
 * The tests then check what that start left behind: the captured log, a jar resource reachable
 * through the system class loader, and the game objects of the active scene read from scene.txt.
 */
package dev.lunar;

import static org.junit.Assert.*;

import dev.lunar.core.GameObject;
import dev.lunar.core.Scene;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.apache.commons.math3.geometry.euclidean.threed.Vector3D;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs in target/run (see pom.xml): writes a scene and a data/ folder there, then starts Main.
 */
public class MainTest
{
    private static String startLog;

    @BeforeClass
    public static void start() throws Exception
    {
        // After the scene name, each line gives an object name and nine numbers; the tests read
        // Lamp's last six back as rotation (90, 0, 0) and scale (2, 2, 2).
        Files.writeString(Paths.get("scene.txt"), "Level\nCube 1.5 2 3 0 0 0 1 1 1\nLamp 0 5 0 90 0 0 2 2 2\n");
        Files.copy(Paths.get("../lunar.dll"), Paths.get("lunar.dll"), StandardCopyOption.REPLACE_EXISTING);
        Path scripts = Files.createDirectories(Paths.get("data/scripts"));
        // A plain file beside the jar; the expected count of 1 shows it is not loaded.
        Files.writeString(scripts.resolve("readme.txt"), "no archive");
        // The upper-case extension still counts as an archive.
        try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(scripts.resolve("Mod.JAR"))))
        {
            jar.putNextEntry(new JarEntry("mod-resource.txt"));
        }
        startLog = log(() -> Main.main(new String[0]));
    }

    private static String log(Runnable job)
    {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try
        {
            job.run();
        }
        finally
        {
            // Restored in finally so a throwing job cannot leave System.out redirected for later
            // tests.
            System.setOut(stdout);
        }
        return out.toString();
    }

    @Test
    public void startLoadsArchivesUnderData()
    {
        assertTrue(startLog, startLog.endsWith("Loaded 1 java archives.\n"));
        assertNotNull(ClassLoader.getSystemClassLoader().getResource("mod-resource.txt"));
    }

    @Test
    public void testScriptLogsTheScene()
    {
        String log = log(new TestScript()::onUpdate);
        // The position 1.5 is expected with six decimals, as %f prints it.
        assertTrue(log, log.startsWith("Scene \"Level\" game objects (count: 2):\nCube - 1.500000, 2.000000, 3.000000\nLamp - "));
    }

    @Test
    public void objectFoundByNameMoves()
    {
        Scene scene = Scene.getActiveScene();
        // An unknown name yields null rather than an exception.
        assertNull(scene.getGameObject("Ghost"));
        GameObject lamp = scene.getGameObject("Lamp");
        lamp.setPosition(new Vector3D(4, 5, 6));
        assertEquals(new Vector3D(4, 5, 6), lamp.getPosition());
        assertEquals(new Vector3D(90, 0, 0), lamp.getRotation());
        assertEquals(new Vector3D(2, 2, 2), lamp.getScale());
    }
}
