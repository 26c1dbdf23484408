/*
 * Wraps a generated view binding so that its inflated root becomes this view's root, and adds the
 * single-listener behaviour of the base class.
 */
package cubes.republika.screens.common.views;

import androidx.viewbinding.ViewBinding;

public abstract class BaseObservableViewBinding<Binding extends ViewBinding, Listener>
        extends BaseObservableView<Listener> implements ObservableViewBinding<Binding,Listener>{

    private final Binding mViewBinding;

    public BaseObservableViewBinding(Binding viewBinding) {
        this.mViewBinding = viewBinding;
        // Runs in the constructor, so the root is already handed to the base view once
        // construction completes.
        setRootView(viewBinding.getRoot());
    }

    @Override
    public Binding getViewBinding() {
        return mViewBinding;
    }
}
