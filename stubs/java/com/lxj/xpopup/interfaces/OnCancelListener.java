// Stand-in for the popup library's cancel listener (the library is not served here).
package com.lxj.xpopup.interfaces;

/**
 * Told when the user cancels.
 */
public interface OnCancelListener {

    void onCancel();
}
