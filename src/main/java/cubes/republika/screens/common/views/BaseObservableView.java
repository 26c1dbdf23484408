/*
 * Keeps at most one listener for a view; registering replaces any earlier one, and subclasses read
 * it through getListener, which returns null when none is set.
 */
package cubes.republika.screens.common.views;

public abstract class BaseObservableView<ListenerType> extends BaseView
        implements ObservableViewMvc<ListenerType> {

    private ListenerType mListener;

    @Override
    public final void registerListener(ListenerType listener) {
        mListener = listener;
    }

    @Override
    public final void unregisterListener(ListenerType listener) {
        // Clears the listener whichever listener is passed in, so unregistering one that was never
        // registered still removes the current one.
        mListener = null;
    }

    protected final ListenerType getListener() {
        return mListener;
    }

}
