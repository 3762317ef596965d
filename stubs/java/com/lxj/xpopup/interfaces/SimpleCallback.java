// Stand-in for the popup library's lifecycle callback (the library is not served here).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Popup lifecycle callback; override what is needed.
 */
public class SimpleCallback {

    /** Called once the popup's views exist, before it is first shown. */
    public void onCreated(BasePopupView popupView) {
    }
}
