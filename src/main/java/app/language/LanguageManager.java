package app.language;

import com.onesignal.b2_2;

public class LanguageManager {
	private LanguageProvider provider;
	private static LanguageManager instance;
	
	public LanguageManager(b2_2 prefs) {
		// Each construction replaces the static instance; getInstance returns null until one
		// exists.
		instance = this;
		// The provider is chosen once, here, and is not revisited later.
		if (prefs.g(prefs.h(), "PREFS_OS_LANGUAGE", null) != null) {
			this.provider = new PrefsLanguageProvider(prefs);
		} else {
			this.provider = new DefaultLanguageProvider();
		}
	}
	
	public static LanguageManager getInstance() {
		return instance;
	}
	
	public String getLanguage() {
		return this.provider.getLanguage();
	}
}
