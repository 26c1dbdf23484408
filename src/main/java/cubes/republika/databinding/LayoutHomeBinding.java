/*
 * Gives typed access to the home layout and holds no toolbar binding. bind finds six children by
 * id: the footer ad close icon and container, a progress bar, a refresh image, the tab strip and
 * the ViewPager2. It returns them with the root in one object. Lookups run in the constructor's
 * parameter order and stop at the first missing view, which bind reports by throwing.
 */
package cubes.republika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import cubes.republika.R;

public final class LayoutHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeFooterAdIcon;

  @NonNull
  public final FrameLayout footerAdLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private LayoutHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeFooterAdIcon,
      @NonNull FrameLayout footerAdLayout, @NonNull ProgressBar progressBar,
      @NonNull ImageView refresh, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.closeFooterAdIcon = closeFooterAdIcon;
    this.footerAdLayout = footerAdLayout;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id, and a failure breaks out with id still naming that view.
    // Example: if footerAdLayout is missing, closeFooterAdIcon passes and the break comes with id
    // equal to R.id.footerAdLayout. progressBar, refresh, tabLayout and viewPager2 are then never
    // checked.
    missingId: {
      id = R.id.closeFooterAdIcon;
      ImageView closeFooterAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeFooterAdIcon == null) {
        break missingId;
      }

      id = R.id.footerAdLayout;
      FrameLayout footerAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerAdLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type fails here with ClassCastException.
      return new LayoutHomeBinding((LinearLayout) rootView, closeFooterAdIcon, footerAdLayout,
          progressBar, refresh, tabLayout, viewPager2);
    }
    // Only reached through a break, so id is the missing view's, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
