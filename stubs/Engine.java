// Stand-in for the engine's part that starts Main and then runs the scripts, not the engine
// itself: each script class named on the command line is loaded through the system class loader,
// created, and given onLoad, onUpdate once a frame for three frames, then onUnload.
import dev.lunar.GameScript;
import dev.lunar.Main;

import java.util.ArrayList;
import java.util.List;

public class Engine
{
    public static void main(String[] args) throws Exception
    {
        Main.main(new String[0]);
        List<GameScript> scripts = new ArrayList<>();
        for (String name : args)
            scripts.add((GameScript) ClassLoader.getSystemClassLoader().loadClass(name).getDeclaredConstructor().newInstance());
        scripts.forEach(GameScript::onLoad);
        for (int frame = 0; frame < 3; frame++)
            scripts.forEach(GameScript::onUpdate);
        scripts.forEach(GameScript::onUnload);
    }
}
