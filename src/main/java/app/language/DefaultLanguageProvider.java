/*
 * Returns the language code of the JVM default Locale, read fresh on every call so locale changes
 * show up.
 */
package app.language;

import java.util.Locale;

/**
 * Gives the device's language.
 */
public class DefaultLanguageProvider implements LanguageProvider {
	
	@Override
	public String getLanguage() {
		return Locale.getDefault().getLanguage();
	}
}
