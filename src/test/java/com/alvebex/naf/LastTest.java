/*
 * Robolectric tests of the Last screen. Each test starts it through Start.start with France's
 * extras and taps the buttons by id. It then checks what Robolectric's shadows recorded: the
 * MediaPlayer state, content resolver inserts and deletes, the ringtone setting, the latest toast
 * and the wallpaper bitmap. The listen and ringtone helpers assert as they go, and the tests read
 * Last's anthemsound field directly to reach the player.
 */
package com.alvebex.naf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LastTest {

	/**
	 * The resource names resolve to R.drawable.france and R.raw.france, and setup() has already
	 * taken the screen to resumed.
	 */
	private ActivityController<Last> france() {
		return Start.start("France", "La Marseillaise", "Capital: Paris", "france", "france");
	}

	/** Taps Listen and returns the player it started. */
	private static MediaPlayer listen(Last last) {
		last.findViewById(R.id.imageButton1).performClick();
		// A tap that starts playback must leave the player STARTED, so the next tap in a test is
		// the one that stops it.
		assertEquals(State.STARTED, shadowOf(last.anthemsound).getState());
		// The player is returned before it can be stopped, because stopping clears the field; the
		// returned reference is then the only way to check that player's END state.
		return last.anthemsound;
	}

	@Test
	public void showsTheCountryFromTheIntent() {
		Last last = france().get();
		assertEquals("France", ((TextView) last.findViewById(R.id.textView1)).getText().toString());
		assertEquals("Capital: Paris", ((TextView) last.findViewById(R.id.textView2)).getText().toString());
		assertEquals("La Marseillaise", ((TextView) last.findViewById(R.id.textView3)).getText().toString());
		BitmapDrawable background = (BitmapDrawable) last.findViewById(R.id.imageView3).getBackground();
		BitmapDrawable flag = (BitmapDrawable) last.getResources().getDrawable(R.drawable.france, null);
		// The drawables are separate objects, so the pixels are compared with sameAs rather than
		// the drawables themselves.
		assertTrue(flag.getBitmap().sameAs(background.getBitmap()));
	}

	@Test
	public void listenPlaysTheAnthemAndTheNextTapStopsIt() {
		Last last = france().get();
		MediaPlayer player = listen(last);
		last.findViewById(R.id.imageButton1).performClick();
		// END means the player was released, not just paused.
		assertEquals(State.END, shadowOf(player).getState());
		assertNull(last.anthemsound);
	}

	@Test
	public void backStopsTheAnthemAndClosesTheScreen() {
		Last last = france().get();
		MediaPlayer player = listen(last);
		// true means dispatchKeyEvent reports the back key as handled.
		assertTrue(Start.back(last));
		assertEquals(State.END, shadowOf(player).getState());
		assertTrue(last.isFinishing());
	}

	@Test
	public void leavingTheScreenStopsTheAnthemAndOneTapPlaysItAgain() {
		ActivityController<Last> screen = france();
		MediaPlayer player = listen(screen.get());
		// pause() alone must release the player, with no tap.
		screen.pause();
		assertEquals(State.END, shadowOf(player).getState());
		screen.resume();
		// listen asserts STARTED again, so a single tap after resuming plays; the field was left
		// clear on pause.
		listen(screen.get());
	}

	/** Taps Ringtone and checks that anthem.mp3 holds the anthem's bytes. */
	private static void ringtone(Last last, int sound) throws Exception {
		last.findViewById(R.id.imageButton2).performClick();
		File file = new File(Environment.getExternalStorageDirectory(), "anthem.mp3");
		try (InputStream raw = last.getResources().openRawResource(sound)) {
			// The file must match the raw resource byte for byte, not just in length.
			assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(file.toPath()));
		}
		assertEquals("Ringtone Changed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ringtoneMakesTheAnthemTheDefaultRingtone() throws Exception {
		// The application's resolver, whose shadow records every insert and delete made through
		// it.
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ringtone(france().get(), R.raw.france);
		List<InsertStatement> inserts = shadowOf(resolver).getInsertStatements();
		// Exactly one row per tap: a duplicate insert would fail here.
		assertEquals(1, inserts.size());
		ContentValues row = inserts.get(0).getContentValues();
		File file = new File(Environment.getExternalStorageDirectory(), "anthem.mp3");
		assertEquals("anthem", row.getAsString(MediaStore.MediaColumns.TITLE));
		assertEquals(file.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
		// getAsLong returns a Long; the cast unboxes it so the long overload of assertEquals
		// compares it with the file length.
		assertEquals(file.length(), (long) row.getAsLong(MediaStore.MediaColumns.SIZE));
		assertEquals("NAF", row.getAsString(MediaStore.MediaColumns.ARTIST));
		assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
		String rowUri = Settings.System.getString(resolver, Settings.System.RINGTONE);
		// The setting must name a row under the table URI that was inserted into, the table URI
		// plus "/" and a row id.
		assertTrue(rowUri.startsWith(inserts.get(0).getUri() + "/"));

		ringtone(Start.start("Japan", "Kimigayo", "Capital: Tokyo", "japan", "japan").get(), R.raw.japan);
		// Index 1 is the second tap's delete, so every tap removes rows titled anthem before
		// inserting the new one.
		assertEquals("title='anthem'", shadowOf(resolver).getDeleteStatements().get(1).getWhere());
	}

	@Test
	public void ringtoneWithoutAnAnthemChangesNothing() {
		// "none" names no raw resource, so getIdentifier gives 0 and the sound extra is 0.
		Last last = Start.start("France", "La Marseillaise", "Capital: Paris", "france", "none").get();
		last.findViewById(R.id.imageButton2).performClick();
		// No toast at all, not even a failure message.
		assertNull(ShadowToast.getTextOfLatestToast());
		assertNull(Settings.System.getString(last.getContentResolver(), Settings.System.RINGTONE));
	}

	@Test
	public void wallpaperSetsTheFlag() {
		Last last = france().get();
		last.findViewById(R.id.imageButton3).performClick();
		BitmapDrawable flag = (BitmapDrawable) last.getResources().getDrawable(R.drawable.france, null);
		WallpaperManager wallpapers = WallpaperManager.getInstance(last);
		// Only the system wallpaper slot is checked, not the lock screen.
		assertTrue(flag.getBitmap().sameAs(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM)));
		assertEquals("WallPaper Changed", ShadowToast.getTextOfLatestToast());
	}
}
