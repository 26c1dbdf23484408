/*
 * Keeps the root view that subclasses supply through setRootView and reads the context from it.
 * getContext only works once a root view has been set.
 */
package cubes.republika.screens.common.views;

import android.content.Context;
import android.view.View;

public abstract class BaseView implements ViewMvc {

    private View mRootView;

    @Override
    public View getRootView() {
        return mRootView;
    }

    protected void setRootView(View rootView) {
        mRootView = rootView;
    }

    protected Context getContext() {
        return getRootView().getContext();
    }
}
