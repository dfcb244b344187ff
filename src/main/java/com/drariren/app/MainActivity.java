/*
 * Shows the main layout and makes this activity the click listener of the eight buttons in
 * _buttons. A click starts chara with the clicked button's position in _buttons as the int extra
 * "tupe", so reordering that array changes which set each button opens.
 */
package com.drariren.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The main screen: one button for each of chara's sets, in chara's order, so a button's index is
 * the "tupe" that chara reads.
 */
public class MainActivity extends Activity implements View.OnClickListener {
	int[] _buttons = {R.id.ar_abc, R.id.en_abc, R.id.ar_number, R.id.en_number,
			R.id.ar_color, R.id.en_color, R.id.ashkal, R.id.anm};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		for (int id : _buttons) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		// The clicked id is found by a linear scan: an id missing from _buttons starts nothing,
		// and an id listed twice would start chara once for each match.
		for (int tupe = 0; tupe < _buttons.length; tupe++) {
			if (_buttons[tupe] == v.getId()) {
				Intent intent = new Intent(this, chara.class);
				intent.putExtra("tupe", tupe);
				startActivity(intent);
			}
		}
	}
}
