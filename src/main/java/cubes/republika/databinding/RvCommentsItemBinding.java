/*
 * Binds one comment row from rv_comments_item: the comment text, date, author name, a replay text,
 * and separate like and dislike groups with their own count texts. Both inflate overloads route
 * into bind, which resolves all eight children by id and builds the binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first missing id. Holders keep
 * the binding and write into its fields when a row is reused.
 */
package cubes.republika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.republika.R;

public final class RvCommentsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  /**
   * The dislike group is held as a LinearLayout, apart from dislikeCount, so the container and the
   * number shown in it are reached through different fields.
   */
  @NonNull
  public final LinearLayout dislike;

  @NonNull
  public final TextView dislikeCount;

  /**
   * like is the container for the like control; its number lives in likeCount, not inside this
   * field.
   */
  @NonNull
  public final LinearLayout like;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView name;

  /**
   * The replay TextView is the last child checked in bind.
   */
  @NonNull
  public final TextView replay;

  private RvCommentsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull TextView date, @NonNull LinearLayout dislike, @NonNull TextView dislikeCount,
      @NonNull LinearLayout like, @NonNull TextView likeCount, @NonNull TextView name,
      @NonNull TextView replay) {
    this.rootView = rootView;
    this.comment = comment;
    this.date = date;
    this.dislike = dislike;
    this.dislikeCount = dislikeCount;
    this.like = like;
    this.likeCount = likeCount;
    this.name = name;
    this.replay = replay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so its root gets layout params from
    // parent; attaching, if asked, happens on the next line.
    View root = inflater.inflate(R.layout.rv_comments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCommentsItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order comment, date, dislike, dislikeCount, like, likeCount,
    // name, replay. If both name and replay are missing, the loop breaks at name, so only
    // R.id.name is reported.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dislike;
      // findChildViewById returns its result typed to the local variable, so this id must resolve
      // to a LinearLayout in the layout; a different widget type fails with a ClassCastException,
      // not a null.
      LinearLayout dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.dislikeCount;
      TextView dislikeCount = ViewBindings.findChildViewById(rootView, id);
      if (dislikeCount == null) {
        break missingId;
      }

      id = R.id.like;
      LinearLayout like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.replay;
      TextView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must also be a LinearLayout for the
      // cast to pass.
      return new RvCommentsItemBinding((LinearLayout) rootView, comment, date, dislike,
          dislikeCount, like, likeCount, name, replay);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
