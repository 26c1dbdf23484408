/*
 * Binds the weather layout, a LinearLayout root holding text fields for date, description,
 * humidity, pressure, wind and three temperatures. It also holds an image, a mainContent
 * container, a progress bar, a RecyclerView, a Spinner and an included toolbar. inflate produces
 * the view tree and defers to bind, which looks up the fourteen children in the order the fields
 * are declared and wraps the toolbar in a LayoutToolbarBinding. Any missing child aborts binding
 * with a NullPointerException naming the first one absent, so a returned binding has every field
 * set.
 */
package cubes.republika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.republika.R;

public final class LayoutWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final ImageView image;

  /**
   * This is a LinearLayout distinct from the root, found by its own ID.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView pressure;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView tempMax;

  @NonNull
  public final TextView tempMin;

  /**
   * This is a nested binding built from the included toolbar view, so its children are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView wind;

  /**
   * The constructor is private, and only bind calls it, after every lookup has succeeded. None of
   * these arguments is therefore null.
   */
  private LayoutWeatherBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView description, @NonNull TextView humidity, @NonNull ImageView image,
      @NonNull LinearLayout mainContent, @NonNull TextView pressure,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull Spinner spinner, @NonNull TextView temp, @NonNull TextView tempMax,
      @NonNull TextView tempMin, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView wind) {
    this.rootView = rootView;
    this.date = date;
    this.description = description;
    this.humidity = humidity;
    this.image = image;
    this.mainContent = mainContent;
    this.pressure = pressure;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.temp = temp;
    this.tempMax = tempMax;
    this.tempMin = tempMin;
    this.toolbar = toolbar;
    this.wind = wind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; attaching happens below and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this block on null. The code after the block
    // therefore always knows which view was missing.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.humidity;
      TextView humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.pressure;
      TextView pressure = ViewBindings.findChildViewById(rootView, id);
      if (pressure == null) {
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

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tempMax;
      TextView tempMax = ViewBindings.findChildViewById(rootView, id);
      if (tempMax == null) {
        break missingId;
      }

      id = R.id.tempMin;
      TextView tempMin = ViewBindings.findChildViewById(rootView, id);
      if (tempMin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the toolbar's presence is checked here, so a plain View is enough.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Inner toolbar views are checked by LayoutToolbarBinding.bind, which throws its own
      // exception before wind is looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.wind;
      TextView wind = ViewBindings.findChildViewById(rootView, id);
      if (wind == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutWeatherBinding((LinearLayout) rootView, date, description, humidity, image,
          mainContent, pressure, progressBar, recyclerView, spinner, temp, tempMax, tempMin,
          binding_toolbar, wind);
    }
    // Example: if spinner is missing but every earlier view is present, id stays at R.id.spinner
    // and that view is reported, even if later views such as temp are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
