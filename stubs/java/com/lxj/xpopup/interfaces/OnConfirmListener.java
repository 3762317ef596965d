// Stand-in for the popup library's confirm listener (the library is not served here).
package com.lxj.xpopup.interfaces;

/**
 * Told when the user confirms.
 */
public interface OnConfirmListener {

    void onConfirm();
}
