// Stand-in for FML's FMLPreInitializationEvent: the mod's log and metadata.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.ModMetadata;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
    private final String		modId;
    /**
     * Blank here; FML gives the mod container's metadata.
     */
    private final ModMetadata	metadata	= new ModMetadata();

    public FMLPreInitializationEvent(String modId) {
        this.modId = modId;
    }

    public Logger getModLog() {
        return LogManager.getLogger(modId);
    }

    public ModMetadata getModMetadata() {
        return metadata;
    }
}
