/*
 * Connects the language_layout views to typed fields: an inner layout, the language label, its
 * image and two selection images. inflate builds the tree and bind resolves five children in
 * order. A complete set yields a binding, and the first missing id raises a NullPointerException
 * that names it.
 */
package aldelio.frontback.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.frontback.camera.R;

public final class LanguageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lanLayout;

  @NonNull
  public final TextView language;

  @NonNull
  public final ImageView languageImage;

  @NonNull
  public final ImageView select;

  @NonNull
  public final ImageView selectHand;

  private LanguageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lanLayout, @NonNull TextView language,
      @NonNull ImageView languageImage, @NonNull ImageView select,
      @NonNull ImageView selectHand) {
    this.rootView = rootView;
    this.lanLayout = lanLayout;
    this.language = language;
    this.languageImage = languageImage;
    this.select = select;
    this.selectHand = selectHand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the root as the returned view, so bind finds its children.
    // The parent still supplies layout params.
    View root = inflater.inflate(R.layout.language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set, so after a break it identifies the child that was absent.
    missingId: {
      id = R.id.lan_layout;
      RelativeLayout lanLayout = ViewBindings.findChildViewById(rootView, id);
      if (lanLayout == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_image;
      ImageView languageImage = ViewBindings.findChildViewById(rootView, id);
      if (languageImage == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // selectHand is looked up last, so it is reported only when every earlier child exists.
      id = R.id.selectHand;
      ImageView selectHand = ViewBindings.findChildViewById(rootView, id);
      if (selectHand == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout. This cast is separate from lanLayout, which is a child
      // found by id.
      return new LanguageLayoutBinding((RelativeLayout) rootView, lanLayout, language,
          languageImage, select, selectHand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
