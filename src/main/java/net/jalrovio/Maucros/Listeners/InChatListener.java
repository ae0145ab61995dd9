/*
 * The handler calls log with no null check, so the chat logger must exist before any message
 * arrives on the Forge bus.
 */
package net.jalrovio.Maucros.Listeners;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.jalrovio.Maucros.Maucros;
import net.minecraftforge.client.event.ClientChatReceivedEvent;

/**
 * Writes every chat message the client receives to the chat log.
 */
public class InChatListener {
    @SubscribeEvent
    public void onChatReceived(ClientChatReceivedEvent evt) {
        Maucros.getChatLogger().log(evt.message);
    }
}
