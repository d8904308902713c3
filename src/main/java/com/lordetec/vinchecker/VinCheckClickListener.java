/*
 * Checks a 17-character vehicle identification number typed into an EditText and writes the result
 * into five TextViews each time the view this listener is registered on is clicked. One onClick
 * pass uppercases the text, then tests the length, then the allowed character set, then whether
 * position 9 can be a check character and whether it matches a weighted mod-11 sum. In the same
 * pass it takes a region from the first two characters, a maker from a two- or three-character
 * prefix, and a model year from position 10. The length and character checks gate everything after
 * them, while the position-9 stage gates only the checksum. A final if-chain turns the int flags
 * into one status message and colour. No state is kept between clicks except the references passed
 * to the constructor.
 */
package com.lordetec.vinchecker;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Click handler that holds references to the input field and the five output views. It uses the
 * activity only to resolve string resources through getString. Every click recomputes all results
 * from the current text of the input field, so an earlier click never affects a later one.
 */
class VinCheckClickListener implements View.OnClickListener {
	
	/**
	 * Used only as a source of string resources: onClick calls getString on it for the region
	 * names, the unknown text and the status messages.
	 */
	final VINCheckerMainActivity activity;
    /**
     * Receives a continent name, optionally followed by ", " and a country name. It gets "?"
     * instead when the input fails the length or character check.
     */
    private final TextView regionView;
    /**
     * Shows exactly one status message per click. Its text colour is yellow only when the checksum
     * matches and red in every other outcome.
     */
    private final TextView statusView;
    /**
     * Echoes the uppercased input as soon as it is read, so it shows the text even when the input
     * has the wrong length or contains rejected characters.
     */
    private final TextView vinView;
    /**
     * Shows the maker matched by a prefix, the unknown text when no prefix in the active block
     * matches, or "?" after a length or character failure.
     */
    private final TextView makerView;
    /**
     * Shows one year, or two candidate years separated by a slash, or "?" after a length or
     * character failure.
     */
    private final TextView yearView;
	/**
	 * Read once per click. Its text is uppercased before any test runs, so lowercase input is
	 * treated exactly like capitals.
	 */
	private final EditText vinInput;
    
	/**
	 * Stores the seven references as given, with no checks. onClick calls a method on each view on
	 * every click, so all of them must be non-null before the first click arrives.
	 */
	VinCheckClickListener(VINCheckerMainActivity mainActivity, TextView region, TextView status, TextView vin, TextView maker, TextView year, EditText vinEdit) {
		activity = mainActivity;
	    regionView = region;
	    statusView = status;
	    vinView = vin;
	    makerView = maker;
	    yearView = year;
	    vinInput = vinEdit;
    }

