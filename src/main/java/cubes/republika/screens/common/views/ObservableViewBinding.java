/*
 * Combines a listener-observable view with access to the typed view binding behind it.
 */
package cubes.republika.screens.common.views;

import androidx.viewbinding.ViewBinding;

public interface ObservableViewBinding<Binding extends ViewBinding, Listener> extends
        ObservableViewMvc<Listener> {
    Binding getViewBinding();
}
