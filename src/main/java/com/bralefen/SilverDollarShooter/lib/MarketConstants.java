package com.bralefen.SilverDollarShooter.lib;

/**
 * Constants for the About page's market button. The market: URL is used only when some activity
 * can handle that scheme.
 */
public class MarketConstants {

	// If passing referrer data into Android market, assign it to string in this class
	public static final boolean CUSTOM_REFERRER = false;
	public static final String REFERRER_STRING = "";

	// Define the generic market protocol string and page URL
	public static final String DEVELOPER_MARKET_STRING = "Android Market Page";
	public static final String DEFAULT_DEVELOPER_MARKET_STRING = "SampleGames.example App Page";

	public static final String DEVELOPER_MARKET_URL = "market://search?q=pub:SampleGames";
	/**
	 * Browser fallback for devices with no market app installed.
	 */
	public static final String DEFAULT_DEVELOPER_MARKET_URL = "http://samplegames.example/apps/";

	
}
