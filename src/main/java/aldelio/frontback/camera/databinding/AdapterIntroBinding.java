/*
 * Gives typed access to the adapter_intro layout, a RelativeLayout root holding TextViews,
 * ImageViews, several RelativeLayouts and an included layout bound through MainFullNativeBinding.
 * Either inflate method builds the tree and delegates to bind, which resolves eleven children by
 * ID one after another. A missing child stops bind at once with a NullPointerException carrying
 * that child's resource name. Otherwise bind returns a holder with every field set.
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

public final class AdapterIntroBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView; its ID is btn_next.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RelativeLayout centerLay;

  @NonNull
  public final RelativeLayout fullScreenRl;

  @NonNull
  public final ImageView indicatorImg;

  @NonNull
  public final TextView introDescription;

  @NonNull
  public final RelativeLayout introGuidRl;

  @NonNull
  public final ImageView introImg;

  @NonNull
  public final TextView introTitle;

  @NonNull
  public final RelativeLayout logoRl;

  /**
   * A MainFullNativeBinding built from the view with ID mainNativeFull, not that view itself.
   */
  @NonNull
  public final MainFullNativeBinding mainNativeFull;

  @NonNull
  public final ImageView swipeImage;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private AdapterIntroBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNext,
      @NonNull RelativeLayout centerLay, @NonNull RelativeLayout fullScreenRl,
      @NonNull ImageView indicatorImg, @NonNull TextView introDescription,
      @NonNull RelativeLayout introGuidRl, @NonNull ImageView introImg,
      @NonNull TextView introTitle, @NonNull RelativeLayout logoRl,
      @NonNull MainFullNativeBinding mainNativeFull, @NonNull ImageView swipeImage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.centerLay = centerLay;
    this.fullScreenRl = fullScreenRl;
    this.indicatorImg = indicatorImg;
    this.introDescription = introDescription;
    this.introGuidRl = introGuidRl;
    this.introImg = introImg;
    this.introTitle = introTitle;
    this.logoRl = logoRl;
    this.mainNativeFull = mainNativeFull;
    this.swipeImage = swipeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater take layout params from it. Attaching is done by hand
    // in the next step and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIntroBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // Lookups follow alphabetical field order, which decides which ID is reported: with
    // intro_title and swipeImage both absent, the message names intro_title.
    missingId: {
      TextView btnNext = ViewBindings.findChildViewById(rootView, R.id.btn_next);
      if (btnNext == null) {
        id = R.id.btn_next;
        break missingId;
      }
      RelativeLayout centerLay = ViewBindings.findChildViewById(rootView, R.id.center_lay);
      if (centerLay == null) {
        id = R.id.center_lay;
        break missingId;
      }
      RelativeLayout fullScreenRl = ViewBindings.findChildViewById(rootView, R.id.fullScreenRl);
      if (fullScreenRl == null) {
        id = R.id.fullScreenRl;
        break missingId;
      }
      ImageView indicatorImg = ViewBindings.findChildViewById(rootView, R.id.indicator_img);
      if (indicatorImg == null) {
        id = R.id.indicator_img;
        break missingId;
      }
      TextView introDescription = ViewBindings.findChildViewById(rootView, R.id.intro_description);
      if (introDescription == null) {
        id = R.id.intro_description;
        break missingId;
      }
      RelativeLayout introGuidRl = ViewBindings.findChildViewById(rootView, R.id.introGuidRl);
      if (introGuidRl == null) {
        id = R.id.introGuidRl;
        break missingId;
      }
      ImageView introImg = ViewBindings.findChildViewById(rootView, R.id.intro_img);
      if (introImg == null) {
        id = R.id.intro_img;
        break missingId;
      }
      TextView introTitle = ViewBindings.findChildViewById(rootView, R.id.intro_title);
      if (introTitle == null) {
        id = R.id.intro_title;
        break missingId;
      }
      RelativeLayout logoRl = ViewBindings.findChildViewById(rootView, R.id.logoRl);
      if (logoRl == null) {
        id = R.id.logoRl;
        break missingId;
      }
      View mainNativeFull = ViewBindings.findChildViewById(rootView, R.id.mainNativeFull);
      if (mainNativeFull == null) {
        id = R.id.mainNativeFull;
        break missingId;
      }
      // Bound as soon as the included view is found, before swipeImage is checked, so this call
      // runs even if that lookup then fails.
      MainFullNativeBinding binding_mainNativeFull = MainFullNativeBinding.bind(mainNativeFull);
      ImageView swipeImage = ViewBindings.findChildViewById(rootView, R.id.swipeImage);
      if (swipeImage == null) {
        id = R.id.swipeImage;
        break missingId;
      }
      // The cast to RelativeLayout throws a ClassCastException if the root of adapter_intro has
      // another type.
      return new AdapterIntroBinding((RelativeLayout) rootView, btnNext, centerLay, fullScreenRl,
          indicatorImg, introDescription, introGuidRl, introImg, introTitle, logoRl,
          binding_mainNativeFull, swipeImage);
    }
    // getResourceName expands the int ID into its package:type/entry name, so the message names
    // the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
