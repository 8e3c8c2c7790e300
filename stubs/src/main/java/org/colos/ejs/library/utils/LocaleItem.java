// Stand-in for the simulation library's LocaleItem (no registry serves the library): a locale by its
// keyword, such as "es" or "en_US".
package org.colos.ejs.library.utils;

public class LocaleItem {
	private final String keyword;

	private LocaleItem(String keyword) { this.keyword = keyword; }

	public static LocaleItem getLocaleItem(String keyword) { return new LocaleItem(keyword); }

	@Override
	public String toString() { return keyword; }
}
