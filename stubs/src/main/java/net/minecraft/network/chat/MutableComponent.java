// Stand-in for Minecraft's MutableComponent: a translation key, its arguments and a style.
package net.minecraft.network.chat;

import java.util.Arrays;

public class MutableComponent implements Component {
    private final String key;
    private final Object[] args;
    private Style style = Style.f_131099_;

    MutableComponent(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public String toString() {
        return key + (args.length > 0 ? Arrays.toString(args) : "") + (style.color() != null ? " " + style.color() : "");
    }
}
