/*
 * Binds the activity_camera layout to typed fields. inflate inflates the layout and hands its root
 * to bind, which looks up each of the fifteen required children by id in field order and builds
 * the binding only when all are found. The fields are final and set once in the private
 * constructor, so an existing instance always holds every view. When a lookup returns null, bind
 * turns that view's id into its resource name and throws rather than return a partial binding.
 */
package aldelio.frontback.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;

import aldelio.frontback.camera.R;

/**
 * Holds the views of R.layout.activity_camera. mainLl holds backFL over frontFL, each with its
 * camera and the preview of its shot; mainLl is what CameraActivity saves as the JPEG.
 */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind's cast makes it a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout backFL;

  @NonNull
  public final CameraView cameraBack;

  @NonNull
  public final CameraView cameraFront;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final ImageView effect;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final FrameLayout frontFL;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final ImageView previewBack;

  @NonNull
  public final ImageView previewFront;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlback;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout backFL, @NonNull CameraView cameraBack,
      @NonNull CameraView cameraFront, @NonNull ImageView capture, @NonNull ImageView effect,
      @NonNull RelativeLayout footer, @NonNull FrameLayout frontFL,
      @NonNull RelativeLayout header, @NonNull LinearLayout mainLl, @NonNull ImageView preview,
      @NonNull ImageView previewBack, @NonNull ImageView previewFront,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlback) {
    this.rootView = rootView;
    this.back = back;
    this.backFL = backFL;
    this.cameraBack = cameraBack;
    this.cameraFront = cameraFront;
    this.capture = capture;
    this.effect = effect;
    this.footer = footer;
    this.frontFL = frontFL;
    this.header = header;
    this.mainLl = mainLl;
    this.preview = preview;
    this.previewBack = previewBack;
    this.previewFront = previewFront;
    this.recyclerView = recyclerView;
    this.rlback = rlback;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, so bind always
    // gets the inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // Attaching happens before bind, so if bind throws, the root is already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root that did not come from inflate. When several views are absent, only the
   * first in field order is reported (back before backFL, and so on).
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so a break reports the first missing view.
    int id;
    // Every successful path returns inside this block, so reaching the code after it always means
    // a lookup came back null.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backFL;
      FrameLayout backFL = ViewBindings.findChildViewById(rootView, id);
      if (backFL == null) {
        break missingId;
      }

      id = R.id.cameraBack;
      // findChildViewById is generic, so a view with this id but of another type fails with
      // ClassCastException here instead of returning null.
      CameraView cameraBack = ViewBindings.findChildViewById(rootView, id);
      if (cameraBack == null) {
        break missingId;
      }

      id = R.id.cameraFront;
      CameraView cameraFront = ViewBindings.findChildViewById(rootView, id);
      if (cameraFront == null) {
        break missingId;
      }

      id = R.id.capture;
      ImageView capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.effect;
      ImageView effect = ViewBindings.findChildViewById(rootView, id);
      if (effect == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.frontFL;
      FrameLayout frontFL = ViewBindings.findChildViewById(rootView, id);
      if (frontFL == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mainLl;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.previewBack;
      ImageView previewBack = ViewBindings.findChildViewById(rootView, id);
      if (previewBack == null) {
        break missingId;
      }

      id = R.id.previewFront;
      ImageView previewFront = ViewBindings.findChildViewById(rootView, id);
      if (previewFront == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityCameraBinding((RelativeLayout) rootView, back, backFL, cameraBack,
          cameraFront, capture, effect, footer, frontFL, header, mainLl, preview, previewBack,
          previewFront, recyclerView, rlback);
    }
    // getResourceName gives the "package:type/entry" form, so the message names the exact view,
    // e.g. ending in "id/cameraFront".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a view fails here at bind time, not later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
