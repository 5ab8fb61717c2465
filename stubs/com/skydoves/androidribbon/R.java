// Stand-in for androidribbon's R (com.skydoves.androidribbon, not served): its resources (stubs/res) are linked
// into the app's package.
package com.skydoves.androidribbon;

public final class R {
    public static final class layout {
        public static int item_ribbon_androidribbon_skydoves =
                com.global.live.R.layout.item_ribbon_androidribbon_skydoves;
    }
}
