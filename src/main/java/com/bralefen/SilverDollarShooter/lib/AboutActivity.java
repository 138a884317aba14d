package com.bralefen.SilverDollarShooter.lib;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

public class AboutActivity  extends BaseActivity {

	// References to widgets within the activity layout.
	protected Button mMarketButton;
	protected Button mWebsiteButton;

	/**
	 * Indicates that the activity is being launched and should be (re)initialized.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set up the XML layout
		setContentView(R.layout.about);

		// Analytics name of this activity
		mActivityName = Analytics.ABOUT_ACTIVITY_STRING;
		
		// Grab the version TextView and load it with the version number
		TextView aboutVersionTextView = (TextView) findViewById(R.id.about_version_text);
		PackageInfo pinfo;
		// Stays "Unknown" when the package lookup throws, so the label always gets some text.
		String versionName = "Unknown";
		try {
			// Looks up this app's own package; flags 0 is enough because only versionName is read.
			pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			versionName = pinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		aboutVersionTextView.setText(versionName);
		
		// Grab the market button for later
		mMarketButton = (Button) findViewById(R.id.about_developer_market_button);
		
		// ----BEGIN ANDROID MARKET AVAILABILITY----
		Intent intent = new Intent();
		 intent.setAction(Intent.ACTION_VIEW);
		 // This URI is only a probe for whether any installed activity handles the market: scheme;
		 // the search itself is never launched.
		 intent.setData(Uri.parse("market://search?q=foo"));
		 PackageManager packageManager = getPackageManager();
		 // An empty list means no market app is installed, so the web fallback is used.
		 List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
		 
		 // Set up generic string and Uri for passing into the OnClickListener
		 String marketURL;
		 String tempMarketString;

		 // if Android Market is available, continue
		 if (!activities.isEmpty())
		 {
			 // define the URL and string to launch the Android Market intent for this developer
			 marketURL = MarketConstants.DEVELOPER_MARKET_URL;
			 tempMarketString = MarketConstants.DEVELOPER_MARKET_STRING;
		 }
		 // if Android Market is not available, continue
		 else
		 {
			 // define the URL and string to launch the developer website, fallback if Android Market is unavailable
			 marketURL = MarketConstants.DEFAULT_DEVELOPER_MARKET_URL;
			 // This label is sent to analytics on click, so clicks on the fallback are reported
			 // apart from clicks on the market page.
			 tempMarketString = "SampleGames.example App Page, Missing Android Market";
		 }
		 
		 // Store the intent for passing into the OnClickListener (it must be final)
		 final Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketURL));
		 // same with the market string
		 final String marketString = tempMarketString;
		 // ----END ANDROID MARKET AVAILABILITY----
		 
		 mMarketButton.setOnClickListener(
					new Button.OnClickListener() {
						@Override
						public void onClick(View v) {

							// Notify Google Analytics
							Analytics.tracker.trackEvent(mActivityName, Analytics.CLICKED_STRING, marketString, 0);

							AboutActivity.this.startActivity( marketIntent );

						} 
	          		}
				);
		 
		 // ----BEGIN DEVELOPER WEBSITE LAUNCHER----

		// Grab the website button for later
		mWebsiteButton = (Button) findViewById(R.id.about_developer_website_button);
		
		// Store the intent to display the developer website for passing into the OnClickListener
		final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.developer_website_url)));
		
		// The website button always opens the URL from the string resource, whether or not a
		// market app exists.
		mWebsiteButton.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Notify Google Analytics
				Analytics.tracker.trackEvent(mActivityName, Analytics.CLICKED_STRING, Analytics.DEVELOPER_WEBSITE_STRING, 0);

				startActivity(browserIntent);
				
			}
		});
		
		
	}

}
