/*
 * Contract for menu rows: a layout resource ID and a bind step.
 */
package cubes.republika.screens.main.menu.rv;

import cubes.republika.screens.main.menu.RvAdapterMenu;

public interface RvItemMenu {

    int getLayout();

    void bind(RvAdapterMenu.ViewHolder holder);
}
