/*
 * Gives typed access to the activity_creation views through final fields that are set once. Each
 * inflate call inflates the layout and hands the root to bind. bind looks up back, header,
 * mainbanner, noData, recyclerView and rlback in that order, and a missing one stops the lookup
 * and throws. The root is cast to RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.frontback.camera.R;

/**
 * Holds the views of R.layout.activity_creation: the saved pictures' grid, the empty-folder
 * message noData and the included banner.
 */
public final class ActivityCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  /**
   * A nested binding, not a View; its getRoot is the included banner view found by id.
   */
  @NonNull
  public final BannerLayoutBinding mainbanner;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlback;

  /**
   * Private, so instances come only from bind, after every required view was found non-null.
   */
  private ActivityCreationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout header, @NonNull BannerLayoutBinding mainbanner,
      @NonNull TextView noData, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlback) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.mainbanner = mainbanner;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.rlback = rlback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so bind always
    // gets the inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreationBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so a break reports the first missing view.
    int id;
    // A break leaves this block and skips the return, so control falls through to the throw below.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The include is fetched as a plain View; BannerLayoutBinding binds its children.
      id = R.id.mainbanner;
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // The banner binding is built before noData is looked up, so the include is checked first.
      BannerLayoutBinding binding_mainbanner = BannerLayoutBinding.bind(mainbanner);

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlback;
      RelativeLayout rlback = ViewBindings.findChildViewById(rootView, id);
      if (rlback == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityCreationBinding((RelativeLayout) rootView, back, header,
          binding_mainbanner, noData, recyclerView, rlback);
    }
    // getResourceName turns the int id into its package:type/name form. If recyclerView is absent,
    // id still holds R.id.recyclerView at the break, so the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
