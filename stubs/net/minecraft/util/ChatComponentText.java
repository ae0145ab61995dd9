// Stand-in for Minecraft's ChatComponentText: a text with a style and sibling components.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public class ChatComponentText implements IChatComponent {
    private final String				text;
    private final List<IChatComponent>	siblings	= new ArrayList<IChatComponent>();
    private ChatStyle					style		= new ChatStyle();

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public IChatComponent func_150257_a(IChatComponent sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public IChatComponent func_150255_a(ChatStyle style) {
        this.style = style;
        return this;
    }

    @Override
    public IChatComponent func_150259_f() {
        // The copy shares this style object, where Minecraft gives it a shallow copy of the style.
        IChatComponent copy = new ChatComponentText(text).func_150255_a(style);
        for (IChatComponent sibling : siblings)
            copy.func_150257_a(sibling.func_150259_f());
        return copy;
    }

    @Override
    public IChatComponent func_150258_a(String text) {
        return func_150257_a(new ChatComponentText(text));
    }

    @Override
    public String func_150260_c() {
        StringBuilder sb = new StringBuilder(text);
        for (IChatComponent sibling : siblings)
            sb.append(sibling.func_150260_c());
        return sb.toString();
    }
}
