/*
 * Builds the VIN screen from the main layout and gives the input field and every result view to
 * one listener on the check button, so all checking happens on click.
 */
package com.lordetec.vinchecker;

import android.app.Activity;
import android.os.Bundle;

/**
 * The VIN screen: shows the layout and puts the VIN check on its button.
 */
public class VINCheckerMainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the lookups below, or they would find no views.
		setContentView(R.layout.main);
		findViewById(R.id.checkButton).setOnClickListener(new VinCheckClickListener(this,
				findViewById(R.id.regionView), findViewById(R.id.statusView),
				findViewById(R.id.vinView), findViewById(R.id.makerView),
				findViewById(R.id.yearView), findViewById(R.id.vinInput)));
	}
}
