/*
 * The texts stay English until refreshStaticI18n runs after a language loads; a key missing from
 * that language shows as the key itself.
 */
package net.jalrovio.Maucros.Gui.Widgets;

import net.jalrovio.Maucros.Misc.I18n;

public class StateButton {
    /**
     * The texts an on/off button shows, in the loaded language.
     */
    public static class DefaultFormat {
        public static String	on	= "On", off = "Off";

        public static void refreshStaticI18n() {
            on = I18n.format("gui.state.on");
            off = I18n.format("gui.state.off");
        }
    }
}
