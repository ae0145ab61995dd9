/*
 * Boots a client-side Forge mod and manages its lifecycle. FML builds the single instance through
 * getInstance, then calls preInit, init and postInit in turn, and deactivate when the mod is
 * switched off. preInit sets up logging, loads configuration and probes optional libraries. init
 * loads the language, creates the action and keybind objects, registers key-maucro commands and
 * attaches listeners to the FML and Forge event buses. postInit narrows features to mods actually
 * loaded, and deactivate saves data and detaches the same listener objects. Static helpers send
 * styled, localized chat output through ChatLogger and save or reload language and config files.
 */
package net.jalrovio.Maucros;

import com.google.common.io.ByteStreams;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModMetadata;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLModDisabledEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import mauluam.MauGDataLib;
import mauluam.MauThreadLib;

import net.jalrovio.Maucros.Actions.Actions;
import net.jalrovio.Maucros.Config.Configurations;
import net.jalrovio.Maucros.Config.Settings;
import net.jalrovio.Maucros.Gui.Widgets.StateButton;
import net.jalrovio.Maucros.KeyMaucros.CCKeyMaucro;
import net.jalrovio.Maucros.KeyMaucros.Commands.CommandDelay;
import net.jalrovio.Maucros.KeyMaucros.Commands.CommandForward;
import net.jalrovio.Maucros.KeyMaucros.Commands.CommandLocal;
import net.jalrovio.Maucros.KeyMaucros.Commands.CommandLook;
import net.jalrovio.Maucros.Listeners.ConnectListener;
import net.jalrovio.Maucros.Listeners.GuiOpenListener;
import net.jalrovio.Maucros.Listeners.InChatListener;
import net.jalrovio.Maucros.Listeners.KeyInputListener;
import net.jalrovio.Maucros.Listeners.OutChatListener;
import net.jalrovio.Maucros.Listeners.OverlayRenderListener;
import net.jalrovio.Maucros.Listeners.TickListener;
import net.jalrovio.Maucros.Listeners.WorldRenderListener;
import net.jalrovio.Maucros.Logging.ChatLogger;
import net.jalrovio.Maucros.Logging.MaucrosLogger;
import net.jalrovio.Maucros.Misc.I18n;
import net.jalrovio.Maucros.Misc.MauKeyBinds;
import net.jalrovio.Maucros.Misc.MaucrosLicensor;
import net.minecraft.client.Minecraft;
import net.minecraft.crash.CrashReport;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.ReportedException;
import net.minecraftforge.common.MinecraftForge;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Client-only mod class; canBeDeactivated lets FML deliver the FMLModDisabledEvent handled by
 * deactivate, and the accepted range admits 1.7.6 up to but not including 1.8.
 */
@SideOnly(Side.CLIENT)
@Mod(modid = Maucros.name, version = Maucros.version, name = Maucros.name, acceptedMinecraftVersions = "[1.7.6,1.8)", canBeDeactivated = true)
public class Maucros {
    @Mod.Instance(Maucros.name)
    private static Maucros						instance;

    public static final String					version						= "1.4 RC 1";
    public static final String					ksv								= "1.4";
    /**
     * Used as mod id, display name and the name passed to LogManager, so changing it changes all
     * three.
     */
    public static final String					name							= "Maucros";

