/*
 * Gives typed access to the views of the purchase_dilaog layout. inflate builds the tree and
 * passes it to bind, which fetches five required children by ID and stores them, with the
 * ConstraintLayout root, in final fields.
 */
package aldelio.frontback.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.frontback.camera.R;

public final class PurchaseDilaogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout butnPurchase;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout subDialog;

  @NonNull
  public final RelativeLayout topBar;

  private PurchaseDilaogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout butnPurchase, @NonNull ImageView closeDialog,
      @NonNull ImageView img, @NonNull RelativeLayout subDialog, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.butnPurchase = butnPurchase;
    this.closeDialog = closeDialog;
    this.img = img;
    this.subDialog = subDialog;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDilaogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDilaogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only supplies layout params for the root; attaching happens below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.purchase_dilaog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDilaogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are fetched in the order butn_purchase, close_dialog, img, sub_dialog, top_bar;
      // the first one absent ends the block, and its ID is the one left in id for the exception.
      id = R.id.butn_purchase;
      RelativeLayout butnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (butnPurchase == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.sub_dialog;
      RelativeLayout subDialog = ViewBindings.findChildViewById(rootView, id);
      if (subDialog == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a tree with every ID present but
      // a root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-view message.
      return new PurchaseDilaogBinding((ConstraintLayout) rootView, butnPurchase, closeDialog, img,
          subDialog, topBar);
    }
    // Turns the ID left by the failed lookup into its resource name, so a missing close_dialog
    // view is reported by name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
