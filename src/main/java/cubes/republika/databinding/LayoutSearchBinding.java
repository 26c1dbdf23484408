/*
 * Gives typed access to the layout_search layout: an EditText, a TextView, a ProgressBar, a
 * RecyclerView, two image views and a nested toolbar binding. inflate builds the tree with
 * LayoutInflater and hands its root to bind. bind finds the views by id in a fixed order and
 * builds the binding only if all seven ids are present. The toolbar id is bound through
 * LayoutToolbarBinding, so its views are reached as that binding's fields. A missing id throws
 * NullPointerException carrying the id's resource name.
 */
package cubes.republika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.republika.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView noResultsMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final AppCompatImageView search;

  /**
   * A binding, not a view: bind passes the view found by R.id.toolbar to LayoutToolbarBinding.bind
   * and stores the result here.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Called only from bind. refresh and search are an ImageView and an AppCompatImageView, so
   * search could be passed in refresh's slot without a compile error; the argument order must
   * match the call.
   */
  private LayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextView noResultsMsg, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ImageView refresh,
      @NonNull AppCompatImageView search, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.editText = editText;
    this.noResultsMsg = noResultsMsg;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported: if both progressBar and search were
      // missing, only progressBar would be named, because the break happens at the first null.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.noResultsMsg;
      TextView noResultsMsg = ViewBindings.findChildViewById(rootView, id);
      if (noResultsMsg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as plain View, so this lookup accepts any view class carrying the id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound last, so a failure inside this nested bind happens only after all six
      // direct views were found.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Cast to LinearLayout; a different root class throws ClassCastException here.
      return new LayoutSearchBinding((LinearLayout) rootView, editText, noResultsMsg, progressBar,
          recyclerView, refresh, search, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows
    // which id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
