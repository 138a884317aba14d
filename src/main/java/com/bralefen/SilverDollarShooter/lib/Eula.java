/*
 * Keeps an activity behind a licence dialog until the user accepts it. show() reads a flag from
 * the default shared preferences and returns at once if it is set. Otherwise it opens a dialog
 * that cannot be cancelled: Accept stores the flag and Refuse finishes the activity given to the
 * constructor.
 */
package com.bralefen.SilverDollarShooter.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * @brief Shows the end user license agreement until the user accepts it
 * 
 * Acceptance is kept in the app's preferences; refusing closes the activity that showed it.
 */
public class Eula {

	private static final String PREFERENCE_EULA_ACCEPTED = "eula.accepted";

	private final Activity mActivity;

	public Eula(Activity activity) {
		mActivity = activity;
	}

	public void show() {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mActivity);
		// The default of false means a fresh install, or cleared app data, shows the dialog again.
		if (preferences.getBoolean(PREFERENCE_EULA_ACCEPTED, false)) {
			return;
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setTitle(R.string.app_name)
		.setMessage(R.string.eula)
		.setCancelable(false)
		.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// commit() writes synchronously, so any later show() call finds the flag and
				// returns early.
				preferences.edit().putBoolean(PREFERENCE_EULA_ACCEPTED, true).commit();
				dialog.dismiss();
			}
		})
		.setNegativeButton("Refuse", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				mActivity.finish();
			}
		});
		// show() does not wait for the user's choice; the caller carries on while the dialog is
		// up.
		builder.show();
	}
}
