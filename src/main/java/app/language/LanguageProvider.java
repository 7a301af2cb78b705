/*
 * A single-method source for a language string, supplied by implementations such as
 * DefaultLanguageProvider.
 */
package app.language;

public interface LanguageProvider {
	String getLanguage();
}
