// Stand-in for FML's FMLModDisabledEvent.
package cpw.mods.fml.common.event;

public class FMLModDisabledEvent {
}
