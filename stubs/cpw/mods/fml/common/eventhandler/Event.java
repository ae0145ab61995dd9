// Stand-in for FML's Event: the base of what the event buses carry.
package cpw.mods.fml.common.eventhandler;

/**
 * Has no cancel or result state, unlike FML's Event.
 */
public class Event {
}
