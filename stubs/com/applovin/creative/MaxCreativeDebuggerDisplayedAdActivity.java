// Stand-in for the AppLovin SDK's public name of the displayed-ad detail screen.
package com.applovin.creative;

import com.applovin.impl.a.a.b.a.c;

public class MaxCreativeDebuggerDisplayedAdActivity extends c {
}
