/*
 * Holds a row's view binding and hands its root view to the observable base view at construction,
 * so subclasses only add click handlers and bind overrides.
 */
package cubes.republika.screens.common.rv.base_items;

import androidx.viewbinding.ViewBinding;

import cubes.republika.screens.common.views.BaseObservableView;

public abstract class BaseRvItemView<Binding extends ViewBinding, Listener> extends BaseObservableView<Listener> implements RvItemView<Binding, Listener> {

    private final Binding mViewBinding;

    public BaseRvItemView(Binding viewBinding) {
        mViewBinding = viewBinding;
        setRootView(mViewBinding.getRoot());
    }

    @Override
    public Binding getViewBinding() {
        return mViewBinding;
    }
}
