// Stand-in for Minecraft's KeyBinding: a key and the presses not yet taken.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding>	field_74516_a	= new ArrayList<KeyBinding>();
    private final int						keyCode;
    private int								pressTime;

    /**
     * Description and category are ignored; Minecraft's KeyBinding keeps both.
     */
    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
        field_74516_a.add(this);
    }

    /**
     * The keyboard's part: a key went down or up.
     */
    public static void func_74510_a(int keyCode, boolean pressed) {
        for (KeyBinding k : field_74516_a)
            if (k.keyCode == keyCode && pressed) k.pressTime++;
    }

    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }
}
