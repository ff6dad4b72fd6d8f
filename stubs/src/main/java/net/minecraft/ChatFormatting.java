// Stand-in for Minecraft's ChatFormatting: the colours of chat text.
package net.minecraft;

public enum ChatFormatting {
    GOLD
}
