/*
 * Lazily created, process-wide holder for a list of selected media, reached through getInstance.
 */
package app.filter;

import com.stark.picselect.entity.SelectMediaEntity;

import holder.ValueHolder;

import java.util.List;

public class SelectedMediaHolder {

    /**
     * Has no initializer here, so it stays null until some caller assigns it.
     */
    public ValueHolder<List<SelectMediaEntity>> selectedMedia;

    /**
     * The volatile field lets the first check skip the lock once an instance exists, and the
     * second check under the lock keeps two threads from each creating one.
     */
    public static SelectedMediaHolder getInstance() {
        if (instance == null) {
            synchronized (SelectedMediaHolder.class) {
                if (instance == null) {
                    instance = new SelectedMediaHolder();
                }
            }
        }
        return instance;
    }

    public static volatile SelectedMediaHolder instance;
}
