// Stand-in for the AppLovin SDK core (the maker's SDK is not used here): gives the creative
// debugger service.
package com.applovin.impl.sdk;

import android.content.Context;

public class n {
    private final CreativeDebuggerService creativeDebugger;

    public n(Context context) {
        creativeDebugger = new CreativeDebuggerService();
    }

    public CreativeDebuggerService an() {
        return creativeDebugger;
    }
}
