/*
 * Connects the delete_dialog views to typed fields: the message text and two RelativeLayouts, no
 * and yes. inflate creates the tree and bind resolves three children. mainLayout is the root
 * itself, so it equals getRoot. A missing child makes bind throw with the name of the first absent
 * id.
 */
package aldelio.frontback.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.frontback.camera.R;

public final class DeleteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView mainTxt;

  @NonNull
  public final RelativeLayout no;

  @NonNull
  public final RelativeLayout yes;

  private DeleteDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull TextView mainTxt, @NonNull RelativeLayout no,
      @NonNull RelativeLayout yes) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.mainTxt = mainTxt;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of searched for, because findChildViewById only looks below the
      // root.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.main_txt;
      TextView mainTxt = ViewBindings.findChildViewById(rootView, id);
      if (mainTxt == null) {
        break missingId;
      }

      id = R.id.no;
      // no and yes are bound as RelativeLayouts, not as buttons. A view with either id of a
      // different type throws ClassCastException here.
      RelativeLayout no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      RelativeLayout yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new DeleteDialogBinding((RelativeLayout) rootView, mainLayout, mainTxt, no, yes);
    }
    // The message carries the full resource name of the id that was stored last before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
