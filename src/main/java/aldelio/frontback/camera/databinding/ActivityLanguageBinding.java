/*
 * Gives typed access to the activity_language layout, whose RelativeLayout root holds two
 * ImageViews, two RelativeLayouts, a RecyclerView and an included layout bound through
 * MainBigNativeBinding. inflate builds the view tree and hands it to bind. bind looks up each
 * child by ID in a fixed order and either returns a holder with every reference filled or throws a
 * NullPointerException for the first ID it cannot find.
 */
package aldelio.frontback.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.frontback.camera.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView done;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView languageRecycle;

  /**
   * Holds a MainBigNativeBinding built from the view with ID mainNative, not that view itself.
   */
  @NonNull
  public final MainBigNativeBinding mainNative;

  @NonNull
  public final RelativeLayout rlback;

  private ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView done, @NonNull RelativeLayout header,
      @NonNull RecyclerView languageRecycle, @NonNull MainBigNativeBinding mainNative,
      @NonNull RelativeLayout rlback) {
    this.rootView = rootView;
    this.back = back;
    this.done = done;
    this.header = header;
    this.languageRecycle = languageRecycle;
    this.mainNative = mainNative;
    this.rlback = rlback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only for the root's layout params; attaching is
    // done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // Lookups run in field-name order, so when several views are absent only the earliest is
    // reported: if header and rlback are both missing, the message names header.
    missingId: {
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }
      ImageView done = ViewBindings.findChildViewById(rootView, R.id.done);
      if (done == null) {
        id = R.id.done;
        break missingId;
      }
      RelativeLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }
      RecyclerView languageRecycle = ViewBindings.findChildViewById(rootView, R.id.language_recycle);
      if (languageRecycle == null) {
        id = R.id.language_recycle;
        break missingId;
      }
      View mainNative = ViewBindings.findChildViewById(rootView, R.id.mainNative);
      if (mainNative == null) {
        id = R.id.mainNative;
        break missingId;
      }
      // The included view is bound as soon as it is found, before rlback is checked, so this call
      // runs even if that later lookup fails.
      MainBigNativeBinding binding_mainNative = MainBigNativeBinding.bind(mainNative);
      RelativeLayout rlback = ViewBindings.findChildViewById(rootView, R.id.rlback);
      if (rlback == null) {
        id = R.id.rlback;
        break missingId;
      }
      // The root is cast to RelativeLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new ActivityLanguageBinding((RelativeLayout) rootView, back, done, header,
          languageRecycle, binding_mainNative, rlback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
