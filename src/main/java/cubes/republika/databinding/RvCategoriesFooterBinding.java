/*
 * Wraps the footer row layout rv_categories_footer and gives callers direct references to its four
 * ImageButton children. Both inflate overloads build the layout and then call bind, and bind can
 * also take a view that was inflated elsewhere. bind looks each child up by id once, so a holder
 * can keep the binding and use fb, insta, tiktok and twitter without searching again. If a child
 * is missing, bind fails at once with the resource name of that id.
 */
package cubes.republika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.republika.R;

public final class RvCategoriesFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton fb;

  @NonNull
  public final ImageButton insta;

  @NonNull
  public final ImageButton tiktok;

  @NonNull
  public final ImageButton twitter;

  private RvCategoriesFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageButton fb,
      @NonNull ImageButton insta, @NonNull ImageButton tiktok, @NonNull ImageButton twitter) {
    this.rootView = rootView;
    this.fb = fb;
    this.insta = insta;
    this.tiktok = tiktok;
    this.twitter = twitter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCategoriesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCategoriesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view. Attaching is done by hand below, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.rv_categories_footer, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCategoriesFooterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the first child that was not
    // found, checked in the order fb, insta, tiktok, twitter.
    missingId: {
      id = R.id.fb;
      ImageButton fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.insta;
      ImageButton insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.tiktok;
      ImageButton tiktok = ViewBindings.findChildViewById(rootView, id);
      if (tiktok == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageButton twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      // The root of rv_categories_footer must be a LinearLayout; any other root type ends in a
      // ClassCastException here.
      return new RvCategoriesFooterBinding((LinearLayout) rootView, fb, insta, tiktok, twitter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tiktok is absent, fb and insta are found, id stays at R.id.tiktok, and
    // the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
