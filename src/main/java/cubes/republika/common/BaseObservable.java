/*
 * Generic base that holds listeners for subclasses to notify. Backed by a HashSet, so registering
 * the same listener twice stores it once.
 */
package cubes.republika.common;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class BaseObservable<ListenerType> {

    private final Set<ListenerType> mListeners = new HashSet<>();

    public final void registerListener(ListenerType listener) {
        mListeners.add(listener);
    }

    public final void unregisterListener(ListenerType listener) {
        mListeners.remove(listener);
    }

    /**
     * Subclasses get a read-only view of the live set, so they cannot add or remove listeners
     * through it.
     */
    protected final Set<ListenerType> getListeners() {
        return Collections.unmodifiableSet(mListeners);
    }
}
