package app.language;

import com.onesignal.OSSharedPreferences;

public class PrefsLanguageProvider implements LanguageProvider {
	private final OSSharedPreferences prefs;
	
	public PrefsLanguageProvider(OSSharedPreferences prefs) {
		this.prefs = prefs;
	}
	
	@Override
	public String getLanguage() {
		// LanguageManager passes null as this third argument; here "en" is passed.
		return this.prefs.getString(this.prefs.getPreferencesName(), "PREFS_OS_LANGUAGE", "en");
	}
}
