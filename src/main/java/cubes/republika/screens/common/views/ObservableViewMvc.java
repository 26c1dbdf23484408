/*
 * Adds registering and removing a listener of the given type to a view that exposes a root view.
 */
package cubes.republika.screens.common.views;

public interface ObservableViewMvc<ListenerType> extends ViewMvc {
    void registerListener(ListenerType listener);
    void unregisterListener(ListenerType listener);
}
