/*
 * Contract for a list row model: it binds its data onto a row view, compares its identity and
 * content with another row, and names its layout.
 */
package cubes.republika.screens.common.rv.base_items;

import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

public interface RvItem<Listener> {

    void bind(RvItemView<? extends ViewBinding, Listener> view);

    boolean sameItem(RvItem<Listener> other);

    boolean sameContent(RvItem<Listener> other);

    @LayoutRes
    int getLayout();
}
