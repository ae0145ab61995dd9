// Stand-in for Forge's ClientChatReceivedEvent: a chat message that reached the client.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.util.IChatComponent;

/**
 * Not cancelable, unlike Forge's.
 */
public class ClientChatReceivedEvent extends Event {
    public IChatComponent	message;

    public ClientChatReceivedEvent(IChatComponent message) {
        this.message = message;
    }
}
