/*
 * Gives typed access to the activity_splash layout: a RelativeLayout root with a
 * LottieAnimationView and a ProgressBar with ID progress_horizontal. The inflate methods delegate
 * to bind, which finds both children by ID and returns them in a holder. If a child is absent,
 * bind throws a NullPointerException naming the first missing ID.
 */
package aldelio.frontback.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import aldelio.frontback.camera.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view from the Lottie library; this class only stores it and leaves playback to the caller.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ProgressBar progressHorizontal;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull ProgressBar progressHorizontal) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.progressHorizontal = progressHorizontal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; the root is added below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // lottie is checked first, so if both views are absent the message names lottie.
    missingId: {
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, R.id.lottie);
      if (lottie == null) {
        id = R.id.lottie;
        break missingId;
      }
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, R.id.progress_horizontal);
      if (progressHorizontal == null) {
        id = R.id.progress_horizontal;
        break missingId;
      }
      return new ActivitySplashBinding((RelativeLayout) rootView, lottie, progressHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