	/**
	 * Runs the whole check synchronously on every click. The int flags act as booleans, with 1 for
	 * pass and 0 for fail. Region, maker and year are worked out whenever the length and character
	 * checks pass, even if position 9 then fails. The report chain at the end shows only the
	 * earliest stage that failed.
	 */
	@Override
	public void onClick(View v) {
		
		int enteredCharsNumberCheck;
		int charsEnteredCheck;
		// Starts at 0 so the report chain reads "not verified" on every path that skips the
		// checksum. That includes the invalid-character path, which never assigns this variable;
		// without the initial value Java would also reject the later read as possibly unassigned.
		int checkDigitVerifyingCheck = 0;
		// 1 if the character in position 9 may be a check digit
		int checkDigitCharCheck = 0;
		// These three start as null. Each is then filled by a lookup below or replaced by "?" in
		// the report chain. Only the model year can still be null when it reaches its view.
		String checkModelYear = null;
		String checkRegion = null;
		String checkManufacturer = null;
		int vinLengthCheck;
		// Holds two unrelated values in turn: first each prefix being compared during maker
		// detection, then the status message that is finally shown.
		String checkStringField;
		int statusColor;
		
		// Sized to the only length that gets past the first check, so every index from 0 to 16
		// read later is in bounds. It is filled only after the length test passes and is discarded
		// when the method returns.
		char vinAry[] = new char[17];
		
		// Clears all five outputs before any work is done. Each of these views is written again at
		// the end of this method, whatever path is taken.
		regionView.setText(R.string.emptyText);
		statusView.setText(R.string.emptyText);
		vinView.setText(R.string.emptyText);
		makerView.setText(R.string.emptyText);
		yearView.setText(R.string.emptyText);
		
		// Uppercasing first lets lowercase letters pass the character test and the prefix
		// comparisons, which are all written in capitals. For example, "a1b..." becomes "A1B...".
		String vin = vinInput.getText().toString().toUpperCase();
	    vinView.setText(vin);
	    
	    // check for 17 chars entered
	    if(vin.length() == 17) {
	    	 // The length is measured after uppercasing. Input of 16 or 18 characters, or an empty
	    	 // field, takes the outer else branch near the end and skips every other test.
	    	 enteredCharsNumberCheck = 1;
	    } else {
	    	 enteredCharsNumberCheck = 0;
	    }
	    
	    if(enteredCharsNumberCheck == 1 ){
	    	// Copies the string into the fixed array. The loop bound is the string length, which
	    	// is exactly 17 here and so matches the array size.
	    	for(int i=0;i<vin.length();i++) {vinAry[i] = vin.charAt(i);}
	    	// check for invalid characters
            charsEnteredCheck = 1;
            // Any character outside 0–9 and A–Z, and also I, O or Q, clears the flag. The loop
            // does not stop early, but once cleared the flag is never set back to 1. So a single
            // bad character anywhere, such as an O in any position, rejects the whole input.
            for(int i=0;i<vin.length();i++) {
            	// Tests membership as a negated chain of equality checks. If the allowed set is
            	// changed here, the letter-to-value switch in the checksum loop must be changed to
            	// match, because it has one case per allowed character.
            	if((!(
            	    		(vinAry[i] == '0') ||
            	    	    (vinAry[i] == '1') ||
            	            (vinAry[i] == '2') ||
            	            (vinAry[i] == '3') ||
          	    	        (vinAry[i] == '4') ||
          	    	        (vinAry[i] == '5') ||
          	    	        (vinAry[i] == '6') ||
          	    	        (vinAry[i] == '7') ||
          	            	(vinAry[i] == '8') ||
          	            	(vinAry[i] == '9') ||
          	            	(vinAry[i] == 'A') ||
          	            	(vinAry[i] == 'B') ||
          	            	(vinAry[i] == 'C') ||
          	            	(vinAry[i] == 'D') ||
          	            	(vinAry[i] == 'E') ||
          	            	(vinAry[i] == 'F') ||
          	            	(vinAry[i] == 'G') ||
          	            	(vinAry[i] == 'H') ||
          	            	// 'I' is not a valid VIN character
          	            	(vinAry[i] == 'J') ||
          	            	(vinAry[i] == 'K') ||
          	            	(vinAry[i] == 'L') ||
          	            	(vinAry[i] == 'M') ||
          	            	(vinAry[i] == 'N') ||
          	            	// 'O' is not a valid VIN character
          	            	(vinAry[i] == 'P') ||
          	            	// 'Q' is not a valid VIN character
          	            	(vinAry[i] == 'R') ||
          	            	(vinAry[i] == 'S') ||
          	            	(vinAry[i] == 'T') ||
          	            	(vinAry[i] == 'U') ||
          	            	(vinAry[i] == 'V') ||
          	            	(vinAry[i] == 'W') ||
          	            	(vinAry[i] == 'X') ||
          	            	(vinAry[i] == 'Y') ||
          	            	(vinAry[i] == 'Z')
            	          )
            	      )) {charsEnteredCheck = 0;}
            	}
    	
            // Everything from here down to the model-year switch runs only for 17 allowed
            // characters. The else branch that follows this block sets the three results to null
            // instead.
            if(charsEnteredCheck == 1){
            	
            	// verification on valid character in position 9 (counting from left to right)
            	if(!(	(vinAry[8] == '0') ||
            			(vinAry[8] == '1') ||
            			(vinAry[8] == '2') ||
            			(vinAry[8] == '3') ||
            			(vinAry[8] == '4') ||
            			(vinAry[8] == '5') ||
            			(vinAry[8] == '6') ||
            			(vinAry[8] == '7') ||
            			(vinAry[8] == '8') ||
            			(vinAry[8] == '9') ||
            			(vinAry[8] == 'X')
            		)
            	){
            		// Position 9 (index 8) must be a digit or X to be a check character at all.
            		// When it is not, the checksum is skipped and the report chain later shows the
            		// invalid-check-digit message. Region, maker and year below are still computed
            		// and displayed alongside that red status.
            		checkDigitCharCheck = 0;
            		checkDigitVerifyingCheck = 0;
            	} else {
            		// Position 9 has a valid form. The weighted sum below decides whether it is
            		// the correct character for the other sixteen positions.
            		checkDigitCharCheck = 1;
            		// calculate check digit
            		int checkTotal = 0;
            		// Each character becomes a value from 0 to 9 and is multiplied by a weight
            		// that depends only on its index. The products are added into checkTotal. The
            		// total is at most 89 (the sum of all weights) × 9 = 801, well within int
            		// range.
            		int currentCharOrDigit;
		        	int positionWeight;
		        	// Visits all 17 positions, including index 8. That position adds nothing
		        	// because its weight is 0, so the sum never depends on the character it is
		        	// later compared against.
		        	for(int i=0;i< vin.length();i++) {
		            	// transform from symbols to numbers
		            	switch (vinAry[i]) {
	            		  // Digits count as their own value.
	            		  case '0': currentCharOrDigit = 0; break;
	            		  case '1': currentCharOrDigit = 1; break;
	            		  case '2': currentCharOrDigit = 2; break;
	            		  case '3': currentCharOrDigit = 3; break;
	            		  case '4': currentCharOrDigit = 4; break;
	            		  case '5': currentCharOrDigit = 5; break;
	            		  case '6': currentCharOrDigit = 6; break;
	            		  case '7': currentCharOrDigit = 7; break;
	            		  case '8': currentCharOrDigit = 8; break;
	            		  case '9': currentCharOrDigit = 9; break;
	            		  // Letters count in runs: A–H as 1–8 and J–N as 1–5. I, O and Q have no
	            		  // case because the character test has already rejected them.
	            		  case 'A': currentCharOrDigit = 1; break;
	            		  case 'B': currentCharOrDigit = 2; break;
	            		  case 'C': currentCharOrDigit = 3; break;
	            		  case 'D': currentCharOrDigit = 4; break;
	            		  case 'E': currentCharOrDigit = 5; break;
	            		  case 'F': currentCharOrDigit = 6; break;
	            		  case 'G': currentCharOrDigit = 7; break;
	            		  case 'H': currentCharOrDigit = 8; break;
	            		  case 'J': currentCharOrDigit = 1; break;
	            		  case 'K': currentCharOrDigit = 2; break;
	            		  case 'L': currentCharOrDigit = 3; break;
	            		  case 'M': currentCharOrDigit = 4; break;
	            		  case 'N': currentCharOrDigit = 5; break;
	            		  // P counts as 7 and R as 9, so the values step past the places where O
	            		  // and Q would fall. The count restarts at S with 2 and runs up to Z as
	            		  // 9.
	            		  case 'P': currentCharOrDigit = 7; break;
	            		  case 'R': currentCharOrDigit = 9; break;
	            		  case 'S': currentCharOrDigit = 2; break;
	            		  case 'T': currentCharOrDigit = 3; break;
	            		  case 'U': currentCharOrDigit = 4; break;
	            		  case 'V': currentCharOrDigit = 5; break;
	            		  case 'W': currentCharOrDigit = 6; break;
	            		  case 'X': currentCharOrDigit = 7; break;
	            		  case 'Y': currentCharOrDigit = 8; break;
	            		  case 'Z': currentCharOrDigit = 9; break;
	            		  // Never reached for input that passed the character test, because every
	            		  // allowed character has its own case above.
	            		  default:  currentCharOrDigit = 0; break;
		            	}
		            	// assign the weight of the character position in VIN
		            	switch (i) {
		            		// Weights fall from 8 to 2 over indices 0–6, then are 10 at index 7, 0
		            		// at the check position, and 9 down to 2 over indices 9–16. Together
		            		// they add up to 89.
		            		case 0: positionWeight = 8; break;
		            		case 1: positionWeight = 7; break;
		            		case 2: positionWeight = 6; break;
		            		case 3: positionWeight = 5; break;
		            		case 4: positionWeight = 4; break;
		            		case 5: positionWeight = 3; break;
		            		case 6: positionWeight = 2; break;
		            		case 7: positionWeight = 10; break;
		            		// A zero weight keeps the check character out of its own sum.
		            		case 8: positionWeight = 0; break;
		            		case 9: positionWeight = 9; break;
		            		case 10: positionWeight = 8; break;
		            		case 11: positionWeight = 7; break;
		            		case 12: positionWeight = 6; break;
		            		case 13: positionWeight = 5; break;
		            		case 14: positionWeight = 4; break;
		            		case 15: positionWeight = 3; break;
		            		case 16: positionWeight = 2; break;	
		            		// Never taken, because i stays below 17.
		            		default: positionWeight = 0;
		            	}
		                                               
		                // multiply value with the position weight and add the resulting value to check total
		                checkTotal =checkTotal + (positionWeight * currentCharOrDigit);
		            }
		        	// The remainder, 0 to 10, selects the one character that position 9 must hold:
		        	// the digit equal to the remainder, or X for 10. Example: in
		        	// "11111111111111111" every value is 1, so the sum is 89 and 89 % 11 = 1.
		        	// Position 9 holds '1', so the input verifies. The remainder is never negative
		        	// because every product is non-negative.
		        	switch (checkTotal % 11) {
        			 case 0: if (vinAry[8] == '0') {checkDigitVerifyingCheck = 1;} else {checkDigitVerifyingCheck = 0;} break;
        			 case 1: if (vinAry[8] == '1') {checkDigitVerifyingCheck = 1;} else {checkDigitVerifyingCheck = 0;} break;
        			 case 2: if (vinAry[8] == '2') {checkDigitVerifyingCheck = 1;} else {checkDigitVerifyingCheck = 0;} break;
        			 case 3: if (vinAry[8] == '3') {checkDigitVerifyingCheck = 1;} else {checkDigitVerifyingCheck = 0;} break;
        			 case 4: if (vinAry[8] == '4') {checkDigitVerifyingCheck = 1;} else {checkDigitVerifyingCheck = 0;} break;
        			 case 5: if (vinAry[8] == '5') {checkDigitVerifyingCheck = 1;} else {checkDigitVerifyingCheck = 0;} break;
        			 case 6: if (vinAry[8] == '6') {checkDigitVerifyingCheck = 1;} else {checkDigitVerifyingCheck = 0;} break;
        			 case 7: if (vinAry[8] == '7') {checkDigitVerifyingCheck = 1;} else {checkDigitVerifyingCheck = 0;} break;
        			 case 8: if (vinAry[8] == '8') {checkDigitVerifyingCheck = 1;} else {checkDigitVerifyingCheck = 0;} break;
        			 case 9: if (vinAry[8] == '9') {checkDigitVerifyingCheck = 1;} else {checkDigitVerifyingCheck = 0;} break;
        			 // Ten has no single digit, so X stands for it. A position-9 X with any other
        			 // remainder fails, and a digit fails whenever the remainder is 10.
        			 case 10: if (vinAry[8] == 'X') {checkDigitVerifyingCheck = 1;} else {checkDigitVerifyingCheck = 0;} break;
		                }         
            	}  
            	
            	// Default region text. It survives only when the first character is 0, the one
            	// allowed first character that falls outside every continent block below. The
            	// unknown text is also the default for the maker and stays in place when no prefix
            	// in the active block matches.
            	checkRegion = activity.getString(R.string.msgUnknown);
            	// verification on world-regions depending on a valid regional code in positions 1 & 2
            	checkManufacturer = activity.getString(R.string.msgUnknown);
            	
        		  // Africa
          	   if ((vinAry[0] >= 'A') && (vinAry[0] <= 'H')) {
          		   // The six continent blocks test disjoint ranges of the first character (A–H,
          		   // J–R, S–Z, 1–5, 6–7, 8–9), so at most one runs. The block that runs replaces
          		   // the region with its plain continent name.
          		   checkRegion = activity.getString(R.string.regAfrica);
          		       
          		   // A country name is appended after ", " only when the second character falls in
          		   // a listed range for this first character. Otherwise the continent name stands
          		   // alone. Example: "AB..." shows the regAfrica string followed by the
          		   // regSouthAfrica string, while "GA..." shows only the regAfrica string because
          		   // G has no country rows.
          		   if ((vinAry[0] == 'A') && (vinAry[1] >= 'A') && (vinAry[1] <= 'H')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regSouthAfrica);};
             	   if ((vinAry[0] == 'A') && (vinAry[1] >= 'J') && (vinAry[1] <= 'N')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regIvoryCoast);};
             	   if ((vinAry[0] == 'B') && (vinAry[1] >= 'A') && (vinAry[1] <= 'E')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regAngola);};
             	   if ((vinAry[0] == 'B') && (vinAry[1] >= 'F') && (vinAry[1] <= 'K')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regKenya);};
             	   if ((vinAry[0] == 'B') && (vinAry[1] >= 'L') && (vinAry[1] <= 'R')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regTanzania);};
             	   if ((vinAry[0] == 'C') && (vinAry[1] >= 'A') && (vinAry[1] <= 'E')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regBenin);};
             	   if ((vinAry[0] == 'C') && (vinAry[1] >= 'F') && (vinAry[1] <= 'K')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regMalagasy);};
             	   if ((vinAry[0] == 'C') && (vinAry[1] >= 'L') && (vinAry[1] <= 'R')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regTunisia);};
             	   if ((vinAry[0] == 'D') && (vinAry[1] >= 'A') && (vinAry[1] <= 'E')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regEgypt);};
             	   if ((vinAry[0] == 'D') && (vinAry[1] >= 'F') && (vinAry[1] <= 'K')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regMorocco);};
             	   if ((vinAry[0] == 'D') && (vinAry[1] >= 'L') && (vinAry[1] <= 'R')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regZambia);};
             	   if ((vinAry[0] == 'E') && (vinAry[1] >= 'A') && (vinAry[1] <= 'E')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regEthiopia);};
             	   if ((vinAry[0] == 'E') && (vinAry[1] >= 'F') && (vinAry[1] <= 'K')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regMozambique);};
             	   if ((vinAry[0] == 'F') && (vinAry[1] >= 'A') && (vinAry[1] <= 'E')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regGhana);};
             	   if ((vinAry[0] == 'F') && (vinAry[1] >= 'F') && (vinAry[1] <= 'K')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regNigeria);};
             	   
             	   	// Maker detection compares fixed prefixes with equals. Each match overwrites
             	   	// checkManufacturer, so if two prefixes in one block both matched, the later
             	   	// line would win. The maker names are string literals, not resources, so they
             	   	// are not resolved through getString.
             	   	checkStringField = vin.substring(0,2);
             	   	if (checkStringField.equals("A3")) {checkManufacturer = "Mitsubishi";};
             	   	checkStringField = vin.substring(0,2);
             	   	if (checkStringField.equals("HD")) {checkManufacturer = "Harley-Davidson";};
             	   			
          	    }
          		// Asia
          	   if ((vinAry[0] >= 'J') && (vinAry[0] <= 'R')) {
          		   // Asia block, for first characters J through R. I, O and Q never reach it
          		   // because the character test rejected them.
          		   checkRegion = activity.getString(R.string.regAsia);
          		   
          		   // J, and L below, accept any second letter or digit, so the letter row and the
          		   // digit row together cover every allowed second character.
          		   if ((vinAry[0] == 'J') && (vinAry[1] >= 'A') && (vinAry[1] <= 'Z')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regJapan);};
          		   if ((vinAry[0] == 'J') && (vinAry[1] >= '0') && (vinAry[1] <= '9')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regJapan);};
          		   if ((vinAry[0] == 'K') && (vinAry[1] >= 'A') && (vinAry[1] <= 'E')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regSriLanka);};
          		   if ((vinAry[0] == 'K') && (vinAry[1] >= 'F') && (vinAry[1] <= 'K')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regIsrael);};
          		   if ((vinAry[0] == 'K') && (vinAry[1] >= 'L') && (vinAry[1] <= 'R')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regSouthKorea);};
          		   if ((vinAry[0] == 'L') && (vinAry[1] >= 'A') && (vinAry[1] <= 'Z')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regChina);};
          		   if ((vinAry[0] == 'L') && (vinAry[1] >= '0') && (vinAry[1] <= '9')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regChina);};
          		   if ((vinAry[0] == 'M') && (vinAry[1] >= 'A') && (vinAry[1] <= 'E')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regIndia);};
          		   if ((vinAry[0] == 'M') && (vinAry[1] >= 'F') && (vinAry[1] <= 'K')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regIndonesia);};
          		   if ((vinAry[0] == 'M') && (vinAry[1] >= 'L') && (vinAry[1] <= 'R')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regThailand);};
          		   // N has rows only from F onward, so "NA" to "NE" show only the Asia text.
          		   if ((vinAry[0] == 'N') && (vinAry[1] >= 'F') && (vinAry[1] <= 'K')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regPakistan);};
          		   if ((vinAry[0] == 'N') && (vinAry[1] >= 'L') && (vinAry[1] <= 'R')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regTurkey);};
          		   if ((vinAry[0] == 'P') && (vinAry[1] >= 'A') && (vinAry[1] <= 'E')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regPhilippines);};
          		   if ((vinAry[0] == 'P') && (vinAry[1] >= 'F') && (vinAry[1] <= 'K')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regSingapore);};
          		   if ((vinAry[0] == 'P') && (vinAry[1] >= 'L') && (vinAry[1] <= 'R')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regMalaysia);};
          		   if ((vinAry[0] == 'R') && (vinAry[1] >= 'A') && (vinAry[1] <= 'E')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regUAE);};
          		   if ((vinAry[0] == 'R') && (vinAry[1] >= 'F') && (vinAry[1] <= 'K')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regTaiwan);};
          		   if ((vinAry[0] == 'R') && (vinAry[1] >= 'L') && (vinAry[1] <= 'R')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regVietnam);};
          		   
          		   
          		   // A two-character prefix matches whatever the third character is. A
          		   // three-character prefix needs all three to be equal.
          		   checkStringField = vin.substring(0,2);
             	   	if (checkStringField.equals("JA")) {checkManufacturer = "Isuzu";};
             	   checkStringField = vin.substring(0,2);
          	   		if (checkStringField.equals("JF")) {checkManufacturer = "Subaru";};
          	   checkStringField = vin.substring(0,2);
          		   if (checkStringField.equals("JH")) {checkManufacturer = "Honda";};
          		 checkStringField = vin.substring(0,2);
         		   if (checkStringField.equals("JK")) {checkManufacturer = "Kawasaki";};
         		 checkStringField = vin.substring(0,2);
        		   if (checkStringField.equals("JM")) {checkManufacturer = "Mazda";};
        		 checkStringField = vin.substring(0,2);
       		   if (checkStringField.equals("JN")) {checkManufacturer = "Nissan";};
       		 checkStringField = vin.substring(0,2);
      		   if (checkStringField.equals("JS")) {checkManufacturer = "Suzuki";};
      		   checkStringField = vin.substring(0,2);
     		   if (checkStringField.equals("JT")) {checkManufacturer = "Toyota";};
     		   checkStringField = vin.substring(0,2);
    		   if (checkStringField.equals("KL")) {checkManufacturer = "Daewoo";};
    		   checkStringField = vin.substring(0,2);
   			   if (checkStringField.equals("KM")) {checkManufacturer = "Hyundai";};
   			   // From here on this block compares the first three characters. vin is exactly 17
   			   // long in this branch, so substring(0,3) cannot go out of range.
   			   checkStringField = vin.substring(0,3);
  			   if (checkStringField.equals("KNA")) {checkManufacturer = "Kia";};
  			   checkStringField = vin.substring(0,3);
 			   if (checkStringField.equals("KNB")) {checkManufacturer = "Kia";};
 			   checkStringField = vin.substring(0,3);
			   if (checkStringField.equals("KNC")) {checkManufacturer = "Kia";};
			   checkStringField = vin.substring(0,3);
				   if (checkStringField.equals("KNM")) {checkManufacturer = "Renault";};
				   checkStringField = vin.substring(0,3);
				   if (checkStringField.equals("L56")) {checkManufacturer = "Renault";};
				   checkStringField = vin.substring(0,3);
				   if (checkStringField.equals("LTV")) {checkManufacturer = "Toyota";};
				   checkStringField = vin.substring(0,3);
				   if (checkStringField.equals("LVS")) {checkManufacturer = "Ford";};
				   checkStringField = vin.substring(0,3);
				   if (checkStringField.equals("LZM")) {checkManufacturer = "Man";};
				   checkStringField = vin.substring(0,3);
				   if (checkStringField.equals("LZE")) {checkManufacturer = "Isuzu";};
				   checkStringField = vin.substring(0,3);
				   if (checkStringField.equals("MA3")) {checkManufacturer = "Suzuki";};
						 
          	   }
          		// Europe
          		if ((vinAry[0] >= 'S') && (vinAry[0] <= 'Z')) {
          			// Europe block, for first characters S through Z.
          			checkRegion = activity.getString(R.string.regEurope);
          		    
          		    // S splits across three country strings by second letter. S followed by a
          		    // digit matches none of the three rows and keeps only the continent text.
          		    if ((vinAry[0] == 'S') && (vinAry[1] >= 'A') && (vinAry[1] <= 'M')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regUK);};
          		    if ((vinAry[0] == 'S') && (vinAry[1] >= 'N') && (vinAry[1] <= 'T')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regGermany);};
          		    if ((vinAry[0] == 'S') && (vinAry[1] >= 'U') && (vinAry[1] <= 'Z')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regPoland);};
          		    if ((vinAry[0] == 'T') && (vinAry[1] >= 'A') && (vinAry[1] <= 'H')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regSwitzerland);};
          		    if ((vinAry[0] == 'T') && (vinAry[1] >= 'J') && (vinAry[1] <= 'P')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regCzechRepublic);};
          		    if ((vinAry[0] == 'T') && (vinAry[1] >= 'R') && (vinAry[1] <= 'V')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regHungary);};
          		    if ((vinAry[0] == 'T') && (vinAry[1] >= 'W') && (vinAry[1] <= 'Z')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regPortugal);};
          		    // A range from '1' to '1' matches exactly that one digit. Rows below use the
          		    // same pattern for the single digit '0'.
          		    if ((vinAry[0] == 'T') && (vinAry[1] >= '1') && (vinAry[1] <= '1')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regPortugal);};
          		    if ((vinAry[0] == 'U') && (vinAry[1] >= 'H') && (vinAry[1] <= 'M')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regDenmark);};
          		    if ((vinAry[0] == 'U') && (vinAry[1] >= 'N') && (vinAry[1] <= 'T')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regIreland);};
          		    if ((vinAry[0] == 'U') && (vinAry[1] >= 'U') && (vinAry[1] <= 'Z')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regRomania);};
          		    // U rows start at H, so U followed by A–G shows only the continent text. U
          		    // followed by a digit matches only when the digit is 5 to 7.
          		    if ((vinAry[0] == 'U') && (vinAry[1] >= '5') && (vinAry[1] <= '7')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regSlovakia);};
          		    if ((vinAry[0] == 'V') && (vinAry[1] >= 'A') && (vinAry[1] <= 'E')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regAustria);};
          		    if ((vinAry[0] == 'V') && (vinAry[1] >= 'F') && (vinAry[1] <= 'R')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regFrance);};
          		    if ((vinAry[0] == 'V') && (vinAry[1] >= 'S') && (vinAry[1] <= 'W')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regSpain);};
          		    if ((vinAry[0] == 'V') && (vinAry[1] >= 'X') && (vinAry[1] <= 'Z')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regYugoslavia);};
          		    if ((vinAry[0] == 'V') && (vinAry[1] >= '1') && (vinAry[1] <= '2')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regYugoslavia);};
          		    if ((vinAry[0] == 'V') && (vinAry[1] >= '3') && (vinAry[1] <= '5')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regCroatia);};
          		    if ((vinAry[0] == 'V') && (vinAry[1] >= '6') && (vinAry[1] <= '9')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regEstonia);};
          		    if ((vinAry[0] == 'V') && (vinAry[1] >= '0') && (vinAry[1] <= '0')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regEstonia);};
          		    // W maps every second character, letter or digit, to the regGermany string. S
          		    // with N–T above also leads to that string.
          		    if ((vinAry[0] == 'W') && (vinAry[1] >= 'A') && (vinAry[1] <= 'Z')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regGermany);};
          		    if ((vinAry[0] == 'W') && (vinAry[1] >= '0') && (vinAry[1] <= '9')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regGermany);};
          		    if ((vinAry[0] == 'X') && (vinAry[1] >= 'A') && (vinAry[1] <= 'E')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regBulgaria);};
          		    if ((vinAry[0] == 'X') && (vinAry[1] >= 'F') && (vinAry[1] <= 'K')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regGreece);};
          		    if ((vinAry[0] == 'X') && (vinAry[1] >= 'L') && (vinAry[1] <= 'R')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regNetherlands);};
          		    if ((vinAry[0] == 'X') && (vinAry[1] >= 'S') && (vinAry[1] <= 'W')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regRussia);};
          		    if ((vinAry[0] == 'X') && (vinAry[1] >= 'X') && (vinAry[1] <= 'Z')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regLuxembourg);};
          		    if ((vinAry[0] == 'X') && (vinAry[1] >= '1') && (vinAry[1] <= '2')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regLuxembourg);};
          		    if ((vinAry[0] == 'X') && (vinAry[1] >= '0') && (vinAry[1] <= '0')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regRussia);};
          		    if ((vinAry[0] == 'X') && (vinAry[1] >= '3') && (vinAry[1] <= '9')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regRussia);};
          		    if ((vinAry[0] == 'Y') && (vinAry[1] >= 'A') && (vinAry[1] <= 'E')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regBelgium);};
          		    if ((vinAry[0] == 'Y') && (vinAry[1] >= 'F') && (vinAry[1] <= 'K')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regFinland);};
          		    if ((vinAry[0] == 'Y') && (vinAry[1] >= 'L') && (vinAry[1] <= 'R')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regMalta);};
          		    if ((vinAry[0] == 'Y') && (vinAry[1] >= 'S') && (vinAry[1] <= 'W')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regSweden);};
          		    if ((vinAry[0] == 'Y') && (vinAry[1] >= 'X') && (vinAry[1] <= 'Z')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regNorway);};
          		    if ((vinAry[0] == 'Y') && (vinAry[1] >= '1') && (vinAry[1] <= '2')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regNorway);};
          		    if ((vinAry[0] == 'Y') && (vinAry[1] >= '3') && (vinAry[1] <= '5')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regBelarus);};
          		    if ((vinAry[0] == 'Y') && (vinAry[1] >= '0') && (vinAry[1] <= '0')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regUkraine);};
          		    if ((vinAry[0] == 'Y') && (vinAry[1] >= '6') && (vinAry[1] <= '9')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regUkraine);};
          		    // Z rows skip S to W and the digits 0 and 6–9, so those second characters
          		    // leave the continent text alone.
          		    if ((vinAry[0] == 'Z') && (vinAry[1] >= 'A') && (vinAry[1] <= 'R')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regItaly);};
          		    if ((vinAry[0] == 'Z') && (vinAry[1] >= 'X') && (vinAry[1] <= 'Z')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regSlovenia);};
          		    if ((vinAry[0] == 'Z') && (vinAry[1] >= '1') && (vinAry[1] <= '2')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regSlovenia);};
          		    if ((vinAry[0] == 'Z') && (vinAry[1] >= '3') && (vinAry[1] <= '5')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regLithuania);};
          		    
          		    // Uses the same prefix pattern as the other blocks, with all prefixes three
          		    // characters long here.
          		    checkStringField = vin.substring(0,3);
               	   	if (checkStringField.equals("SAL")) {checkManufacturer = "Land Rover";};
               	   checkStringField = vin.substring(0,3);
            	   		if (checkStringField.equals("SAJ")) {checkManufacturer = "Jaguar";};
            	   checkStringField = vin.substring(0,3);
            	   if (checkStringField.equals("SCC")) {checkManufacturer = "Lotus Cars";};
            	   checkStringField = vin.substring(0,3);
            		   if (checkStringField.equals("SHS")) {checkManufacturer = "Honda";};
            	   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("SJN")) {checkManufacturer = "Nissan";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("SDB")) {checkManufacturer = "Peugeot";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("TMB")) {checkManufacturer = "Skoda";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("TMT")) {checkManufacturer = "Tatra";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("TRA")) {checkManufacturer = "Ikarus Bus";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("TRU")) {checkManufacturer = "Audi";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("TSM")) {checkManufacturer = "Suzuki";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("UU1")) {checkManufacturer = "Dacia";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("VF1")) {checkManufacturer = "Renault";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("VF3")) {checkManufacturer = "Peugeot";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("VF7")) {checkManufacturer = "Citroen";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("VSS")) {checkManufacturer = "SEAT";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("VSX")) {checkManufacturer = "Opel";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("VS6")) {checkManufacturer = "Ford";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("VSG")) {checkManufacturer = "Nissan";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("VSE")) {checkManufacturer = "Suzuki";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("VWV")) {checkManufacturer = "Volkswagen";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("WAU")) {checkManufacturer = "Audi";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("WBA")) {checkManufacturer = "BMW";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("WBS")) {checkManufacturer = "BMW";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("WDB")) {checkManufacturer = "Mercedes-Benz";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("WDC")) {checkManufacturer = "Daimler-Chrysler";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("WF0")) {checkManufacturer = "Ford";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("WMW")) {checkManufacturer = "MINI";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("WP0")) {checkManufacturer = "Porsche";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("W0L")) {checkManufacturer = "Opel";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("WVW")) {checkManufacturer = "Volkswagen";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("WV1")) {checkManufacturer = "Volkswagen";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("WV2")) {checkManufacturer = "Volkswagen";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("XTA")) {checkManufacturer = "Lada/AutoVaz";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("YK1")) {checkManufacturer = "Saab";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("YS3")) {checkManufacturer = "Saab";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("YV1")) {checkManufacturer = "Volvo";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("YV2")) {checkManufacturer = "Volvo";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("YV3")) {checkManufacturer = "Volvo";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("ZAM")) {checkManufacturer = "Maserati";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("ZAP")) {checkManufacturer = "Piaggio";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("ZCG")) {checkManufacturer = "Cagiva";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("ZDM")) {checkManufacturer = "Ducati";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("ZDF")) {checkManufacturer = "Ferrari";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("ZFA")) {checkManufacturer = "Fiat";};
        		   checkStringField = vin.substring(0,3);
        		   if (checkStringField.equals("ZFF")) {checkManufacturer = "Ferrari";};
        		   
          		}
          		// North America
          		if ((vinAry[0] >= '1') && (vinAry[0] <= '5')) {
          			// North America block, for first characters 1 through 5.
          			checkRegion = activity.getString(R.string.regNorthAmerica);
          			   
          			// First characters 1, 2, 4 and 5 have rows covering every second character.
          			// First character 3 splits between two country strings, and 3 followed by 8 or
          			// 9 matches neither row.
          			if ((vinAry[0] == '1') && (vinAry[1] >= 'A') && (vinAry[1] <= 'Z')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regUSA);};
          		    if ((vinAry[0] == '1') && (vinAry[1] >= '0') && (vinAry[1] <= '9')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regUSA);};
          		    if ((vinAry[0] == '2') && (vinAry[1] >= 'A') && (vinAry[1] <= 'Z')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regCanada);};
          		    if ((vinAry[0] == '2') && (vinAry[1] >= '0') && (vinAry[1] <= '9')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regCanada);};
          		    if ((vinAry[0] == '3') && (vinAry[1] >= 'A') && (vinAry[1] <= 'W')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regMexico);};
          		    if ((vinAry[0] == '3') && (vinAry[1] >= 'X') && (vinAry[1] <= 'Z')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regCostaRica);};
          		    if ((vinAry[0] == '3') && (vinAry[1] >= '0') && (vinAry[1] <= '7')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regCostaRica);};
          		    if ((vinAry[0] == '4') && (vinAry[1] >= 'A') && (vinAry[1] <= 'Z')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regUSA);};
          		    if ((vinAry[0] == '4') && (vinAry[1] >= '0') && (vinAry[1] <= '9')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regUSA);};
          		    if ((vinAry[0] == '5') && (vinAry[1] >= 'A') && (vinAry[1] <= 'Z')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regUSA);};
          		    if ((vinAry[0] == '5') && (vinAry[1] >= '0') && (vinAry[1] <= '9')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regUSA);};
          		    
          		    // Mixes two- and three-character prefixes. In this block no three-character
          		    // prefix begins with the same two characters as a two-character one, so for
          		    // example "1H" and the "1G..." entries never both match, and their order does
          		    // not change the result.
          		    checkStringField = vin.substring(0, 3);
            	   	if (checkStringField.equals("1FA")) {checkManufacturer = "Ford";};
            	   checkStringField = vin.substring(0, 3);
         	    	if (checkStringField.equals("1FB")) {checkManufacturer = "Ford";};
         	    checkStringField = vin.substring(0, 3);
         	    if (checkStringField.equals("1FC")) {checkManufacturer = "Ford";};
         	    checkStringField = vin.substring(0, 3);
         	       if (checkStringField.equals("1FD")) {checkManufacturer = "Ford";};
         	    checkStringField = vin.substring(0, 3);
        		    if (checkStringField.equals("1FM")) {checkManufacturer = "Ford";};
        		    checkStringField = vin.substring(0, 3);
     	    	   if (checkStringField.equals("1FT")) {checkManufacturer = "Ford";};
     	    	   checkStringField = vin.substring(0, 3);
    	    	    if (checkStringField.equals("1FU")) {checkManufacturer = "Freightliner";};
    	    	    checkStringField = vin.substring(0, 3);
       	    	   if (checkStringField.equals("1FV")) {checkManufacturer = "Freightliner";};
       	    	   checkStringField = vin.substring(0, 3);
      	    	    if (checkStringField.equals("1F9")) {checkManufacturer = "FWD";};
      	    	    checkStringField = vin.substring(0, 3);
     	    	   if (checkStringField.equals("1GC")) {checkManufacturer = "Chevrolet";};
     	    	   checkStringField = vin.substring(0, 3);
    	    	    if (checkStringField.equals("1GT")) {checkManufacturer = "General Motors";};
    	    	    checkStringField = vin.substring(0, 3);
   	    	       if (checkStringField.equals("1G6")) {checkManufacturer = "Cadillac";};
   	    	    checkStringField = vin.substring(0, 3);
  	    		   if (checkStringField.equals("1G2")) {checkManufacturer = "Pontiac";};
  	    		   checkStringField = vin.substring(0, 3);
 	    		   if (checkStringField.equals("1GM")) {checkManufacturer = "Pontiac";};
 	    		   // Two-character prefix: any third character is accepted.
 	    		   checkStringField = vin.substring(0, 2);
	    		   if (checkStringField.equals("1H")) {checkManufacturer = "Honda";};
	    		   checkStringField = vin.substring(0, 2);
    		       if (checkStringField.equals("1L")) {checkManufacturer = "Lincoln";};
    		       checkStringField = vin.substring(0, 3);
		    	   if (checkStringField.equals("1ME")) {checkManufacturer = "Mercury";};
   		    	   checkStringField = vin.substring(0, 3);
  	    	       if (checkStringField.equals("1M1")) {checkManufacturer = "Mack Truck";};
  	    	    checkStringField = vin.substring(0, 3);
  	    	       if (checkStringField.equals("1M2")) {checkManufacturer = "Mack Truck";};
  	    	    checkStringField = vin.substring(0, 3);
	 	    	   if (checkStringField.equals("1M3")) {checkManufacturer = "Mack Truck";};
	 	    	checkStringField = vin.substring(0, 3);
   	    	   	if (checkStringField.equals("1M4")) {checkManufacturer = "Mack Truck";};
   	    	    checkStringField = vin.substring(0, 3);
  	    	   	if (checkStringField.equals("1R9")) {checkManufacturer = "Roadrunner";};
  	    	    checkStringField = vin.substring(0, 2);
 	    	   	if (checkStringField.equals("1N")) {checkManufacturer = "Nissan";};
 	    	    checkStringField = vin.substring(0, 3);
	    	   	if (checkStringField.equals("1VW")) {checkManufacturer = "Volkswagen";};
	    	    checkStringField = vin.substring(0, 3);
               	   	if (checkStringField.equals("1XK")) {checkManufacturer = "Kenworth";};
               	 checkStringField = vin.substring(0, 3);
             	   	if (checkStringField.equals("1XP")) {checkManufacturer = "Peterbilt";};
             	  checkStringField = vin.substring(0, 3);
            	   	if (checkStringField.equals("1YV")) {checkManufacturer = "Mazda";};
            	   	checkStringField = vin.substring(0, 3);
            	   	if (checkStringField.equals("2FA")) {checkManufacturer = "Ford";};
            	   	checkStringField = vin.substring(0, 3);
               	   	if (checkStringField.equals("2FB")) {checkManufacturer = "Ford";};
               	 checkStringField = vin.substring(0, 3);
             	   	if (checkStringField.equals("2FC")) {checkManufacturer = "Ford";};
             	  checkStringField = vin.substring(0, 3);
            	   	if (checkStringField.equals("2FM")) {checkManufacturer = "Ford";};
            	   	checkStringField = vin.substring(0, 3);
               	   	if (checkStringField.equals("2FT")) {checkManufacturer = "Ford";};
               	 checkStringField = vin.substring(0, 3);
             	   	if (checkStringField.equals("2FU")) {checkManufacturer = "Freightliner";};
             	  checkStringField = vin.substring(0, 3);
            	   	if (checkStringField.equals("2FV")) {checkManufacturer = "Freightliner";};
            	   	checkStringField = vin.substring(0, 3);
               	   	if (checkStringField.equals("2G1")) {checkManufacturer = "Chevrolet";};
               	 checkStringField = vin.substring(0, 3);
             	   	if (checkStringField.equals("2G2")) {checkManufacturer = "Pontiac";};
             	  checkStringField = vin.substring(0, 3);
            	   	if (checkStringField.equals("2HG")) {checkManufacturer = "Honda";};
            	   	checkStringField = vin.substring(0, 3);
               	   	if (checkStringField.equals("2HK")) {checkManufacturer = "Honda";};
               	 checkStringField = vin.substring(0, 3);
             	   	if (checkStringField.equals("2HM")) {checkManufacturer = "Hyundai";};
             	  checkStringField = vin.substring(0, 2);
            	   	if (checkStringField.equals("2M")) {checkManufacturer = "Mercury";};
            	   	checkStringField = vin.substring(0, 2);
               	   	if (checkStringField.equals("2T")) {checkManufacturer = "Toyota";};
               	 checkStringField = vin.substring(0, 3);
             	   	if (checkStringField.equals("2WK")) {checkManufacturer = "Western Star";};
             	  checkStringField = vin.substring(0, 3);
            	   	if (checkStringField.equals("2WL")) {checkManufacturer = "Western Star";};
            	   		checkStringField = vin.substring(0, 3);
               	   	if (checkStringField.equals("2WM")) {checkManufacturer = "Western Star";};
               	 checkStringField = vin.substring(0, 3);
             	   	if (checkStringField.equals("3FE")) {checkManufacturer = "Ford";};
             	  checkStringField = vin.substring(0, 2);
            	   	if (checkStringField.equals("3G")) {checkManufacturer = "General Motors";};
            	   	checkStringField = vin.substring(0, 2);
            	   		if (checkStringField.equals("3H")) {checkManufacturer = "Honda";};
            	   		checkStringField = vin.substring(0, 2);
            	   		if (checkStringField.equals("3N")) {checkManufacturer = "Nissan";};
            	   		checkStringField = vin.substring(0, 3);
            	   		if (checkStringField.equals("3VW")) {checkManufacturer = "Volkswagen";};
            	   		checkStringField = vin.substring(0, 2);
             	   	if (checkStringField.equals("4F")) {checkManufacturer = "Mazda";};
             	  checkStringField = vin.substring(0, 2);
            	   	if (checkStringField.equals("4M")) {checkManufacturer = "Mercury";};
            	   	checkStringField = vin.substring(0, 2);
            	   		if (checkStringField.equals("4S")) {checkManufacturer = "Subaru-Isuzu";};
            	   		checkStringField = vin.substring(0, 2);
            	   		if (checkStringField.equals("4T")) {checkManufacturer = "Toyota";};
            	   		checkStringField = vin.substring(0, 3);
            	   		if (checkStringField.equals("4US")) {checkManufacturer = "BMW";};
            	   		checkStringField = vin.substring(0, 3);
            			   if (checkStringField.equals("4UZ")) {checkManufacturer = "Frt-Thomas Bus";};
            			   			checkStringField = vin.substring(0, 3);
               	   		if (checkStringField.equals("4V1")) {checkManufacturer = "Volvo";};
               	   	checkStringField = vin.substring(0, 3);
            	   		if (checkStringField.equals("4V2")) {checkManufacturer = "Volvo";};
            	   		checkStringField = vin.substring(0, 3);
            	   		if (checkStringField.equals("4V3")) {checkManufacturer = "Volvo";};
            	   		checkStringField = vin.substring(0, 3);
            	   		if (checkStringField.equals("4V4")) {checkManufacturer = "Volvo";};
            	   		checkStringField = vin.substring(0, 3);
            	   		if (checkStringField.equals("4V5")) {checkManufacturer = "Volvo";};
            	   		checkStringField = vin.substring(0, 3);
            	   		if (checkStringField.equals("4V6")) {checkManufacturer = "Volvo";};
            	   		checkStringField = vin.substring(0, 3);
            	   		if (checkStringField.equals("4VL")) {checkManufacturer = "Volvo";};
            	   		checkStringField = vin.substring(0, 3);
            	   		if (checkStringField.equals("4VM")) {checkManufacturer = "Volvo";};
            	   		checkStringField = vin.substring(0, 3);
            	   			if (checkStringField.equals("4VZ")) {checkManufacturer = "Volvo";};
            	   			checkStringField = vin.substring(0, 2);
               	   		if (checkStringField.equals("5F")) {checkManufacturer = "Honda";};
               	   	checkStringField = vin.substring(0, 2);
            	   		if (checkStringField.equals("5L")) {checkManufacturer = "Lincoln";};
            	   		checkStringField = vin.substring(0, 3);
            	   			if (checkStringField.equals("5N1")) {checkManufacturer = "Nissan";};
            	   			checkStringField = vin.substring(0, 3);
            	   		if (checkStringField.equals("5NP")) {checkManufacturer = "Hyundai";};
            	   		checkStringField = vin.substring(0, 2);
            	   			if (checkStringField.equals("5T")) {checkManufacturer = "Toyota";};
          		   
          		}
          		// Oceania
          		if ((vinAry[0] >= '6') && (vinAry[0] <= '7')) {
          			// Oceania block, for first characters 6 and 7.
          			checkRegion = activity.getString(R.string.regOceania);
          			   
          			// Only 6 with A–W and 7 with A–E name a country. 6 followed by a digit, X, Y
          			// or Z, or 7 followed by F onward or a digit, leave only the continent text.
          			if ((vinAry[0] == '6') && (vinAry[1] >= 'A') && (vinAry[1] <= 'W')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regAustralia);};
          		    if ((vinAry[0] == '7') && (vinAry[1] >= 'A') && (vinAry[1] <= 'E')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regNewZealand);};
          		    
          		    // The maker checks for this block follow, mixing two- and three-character
          		    // prefixes the same way as the North America block.
          		    checkStringField = vin.substring(0, 2);
            	   	if (checkStringField.equals("6F")) {checkManufacturer = "Ford";};
            	   	checkStringField = vin.substring(0, 3);
               	   	if (checkStringField.equals("6G2")) {checkManufacturer = "Pontiac";};
               	 checkStringField = vin.substring(0, 2);
             	   	if (checkStringField.equals("6H")) {checkManufacturer = "General Motors";};
             	  checkStringField = vin.substring(0, 3);
            	   	if (checkStringField.equals("6MM")) {checkManufacturer = "Mitsubishi";};
            	   	checkStringField = vin.substring(0, 3);
               	   	if (checkStringField.equals("6T1")) {checkManufacturer = "Toyota";};
               	 
          		}
          		// South America
          		if ((vinAry[0] >= '8') && (vinAry[0] <= '9')) {
          			// South America block, for first characters 8 and 9.
          			checkRegion = activity.getString(R.string.regSouthAmerica);
       			   
          		    // 8 followed by 0 or by 3–9 matches no row and keeps only the continent text.
          		    if ((vinAry[0] == '8') && (vinAry[1] >= 'A') && (vinAry[1] <= 'E')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regArgentina);};
          		    if ((vinAry[0] == '8') && (vinAry[1] >= 'F') && (vinAry[1] <= 'K')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regChile);};
          		    if ((vinAry[0] == '8') && (vinAry[1] >= 'L') && (vinAry[1] <= 'R')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regEcuador);};
          		    if ((vinAry[0] == '8') && (vinAry[1] >= 'S') && (vinAry[1] <= 'W')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regPeru);};
          		    if ((vinAry[0] == '8') && (vinAry[1] >= 'X') && (vinAry[1] <= 'Z')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regVenezuela);};
          		    if ((vinAry[0] == '8') && (vinAry[1] >= '1') && (vinAry[1] <= '2')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regVenezuela);};
          		    if ((vinAry[0] == '9') && (vinAry[1] >= 'A') && (vinAry[1] <= 'E')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regBrazil);};
          		    if ((vinAry[0] == '9') && (vinAry[1] >= 'F') && (vinAry[1] <= 'K')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regColombia);};
          		    if ((vinAry[0] == '9') && (vinAry[1] >= 'L') && (vinAry[1] <= 'R')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regParaguay);};
          		    if ((vinAry[0] == '9') && (vinAry[1] >= 'S') && (vinAry[1] <= 'W')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regUruguay);};
          		    if ((vinAry[0] == '9') && (vinAry[1] >= 'X') && (vinAry[1] <= 'Z')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regTrinidadTobago);};
          		    if ((vinAry[0] == '9') && (vinAry[1] >= '1') && (vinAry[1] <= '2')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regTrinidadTobago);};
          		    // 9 with a digit from 3 to 9 maps to the regBrazil string, as does 9 with A–E.
          		    // 9 followed by 0 matches no row.
          		    if ((vinAry[0] == '9') && (vinAry[1] >= '3') && (vinAry[1] <= '9')) {checkRegion = checkRegion + ", " + activity.getString(R.string.regBrazil);};
          		    
          		    // Every prefix in this block is three characters long and compared as a whole.
          		    checkStringField = vin.substring(0, 3);
            	   	if (checkStringField.equals("8AG")) {checkManufacturer = "Chevrolet";};
            	   	checkStringField = vin.substring(0, 3);
               	   	if (checkStringField.equals("8GG")) {checkManufacturer = "Chevrolet";};
               	 checkStringField = vin.substring(0, 3);
             	   	if (checkStringField.equals("8AP")) {checkManufacturer = "Fiat";};
             	  checkStringField = vin.substring(0, 3);
            	   	if (checkStringField.equals("8AF")) {checkManufacturer = "Ford";};
            	   	checkStringField = vin.substring(0, 3);
               	   	if (checkStringField.equals("8AD")) {checkManufacturer = "Peugeot";};
               	 checkStringField = vin.substring(0, 3);
             	   	if (checkStringField.equals("8GD")) {checkManufacturer = "Peugeot";};
             	  checkStringField = vin.substring(0, 3);
            	   	if (checkStringField.equals("8A1")) {checkManufacturer = "Renault";};
            	   	checkStringField = vin.substring(0, 3);
               	   	if (checkStringField.equals("8AK")) {checkManufacturer = "Suzuki";};
               	 checkStringField = vin.substring(0, 3);
             	   	if (checkStringField.equals("8AJ")) {checkManufacturer = "Toyota";};
             	  checkStringField = vin.substring(0, 3);
            	   	if (checkStringField.equals("8AW")) {checkManufacturer = "Volkswagen";};
            	   	checkStringField = vin.substring(0, 3);
               	   	if (checkStringField.equals("93V")) {checkManufacturer = "Audi";};
               	 checkStringField = vin.substring(0, 3);
             	   	if (checkStringField.equals("9BG")) {checkManufacturer = "Chevrolet";};
             	  checkStringField = vin.substring(0, 3);
            	   	if (checkStringField.equals("935")) {checkManufacturer = "Citroen";};
            	   	checkStringField = vin.substring(0, 3);
               	   	if (checkStringField.equals("9BD")) {checkManufacturer = "Fiat";};
               	 checkStringField = vin.substring(0, 3);
             	   	if (checkStringField.equals("9BF")) {checkManufacturer = "Ford";};
             	  checkStringField = vin.substring(0, 3);
            	   	if (checkStringField.equals("93H")) {checkManufacturer = "Honda";};
            	   	checkStringField = vin.substring(0, 3);
               	   	if (checkStringField.equals("9BM")) {checkManufacturer = "Mercedes-Benz";};
               	 checkStringField = vin.substring(0, 3);
             	   	if (checkStringField.equals("9BS")) {checkManufacturer = "Scania";};
             	  checkStringField = vin.substring(0, 3);
            	   	if (checkStringField.equals("93Y")) {checkManufacturer = "Renault";};
            	   	checkStringField = vin.substring(0, 3);
               	   	if (checkStringField.equals("UU1")) {checkManufacturer = "Renault-Dacia";};
               	 checkStringField = vin.substring(0, 3);
             	   	if (checkStringField.equals("93R")) {checkManufacturer = "Toyota";};
             	  checkStringField = vin.substring(0, 3);
            	   	if (checkStringField.equals("9BW")) {checkManufacturer = "Volkswagen";};
            	   	
          		   
          		}
        		
        		  // Position 10 (index 9) selects the model year. Letters A to K give two
        		  // candidate years 30 apart, joined by a slash; for example, 'C' gives
        		  // "1982/2012". From L onward a single year is given, and the digits 1–9 give
        		  // 2001 to 2009.
        		  switch (vinAry[9]) {
       			 case 'A': checkModelYear = "1980/2010"; break;
       			 case 'B': checkModelYear = "1981/2011"; break;
       			 case 'C': checkModelYear = "1982/2012"; break;
       			 case 'D': checkModelYear = "1983/2013"; break;
       			 case 'E': checkModelYear = "1984/2014"; break;
       			 case 'F': checkModelYear = "1985/2015"; break;
       			 case 'G': checkModelYear = "1986/2016"; break;
       			 case 'H': checkModelYear = "1987/2017"; break;
       			 case 'J': checkModelYear = "1988/2018"; break;
       			 case 'K': checkModelYear = "1989/2019"; break;
       			 case 'L': checkModelYear = "1990"; break;
       			 case 'M': checkModelYear = "1991"; break;
       			 case 'N': checkModelYear = "1992"; break;
       			 case 'P': checkModelYear = "1993"; break;
       			 case 'R': checkModelYear = "1994"; break;
       			 case 'S': checkModelYear = "1995"; break;
       			 case 'T': checkModelYear = "1996"; break;
       			 case 'U': checkModelYear = null; break;
       			 case 'V': checkModelYear = "1997"; break;
       			 case 'W': checkModelYear = "1998"; break;
       			 case 'X': checkModelYear = "1999"; break;
       			 case 'Y': checkModelYear = "2000"; break;
       			 case '1': checkModelYear = "2001"; break;
       			 case '2': checkModelYear = "2002"; break;
       			 case '3': checkModelYear = "2003"; break;
       			 case '4': checkModelYear = "2004"; break;
       			 case '5': checkModelYear = "2005"; break;
       			 case '6': checkModelYear = "2006"; break;
       			 case '7': checkModelYear = "2007"; break;
       			 case '8': checkModelYear = "2008"; break;
       			 case '9': checkModelYear = "2009"; break;
       			 // Characters without a case, such as 0 or Z, leave the year null. That null
       			 // reaches yearView, because the report chain changes the year only on length or
       			 // character failures.
       			 default: checkModelYear = null; break;
        		  }
  
            } else {
        	// set variables to null for not available info if invalid chars are entered
            charsEnteredCheck = 0;
            // These nulls never reach the views. charsEnteredCheck is 0 on this path, so the
            // report chain replaces all three with "?".
            checkModelYear = null;
            checkRegion = null;
            checkManufacturer = null;  	
            }
	    } else {
	    // set variables to null for not available info if wrong VIN-length
        enteredCharsNumberCheck = 0;
    	// Resets every flag and result for the wrong-length path. The report chain then replaces
    	// the three results with "?" because enteredCharsNumberCheck is 0.
    	charsEnteredCheck = 0;
    	checkDigitVerifyingCheck = 0;
        checkModelYear = null;
        checkRegion = null;
        checkManufacturer = null;
	    }
	
	    // check for number of characters entered and output for user
	    if(enteredCharsNumberCheck == 0){
	    	// Tests the flags in stage order, so only the earliest failure is reported. A length
	    	// failure replaces all three results with "?" and selects the not-enough-characters
	    	// message.
	    	checkRegion = "?";
	    	checkManufacturer = "?";
	    	checkModelYear = "?";
	    	statusColor = Color.RED;
	    	checkStringField = activity.getString(R.string.msgNotEnChars);
	    } else {
	    	// A character failure likewise hides region, maker and year behind "?", even though
	    	// nothing was looked up on that path.
	    	if(charsEnteredCheck == 0){
	    		checkRegion = "?";
		    	checkManufacturer = "?";
		    	checkModelYear = "?";
		    	statusColor = Color.RED;
		    	checkStringField = activity.getString(R.string.msgInvChars);
	    	} else {
	    		// Region, maker and year found above are kept and shown next to this red status,
	    		// because only the length and character failures overwrite them.
	    		if(checkDigitCharCheck == 0){
	    			statusColor = Color.RED;
	    			checkStringField = activity.getString(R.string.msgInvChkDigit);
	    		} else {
	    			// The only outcome that shows a non-red colour and the valid message.
	    			if(checkDigitVerifyingCheck == 1){
		    			statusColor = Color.YELLOW;
		    			checkStringField = activity.getString(R.string.msgValid);
	    			} else {
	    				// Position 9 has the right form but differs from the character that the
	    				// remainder requires.
	    				statusColor = Color.RED;
	    				checkStringField = activity.getString(R.string.msgFailChkDigCalc);
	    			}
	    		}
	    	}	
	    }
	    
	    // Every branch of the chain above sets both statusColor and checkStringField, so both are
	    // assigned at this point.
	    statusView.setTextColor(statusColor);
	    // Shows the message chosen by the chain. Its colour was set on the line above, in the same
	    // pass.
	    statusView.setText(checkStringField);
	    
	    // Region and maker are never null here: either the lookups set them or the chain set "?".
	    // Only the year can arrive as null, when position 10 has no case in the year switch.
	    regionView.setText(checkRegion);
	    makerView.setText(checkManufacturer);
	    yearView.setText(checkModelYear);
	    
	    } // onClick end
}
