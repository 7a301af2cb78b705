package app.language;

import com.onesignal.OSSharedPreferences;

public class LanguageManager {
	private LanguageProvider provider;
	private static LanguageManager instance;
	
	public LanguageManager(OSSharedPreferences prefs) {
		// Each construction replaces the static instance; getInstance returns null until one
		// exists.
		instance = this;
		// The provider is chosen once, here, and is not revisited later.
		if (prefs.getString(prefs.getPreferencesName(), "PREFS_OS_LANGUAGE", null) != null) {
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
