/*
 * Robolectric tests drive the app from end to end: st's splash hands off to MainActivity, whose
 * buttons open chara with tupe 0 to 7, and chara's next, back and sound buttons walk through a set
 * and play its sounds. The helpers build a chara for a given tupe, read the resource id behind the
 * shown picture, click a view repeatedly and read chara's private mediaplayer. knowMedia runs
 * before every test so that each sound source can be set on the shadow player.
 */
package com.drariren.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Before
	public void knowMedia() {
		// Every data source gets a 100 ms duration and no preparation delay; without media info,
		// ShadowMediaPlayer fails when a source is set.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	/**
	 * Pops the oldest intent the application was asked to start, so each call sees the next one,
	 * and null once none remain.
	 */
	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static chara open(int tupe) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), chara.class).putExtra("tupe", tupe);
		// setup runs create, start and resume, with the same extra that MainActivity sends.
		return Robolectric.buildActivity(chara.class, i).setup().get();
	}

	static int shown(Activity a) {
		ImageView image = a.findViewById(R.id.imageView1);
		// Gives 0 when the view holds no picture, so a test can expect 0 for an empty screen.
		return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	static void click(Activity a, int id, int times) {
		for (int n = 0; n < times; n++) {
			a.findViewById(id).performClick();
		}
	}

	static MediaPlayer player(chara a) throws Exception {
		// The field is read by name, so renaming it in chara breaks these tests only at run time.
		Field f = chara.class.getDeclaredField("mediaplayer");
		f.setAccessible(true);
		return (MediaPlayer) f.get(a);
	}

	/** Launches the app from st, as its launcher does, and follows it to MainActivity. */
	@Test
	public void splashOpensMainActivityAfterASecond() throws Exception {
		long begin = System.currentTimeMillis();
		st splash = Robolectric.buildActivity(st.class).setup().get();
		TextView name = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(splash.getString(R.string.app_name), name.getText().toString());
		// Waits in real time, checking every 20 ms, and gives up after 5 s, so a splash that never
		// finishes fails the next assertion instead of hanging.
		while (!splash.isFinishing() && System.currentTimeMillis() - begin < 5000) {
			Thread.sleep(20);
		}
		assertTrue(splash.isFinishing());
		assertTrue(System.currentTimeMillis() - begin >= 1000);
		Intent started = nextStarted();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		Robolectric.buildActivity(MainActivity.class, started).setup();
	}

	@Test
	public void eachMainButtonOpensCharaWithItsTupe() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup buttons = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		// The content's first child must hold exactly the eight buttons in tupe order; each popped
		// intent carries that child's index.
		assertEquals(8, buttons.getChildCount());
		for (int tupe = 0; tupe < 8; tupe++) {
			buttons.getChildAt(tupe).performClick();
			Intent started = nextStarted();
			assertEquals(chara.class.getName(), started.getComponent().getClassName());
			assertEquals(tupe, started.getIntExtra("tupe", -1));
		}
	}

	@Test
	public void charaOpensOnTheFirstItemOfItsSet() {
		chara letters = open(0);
		assertEquals(R.drawable.ar_1, shown(letters));
		// The sound button shows for letters but is hidden for animals, which have no sounds.
		assertEquals(View.VISIBLE, letters.findViewById(R.id.button3ar).getVisibility());
		chara animals = open(7);
		assertEquals(R.drawable.fox, shown(animals));
		assertEquals(View.INVISIBLE, animals.findViewById(R.id.button3ar).getVisibility());
	}

	/** Each set's own pictures and sounds: first picture, first sound (none for animals), last picture. */
	@Test
	public void eachSetShowsAndPlaysItsOwnItems() throws Exception {
		// Each row holds the first picture, the sound played for it and the last picture; 0 in the
		// animals row means no player is made.
		int[][] sets = {{R.drawable.ar_1, R.raw.ar_1, R.drawable.ar_28}, {R.drawable.a, R.raw.a, R.drawable.z},
				{R.drawable.en_on, R.raw.num_1, R.drawable.en_tn}, {R.drawable.numa, R.raw.numbers_1, R.drawable.number_10},
				{R.drawable.lon_r, R.raw.c_ahmar, R.drawable.lon_ye}, {R.drawable.l_r, R.raw.color_red, R.drawable.l_y},
				{R.drawable.d_1, R.raw.ashkal_1, R.drawable.d_6}, {R.drawable.fox, 0, R.drawable.bear}};
		for (int tupe = 0; tupe < 8; tupe++) {
			chara a = open(tupe);
			assertEquals(sets[tupe][0], shown(a));
			click(a, R.id.button3ar, 1);
			MediaPlayer mp = player(a);
			assertEquals(sets[tupe][1], mp == null ? 0 : shadowOf(mp).getSourceResId());
			// Thirty clicks are more than any set here needs, and next stays on the last item, so
			// every set ends on its last picture.
			click(a, R.id.nextar, 30);
			assertEquals(sets[tupe][2], shown(a));
		}
	}

	@Test
	public void nextStopsAtTheLastItemAndBackAtTheFirst() {
		chara a = open(2);
		click(a, R.id.nextar, 1);
		assertEquals(R.drawable.en_to, shown(a));
		click(a, R.id.backar, 1);
		assertEquals(R.drawable.en_on, shown(a));
		click(a, R.id.backar, 1);
		assertEquals(R.drawable.en_on, shown(a));
		// Set 2 has ten pictures: from the first, nine nexts reach the tenth, one more stays
		// there, and one back gives the ninth.
		click(a, R.id.nextar, 9);
		assertEquals(R.drawable.en_tn, shown(a));
		click(a, R.id.nextar, 1);
		assertEquals(R.drawable.en_tn, shown(a));
		click(a, R.id.backar, 1);
		assertEquals(R.drawable.en_na, shown(a));
	}

	@Test
	public void soundPlaysTheShownItemAndSoundNextOrBackReleasesIt() throws Exception {
		chara a = open(3);
		click(a, R.id.nextar, 1);
		click(a, R.id.button3ar, 1);
		MediaPlayer first = player(a);
		assertEquals(R.raw.umbers_2, shadowOf(first).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
		// A second press releases the playing player (END) before another is made, so only one
		// player exists at a time.
		click(a, R.id.button3ar, 1);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		MediaPlayer again = player(a);
		// Moving with next releases the current player as well.
		click(a, R.id.nextar, 1);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(again).getState());
		click(a, R.id.button3ar, 1);
		MediaPlayer second = player(a);
		assertEquals(R.raw.numbers_3, shadowOf(second).getSourceResId());
		// back releases it too and leaves the field null.
		click(a, R.id.backar, 1);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
		assertNull(player(a));
	}

	@Test
	public void charaPutsTheBannerIntoDodo() {
		LinearLayout dodo = open(0).findViewById(R.id.dodo);
		assertEquals(1, dodo.getChildCount());
		// chara adds exactly one AdView to dodo.
		assertTrue(dodo.getChildAt(0) instanceof AdView);
	}

	@Test
	public void tupeOutsideTheSetsShowsNothingAndButtonsDoNothing() throws Exception {
		// Tupe 8 is past the last set: nothing is shown, no player is made and none of the three
		// buttons throws.
		chara a = open(8);
		click(a, R.id.nextar, 1);
		click(a, R.id.button3ar, 1);
		click(a, R.id.backar, 1);
		assertEquals(0, shown(a));
		assertNull(player(a));
	}

	@Test
	public void startHasNoLayoutOfItsOwn() {
		start s = Robolectric.buildActivity(start.class).setup().get();
		// start sets no content view, so its content frame stays empty.
		assertEquals(0, ((ViewGroup) s.findViewById(android.R.id.content)).getChildCount());
	}
}
