package app.language;

import com.onesignal.b2_2;

public class PrefsLanguageProvider implements LanguageProvider {
	private final b2_2 prefs;
	
	public PrefsLanguageProvider(b2_2 prefs) {
		this.prefs = prefs;
	}
	
	@Override
	public String getLanguage() {
		// LanguageManager passes null as this third argument; here "en" is passed.
		return this.prefs.g(this.prefs.h(), "PREFS_OS_LANGUAGE", "en");
	}
}
