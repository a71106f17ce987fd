/*
 * Binds the views of the activity_edit layout into one object of typed, non-null references so
 * callers need not look each view up by id. The two inflate methods create the view tree from
 * R.layout.activity_edit and hand its root to bind. bind looks up every required child id in a
 * fixed order and builds the binding only if all are found. If a child is missing, bind throws a
 * NullPointerException naming the first missing id. The root must be a RelativeLayout, and it is
 * stored both as the private root and as the public rlMain field.
 */
package aldelio.frontback.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.edit_img.BrushingView;

/**
 * Only bind can create an instance, because the constructor is private, so every instance has
 * passed the full lookup in bind. All fields are final and set once, so a binding always refers to
 * the same view objects as the tree it was made from.
 */
public final class ActivityEditBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rlMain, because bind passes the root view for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottomBarEdit;

  /**
   * Typed as the app's own BrushingView, so bind's lookup succeeds only if the layout declares
   * that class under R.id.brushDrawingView.
   */
  @NonNull
  public final BrushingView brushDrawingView;

  @NonNull
  public final ImageView btnAddText;

  @NonNull
  public final ImageView btnBrush;

  @NonNull
  public final ImageView btnBrushSize;

  @NonNull
  public final ImageView btnColorPicker;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnDelete2;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ImageView btnKeybroad;

  @NonNull
  public final ImageView crop;

  @NonNull
  public final RelativeLayout deleteViewEdit;

  /**
   * The fil fields are listed, assigned and looked up in text order (fil1, fil10 … fil15, fil2 …
   * fil9), not in numeric order. With filterNor they make sixteen ImageView references.
   */
  @NonNull
  public final ImageView fil1;

  @NonNull
  public final ImageView fil10;

  @NonNull
  public final ImageView fil11;

  @NonNull
  public final ImageView fil12;

  @NonNull
  public final ImageView fil13;

  @NonNull
  public final ImageView fil14;

  @NonNull
  public final ImageView fil15;

  @NonNull
  public final ImageView fil2;

  @NonNull
  public final ImageView fil3;

  @NonNull
  public final ImageView fil4;

  @NonNull
  public final ImageView fil5;

  @NonNull
  public final ImageView fil6;

  @NonNull
  public final ImageView fil7;

  @NonNull
  public final ImageView fil8;

  @NonNull
  public final ImageView fil9;

  @NonNull
  public final ImageView filterNor;

  @NonNull
  public final LinearLayout filtersView;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final ImageView imvEditPhoto;

  @NonNull
  public final RelativeLayout parentEditView;

  @NonNull
  public final RelativeLayout rely;

  @NonNull
  public final LinearLayout rlBrush;

  /**
   * Not looked up as a child. bind casts the root view itself into this field, so rlMain ==
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final LinearLayout rlText;

  @NonNull
  public final RelativeLayout rlback;

  @NonNull
  public final ImageView save;

  @NonNull
  public final HorizontalScrollView scrolls;

  @NonNull
  public final RelativeLayout topbarEdit;

  /**
   * Stores each reference as given and does no checks. Non-null values rely on bind, which returns
   * early, before this call, whenever a lookup fails.
   */
  private ActivityEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout bottomBarEdit, @NonNull BrushingView brushDrawingView,
      @NonNull ImageView btnAddText, @NonNull ImageView btnBrush, @NonNull ImageView btnBrushSize,
      @NonNull ImageView btnColorPicker, @NonNull ImageView btnDelete,
      @NonNull ImageView btnDelete2, @NonNull ImageView btnFilter, @NonNull ImageView btnKeybroad,
      @NonNull ImageView crop, @NonNull RelativeLayout deleteViewEdit, @NonNull ImageView fil1,
      @NonNull ImageView fil10, @NonNull ImageView fil11, @NonNull ImageView fil12,
      @NonNull ImageView fil13, @NonNull ImageView fil14, @NonNull ImageView fil15,
      @NonNull ImageView fil2, @NonNull ImageView fil3, @NonNull ImageView fil4,
      @NonNull ImageView fil5, @NonNull ImageView fil6, @NonNull ImageView fil7,
      @NonNull ImageView fil8, @NonNull ImageView fil9, @NonNull ImageView filterNor,
      @NonNull LinearLayout filtersView, @NonNull RelativeLayout footer,
      @NonNull ImageView imvEditPhoto, @NonNull RelativeLayout parentEditView,
      @NonNull RelativeLayout rely, @NonNull LinearLayout rlBrush, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlOption, @NonNull LinearLayout rlText, @NonNull RelativeLayout rlback,
      @NonNull ImageView save, @NonNull HorizontalScrollView scrolls,
      @NonNull RelativeLayout topbarEdit) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBarEdit = bottomBarEdit;
    this.brushDrawingView = brushDrawingView;
    this.btnAddText = btnAddText;
    this.btnBrush = btnBrush;
    this.btnBrushSize = btnBrushSize;
    this.btnColorPicker = btnColorPicker;
    this.btnDelete = btnDelete;
    this.btnDelete2 = btnDelete2;
    this.btnFilter = btnFilter;
    this.btnKeybroad = btnKeybroad;
    this.crop = crop;
    this.deleteViewEdit = deleteViewEdit;
    this.fil1 = fil1;
    this.fil10 = fil10;
    this.fil11 = fil11;
    this.fil12 = fil12;
    this.fil13 = fil13;
    this.fil14 = fil14;
    this.fil15 = fil15;
    this.fil2 = fil2;
    this.fil3 = fil3;
    this.fil4 = fil4;
    this.fil5 = fil5;
    this.fil6 = fil6;
    this.fil7 = fil7;
    this.fil8 = fil8;
    this.fil9 = fil9;
    this.filterNor = filterNor;
    this.filtersView = filtersView;
    this.footer = footer;
    this.imvEditPhoto = imvEditPhoto;
    this.parentEditView = parentEditView;
    this.rely = rely;
    this.rlBrush = rlBrush;
    this.rlMain = rlMain;
    this.rlOption = rlOption;
    this.rlText = rlText;
    this.rlback = rlback;
    this.save = save;
    this.scrolls = scrolls;
    this.topbarEdit = topbarEdit;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. This is the view an activity would
   * pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree has no parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params for the root
    // from that parent, while the root is not yet added to it. This keeps the add step under the
    // code's own control below.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    // Attachment happens before bind, so the binding's root already has its parent by the time
    // bind returns.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate never returns a partial binding.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id. It can bind a tree inflated
   * elsewhere, as long as the root is a RelativeLayout. If the root is some other type, the casts
   * to RelativeLayout fail with a ClassCastException.
   */
  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id always holds the id of the latest lookup. When a break leaves this block, id is the id
    // that failed, and the code after the block uses it to build the error message.
    missingId: {
      // Lookup order decides which id gets reported. For example, if both fil3 and save are
      // absent, fil3 is checked first, so the message names fil3 and the check for save never
      // runs.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_bar_edit;
      ConstraintLayout bottomBarEdit = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarEdit == null) {
        break missingId;
      }

      id = R.id.brushDrawingView;
      BrushingView brushDrawingView = ViewBindings.findChildViewById(rootView, id);
      if (brushDrawingView == null) {
        break missingId;
      }

      id = R.id.btnAddText;
      ImageView btnAddText = ViewBindings.findChildViewById(rootView, id);
      if (btnAddText == null) {
        break missingId;
      }

      id = R.id.btnBrush;
      ImageView btnBrush = ViewBindings.findChildViewById(rootView, id);
      if (btnBrush == null) {
        break missingId;
      }

      id = R.id.btnBrushSize;
      ImageView btnBrushSize = ViewBindings.findChildViewById(rootView, id);
      if (btnBrushSize == null) {
        break missingId;
      }

      id = R.id.btnColorPicker;
      ImageView btnColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnColorPicker == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDelete2;
      ImageView btnDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete2 == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnKeybroad;
      ImageView btnKeybroad = ViewBindings.findChildViewById(rootView, id);
      if (btnKeybroad == null) {
        break missingId;
      }

      id = R.id.crop;
      ImageView crop = ViewBindings.findChildViewById(rootView, id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.deleteViewEdit;
      RelativeLayout deleteViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (deleteViewEdit == null) {
        break missingId;
      }

      id = R.id.fil1;
      ImageView fil1 = ViewBindings.findChildViewById(rootView, id);
      if (fil1 == null) {
        break missingId;
      }

      id = R.id.fil10;
      ImageView fil10 = ViewBindings.findChildViewById(rootView, id);
      if (fil10 == null) {
        break missingId;
      }

      id = R.id.fil11;
      ImageView fil11 = ViewBindings.findChildViewById(rootView, id);
      if (fil11 == null) {
        break missingId;
      }

      id = R.id.fil12;
      ImageView fil12 = ViewBindings.findChildViewById(rootView, id);
      if (fil12 == null) {
        break missingId;
      }

      id = R.id.fil13;
      ImageView fil13 = ViewBindings.findChildViewById(rootView, id);
      if (fil13 == null) {
        break missingId;
      }

      id = R.id.fil14;
      ImageView fil14 = ViewBindings.findChildViewById(rootView, id);
      if (fil14 == null) {
        break missingId;
      }

      id = R.id.fil15;
      ImageView fil15 = ViewBindings.findChildViewById(rootView, id);
      if (fil15 == null) {
        break missingId;
      }

      id = R.id.fil2;
      ImageView fil2 = ViewBindings.findChildViewById(rootView, id);
      if (fil2 == null) {
        break missingId;
      }

      id = R.id.fil3;
      ImageView fil3 = ViewBindings.findChildViewById(rootView, id);
      if (fil3 == null) {
        break missingId;
      }

      id = R.id.fil4;
      ImageView fil4 = ViewBindings.findChildViewById(rootView, id);
      if (fil4 == null) {
        break missingId;
      }

      id = R.id.fil5;
      ImageView fil5 = ViewBindings.findChildViewById(rootView, id);
      if (fil5 == null) {
        break missingId;
      }

      id = R.id.fil6;
      ImageView fil6 = ViewBindings.findChildViewById(rootView, id);
      if (fil6 == null) {
        break missingId;
      }

      id = R.id.fil7;
      ImageView fil7 = ViewBindings.findChildViewById(rootView, id);
      if (fil7 == null) {
        break missingId;
      }

      id = R.id.fil8;
      ImageView fil8 = ViewBindings.findChildViewById(rootView, id);
      if (fil8 == null) {
        break missingId;
      }

      id = R.id.fil9;
      ImageView fil9 = ViewBindings.findChildViewById(rootView, id);
      if (fil9 == null) {
        break missingId;
      }

      id = R.id.filter_nor;
      ImageView filterNor = ViewBindings.findChildViewById(rootView, id);
      if (filterNor == null) {
        break missingId;
      }

      id = R.id.filters_view;
      LinearLayout filtersView = ViewBindings.findChildViewById(rootView, id);
      if (filtersView == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.imvEditPhoto;
      ImageView imvEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imvEditPhoto == null) {
        break missingId;
      }

      id = R.id.parentEditView;
      RelativeLayout parentEditView = ViewBindings.findChildViewById(rootView, id);
      if (parentEditView == null) {
        break missingId;
      }

      id = R.id.rely;
      RelativeLayout rely = ViewBindings.findChildViewById(rootView, id);
      if (rely == null) {
        break missingId;
      }

      id = R.id.rl_brush;
      LinearLayout rlBrush = ViewBindings.findChildViewById(rootView, id);
      if (rlBrush == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and never matches the root itself. That is
      // why this field gets the root by a cast and not by a lookup.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_option;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = R.id.rl_text;
      LinearLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.rlback;
      RelativeLayout rlback = ViewBindings.findChildViewById(rootView, id);
      if (rlback == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrolls;
      HorizontalScrollView scrolls = ViewBindings.findChildViewById(rootView, id);
      if (scrolls == null) {
        break missingId;
      }

      id = R.id.topbar_edit;
      RelativeLayout topbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (topbarEdit == null) {
        break missingId;
      }

      // Reached only when every lookup above gave a non-null view. The root cast here and the one
      // for rlMain give the same object.
      return new ActivityEditBinding((RelativeLayout) rootView, back, bottomBarEdit,
          brushDrawingView, btnAddText, btnBrush, btnBrushSize, btnColorPicker, btnDelete, btnDelete2,
          btnFilter, btnKeybroad, crop, deleteViewEdit, fil1, fil10, fil11, fil12, fil13, fil14,
          fil15, fil2, fil3, fil4, fil5, fil6, fil7, fil8, fil9, filterNor, filtersView, footer,
          imvEditPhoto, parentEditView, rely, rlBrush, rlMain, rlOption, rlText, rlback, save,
          scrolls, topbarEdit);
    }
    // getResources().getResourceName turns the int id into a readable name of the form
    // package:id/entry, for example ending in id/bottom_bar_edit when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException, not as a null return, so callers of bind
    // and inflate get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