    /**
     * Gray style applied to normal messages after the tag, so text added behind stdTag takes this
     * style.
     */
    public static final ChatStyle				stdStyle						= new ChatStyle().func_150238_a(EnumChatFormatting.GRAY);
    /**
     * Prefix for normal messages, assembled from an empty root text plus "[", a bold-flagged
     * "Maucros", "]" and a space; brackets use AQUA, the name GREEN, and the trailing space
     * carries stdStyle.
     */
    public static final IChatComponent			stdTag							= new ChatComponentText("").func_150257_a(
																						new ChatComponentText("[").func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.AQUA))).func_150257_a(
																						new ChatComponentText("Maucros").func_150255_a(
																								new ChatStyle().func_150238_a(EnumChatFormatting.GREEN).func_150227_a(true))).func_150257_a(
																						new ChatComponentText("]").func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.AQUA))).func_150257_a(
																						new ChatComponentText(" ").func_150255_a(stdStyle));
    /**
     * Red style for error message bodies, the error counterpart of stdStyle.
     */
    public static final ChatStyle				errStyle						= new ChatStyle().func_150238_a(EnumChatFormatting.RED);
    /**
     * Error prefix with the same shape as stdTag, but with DARK_PURPLE brackets and a DARK_RED
     * name, ending in a space styled with errStyle.
     */
    public static final IChatComponent			errTag							= new ChatComponentText("").func_150257_a(
																						new ChatComponentText("[").func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.DARK_PURPLE))).func_150257_a(
																						new ChatComponentText("Maucros").func_150255_a(
																								new ChatStyle().func_150238_a(EnumChatFormatting.DARK_RED).func_150227_a(true))).func_150257_a(
																						new ChatComponentText("]").func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.DARK_PURPLE))).func_150257_a(
																						new ChatComponentText(" ").func_150255_a(errStyle));

    /**
     * FML's own mod logger, taken in preInit; deactivate falls back on it once the Maucros logger
     * has been closed.
     */
    private Logger								log;

    private Actions								actions;
    private MauKeyBinds							mauKeyBinds;
    private KeyInputListener					keyInputListener;
    private TickListener						tickListener;
    private OverlayRenderListener				overlayRenderListener;
    private WorldRenderListener					worldRenderListener;
    private InChatListener						inChatListener;
    private OutChatListener						outChatListener;
    private GuiOpenListener						guiOpenListener;
    private ConnectListener						connectListener;

    /**
     * Private so construction goes through getInstance; when MaucrosLicensor.check() fails,
     * instance is not set and construct stays -1.
     */
    private Maucros() {
        if (!MaucrosLicensor.check()) return;
        instance = this;
        // Start reading for the construct timing; the elapsed value is the difference of two
        // readings, logged as milliseconds.
        long st = Minecraft.func_71386_F();
        LogManager.getLogger(name).info("Loading Maucros Logger (see logs/Maucros/ for log files)");
        // MaucrosLogger must be created here, before any getLogger() call, because every later
        // phase logs through it.
        MaucrosLogger.create();
        // Field initializers run before this constructor body even though construct is declared
        // below, so this assignment is not reset to -1.
        getLogger().info("Maucros Logger opened from constructor in " + (construct = (int) (Minecraft.func_71386_F() - st)) + "ms.");
    }

    // Load phase durations in milliseconds, -1 until the phase has run
    private int	construct = -1, preInit = -1, init = -1, postInit = -1;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent evt) {
        if (!MaucrosLicensor.check()) return;
        long st = Minecraft.func_71386_F();
        getLogger().debug("PreInit begin.");
        // Keeps the FML logger for deactivate, which needs a logger that outlives the Maucros one.
        log = evt.getModLog();
        getLogger().debug("Loading chat logger (see /logs/Chat/ for files)");
        // ChatLogger is created before config loading so chat output during the rest of startup
        // has somewhere to go.
        ChatLogger.create();
        loadConfig();
        // checkSoftDeps overwrites the MauChat, gui and lua flags after loadConfig has run, and
        // setModMetadata comes after it so the description reflects the checked flags.
        checkSoftDeps();
        setModMetadata(evt.getModMetadata());
        getLogger().info("PreInit complete in " + (preInit = (int) (Minecraft.func_71386_F() - st)) + "ms.");
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent evt) {
        if (!MaucrosLicensor.check()) return;
        getLogger().debug("Init begin.");
        long st = Minecraft.func_71386_F();
        // Language is loaded first so localized text is available to everything created below.
        reloadLanguage();
        getLogger().debug("Creating instances...");
        getLogger().trace("Creating instance of Actions...");
        actions = Actions.create();
        getLogger().trace("Creating instance of MauKeyBinds");
        mauKeyBinds = new MauKeyBinds();
        getLogger().debug("Creating and registering MaucroCommands");
        getLogger().trace("Creating and Registering command Local");
        // Registers the four key-maucro commands with CCKeyMaucro one instance each; a new command
        // needs its own registration here.
        CCKeyMaucro.registerMaucroCommand(new CommandLocal());
        getLogger().trace("Creating and Registering command Look");
        CCKeyMaucro.registerMaucroCommand(new CommandLook());
        getLogger().trace("Creating and Registering command Forward");
        CCKeyMaucro.registerMaucroCommand(new CommandForward());
        getLogger().trace("Creating and Registering command Delay");
        CCKeyMaucro.registerMaucroCommand(new CommandDelay());
        getLogger().debug("Creating and Registering listeners");
        getLogger().trace("Creating and Registering TickListener");
        // Tick, key input and connect listeners go on the FML bus; the others go on
        // MinecraftForge.EVENT_BUS. Each instance is kept in a field because deactivate
        // unregisters these exact objects.
        FMLCommonHandler.instance().bus().register(tickListener = new TickListener(this));
        getLogger().trace("Creating and Registering Key Binding listener");
        FMLCommonHandler.instance().bus().register(keyInputListener = new KeyInputListener(this));
        getLogger().trace("Creating and Registering ConnectListener");
        FMLCommonHandler.instance().bus().register(connectListener = new ConnectListener());
        getLogger().trace("Creating and Registering OverlayRenderListener");
        MinecraftForge.EVENT_BUS.register(overlayRenderListener = new OverlayRenderListener(this));
        getLogger().trace("Creating and Registering WorldRenderListener");
        MinecraftForge.EVENT_BUS.register(worldRenderListener = new WorldRenderListener());
        getLogger().trace("Creating and Registering InChatListener");
        MinecraftForge.EVENT_BUS.register(inChatListener = new InChatListener());
        getLogger().trace("Creating and Registering GuiOpenListener");
        MinecraftForge.EVENT_BUS.register(guiOpenListener = new GuiOpenListener());
        // MauChat config and the outgoing chat listener only exist when the flag set in preInit is
        // true; otherwise outChatListener stays null.
        if (Settings.MauChat.enabled) {
            getLogger().debug("MauChat is enabled. Loading config and registering outgoing chat listener.");
            try {
                Configurations.MauChat.load();
            } catch (IOException e) {
                // A failed MauChat config load is only logged, and the listener is still
                // registered below with whatever config state is present.
                getLogger().warning("Failed to load MauChat configuration!");
                getLogger().catching(e);
            }
            MinecraftForge.EVENT_BUS.register(outChatListener = new OutChatListener());
        }
        getLogger().info("Init complete in " + (init = (int) (Minecraft.func_71386_F() - st)) + "ms.");
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent evt) {
        if (!MaucrosLicensor.check()) return;
        getLogger().debug("PostInit begin.");
        long st = Minecraft.func_71386_F();
        // A class found during preInit does not prove the mod was loaded, so each feature is
        // switched off again when Loader reports its library mod absent. The outgoing chat
        // listener registered in init is not removed by this.
        if (!Loader.isModLoaded("maueventlib") && Settings.MauChat.enabled) {
            Settings.MauChat.enabled = false;
            getLogger().warning("MauEventLib seems to be installed, but doesn't seem to be loaded. Disabling MauChat");
        }
        if (!Loader.isModLoaded("guilib") && Settings.Enabled.gui) {
            Settings.Enabled.gui = false;
            getLogger().warning("GuiLib seems to be installed, but doesn't seem to be loaded. Disabling Config GUI.");
        }
        getLogger().info("PostInit complete in " + (postInit = (int) (Minecraft.func_71386_F() - st)) + "ms.");
        // Sums the four phase times; with construct 12, preInit 40, init 85 and postInit 3 this
        // logs 140ms. A phase that returned early leaves -1 in the sum.
        getLogger().info("All done! Maucros enabled in " + (construct + preInit + init + postInit) + "ms.");
    }

    @Mod.EventHandler
    public void deactivate(FMLModDisabledEvent evt) {
        if (!MaucrosLicensor.check()) return;
        long st = Minecraft.func_71386_F();
        getLogger().info("Disabling Maucros...");
        // Lua global data is saved before MauThreadLib.stopThreads is called.
        if (Settings.Enabled.lua) {
            try {
                getLogger().debug("Saving Lua Global Data...");
                MauGDataLib.saveGlobalData();
            } catch (IOException e) {
                getLogger().warning("Failed to save Lua Global Data!");
                getLogger().catching(e);
            }
        }
        if (Settings.Enabled.lua) MauThreadLib.stopThreads();
        getLogger().debug("Unregistering listeners...");
        // Unregisters the same listener objects created in init, each from the bus it was
        // registered on.
        FMLCommonHandler.instance().bus().unregister(tickListener);
        FMLCommonHandler.instance().bus().unregister(keyInputListener);
        FMLCommonHandler.instance().bus().unregister(connectListener);
        MinecraftForge.EVENT_BUS.unregister(overlayRenderListener);
        MinecraftForge.EVENT_BUS.unregister(worldRenderListener);
        MinecraftForge.EVENT_BUS.unregister(inChatListener);
        MinecraftForge.EVENT_BUS.unregister(guiOpenListener);
        // Only registered when MauChat was enabled during init, hence the null check.
        if (outChatListener != null) MinecraftForge.EVENT_BUS.unregister(outChatListener);
        getLogger().info("Closing Chat Logger...");
        try {
            getChatLogger().close();
        } catch (IOException e) {
            getLogger().catching(e);
        }
        // The Maucros logger is closed last, so from here on messages and errors go to the FML log
        // field.
        getLogger().info("Closing Maucros Logger... Wait, that's me?! Oh shit...");
        try {
            getLogger().close();
        } catch (IOException e) {
            log.catching(e);
        }
        // Reports total deactivation time through the FML logger, since the Maucros logger is
        // closed by now.
        log.info("Maucros Disabled. Total time: " + (Minecraft.func_71386_F() - st) + "ms.");
    }

    /**
     * Prints a message through the Maucros output channels with the Maucros prefix. <b>This is the easiest way to show any of your messages through the Maucros output channels.</b><br>
     *
     * @param key
     *            The language key of the message to print.
     * @param args
     *            The format arguments for the localized message.
     */
    public static void printChatLocalized(String key, Object... args) {
        // Formats the key with I18n, combines the result with stdTag and stdStyle and hands it to
        // ChatLogger.printChat.
        ChatLogger.printChat(stdTag.func_150259_f().func_150258_a(I18n.format(key, args)).func_150255_a(stdStyle));
    }
    
    /**
     * Error variant of printChatLocalized: the localized text goes behind errTag in errStyle.
     */
    public static void printChatErrorLocalized(String key, Object... args) {
        ChatLogger.printChat(errTag.func_150259_f().func_150258_a(I18n.format(key, args)).func_150255_a(errStyle));
    }
    
    /**
     * Prints the localized text alone in the given style, without any tag.
     */
    public static void printChatStyledLocalized(ChatStyle style, String key, Object... args) {
        ChatLogger.printChat(new ChatComponentText(I18n.format(key, args)).func_150255_a(style));
    }

    /**
     * Prints a message through the Maucros output channels with the Maucros prefix. <b>This is the easiest way to show any of your messages through the Maucros output channels.</b><br>
     *
     * @param message
     *            The message to print. This message must be localized.
     * @see #printChatLocalized(String, Object...)
     */
    @Deprecated
    public static void printChat(String message) {
        // Takes ready-made text instead of a key, so no localization happens here; the caller must
        // pass text already translated.
        ChatLogger.printChat(stdTag.func_150259_f().func_150258_a(message).func_150255_a(stdStyle));
    }

    /**
     * Prints a message through the Maucros output channels with the Maucros error prefix. <b>This is the easiest way to show any of your messages through the Maucros output channels.</b><br>
     *
     * @param message
     *            The message to print. This message must be localized.
     * @see #printChatErrorLocalized(String, Object...)
     */
    @Deprecated
    public static void printChatError(String message) {
        ChatLogger.printChat(errTag.func_150259_f().func_150258_a(message).func_150255_a(errStyle));
    }

    /**
     * Prints an object through the Maucros output channels with method <code>toString</code> and specified style. <br>
     *
     * @param message
     *            An object to push through the Maucros output channels.
     * @param style
     *            The style to print the message with
     * @see #printChatStyledLocalized(ChatStyle, String, Object...)
     */
    @Deprecated
    public static void printChatStyled(Object message, ChatStyle style) {
        // Uses message.toString(), so the object must be non-null.
        ChatLogger.printChat(new ChatComponentText(message.toString()).func_150255_a(style));
    }

    /**
     * Sends a chat message as the player. Use for commands and stuff.
     *
     * @param message
     *            The message to send
     */
    public static void sendChat(String message) {
        // With no client instance, or when its field_71439_g is null, the message is dropped
        // silently instead of failing.
        if (Minecraft.func_71410_x() == null) return;
        if (Minecraft.func_71410_x().field_71439_g == null) return;
        Minecraft.func_71410_x().field_71439_g.func_71165_d(message);
    }

    /**
     * Reloads the language
     */
    public static void reloadLanguage() {
        // Kept outside the try so the crash report below can record which language was selected.
        String language = null;
        try {
            // A null or empty Settings.language falls back to the language stored in the game
            // settings; any other value overrides it, e.g. a setting of "fi_FI" loads that file
            // regardless of the game setting.
            if (Settings.language == null || Settings.language.isEmpty()) {
                language = Minecraft.func_71410_x().field_71474_y.field_74363_ab;
                getLogger().info("Loading Minecraft language: " + language);
            } else {
                language = Settings.language;
                getLogger().info("Loading Maucros-specific language: " + language);
            }
            I18n.init(Configurations.getDirectory("lang"), language);
            // Static text cached from I18n must be refreshed after every init, or it keeps the
            // previous language.
            refreshStaticI18n();
        } catch (IOException e) {
            // A language load failure becomes a ReportedException carrying the selected language
            // and directory, so it surfaces as a crash report instead of leaving the mod running
            // with no translations.
            CrashReport crash = CrashReport.func_85055_a(e, "Loading Maucros Language");
            CrashReportCategory category = crash.func_85058_a("Loading Maucros Language");
            category.func_71507_a("Selected Language", language);
            category.func_71507_a("Language Directory", Configurations.getDirectory("lang"));
            throw new ReportedException(crash);
        }
    }
    
    public static void refreshStaticI18n() {
        // Each static holder of localized text needs a refresh call here so reloadLanguage updates
        // it.
        StateButton.DefaultFormat.refreshStaticI18n();
    }

    public static void saveLangFiles() throws IOException {
        // Only these two bundled languages are written out; another bundled language needs its own
        // call here.
        saveLangFile("en_US");
        saveLangFile("fi_FI");
    }

    /**
     * Saves the given language file
     *
     * @param lang
     *            The name of the language
     */
    private static void saveLangFile(String lang) throws IOException {
        // The bundled /lang/<lang>.lang resource is copied into the config lang directory,
        // replacing any existing file, so edits to these two files are overwritten on every
        // loadConfig.
        File f = new File(Configurations.getDirectory("lang"), lang + ".lang");
        if (f.exists()) f.delete();
        InputStream input = Maucros.class.getResourceAsStream("/lang/" + lang + ".lang");
        OutputStream output = new FileOutputStream(f);
        ByteStreams.copy(input, output);
        output.flush();
        output.close();
        input.close();
    }

    /**
     * Checks if the soft dependencies are available and enables/disables the related components of Maucros if the softdeps are not available.
     */
    public void checkSoftDeps() {
        getLogger().debug("Checking if MauEventLib is installed...");
        try {
            // Each library is probed by loading one of its classes; any Exception, such as
            // ClassNotFoundException, switches that feature off. The three checks are independent,
            // so one missing library does not affect the others.
            getLogger().debug("Class " + Class.forName("net.jalrovio.MauEventLib.ClientChatSendEvent").getSimpleName() + " was found. Enabling MauChat.");
            Settings.MauChat.enabled = true;
        } catch (Exception e) {
            Settings.MauChat.enabled = false;
            getLogger().warning("MauEventLib doesn't seem to be installed. Disabling MauChat.");
        }
        getLogger().debug("Checking if GuiLib is installed...");
        try {
            getLogger().debug("Class " + Class.forName("com.mcf.davidee.guilib.GuiLibrary").getSimpleName() + " was found. Enabling Config GUI.");
            Settings.Enabled.gui = true;
        } catch (Exception e) {
            Settings.Enabled.gui = false;
            getLogger().warning("GuiLib doesn't seem to be installed. Disabling Config GUI.");
        }
        getLogger().debug("Checking if LuaJ API is available...");
        try {
            getLogger().debug("Class " + Class.forName("org.luaj.vm2.Lua").getSimpleName() + " was found. Enabling Lua Key Maucro support.");
            Settings.Enabled.lua = true;
        } catch (Exception e) {
            Settings.Enabled.lua = false;
            getLogger().warning("LuaJ API doesn't seem to be installed. Disabling Lua Key Maucro support.");
        }
    }

    public void loadConfig() {
        try {
            getLogger().info("Loading configurations");
            // Each section loads in its own try block, so one failed file is logged and the rest
            // still load.
            Configurations.Generic.load();
        } catch (IOException e) {
            getLogger().warning("Failed to load configurations!");
            getLogger().catching(e);
        }
        try {
            getLogger().trace("Loading Friend list");
            Configurations.Friends.load();
        } catch (IOException e) {
            getLogger().warning("Failed to load friend list!");
            getLogger().catching(e);
        }
        try {
            getLogger().trace("Loading Target list");
            Configurations.Targets.load();
        } catch (IOException e) {
            getLogger().warning("Failed to load target list!");
            getLogger().catching(e);
        }
        try {
            getLogger().trace("Loading Key Maucros");
            Configurations.KeyMaucros.load();
        } catch (IOException e) {
            getLogger().warning("Failed to load key maucros!");
            getLogger().catching(e);
        }
        try {
            getLogger().trace("Loading Alts");
            Configurations.Alts.load();
        } catch (IOException e) {
            getLogger().warning("Failed to load alts!");
            getLogger().catching(e);
        }
        try {
            getLogger().trace("Loading X-Ray block config");
            Configurations.XRay.load();
        } catch (IOException e) {
            getLogger().warning("Failed to load X-Ray block config!");
            getLogger().catching(e);
        }
        // Lua global data is loaded only when the lua flag is already true at this point, which is
        // before checkSoftDeps sets it.
        if (Settings.Enabled.lua) {
            try {
                getLogger().trace("Loading Lua Global Data");
                MauGDataLib.loadGlobalData();
            } catch (IOException e) {
                getLogger().warning("Failed to load Lua Global Data!");
                getLogger().catching(e);
            }
        }
        try {
            getLogger().trace("Saving premade language files");
            // Language files are written last, after all configuration sections.
            saveLangFiles();
        } catch (IOException e) {
            getLogger().warning("Failed to save premade language files!");
            getLogger().catching(e);
        }
    }

    /**
     * Mirrors loadConfig in the same section order, each save isolated so one failure does not
     * stop the rest.
     */
    public void saveConfig() {
        try {
            getLogger().info("Saving configurations");
            Configurations.Generic.save();
        } catch (IOException e) {
            getLogger().warning("Failed to save configurations!");
            getLogger().catching(e);
        }
        try {
            getLogger().trace("Saving Friend list");
            Configurations.Friends.save();
        } catch (IOException e) {
            getLogger().warning("Failed to save friend list!");
            getLogger().catching(e);
        }
        try {
            getLogger().trace("Saving Target list");
            Configurations.Targets.save();
        } catch (IOException e) {
            getLogger().warning("Failed to save target list!");
            getLogger().catching(e);
        }
        try {
            getLogger().trace("Saving Key Maucros");
            Configurations.KeyMaucros.save();
        } catch (IOException e) {
            getLogger().warning("Failed to save key maucros!");
            getLogger().catching(e);
        }
        try {
            getLogger().trace("Saving Alts");
            Configurations.Alts.save();
        } catch (IOException e) {
            getLogger().warning("Failed to save alts!");
            getLogger().catching(e);
        }
        try {
            getLogger().trace("Saving X-Ray block config");
            Configurations.XRay.save();
        } catch (IOException e) {
            getLogger().warning("Failed to save X-Ray block config!");
            getLogger().catching(e);
        }
        if (Settings.Enabled.lua) {
            try {
                getLogger().trace("Saving Lua Global Data");
                MauGDataLib.saveGlobalData();
            } catch (IOException e) {
                getLogger().warning("Failed to save Lua Global Data!");
                getLogger().catching(e);
            }
        }
    }

    public void setModMetadata(ModMetadata mm) {
        getLogger().debug("Changing Mod Metadata...");
        mm.autogenerated = false;
        mm.name = Maucros.name;
        mm.modId = Maucros.name;
        mm.version = Maucros.version;
        mm.authorList = Arrays.asList("ExampleAuthor");
        mm.credits = "ExampleDevA, ExampleDevB and the Forge team";
        String installed;
        // With all three libraries the list reads "Every Recommended Library"; otherwise it names
        // the available ones and always ends with Expr, e.g. GuiLib only gives "GuiLib, Expr".
        if (Settings.MauChat.enabled && Settings.Enabled.gui && Settings.Enabled.lua) installed = "Every Recommended Library";
        else installed = (Settings.MauChat.enabled ? "MauEventLib, " : "") + (Settings.Enabled.gui ? "GuiLib, " : "") + (Settings.Enabled.lua ? "LuaJ, " : "") + "Expr";
        mm.description = "A client-only mod that adds a bunch of handy features.\nUses the Gui Library created by ExampleDevA to add the config GUIs, MauEventLib by ExampleAuthor for MauChat "
                + "in the Minecraft chat GUI, Expr by ExampleDevB (Slightly modified) for the calculator and LuaJ (requires Apache BCEL) for Lua support in Key Maucros.\n" + "Installed Libraries: "
                + installed;
        mm.url = "http://mods.example/forge/maucros.html";
    }

    /**
     * FML obtains the mod object here; it reuses instance when set, otherwise it runs the
     * constructor, which sets instance only if the check passes.
     */
    @Mod.InstanceFactory
    public static Maucros getInstance() {
        if (instance == null) return new Maucros();
        return instance;
    }

    /**
     * Depends on MaucrosLogger.create() having run in the constructor.
     */
    public static MaucrosLogger getLogger() {
        return MaucrosLogger.getMaucrosLogger();
    }

    /**
     * Depends on ChatLogger.create(), which runs in preInit.
     */
    public static ChatLogger getChatLogger() {
        return ChatLogger.getChatLogger();
    }

    /**
     * Null until init has run.
     */
    public Actions getActions() {
        return actions;
    }

    public MauKeyBinds getKeybindings() {
        return mauKeyBinds;
    }

    public KeyInputListener getKeyInputListener() {
        return keyInputListener;
    }

    public TickListener getTickListener() {
        return tickListener;
    }

    public OverlayRenderListener getOverlayRenderer() {
        return overlayRenderListener;
    }

    public WorldRenderListener getWorldRenderer() {
        return worldRenderListener;
    }

    public InChatListener getChatInputListner() {
        return inChatListener;
    }
    
    /**
     * Stays null unless MauChat was enabled when init ran.
     */
    public OutChatListener getChatOutputListener() {
        return outChatListener;
    }
    
    public GuiOpenListener getGuiOpenListener() {
        return guiOpenListener;
    }
    
    public ConnectListener getConnectListener() {
        return connectListener;
    }
}
