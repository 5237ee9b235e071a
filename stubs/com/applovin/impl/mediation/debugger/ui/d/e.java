// Stand-in for the AppLovin SDK's plain text row, used for section headers and blank rows.
package com.applovin.impl.mediation.debugger.ui.d;

import android.text.SpannedString;

public class e extends c {
    public e(String text) {
        super(b.SECTION);
        d = new SpannedString(text);
    }
}
