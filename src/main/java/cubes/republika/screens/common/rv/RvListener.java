/*
 * Callbacks for news rows: opening a news item and sharing it.
 */
package cubes.republika.screens.common.rv;

import cubes.republika.domain.model.NewsListItem;

public interface RvListener {

    void onNewsClick(NewsListItem newsItem);

    void onShareNewsClick(NewsListItem newsItem);
}
