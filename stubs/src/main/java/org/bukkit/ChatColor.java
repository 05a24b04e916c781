// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), GREEN('a'), RED('c');
	final String code;
	ChatColor(char code) { this.code = "\u00a7" + code; }
	public String toString() { return code; }
	/**
	 * Unlike Bukkit, uppercase codes stay untranslated.
	 */
	public static String translateAlternateColorCodes(char alt, String text) { return text.replaceAll(alt + "(?=[0-9a-fk-or])", "\u00a7"); }
}
