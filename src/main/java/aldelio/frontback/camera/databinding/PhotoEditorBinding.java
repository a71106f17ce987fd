/*
 * Wraps the photo_editor layout, whose root is a single TextView, so the binding holds one view
 * under two names: getRoot and photoEditorSdkTextTv return the same object.
 */
package aldelio.frontback.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import aldelio.frontback.camera.R;

public final class PhotoEditorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView photoEditorSdkTextTv;

  private PhotoEditorBinding(@NonNull TextView rootView, @NonNull TextView photoEditorSdkTextTv) {
    this.rootView = rootView;
    this.photoEditorSdkTextTv = photoEditorSdkTextTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditorBinding bind(@NonNull View rootView) {
    // The null check is explicit because there are no child lookups: a null root would otherwise
    // pass the cast and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    TextView photoEditorSdkTextTv = (TextView) rootView;

    return new PhotoEditorBinding((TextView) rootView, photoEditorSdkTextTv);
  }
}
