/*
 * Drives the real VIN screen under Robolectric: each test types a VIN, clicks the check button and
 * compares what the status and result views then show against fixed text. The check helper folds
 * the status colour and all five views into one pipe-separated string, so a single assertEquals
 * covers the whole screen. The shown helper reads just one view after the same click. A fresh
 * activity is set up before every test, so no input carries over between tests.
 */
package com.lordetec.vinchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VinCheckClickListenerTest {

	private VINCheckerMainActivity activity;

	@Before
	public void openScreen() {
		// setupActivity runs onCreate, so the button already has its listener when a test clicks
		// it.
		activity = Robolectric.setupActivity(VINCheckerMainActivity.class);
	}

	/** Types the VIN, presses the button and returns status, VIN, region, maker and year. */
	private String check(String vin) {
		activity.<EditText>findViewById(R.id.vinInput).setText(vin);
		activity.findViewById(R.id.checkButton).performClick();
		TextView status = activity.findViewById(R.id.statusView);
		// Any colour other than yellow or red maps to "other", so an unexpected colour fails the
		// comparison instead of slipping through.
		return (status.getCurrentTextColor() == Color.YELLOW ? "yellow" : status.getCurrentTextColor() == Color.RED ? "red" : "other")
				+ " " + status.getText() + " | " + text(R.id.vinView) + " | " + text(R.id.regionView)
				+ " | " + text(R.id.makerView) + " | " + text(R.id.yearView);
	}

	private CharSequence text(int id) {
		return activity.<TextView>findViewById(id).getText();
	}

	/** Checks the VIN and returns what one result view shows. */
	private String shown(String vin, int id) {
		// The returned string is dropped; the call is made only for the click it performs.
		check(vin);
		return text(id).toString();
	}

	@Test
	public void screenOpensWithInputButtonAndResultViews() {
		for (int id : new int[] {R.id.vinInput, R.id.statusView, R.id.vinView, R.id.regionView, R.id.makerView, R.id.yearView}) {
			assertTrue(activity.findViewById(id) instanceof TextView);
		}
		assertTrue(activity.findViewById(R.id.checkButton).hasOnClickListeners());
	}

	@Test
	public void validLowerCaseVinIsShownUpperCasedAndDecoded() {
		assertEquals("yellow VIN valid | JH4KA7561PC008269 | Asia, Japan | Honda | 1993", check("jh4ka7561pc008269"));
	}

	@Test
	public void statusChainGivesEachFailureItsOwnRedMessage() {
		// Both the empty and the 16-character input fail on length, and region, maker and year
		// stay "?", so nothing is decoded once length fails; the empty VIN shows as nothing
		// between two pipes.
		assertEquals("red Not 17 characters |  | ? | ? | ?", check(""));
		assertEquals("red Not 17 characters | JH4KA7561PC00826 | ? | ? | ?", check("JH4KA7561PC00826"));
		// The letter O among the characters is rejected before decoding, again leaving "?" in
		// every field.
		assertEquals("red Invalid characters | JH4KA7561PC0O8269 | ? | ? | ?", check("JH4KA7561PC0O8269"));
		// Position 9 holds Z, which gets its own message, yet region, maker and year are still
		// decoded.
		assertEquals("red Invalid check digit in position 9 | WVWZZZ1JZ3W386752 | Europe, Germany | Volkswagen | 2003",
				check("WVWZZZ1JZ3W386752"));
		// This VIN differs from the valid one only in position 9 (2 instead of 1), isolating the
		// mismatch message.
		assertEquals("red Check digit does not match | JH4KA7562PC008269 | Asia, Japan | Honda | 1993", check("JH4KA7562PC008269"));
		// The weighted sum of this VIN leaves 10, which only X in position 9 matches.
		assertEquals("yellow VIN valid | 1M8GDM9AXKP042788 | North America, USA | unknown | 1989/2019", check("1M8GDM9AXKP042788"));
		// The same VIN with 0 in place of X is rejected, so 0 is not taken as equal to X.
		assertEquals("red Check digit does not match | 1M8GDM9A0KP042788 | North America, USA | unknown | 1989/2019",
				check("1M8GDM9A0KP042788"));
	}

	@Test
	public void regionIsContinentWithCountryContinentAloneOrUnknown() {
		// The first character alone picks the region: 6 gives a continent and country, G a
		// continent only, and 0 "unknown".
		assertEquals("Oceania, Australia", shown("6AZZZZZZZZZZZZZZZ", R.id.regionView));
		assertEquals("Africa", shown("GAZZZZZZZZZZZZZZZ", R.id.regionView));
		assertEquals("unknown", shown("0AZZZZZZZZZZZZZZZ", R.id.regionView));
	}

	@Test
	public void manufacturerMatchesTwoOrThreeCharacterPrefixOrIsUnknown() {
		// 1H matches on two characters and WAU on three, while W on its own matches nothing.
		assertEquals("Honda", shown("1HZZZZZZZZZZZZZZZ", R.id.makerView));
		assertEquals("Audi", shown("WAUZZZZZZZZZZZZZZ", R.id.makerView));
		assertEquals("unknown", shown("WZZZZZZZZZZZZZZZZ", R.id.makerView));
	}

	@Test
	public void modelYearIsTwoYearsOneYearOrNone() {
		// The tenth character sets the year: A gives two years 30 apart, Y a single year, and U an
		// empty view.
		assertEquals("1980/2010", shown("WVWZZZ1JZAW386752", R.id.yearView));
		assertEquals("2000", shown("WVWZZZ1JZYW386752", R.id.yearView));
		assertEquals("", shown("WVWZZZ1JZUW386752", R.id.yearView));
	}
}
