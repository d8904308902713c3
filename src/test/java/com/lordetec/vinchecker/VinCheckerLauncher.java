/*
 * Feeds each VIN from the vin property through one activity in turn and prints the status text,
 * its colour and the four result views. It asserts nothing, so a bad VIN never fails it.
 */
package com.lordetec.vinchecker;

import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric stands in for a device. It opens VINCheckerMainActivity, and for each
 * VIN in -Dvin=VIN1,VIN2,... types it in, presses the button and prints what the screen shows.
 * Its name keeps it out of the normal test run; the README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class VinCheckerLauncher {

	@Test
	public void run() {
		VINCheckerMainActivity activity = Robolectric.setupActivity(VINCheckerMainActivity.class);
		// The limit of -1 keeps empty pieces, so an unset property still gives one empty check and
		// "A,,B" gives three, the middle one empty.
		for (String vin : System.getProperty("vin", "").split(",", -1)) {
			activity.<EditText>findViewById(R.id.vinInput).setText(vin);
			activity.findViewById(R.id.checkButton).performClick();
			TextView status = activity.findViewById(R.id.statusView);
			// %08X prints the colour int as eight hex digits, alpha first; opaque yellow prints as
			// FFFFFF00.
			System.out.printf("input:        %s%nstatus:       %s (colour #%08X)%nVIN:          %s%nregion:       %s%nmanufacturer: %s%nyear:         %s%n%n",
					vin, status.getText(), status.getCurrentTextColor(), text(activity, R.id.vinView),
					text(activity, R.id.regionView), text(activity, R.id.makerView), text(activity, R.id.yearView));
		}
	}

	private static CharSequence text(VINCheckerMainActivity activity, int id) {
		return activity.<TextView>findViewById(id).getText();
	}
}
