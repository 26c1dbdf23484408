/*
 * Callback for choosing a category; the main screen implements it.
 */
package cubes.republika.screens.main;

import cubes.republika.domain.model.Category;

public interface ShowCategoryListener {
    void showCategory(Category category);
}
