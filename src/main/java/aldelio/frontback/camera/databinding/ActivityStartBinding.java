/*
 * Gives typed access to the activity_start layout: a RelativeLayout root whose children include
 * RelativeLayouts, ImageViews, a TextView, a LottieAnimationView and an included layout bound
 * through MainSmallNativeBinding. The inflate methods build the tree and pass it to bind, which
 * finds eleven children by ID in alphabetical field order. Every lookup must succeed. The first
 * failure ends bind with a NullPointerException naming that ID; success yields a holder whose
 * fields are all non-null.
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

import com.airbnb.lottie.LottieAnimationView;

import aldelio.frontback.camera.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout camera;

  @NonNull
  public final RelativeLayout creation;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LottieAnimationView iap;

  @NonNull
  public final ImageView language;

  @NonNull
  public final ImageView line;

  /**
   * Backed by the ID main_logo; snake_case IDs map to camelCase fields.
   */
  @NonNull
  public final ImageView mainLogo;

  /**
   * A MainSmallNativeBinding wrapping the view with ID mainNative, not the view itself;
   * ActivityLanguageBinding binds the same ID through MainBigNativeBinding instead.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final ImageView policy;

  @NonNull
  public final TextView txt1;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout camera,
      @NonNull RelativeLayout creation, @NonNull RelativeLayout header,
      @NonNull LottieAnimationView iap, @NonNull ImageView language, @NonNull ImageView line,
      @NonNull ImageView mainLogo, @NonNull MainSmallNativeBinding mainNative,
      @NonNull RelativeLayout myLayout, @NonNull ImageView policy, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.camera = camera;
    this.creation = creation;
    this.header = header;
    this.iap = iap;
    this.language = language;
    this.line = line;
    this.mainLogo = mainLogo;
    this.mainNative = mainNative;
    this.myLayout = myLayout;
    this.policy = policy;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's layout params; addView below attaches
    // the root and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // Order matters for the message: if camera and txt1 are both missing, only camera is reported.
    missingId: {
      RelativeLayout camera = ViewBindings.findChildViewById(rootView, R.id.camera);
      if (camera == null) {
        id = R.id.camera;
        break missingId;
      }
      RelativeLayout creation = ViewBindings.findChildViewById(rootView, R.id.creation);
      if (creation == null) {
        id = R.id.creation;
        break missingId;
      }
      RelativeLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }
      LottieAnimationView iap = ViewBindings.findChildViewById(rootView, R.id.iap);
      if (iap == null) {
        id = R.id.iap;
        break missingId;
      }
      ImageView language = ViewBindings.findChildViewById(rootView, R.id.language);
      if (language == null) {
        id = R.id.language;
        break missingId;
      }
      ImageView line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }
      ImageView mainLogo = ViewBindings.findChildViewById(rootView, R.id.main_logo);
      if (mainLogo == null) {
        id = R.id.main_logo;
        break missingId;
      }
      View mainNative = ViewBindings.findChildViewById(rootView, R.id.mainNative);
      if (mainNative == null) {
        id = R.id.mainNative;
        break missingId;
      }
      // The included view is bound before my_layout, policy and txt1 are looked up, so this runs
      // even if one of those lookups then fails.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, R.id.my_layout);
      if (myLayout == null) {
        id = R.id.my_layout;
        break missingId;
      }
      ImageView policy = ViewBindings.findChildViewById(rootView, R.id.policy);
      if (policy == null) {
        id = R.id.policy;
        break missingId;
      }
      TextView txt1 = ViewBindings.findChildViewById(rootView, R.id.txt1);
      if (txt1 == null) {
        id = R.id.txt1;
        break missingId;
      }
      // The root cast throws a ClassCastException unless the root of activity_start is a
      // RelativeLayout.
      return new ActivityStartBinding((RelativeLayout) rootView, camera, creation, header, iap,
          language, line, mainLogo, binding_mainNative, myLayout, policy, txt1);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
