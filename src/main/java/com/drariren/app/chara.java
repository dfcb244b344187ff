/*
 * Shows one picture at a time from a set picked by the int extra "tupe", with buttons to play the
 * matching sound and to step forward or back. onCreate adds the extra to mode, which selects one
 * of eight image arrays and, for modes 1 to 7, the sound array of the same length. The three click
 * listeners share mode, _counter and the single mediaplayer field. Each listener releases the
 * previous player before it acts. Banner and interstitial ads are set up in onCreate, and
 * onDestroy releases any player that is left.
 */
package com.drariren.app;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class chara extends Activity {
	/**
	 * Built in onCreate and added to the layout with id dodo, which is where it appears.
	 */
	private AdView adView;
	/**
	 * Starts loading in onCreate and is shown only through displayInterstitial.
	 */
	private InterstitialAd interstitial;
	MediaPlayer mp = null;
	/**
	 * Index of the shown item in the current mode's arrays. Next raises it to at most length - 1
	 * and back lowers it to no less than 0, so it always stays valid for both the image and the
	 * sound array of that mode.
	 */
	int _counter = 0;
	/**
	 * Starts at 1 and has the tupe extra added in onCreate, so tupe 0 gives mode 1 and tupe 7
	 * gives mode 8.
	 */
	int mode = 1;
	/**
	 * Image and sound arrays are paired by position. This one and _array_ar_sound_abc both hold 28
	 * entries, so entry _counter of one goes with entry _counter of the other.
	 */
	int[] _array_ar_photo_abc = {R.drawable.ar_1, R.drawable.ar_2, R.drawable.ar_3, R.drawable.ar_4,
			R.drawable.ar_5, R.drawable.ar_6, R.drawable.ar_7, R.drawable.ar_8,
			R.drawable.ar_9, R.drawable.ar_10, R.drawable.ar_11, R.drawable.ar_12,
			R.drawable.ar_13, R.drawable.ar_14, R.drawable.ar_15, R.drawable.ar_16,
			R.drawable.ar_17, R.drawable.ar_18, R.drawable.ar_19, R.drawable.ar_20,
			R.drawable.ar_21, R.drawable.ar_22, R.drawable.ar_23, R.drawable.ar_24,
			R.drawable.ar_25, R.drawable.ar_26, R.drawable.ar_27, R.drawable.ar_28};
	/**
	 * Holds 26 entries, paired one to one with _array_en_sound_abc.
	 */
	int[] _array_en_photo_abc = {R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.d, R.drawable.e,
			R.drawable.f, R.drawable.g, R.drawable.h, R.drawable.i, R.drawable.j, R.drawable.k, R.drawable.l,
			R.drawable.m, R.drawable.n, R.drawable.o, R.drawable.p, R.drawable.q, R.drawable.r, R.drawable.s,
			R.drawable.t, R.drawable.u, R.drawable.v, R.drawable.w, R.drawable.x, R.drawable.y, R.drawable.z};
	/**
	 * Both number image arrays hold 10 entries, matching the 10 entries in each number sound
	 * array.
	 */
	int[] _array_ar_photo_number = {R.drawable.en_on,R.drawable.en_to,R.drawable.en_thr,R.drawable.en_for,
			R.drawable.en_f,R.drawable.en_se,R.drawable.en_sf,R.drawable.en_at,
			R.drawable.en_na,R.drawable.en_tn};
	int[] _array_en_photo_number = {R.drawable.numa,R.drawable.number_c,R.drawable.number_d,R.drawable.number_e,
			R.drawable.number_f,R.drawable.number_g,R.drawable.number_h,R.drawable.number_i,
			R.drawable.number_j,R.drawable.number_10};
	/**
	 * Both color image arrays hold 6 entries, paired by position with the two 6-entry color sound
	 * arrays.
	 */
	int[] _array_ar_photo_color = {R.drawable.lon_r,R.drawable.lon_b,R.drawable.lon_bl,R.drawable.lon_g, R.drawable.lon_wa, R.drawable.lon_ye};
	int[] _array_en_photo_color = {R.drawable.l_r,R.drawable.l_bl,R.drawable.l_b,R.drawable.l_g,R.drawable.l_w,R.drawable.l_y};
	/**
	 * Holds 6 entries, paired with the 6 in _array_sound_ashkal.
	 */
	int[] _array_photo_ashkal = {R.drawable.d_1,R.drawable.d_2,R.drawable.d_3,R.drawable.d_4,R.drawable.d_5,
			R.drawable.d_6};
	/**
	 * Holds 17 images and has no sound array; mode 8 hides the sound button instead.
	 */
	int[] _array_photo_anm = {R.drawable.fox,R.drawable.monkey,R.drawable.goat,R.drawable.dog,R.drawable.giraffe,
			R.drawable.elephant,R.drawable.lion,R.drawable.fi,R.drawable.owl,R.drawable.dolphin,R.drawable.donkey,
			R.drawable.butterfly,R.drawable.camel,R.drawable.ant,R.drawable.bird,R.drawable.peacock,
			R.drawable.bear};
	int[] _array_ar_sound_abc = {R.raw.ar_1, R.raw.ar_2, R.raw.ar_3, R.raw.ar_4,
			R.raw.ar_5, R.raw.ar_6, R.raw.ar_7, R.raw.ar_8,
			R.raw.ar_9, R.raw.ar_10, R.raw.ar_11, R.raw.ar_12,
			R.raw.ar_13, R.raw.ar_14, R.raw.ar_15, R.raw.ar_16,
			R.raw.ar_17, R.raw.ar_18, R.raw.ar_19, R.raw.ar_20,
			R.raw.ar_21, R.raw.ar_22, R.raw.ar_23, R.raw.ar_24,
			R.raw.ar_25, R.raw.ar_26, R.raw.ar_27, R.raw.ar_28};
	int[] _array_en_sound_abc = {R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.e,
			R.raw.f, R.raw.g, R.raw.h, R.raw.i, R.raw.j, R.raw.k, R.raw.l,
			R.raw.m, R.raw.n, R.raw.o, R.raw.p, R.raw.q, R.raw.r, R.raw.s,
			R.raw.t, R.raw.u, R.raw.v, R.raw.w, R.raw.x, R.raw.y, R.raw.z};
	int[] _array_ar_sound_number = {R.raw.num_1,R.raw.num_2, R.raw.num_3, R.raw.num_4,
			R.raw.num_5, R.raw.num_6, R.raw.num_7, R.raw.num_8,
			R.raw.num_9, R.raw.num_10 };
	int[] _array_en_sound_number = {R.raw.numbers_1,R.raw.umbers_2,R.raw.numbers_3,R.raw.numbers_4,
			R.raw.numbers_5,R.raw.numbers_6,R.raw.numbers_7,R.raw.numbers_8, 
			R.raw.numbers_9,R.raw.numbers_10};
	int[] _array_ar_sound_color = {R.raw.c_ahmar,R.raw.c_asuad,R.raw.c_az,R.raw.c_akdar, R.raw.c_abed,
			R.raw.c_asfar};
	int[] _array_en_sound_color = {R.raw.color_red,R.raw.color_black,R.raw.color_blue,R.raw.color_green,
			R.raw.color_white,R.raw.color_yellow};
	int[] _array_sound_ashkal = {R.raw.ashkal_1,R.raw.ashkal_2,R.raw.ashkal_3,R.raw.ashkal_4,R.raw.ashkal_5,
			R.raw.ashkal_6};
	
	 /**
	  * If isLoaded is false the call does nothing, and nothing in this class tries again later.
	  */
	 public void displayInterstitial() {
		    if (interstitial.isLoaded()) {
		      interstitial.show();
		    }
		  }
	/**
	 * The one player in use at a time. Each listener and onDestroy release it and null it first,
	 * so a new sound cuts off the old one rather than overlapping it.
	 */
	private MediaPlayer mediaplayer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, which is why it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.chara);
		interstitial = new InterstitialAd(this);
		 interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		    interstitial.loadAd(new AdRequest.Builder().build());
		    // Create the adView
		    adView = new AdView(this);
		    adView.setAdSize(AdSize.BANNER);
		    adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		// Add the AdView to the LinearLayout
				
				   LinearLayout layout = findViewById(R.id.dodo );
				    // From here on the banner sits in the layout, and loadAd below fills it.
				    layout.addView(adView);
				   

		    // Initiate a generic request to load an ad
		    AdRequest adRequest = new AdRequest.Builder()
		        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		        .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
		        .build();

		    adView.loadAd(adRequest);
		    // Each call shows the interstitial only if loading has already finished at that
		    // moment.
		    displayInterstitial();

			
		    displayInterstitial();
		
		// These are final so that the anonymous listeners below can use them.
		final ImageView image = findViewById(R.id.imageView1);
		final Button sound = findViewById(R.id.button3ar);
		// The launching Intent must carry extras. If tupe is missing, getInt returns 0 and mode
		// stays 1.
		Intent data = getIntent();
		// Any tupe that puts mode outside 1 to 8 matches no case below, so no image is set and the
		// buttons do nothing.
		mode += data.getExtras().getInt("tupe");
	
		// Shows the first item, at index 0, of the chosen set.
		switch (mode) {
		case 1:
			image.setImageResource( _array_ar_photo_abc [_counter]);
			break;

		case 2:
			image.setImageResource(_array_en_photo_abc[_counter]);
			break;
		case 3:
			image.setImageResource(_array_ar_photo_number[_counter]);
			break;
		case 4:
			image.setImageResource(_array_en_photo_number[_counter]);
			break;
		case 5:
			image.setImageResource(_array_ar_photo_color[_counter]);
			break;
		case 6:
			image.setImageResource(_array_en_photo_color[_counter]);
			break;
		case 7:
			image.setImageResource(_array_photo_ashkal[_counter]);
			break;
		case 8:
			image.setImageResource(_array_photo_anm[_counter]);
			// Mode 8 has no sounds, so the button is hidden from the start.
			sound.setVisibility(Button.INVISIBLE);
			break;
		}
		sound.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Releasing before creating means a repeat click restarts the sound and frees the
				// old player's resources.
				if (mediaplayer != null)
		        {
		        	mediaplayer.release();
		        	mediaplayer = null;
		        }
				
				switch (mode) {
				case 1:
					// A new player is made on each click and stored in the shared field, so
					// the next sound, next or back can release the latest one.
					mediaplayer= MediaPlayer.create(getApplication(), _array_ar_sound_abc[_counter]);
					mediaplayer.start();
					break;
				case 2:
					mediaplayer= MediaPlayer.create(getApplication(), _array_en_sound_abc[_counter]);
					mediaplayer.start();
					break;
				case 3:
					mediaplayer= MediaPlayer.create(getApplication(), _array_ar_sound_number[_counter]);
					mediaplayer.start();
					break;
				case 4:
					mediaplayer= MediaPlayer.create(getApplication(), _array_en_sound_number[_counter]);
					mediaplayer.start();
					break;
				case 5:
					mediaplayer= MediaPlayer.create(getApplication(), _array_ar_sound_color[_counter]);
					mediaplayer.start();
					break;
				case 6:
					mediaplayer= MediaPlayer.create(getApplication(), _array_en_sound_color[_counter]);
					mediaplayer.start();
					break;
				case 7:
					mediaplayer= MediaPlayer.create(getApplication(), _array_sound_ashkal[_counter]);
					mediaplayer.start();
					break;
				case 8:
					// Mode 8 has no sound array, so a click here only keeps the button hidden.
					sound.setVisibility(Button.INVISIBLE);
					break;
				}
			}
		});
		
		final Button next = findViewById(R.id.nextar);
		// After stopping any sound, this advances only while _counter is below the last index of
		// the mode's image array. For example, in mode 3 with 10 images, _counter stops at 9 and
		// further clicks change nothing.
		next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (mediaplayer != null)
		        {
		        	mediaplayer.release();
		        	mediaplayer = null;
		        }
				
				switch (mode) {
				case 1:
					if (_counter < _array_ar_photo_abc.length -1){
						_counter ++;
						image.setImageResource(_array_ar_photo_abc[_counter]);
					}
					break;
				case 2:
					if (_counter < _array_en_photo_abc.length -1){
						_counter ++;
						image.setImageResource(_array_en_photo_abc[_counter]);
					}
					break;
				case 3:
					if (_counter < _array_ar_photo_number.length -1){
						_counter ++;
						image.setImageResource(_array_ar_photo_number[_counter]);
					}
					break;
				case 4:
					if (_counter < _array_en_photo_number.length -1){
						_counter ++;
						image.setImageResource(_array_en_photo_number[_counter]);
					}
					break;
				case 5:
					if (_counter < _array_ar_photo_color.length -1){
						_counter ++;
						image.setImageResource(_array_ar_photo_color[_counter]);
					}
					break;
				case 6:
					if (_counter < _array_en_photo_color.length -1){
						_counter ++;
						image.setImageResource(_array_en_photo_color[_counter]);
					}
					break;
				case 7:
					if (_counter < _array_photo_ashkal.length -1){
						_counter ++;
						image.setImageResource(_array_photo_ashkal[_counter]);
					}
					break;
				case 8:
					if (_counter < _array_photo_anm.length -1){
						_counter ++;
						image.setImageResource(_array_photo_anm[_counter]);
					}
					break;
				}
			}
		});
		final Button back = findViewById(R.id.backar);
		// Unlike next, this lowers _counter once before the switch and only when it is above 0. At
		// index 0 a click just shows the first image again, so each >= 0 check below always holds.
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (mediaplayer != null)
		        {
		        	mediaplayer.release();
		        	mediaplayer = null;
		        }
				if (_counter > 0)
				{
					_counter -=1;
				}
				switch (mode) {
				case 1:
					if (_counter >= 0){
						image.setImageResource(_array_ar_photo_abc[_counter]);
					}
					break;
				case 2:
					if (_counter  >= 0){
						image.setImageResource(_array_en_photo_abc[_counter]);
					}
					break;
				case 3:
					if (_counter >= 0 ){
						image.setImageResource(_array_ar_photo_number[_counter]);
					}
					break;
				case 4:
					if (_counter >= 0){
						image.setImageResource(_array_en_photo_number[_counter]);
					}
					break;
				case 5:
					if (_counter >= 0){
						image.setImageResource(_array_ar_photo_color[_counter]);
					}
					break;
				case 6:
					if (_counter >= 0){
						image.setImageResource(_array_en_photo_color[_counter]);
					}
					break;
				case 7:
					if (_counter >= 0){
						image.setImageResource(_array_photo_ashkal[_counter]);
					}
					break;
				case 8:
					if (_counter >= 0){
						image.setImageResource(_array_photo_anm[_counter]);
					}
					break;
				}
			}
		});
		
		
		
	}

	
	@Override
	protected void onStop() {
	// Only defers to Activity, so a playing sound keeps its player until the next click or
	// onDestroy.
	super .onStop();
	
	}

	@Override
	protected void onDestroy() {
		// Releasing here frees the last player when the activity ends, because no click will come
		// to do it.
		if (mediaplayer != null)
        {
        	mediaplayer.release();
        	mediaplayer = null;
        }
		super.onDestroy();
	}
}
