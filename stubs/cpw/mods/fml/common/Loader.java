// Stand-in for FML's Loader: the host's part of the start and the record of loaded mods.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLModDisabledEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class Loader {
    private static final Set<String>	loaded	= new HashSet<String>();

    public static boolean isModLoaded(String modid) {
        return loaded.contains(modid);
    }

    /**
     * Per mod class: builds the mod through its factory, injects its instance field, records its
     * modid, then sends it the lifecycle events and finally FMLModDisabledEvent.
     */
    public static void main(String[] modClasses) throws Exception {
        for (String name : modClasses) {
            Class<?> c = Class.forName(name);
            // Stays null without a factory method; FML would call the no-argument constructor.
            Object mod = null;
            for (Method m : c.getMethods())
                if (m.isAnnotationPresent(Mod.InstanceFactory.class)) mod = m.invoke(null);
            for (Field f : c.getDeclaredFields())
                if (f.isAnnotationPresent(Mod.Instance.class)) {
                    f.setAccessible(true);
                    f.set(null, mod);
                }
            String modid = c.getAnnotation(Mod.class).modid();
            loaded.add(modid);
            // Disabling is always sent here; FML sends it only when a mod is deactivated.
            for (Object evt : new Object[] { new FMLPreInitializationEvent(modid), new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLModDisabledEvent() })
                for (Method m : c.getMethods())
                    if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(evt)) m.invoke(mod, evt);
        }
    }
}
