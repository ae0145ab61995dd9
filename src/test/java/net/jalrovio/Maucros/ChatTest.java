/*
 * Checks chat output against the chat GUI list and the log files, opening both loggers once before
 * all tests. Log files persist between runs, so log text is matched by a per-instance mark, and
 * GUI indexes assume the list was empty when the first test began.
 */
package net.jalrovio.Maucros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.jalrovio.Maucros.Listeners.InChatListener;
import net.jalrovio.Maucros.Logging.ChatLogger;
import net.jalrovio.Maucros.Logging.MaucrosLogger;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

@SuppressWarnings("deprecation")
public class ChatTest {
    /**
     * nanoTime keeps these lines apart from lines that earlier runs left in logs/Chat.
     */
    private final String	mark	= "m" + System.nanoTime();

    @BeforeClass
    public static void preInit() {
        MaucrosLogger.create();
        ChatLogger.create();
    }

    @Test
    public void linesCopyTheTagAndReachTheChatLog() throws Exception {
        List<IChatComponent> gui = Minecraft.func_71410_x().field_71456_v.func_146158_b().field_146252_h;
        Maucros.printChat("one " + mark);
        Maucros.printChat("two " + mark);
        Maucros.printChatError("bad " + mark);
        // printChatStyled adds no [Maucros] tag and takes a non-String, so 42 shows as plain "42".
        Maucros.printChatStyled(42, Maucros.errStyle);
        assertEquals("[Maucros] two " + mark, gui.get(1).func_150260_c());
        assertEquals("[Maucros] bad " + mark, gui.get(2).func_150260_c());
        assertEquals("42", gui.get(3).func_150260_c());
        // Both tags still read "[Maucros] " afterwards, so printing did not append to them.
        assertEquals("[Maucros] ", Maucros.stdTag.func_150260_c());
        assertEquals("[Maucros] ", Maucros.errTag.func_150260_c());
        assertTrue(LogFiles.read("Chat").contains("[INFO] [Maucros] one " + mark));
    }

    @Test
    public void sendChatNeedsAPlayer() {
        Minecraft.func_71410_x().field_71439_g = null;
        // With no player, the message is dropped without an exception; the new player's list later
        // holds only /home.
        Maucros.sendChat("/dropped");
        EntityClientPlayerMP player = Minecraft.func_71410_x().field_71439_g = new EntityClientPlayerMP();
        Maucros.sendChat("/home");
        assertEquals("[/home]", player.sent.toString());
    }

    @Test
    public void receivedChatIsLogged() throws Exception {
        // The listener is registered on the Forge bus, not the FML bus; post runs its handler
        // synchronously, before the assertion.
        MinecraftForge.EVENT_BUS.register(new InChatListener());
        MinecraftForge.EVENT_BUS.post(new ClientChatReceivedEvent(new ChatComponentText("<Bob> hi " + mark)));
        assertTrue(LogFiles.read("Chat").contains("<Bob> hi " + mark));
    }
}
