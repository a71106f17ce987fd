/*
 * Connects the add_text_dialog layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up each required child by id and either returns a binding that holds
 * all of them or throws, naming the first id it could not find. Callers reach the text input, font
 * list and labels through the public fields, and getRoot returns the tree for placing on screen.
 * mainRl and getRoot refer to the same view.
 */
package aldelio.frontback.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.frontback.camera.R;

public final class AddTextDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout edTxtRl;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView fontokshot;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final RelativeLayout rlMainF;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final TextView title;

  private AddTextDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout edTxtRl,
      @NonNull EditText etInput, @NonNull TextView fontokshot, @NonNull RelativeLayout mainRl,
      @NonNull RelativeLayout rlMainF, @NonNull RecyclerView rvFont, @NonNull TextView title) {
    this.rootView = rootView;
    this.edTxtRl = edTxtRl;
    this.etInput = etInput;
    this.fontokshot = fontokshot;
    this.mainRl = mainRl;
    this.rlMainF = rlMainF;
    this.rvFont = rvFont;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root still gets layout params from parent when
    // one is given. The real root, not the parent, is then what bind receives.
    View root = inflater.inflate(R.layout.add_text_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTextDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break from this block leaves id naming the view that
    // was not found. A child of the wrong type fails with ClassCastException at the assignment
    // instead.
    missingId: {
      id = R.id.ed_txt_rl;
      RelativeLayout edTxtRl = ViewBindings.findChildViewById(rootView, id);
      if (edTxtRl == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fontokshot;
      TextView fontokshot = ViewBindings.findChildViewById(rootView, id);
      if (fontokshot == null) {
        break missingId;
      }

      // findChildViewById searches only inside the root's children, so the root is cast here
      // rather than looked up. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout mainRl = (RelativeLayout) rootView;

      id = R.id.rl_main_f;
      RelativeLayout rlMainF = ViewBindings.findChildViewById(rootView, id);
      if (rlMainF == null) {
        break missingId;
      }

      id = R.id.rv_font;
      RecyclerView rvFont = ViewBindings.findChildViewById(rootView, id);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AddTextDialogBinding((RelativeLayout) rootView, edTxtRl, etInput, fontokshot,
          mainRl, rlMainF, rvFont, title);
    }
    // getResourceName turns the int id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
