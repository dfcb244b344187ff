/*
 * Activity that only calls the base onCreate and sets no layout.
 */
package com.drariren.app;

import android.app.Activity;
import android.os.Bundle;

public class start extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
