/*
 * Splash screen: shows layout st, waits one second on a background thread, then starts
 * MainActivity and finishes so that back does not return here.
 */
package com.drariren.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class st extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.st);
	
	// Show the splash screen for a second, then open the main screen
	Thread timer = new Thread(){
		
		public void run(){
			try {
				sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
				// The finally block still runs after this return, so MainActivity opens even when
				// interrupted.
				return;
			}
			finally {
					Intent intent= new Intent(st.this,MainActivity.class);
					startActivity(intent);
					finish();
				}
		}
			
	
	};
	timer.start();
	}
}
