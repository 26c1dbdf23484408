/*
 * Renders a whole slider block: a colored header with title and icon above a horizontal
 * RecyclerView of news items. bind styles the header from the SliderSection, resets the inner list
 * to its start, and hands the section and items to an inner RvAdapterSlider. Clicks in the inner
 * list pass through an RvListener that forwards to this view's own listener. A touch listener on
 * the inner list decides, move by move, whether the enclosing scroll parent may take the gesture.
 */
package cubes.republika.screens.news_home.view.rv_items;

import android.graphics.Color;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cubes.republika.common.tools.Tools;
import cubes.republika.databinding.RvHomeSliderSectionItemBinding;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.BaseRvItemView;
import cubes.republika.screens.common.rv.base_items.RvItemView;
import cubes.republika.screens.news_home.view.SliderSection;

import java.util.List;

public class HomeSliderSectionItemView
        extends BaseRvItemView<RvHomeSliderSectionItemBinding, RvListener>
        implements RvItemView<RvHomeSliderSectionItemBinding, RvListener> {

    /**
     * Field initializers run after super() and before the rest of the constructor, so mAdapter
     * already exists when the constructor attaches it to the RecyclerView.
     */
    private final RvAdapterSlider mAdapter =
            new RvAdapterSlider(
                    new RvListener() {
                        @Override
                        public void onNewsClick(NewsListItem data) {
                            // The outer listener is looked up on every click, not captured once,
                            // so the inner adapter always forwards to whatever listener this view
                            // has at that moment.
                            HomeSliderSectionItemView.this.getListener().onNewsClick(data);
                        }

                        @Override
                        public void onShareNewsClick(NewsListItem data) {
                            HomeSliderSectionItemView.this.getListener().onShareNewsClick(data);
                        }
                    });

    public HomeSliderSectionItemView(RvHomeSliderSectionItemBinding viewBinding) {
        super(viewBinding);
        RecyclerView rvSlider = viewBinding.recyclerView;
        rvSlider.setAdapter(mAdapter);
        // The touch listener only decides who may intercept, and the inner list still handles
        // scrolling itself.
        rvSlider.addOnItemTouchListener(getItemTouchListener());
    }

    @Override
    public void bind(SliderSection section, List<NewsListItem> data) {
        getViewBinding().root.setBackgroundColor(Color.parseColor(section.bgColor));
        getViewBinding().headerLayout.setBackgroundColor(Color.parseColor(section.headerBgColor));
        getViewBinding().titleLayout.setBackgroundColor(Color.parseColor(section.headerTitleBgColor));
        getViewBinding().title.setText(section.title);
        getViewBinding().titleIcon.setImageResource(section.headerIcon);

        // scroll list back to the start
        getViewBinding().recyclerView.scrollToPosition(0);

        // The adapter diffs this list against the one it already holds, so rebinding with the same
        // section and ids causes no item changes.
        mAdapter.setData(section, data);
    }

    /**
     * Each call builds a listener with its own lastX and lastY. It is called once, from the
     * constructor.
     */
    private RecyclerView.OnItemTouchListener getItemTouchListener() {
        return new RecyclerView.OnItemTouchListener() {

            // Position of the previous touch event of the gesture. A gesture starts from its own
            // first touch, so its first delta is 0.
            private float lastX, lastY;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                float x = e.getX();
                float y = e.getY();
                // On ACTION_DOWN the last position is set to the current one, so the first move of
                // a gesture has dX and dY of 0. Because 0 is not greater than 0, it takes the
                // vertical branch and leaves the parent free to intercept.
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    lastX = x;
                    lastY = y;
                }
                // The delta is previous minus current. Example: lastX 300 and x 280 give dX 20,
                // meaning the finger moved toward smaller x and the content moves toward the end
                // of the list.
                float dX = lastX - x;
                float dY = lastY - y;

                // The axis is chosen by comparing absolute deltas, so a tie, including the
                // zero-delta first event, counts as vertical.
                if (Math.abs(dX) > Math.abs(dY)) { // horizontal swipe
                    Tools.log("horizontal swipe");

                    // Blocks the parent straight away, and the branches below may let it intercept
                    // again when the list is at an edge.
                    rv.getParent().requestDisallowInterceptTouchEvent(true);

                    Tools.log("x: " + x + ", y: " + y
                            + ", lastX: " + lastX + ", lastY: " + lastY
                            + ", dX: " + dX + ", dY: " + dY);

                    // check if can scroll left or right
                    LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();

                    boolean canScrollRight = rv.canScrollHorizontally(1);
                    boolean canScrollLeft = rv.canScrollHorizontally(-1);

                    int lastCompletelyVisiblePosition = lm.findLastCompletelyVisibleItemPosition();
                    int firstCompletelyVisiblePosition = lm.findFirstCompletelyVisibleItemPosition();

                    // findLastCompletelyVisibleItemPosition returns NO_POSITION (-1) when no item
                    // is fully visible, so lastItem is then false except when the adapter is
                    // empty, where the count minus 1 is also -1.
                    boolean lastItem = lastCompletelyVisiblePosition == rv.getAdapter().getItemCount() - 1;
                    boolean firstItem = firstCompletelyVisiblePosition == 0;

                    Tools.log("canScrollRight: " + canScrollRight + ", canScrollLeft: " + canScrollLeft +
                            ", lastItem: " + lastItem + ", firstItem: " + firstItem);

                    // dX of 0 or less means the finger moved toward larger x or not at all, so the
                    // list scrolls back toward its start. The parent stays blocked only while the
                    // list can scroll that way and the first item is not fully visible.
                    if (dX <= 0) { // left
                        Tools.log("horizontal swipe LEFT");

                        if (canScrollLeft) {
                            rv.getParent().requestDisallowInterceptTouchEvent(!firstItem);
                        } else {
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else { // right
                        Tools.log("horizontal swipe RIGHT");

                        // The mirror case: the parent stays blocked while the list can scroll
                        // toward its end and the last item is not fully visible. Otherwise the
                        // parent may take over the gesture.
                        if (canScrollRight) {
                            rv.getParent().requestDisallowInterceptTouchEvent(!lastItem);
                        } else {
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else { // vertical swipe
                    Tools.log("vertical swipe");

                    // For vertical movement the parent is allowed to intercept, so an up or down
                    // drag that starts on the slider can still scroll the enclosing list.
                    rv.getParent().requestDisallowInterceptTouchEvent(false);
                }

                // Stored after every event so that each delta measures one step, not the distance
                // from the first touch.
                lastX = x;
                lastY = y;

                // Returning false means this listener never intercepts. It only adjusts the
                // parent's permission, and the RecyclerView keeps handling the events itself.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        };
    }
}
