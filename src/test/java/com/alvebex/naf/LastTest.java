package com.alvebex.naf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class LastTest {

	private ActivityController<Last> france() {
		return Start.start("France", "La Marseillaise", "Capital: Paris", "france", "france");
	}

	/** Taps Listen and returns the player it started. */
	private static MediaPlayer listen(Last last) {
		last.findViewById(R.id.imageButton1).performClick();
		assertEquals(State.STARTED, shadowOf(last.anthemsound).getState());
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
		assertTrue(flag.getBitmap().sameAs(background.getBitmap()));
	}

	@Test
	public void listenPlaysTheAnthemAndTheNextTapStopsIt() {
		Last last = france().get();
		MediaPlayer player = listen(last);
		last.findViewById(R.id.imageButton1).performClick();
		assertEquals(State.END, shadowOf(player).getState());
		assertNull(last.anthemsound);
	}

	@Test
	public void backStopsTheAnthemAndClosesTheScreen() {
		Last last = france().get();
		MediaPlayer player = listen(last);
		assertTrue(Start.back(last));
		assertEquals(State.END, shadowOf(player).getState());
		assertTrue(last.isFinishing());
	}

	@Test
	public void leavingTheScreenStopsTheAnthemAndOneTapPlaysItAgain() {
		ActivityController<Last> screen = france();
		MediaPlayer player = listen(screen.get());
		screen.pause();
		assertEquals(State.END, shadowOf(player).getState());
		screen.resume();
		listen(screen.get());
	}
}
