package com.alvebex.naf;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LastTest {

	private Last france() {
		return Start.start("France", "La Marseillaise", "Capital: Paris", "france", "france");
	}

	@Test
	public void showsTheCountryFromTheIntent() {
		Last last = france();
		assertEquals("France", ((TextView) last.findViewById(R.id.textView1)).getText().toString());
		assertEquals("Capital: Paris", ((TextView) last.findViewById(R.id.textView2)).getText().toString());
		assertEquals("La Marseillaise", ((TextView) last.findViewById(R.id.textView3)).getText().toString());
		BitmapDrawable background = (BitmapDrawable) last.findViewById(R.id.imageView3).getBackground();
		BitmapDrawable flag = (BitmapDrawable) last.getResources().getDrawable(R.drawable.france, null);
		assertEquals(true, flag.getBitmap().sameAs(background.getBitmap()));
	}
}
