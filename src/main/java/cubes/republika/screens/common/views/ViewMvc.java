package cubes.republika.screens.common.views;

import android.view.View;

/**
 * Smallest view contract: expose the layout's root view.
 */
public interface ViewMvc {
  /** This is the top/root view in the view's layout.*/
  View getRootView();
}
