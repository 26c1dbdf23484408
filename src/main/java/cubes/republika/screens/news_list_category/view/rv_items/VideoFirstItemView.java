/*
 * A row that hosts a nested horizontal list of videos. The constructor builds an RvAdapterVideo
 * whose listener forwards clicks and shares to this row's own listener, then attaches a touch
 * listener. On each touch event, that listener decides whether the enclosing scrolling parent may
 * take the gesture. bind passes the list to the adapter, which diffs it.
 */
package cubes.republika.screens.news_list_category.view.rv_items;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cubes.republika.common.tools.Tools;
import cubes.republika.databinding.RvVideoFirstItemBinding;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.BaseRvItemView;
import cubes.republika.screens.common.rv.base_items.RvItemView;

import java.util.List;

public class VideoFirstItemView
        extends BaseRvItemView<RvVideoFirstItemBinding, RvListener>
        implements RvItemView<RvVideoFirstItemBinding, RvListener> {

    private final RvAdapterVideo mAdapter;

    public VideoFirstItemView(@NonNull RvVideoFirstItemBinding binding) {
        super(binding);
        // The forwarding methods call getListener() when an event arrives, not during
        // construction. They therefore use whatever listener the row holds at that moment.
        mAdapter = new RvAdapterVideo(new RvListener() {

            @Override
            public void onNewsClick(NewsListItem data) {
                getListener().onNewsClick(data);
            }

            @Override
            public void onShareNewsClick(NewsListItem data) {
                getListener().onShareNewsClick(data);
            }
        });

        RecyclerView.OnItemTouchListener itemTouchListener = getItemTouchListener();
        RecyclerView rv = binding.recyclerView;
        rv.setAdapter(mAdapter);
        rv.addOnItemTouchListener(itemTouchListener);
    }

    // Lets the parent scroll vertically, and keeps horizontal swipes in this list until it reaches an end.
    @NonNull
    private RecyclerView.OnItemTouchListener getItemTouchListener() {
        return new RecyclerView.OnItemTouchListener() {

            // Coordinates of the previous event. They start at 0,0, so the first event's delta is
            // measured from the origin.
            private float lastX, lastY;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                float x = e.getX(), y = e.getY();
                // A positive dx means the finger moved left. For example, lastX 300 and x 250 give
                // dx 50, which takes the RIGHT branch and checks canScrollHorizontally(1).
                float dx = lastX - x, dy = lastY - y;
                // Equal magnitudes, including an event with no movement, fall to the vertical
                // branch and let the parent intercept.
                if (Math.abs(dx) > Math.abs(dy)) {
                    Tools.log("horizontal swipe");

                    // Claims the gesture first; the branches below may release it again.
                    rv.getParent().requestDisallowInterceptTouchEvent(true);

                    Tools.log("x: " + x + ", y: " + y +
                            ", lastX: " + lastX + ", lastY: " + lastY +
                            ", dX: " + dx + ", dY: " + dy);
                    // Requires the list's layout manager to be a LinearLayoutManager.
                    LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
                    boolean canScrollRight = rv.canScrollHorizontally(1);
                    boolean canScrollLeft = rv.canScrollHorizontally(-1);
                    // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible. With an
                    // empty adapter, getItemCount() - 1 is also -1, so lastItem is true.
                    int lastVisibleItem = lm.findLastCompletelyVisibleItemPosition();
                    int firstVisibleItem = lm.findFirstCompletelyVisibleItemPosition();
                    boolean lastItem = lastVisibleItem == rv.getAdapter().getItemCount() - 1;
                    boolean firstItem = firstVisibleItem == 0;
                    Tools.log("canScrollRight: " + canScrollRight
                            + ", canScrollLeft: " + canScrollLeft
                            + ", lastItem: " + lastItem
                            + ", firstItem: " + firstItem
                    );
                    // dx <= 0 means the finger moved right or not at all, which is toward earlier
                    // items.
                    if (dx <= 0) {
                        Tools.log("horizontal swipe LEFT");
                        if (canScrollLeft) {
                            // Keeps the gesture while earlier content remains, but releases it to
                            // the parent once item 0 is fully visible, even if a partial scroll is
                            // still possible.
                            rv.getParent().requestDisallowInterceptTouchEvent(!firstItem);
                        } else {
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else {
                        Tools.log("horizontal swipe RIGHT");
                        if (canScrollRight) {
                            // Mirror of the left case: the gesture is released once the last item
                            // is fully visible.
                            rv.getParent().requestDisallowInterceptTouchEvent(!lastItem);
                        } else {
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    Tools.log("vertical swipe");
                    rv.getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastX = x;
                lastY = y;
                // Never consumes events. The nested list still scrolls normally; this code only
                // steers whether the parent may intercept.
                return false;
            }

            // Empty because onInterceptTouchEvent never returns true, so RecyclerView never routes
            // events here.
            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            // Disallow requests from children are ignored.
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        };
    }

    @Override
    public void bind(List<NewsListItem> data) {
        mAdapter.setData(data);
    }
}
