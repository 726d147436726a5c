// Stand-in for the Bukkit API: the chat colours, each written as the section sign and its code.
package org.bukkit;

public enum ChatColor {
    DARK_RED('4'), RED('c'), DARK_GREEN('2'), GREEN('a'), YELLOW('e'), GOLD('6'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }

    public static String stripColor(String text) {
        return text.replaceAll("\u00a7.", "");
    }
}
