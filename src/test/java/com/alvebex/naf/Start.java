/*
 * Builds the Intent that starts Last and drives the screen through Robolectric. start turns
 * drawable and raw resource names into ids, then registers a 30000 ms, zero-delay media entry for
 * the sound's android.resource URI so MediaPlayer can open it. It then runs the activity up to
 * resumed. LastTest uses start and back, and run drives the same steps from system properties and
 * prints what each tap left behind.
 */
package com.alvebex.naf;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part, as an example (not run by `mvn test`): starts Last through Robolectric with the
 * Intent that Android would hand it, its extras taken from -D properties, then taps the buttons
 * named in -Dtaps (listen, ringtone, wallpaper, back) in order. See README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/** Starts Last for the country whose flag and sound are given as resource names. */
	static ActivityController<Last> start(String country, String anthem, String info, String flag, String sound) {
		Context app = RuntimeEnvironment.getApplication();
		String pkg = app.getPackageName();
		// getIdentifier gives 0 for an unknown name, so a missing resource reaches Last as id 0
		// rather than failing here.
		int flagId = app.getResources().getIdentifier(flag, "drawable", pkg);
		// For "none" soundId is 0, and the media entry is then registered under a URI ending in
		// "/0".
		int soundId = app.getResources().getIdentifier(sound, "raw", pkg);
		// MediaPlayer.create opens this data source under Robolectric; the host plays it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + pkg + "/" + soundId),
				new ShadowMediaPlayer.MediaInfo(30000, 0));
		Intent intent = new Intent(app, Last.class)
				.putExtra("country", country)
				.putExtra("anthem", anthem)
				.putExtra("info", info)
				.putExtra("flag", flagId)
				.putExtra("sound", soundId);
		// setup() runs create, start, postCreate, resume and visible, so the screen is tappable on
		// return.
		return Robolectric.buildActivity(Last.class, intent).setup();
	}

	static boolean back(Last last) {
		// Only a key-down event is sent, with no matching key-up; the result says whether Last
		// consumed it.
		return last.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void run() {
		// A missing property passes null as that extra.
		Last last = start(System.getProperty("country"), System.getProperty("anthem"),
				System.getProperty("info"), System.getProperty("flag"), System.getProperty("sound")).get();
		System.out.println("textView1: " + text(last, R.id.textView1));
		System.out.println("textView2: " + text(last, R.id.textView2));
		System.out.println("textView3: " + text(last, R.id.textView3));
		// With no taps property the split gives one empty string, which falls to default and
		// prints nothing.
		for (String tap : System.getProperty("taps", "").split(",")) {
			switch (tap) {
			case "listen": last.findViewById(R.id.imageButton1).performClick(); break;
			case "ringtone": last.findViewById(R.id.imageButton2).performClick(); break;
			case "wallpaper": last.findViewById(R.id.imageButton3).performClick(); break;
			case "back": back(last); break;
			// Unknown tap names are skipped without idling or printing.
			default: continue;
			}
			// Runs work posted to the main looper, so the line printed next reflects it.
			shadowOf(last.getMainLooper()).idle();
			// anthemsound is checked for null first, since stopping clears it.
			System.out.println(tap + ": toast " + ShadowToast.getTextOfLatestToast()
					+ ", playing " + (last.anthemsound != null && last.anthemsound.isPlaying())
					+ ", finishing " + last.isFinishing());
		}
	}

	private static CharSequence text(Last last, int id) {
		return ((android.widget.TextView) last.findViewById(id)).getText();
	}
}
