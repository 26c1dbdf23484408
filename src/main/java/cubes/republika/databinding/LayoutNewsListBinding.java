/*
 * Gives typed access to the layout_news_list layout, whose root is a FrameLayout. bind finds
 * recyclerView, refresh and swipeRefresh by id. For the layoutStickyAd id it wraps the found view
 * in a LayoutStickyAdBinding, so callers reach that part through a nested binding rather than a
 * view. A missing id ends in a NullPointerException naming it.
 */
package cubes.republika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.republika.R;

public final class LayoutNewsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding that LayoutStickyAdBinding.bind built from the view with id layoutStickyAd,
   * not that view itself.
   */
  @NonNull
  public final LayoutStickyAdBinding layoutStickyAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private LayoutNewsListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutStickyAdBinding layoutStickyAd, @NonNull RecyclerView recyclerView,
      @NonNull ImageView refresh, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.layoutStickyAd = layoutStickyAd;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.layoutStickyAd;
      // Looked up as plain View because its only use is to be handed to
      // LayoutStickyAdBinding.bind.
      View layoutStickyAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutStickyAd == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside this nested bind surfaces before
      // recyclerView, refresh or swipeRefresh are checked.
      LayoutStickyAdBinding binding_layoutStickyAd = LayoutStickyAdBinding.bind(layoutStickyAd);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, unlike the LinearLayout roots of the other layouts,
      // or the cast throws ClassCastException.
      return new LayoutNewsListBinding((FrameLayout) rootView, binding_layoutStickyAd, recyclerView,
          refresh, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
