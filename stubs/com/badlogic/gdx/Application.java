// Stand-in for libGDX's Application: the engine is not served in the version this game is written for.
package com.badlogic.gdx;

public interface Application {
	int LOG_NONE = 0;

	void log(String tag, String message);

	void setLogLevel(int logLevel);

	Preferences getPreferences(String name);

	Graphics getGraphics();
}
