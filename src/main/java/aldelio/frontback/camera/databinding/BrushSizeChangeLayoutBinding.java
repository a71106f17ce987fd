/*
 * Connects the brush_size_change_layout views (a size SeekBar, the current-size label and
 * surrounding layouts) to typed fields. inflate creates the tree and bind resolves four children
 * by id. The root serves both as getRoot and as brushSizeDialogParent. A missing child ends the
 * lookup with a NullPointerException that names its id.
 */
package aldelio.frontback.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.frontback.camera.R;

public final class BrushSizeChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout brushSizeDialogParent;

  @NonNull
  public final RelativeLayout fontokshot;

  @NonNull
  public final SeekBar seekbarSize;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvCurrentSize;

  private BrushSizeChangeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout brushSizeDialogParent, @NonNull RelativeLayout fontokshot,
      @NonNull SeekBar seekbarSize, @NonNull TextView textView, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvCurrentSize) {
    this.rootView = rootView;
    this.brushSizeDialogParent = brushSizeDialogParent;
    this.fontokshot = fontokshot;
    this.seekbarSize = seekbarSize;
    this.textView = textView;
    this.topLayout = topLayout;
    this.tvCurrentSize = tvCurrentSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrushSizeChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrushSizeChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brush_size_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrushSizeChangeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is first assigned after the root cast. This still compiles because every break comes
    // after an assignment to id.
    missingId: {
      // The root is not part of findChildViewById's search, so it is cast directly.
      // brushSizeDialogParent and getRoot are therefore the same object.
      RelativeLayout brushSizeDialogParent = (RelativeLayout) rootView;

      // In this layout fontokshot must be a RelativeLayout. The add-text dialog binds the same id
      // as a TextView, and each layout's view type is checked on its own.
      id = R.id.fontokshot;
      RelativeLayout fontokshot = ViewBindings.findChildViewById(rootView, id);
      if (fontokshot == null) {
        break missingId;
      }

      id = R.id.seekbarSize;
      SeekBar seekbarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSize == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentSize;
      TextView tvCurrentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSize == null) {
        break missingId;
      }

      // Both the root argument and brushSizeDialogParent come from the same rootView, cast twice.
      return new BrushSizeChangeLayoutBinding((RelativeLayout) rootView, brushSizeDialogParent,
          fontokshot, seekbarSize, textView, topLayout, tvCurrentSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
