/*
 * Binds a row of two news items from rv_home_two_vertical_news_item. Each item is an included
 * layout bound by RvHomeVerticalNewsBinding, so news1 and news2 are nested bindings rather than
 * plain views. bind finds each included root by id and hands it to RvHomeVerticalNewsBinding.bind,
 * then builds this binding from the two results. A missing included root ends in a
 * NullPointerException naming its id.
 */
package cubes.republika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.republika.R;

public final class RvHomeTwoVerticalNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * news1 and news2 are whole bindings, so callers reach the inner views through them, for example
   * news1.getRoot().
   */
  @NonNull
  public final RvHomeVerticalNewsBinding news1;

  @NonNull
  public final RvHomeVerticalNewsBinding news2;

  private RvHomeTwoVerticalNewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RvHomeVerticalNewsBinding news1, @NonNull RvHomeVerticalNewsBinding news2) {
    this.rootView = rootView;
    this.news1 = news1;
    this.news2 = news2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomeTwoVerticalNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root built with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeTwoVerticalNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at the addView call below.
    View root = inflater.inflate(R.layout.rv_home_two_vertical_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeTwoVerticalNewsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news1;
      // The included root is looked up as a plain View because it is then passed to the nested
      // bind rather than stored directly.
      View news1 = ViewBindings.findChildViewById(rootView, id);
      if (news1 == null) {
        break missingId;
      }
      // Checks inside the included layout are left to RvHomeVerticalNewsBinding.bind; this method
      // only checks that the included root itself exists.
      RvHomeVerticalNewsBinding binding_news1 = RvHomeVerticalNewsBinding.bind(news1);

      // news2 is looked up only after news1 has been bound, so if both are missing, only
      // R.id.news1 is reported.
      id = R.id.news2;
      View news2 = ViewBindings.findChildViewById(rootView, id);
      if (news2 == null) {
        break missingId;
      }
      RvHomeVerticalNewsBinding binding_news2 = RvHomeVerticalNewsBinding.bind(news2);

      // The root cast to LinearLayout runs only after both nested bindings have been created.
      return new RvHomeTwoVerticalNewsItemBinding((LinearLayout) rootView, binding_news1,
          binding_news2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
