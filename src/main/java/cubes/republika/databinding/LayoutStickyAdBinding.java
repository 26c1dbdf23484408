/*
 * Holds typed references to the sticky ad layout: a FrameLayout root, a child FrameLayout
 * adContainer and a close ImageView. inflate builds the view tree and passes it to bind. bind
 * looks up adContainer first and then close, stopping at the first one that is missing.
 */
package cubes.republika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.republika.R;

public final class LayoutStickyAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is found as a child of the root by ID. It is therefore a different FrameLayout from
   * rootView, even though both share the type.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView close;

  private LayoutStickyAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView close) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.close = close;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sticky_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickyAdBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup that just ran, so the error path reports whichever of
    // adContainer or close failed first.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new LayoutStickyAdBinding((FrameLayout) rootView, adContainer, close);
    }
    // Example: if adContainer is present but close is absent, id still equals R.id.close here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
