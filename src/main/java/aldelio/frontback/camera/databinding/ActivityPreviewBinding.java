/*
 * Gives typed access to the activity_preview layout: a RelativeLayout root with ImageViews,
 * RelativeLayouts and an included layout bound through BannerLayoutBinding. Each inflate overload
 * builds the tree from R.layout.activity_preview and delegates to bind, which resolves thirteen
 * children by ID and returns them together as final fields. If any required child is missing, bind
 * stops there and throws a NullPointerException whose message carries that child's resource name.
 */
package aldelio.frontback.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.frontback.camera.R;

public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout delete;

  @NonNull
  public final RelativeLayout edit;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivShare;

  /**
   * A BannerLayoutBinding built from the view with ID mainbanner, not that view itself.
   */
  @NonNull
  public final BannerLayoutBinding mainbanner;

  /**
   * Field names follow the IDs in camel case, so this is the view with ID my_layout.
   */
  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RelativeLayout rlback;

  @NonNull
  public final RelativeLayout share;

  /**
   * Private, so callers go through bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout delete, @NonNull RelativeLayout edit, @NonNull RelativeLayout footer,
      @NonNull RelativeLayout header, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull ImageView ivShare, @NonNull BannerLayoutBinding mainbanner,
      @NonNull RelativeLayout myLayout, @NonNull ImageView preview, @NonNull RelativeLayout rlback,
      @NonNull RelativeLayout share) {
    this.rootView = rootView;
    this.back = back;
    this.delete = delete;
    this.edit = edit;
    this.footer = footer;
    this.header = header;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivShare = ivShare;
    this.mainbanner = mainbanner;
    this.myLayout = myLayout;
    this.preview = preview;
    this.rlback = rlback;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens in the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // Checks run in field-name order: if ivEdit and share were both missing, only ivEdit would be
    // named.
    missingId: {
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }
      RelativeLayout delete = ViewBindings.findChildViewById(rootView, R.id.delete);
      if (delete == null) {
        id = R.id.delete;
        break missingId;
      }
      RelativeLayout edit = ViewBindings.findChildViewById(rootView, R.id.edit);
      if (edit == null) {
        id = R.id.edit;
        break missingId;
      }
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, R.id.footer);
      if (footer == null) {
        id = R.id.footer;
        break missingId;
      }
      RelativeLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.ivDelete);
      if (ivDelete == null) {
        id = R.id.ivDelete;
        break missingId;
      }
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, R.id.ivEdit);
      if (ivEdit == null) {
        id = R.id.ivEdit;
        break missingId;
      }
      ImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.ivShare);
      if (ivShare == null) {
        id = R.id.ivShare;
        break missingId;
      }
      View mainbanner = ViewBindings.findChildViewById(rootView, R.id.mainbanner);
      if (mainbanner == null) {
        id = R.id.mainbanner;
        break missingId;
      }
      // Bound right after its lookup succeeds and before my_layout is checked, so this runs even
      // when a later view is missing.
      BannerLayoutBinding binding_mainbanner = BannerLayoutBinding.bind(mainbanner);
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, R.id.my_layout);
      if (myLayout == null) {
        id = R.id.my_layout;
        break missingId;
      }
      ImageView preview = ViewBindings.findChildViewById(rootView, R.id.preview);
      if (preview == null) {
        id = R.id.preview;
        break missingId;
      }
      RelativeLayout rlback = ViewBindings.findChildViewById(rootView, R.id.rlback);
      if (rlback == null) {
        id = R.id.rlback;
        break missingId;
      }
      RelativeLayout share = ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
        id = R.id.share;
        break missingId;
      }
      // Reached only when all thirteen lookups succeed; the root cast throws a ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityPreviewBinding((RelativeLayout) rootView, back, delete, edit, footer,
          header, ivDelete, ivEdit, ivShare, binding_mainbanner, myLayout, preview, rlback, share);
    }
    // getResourceName yields the full package:type/entry name of the ID, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
