/*
 * Binds the views of the activity_in_app_purchase layout into one object of typed, non-null
 * references. The inflate methods create the tree from R.layout.activity_in_app_purchase and pass
 * its root to bind. bind looks up every required child id in turn and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing id. The
 * root must be a ConstraintLayout. Unlike the edit binding, the root is not also stored under a
 * public field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.frontback.camera.R;

/**
 * Instances come only from bind, because the constructor is private. So each one holds a non-null
 * reference for every listed view, fixed for the life of the binding.
 */
public final class ActivityInAppPurchaseBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. No public field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout centerBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView divider;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final RelativeLayout footerTxt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout monthLay;

  @NonNull
  public final TextView monthprice;

  @NonNull
  public final TextView monthtxt;

  @NonNull
  public final RelativeLayout privacyLay;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final ImageView subLogo;

  @NonNull
  public final RelativeLayout termasLay;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtmonth;

  @NonNull
  public final TextView txtweek;

  @NonNull
  public final TextView txtyear;

  @NonNull
  public final TextView useLay;

  @NonNull
  public final RelativeLayout weekLay;

  @NonNull
  public final TextView weekprice;

  @NonNull
  public final TextView weektxt;

  @NonNull
  public final RelativeLayout yearLay;

  @NonNull
  public final TextView yearprice;

  @NonNull
  public final TextView yeartxt;

  /**
   * Assigns references only and does no checks. Non-null values rely on bind returning before this
   * call when any lookup fails.
   */
  private ActivityInAppPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout centerBtn, @NonNull ImageView close, @NonNull TextView divider,
      @NonNull RelativeLayout footer, @NonNull RelativeLayout footerTxt, @NonNull ImageView img,
      @NonNull RelativeLayout monthLay, @NonNull TextView monthprice, @NonNull TextView monthtxt,
      @NonNull RelativeLayout privacyLay, @NonNull TextView purchase, @NonNull ImageView subLogo,
      @NonNull RelativeLayout termasLay, @NonNull TextView txt1, @NonNull TextView txtmonth,
      @NonNull TextView txtweek, @NonNull TextView txtyear, @NonNull TextView useLay,
      @NonNull RelativeLayout weekLay, @NonNull TextView weekprice, @NonNull TextView weektxt,
      @NonNull RelativeLayout yearLay, @NonNull TextView yearprice, @NonNull TextView yeartxt) {
    this.rootView = rootView;
    this.centerBtn = centerBtn;
    this.close = close;
    this.divider = divider;
    this.footer = footer;
    this.footerTxt = footerTxt;
    this.img = img;
    this.monthLay = monthLay;
    this.monthprice = monthprice;
    this.monthtxt = monthtxt;
    this.privacyLay = privacyLay;
    this.purchase = purchase;
    this.subLogo = subLogo;
    this.termasLay = termasLay;
    this.txt1 = txt1;
    this.txtmonth = txtmonth;
    this.txtweek = txtweek;
    this.txtyear = txtyear;
    this.useLay = useLay;
    this.weekLay = weekLay;
    this.weekprice = weekprice;
    this.weektxt = weektxt;
    this.yearLay = yearLay;
    this.yearprice = yearprice;
    this.yeartxt = yeartxt;
  }

  /**
   * Returns the root as a ConstraintLayout, ready to pass to setContentView or to add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is created with no parent.
   */
  @NonNull
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added to it directly.
   */
  @NonNull
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params for the
    // root. Adding the root is then done by the explicit addView below, if at all.
    View root = inflater.inflate(R.layout.activity_in_app_purchase, parent, false);
    // The root is added before bind runs, so a bind failure still leaves the root attached to
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree with these ids under a ConstraintLayout root. A root of another
   * type makes the final cast throw ClassCastException after all the lookups succeed.
   */
  @NonNull
  public static ActivityInAppPurchaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Leaving this labeled block by break means a lookup failed. id then holds that lookup's id
    // for the message built after the block.
    missingId: {
      // Checks run in field-name order. For example, if both close and yeartxt are missing, close
      // is checked first, so close is the id that gets reported.
      id = R.id.center_btn;
      RelativeLayout centerBtn = ViewBindings.findChildViewById(rootView, id);
      if (centerBtn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_txt;
      RelativeLayout footerTxt = ViewBindings.findChildViewById(rootView, id);
      if (footerTxt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.month_lay;
      RelativeLayout monthLay = ViewBindings.findChildViewById(rootView, id);
      if (monthLay == null) {
        break missingId;
      }

      id = R.id.monthprice;
      TextView monthprice = ViewBindings.findChildViewById(rootView, id);
      if (monthprice == null) {
        break missingId;
      }

      id = R.id.monthtxt;
      TextView monthtxt = ViewBindings.findChildViewById(rootView, id);
      if (monthtxt == null) {
        break missingId;
      }

      id = R.id.privacy_lay;
      RelativeLayout privacyLay = ViewBindings.findChildViewById(rootView, id);
      if (privacyLay == null) {
        break missingId;
      }

      id = R.id.purchase;
      TextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.sub_logo;
      ImageView subLogo = ViewBindings.findChildViewById(rootView, id);
      if (subLogo == null) {
        break missingId;
      }

      id = R.id.termas_lay;
      RelativeLayout termasLay = ViewBindings.findChildViewById(rootView, id);
      if (termasLay == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txtmonth;
      TextView txtmonth = ViewBindings.findChildViewById(rootView, id);
      if (txtmonth == null) {
        break missingId;
      }

      id = R.id.txtweek;
      TextView txtweek = ViewBindings.findChildViewById(rootView, id);
      if (txtweek == null) {
        break missingId;
      }

      id = R.id.txtyear;
      TextView txtyear = ViewBindings.findChildViewById(rootView, id);
      if (txtyear == null) {
        break missingId;
      }

      id = R.id.use_lay;
      TextView useLay = ViewBindings.findChildViewById(rootView, id);
      if (useLay == null) {
        break missingId;
      }

      id = R.id.week_lay;
      RelativeLayout weekLay = ViewBindings.findChildViewById(rootView, id);
      if (weekLay == null) {
        break missingId;
      }

      id = R.id.weekprice;
      TextView weekprice = ViewBindings.findChildViewById(rootView, id);
      if (weekprice == null) {
        break missingId;
      }

      id = R.id.weektxt;
      TextView weektxt = ViewBindings.findChildViewById(rootView, id);
      if (weektxt == null) {
        break missingId;
      }

      id = R.id.year_lay;
      RelativeLayout yearLay = ViewBindings.findChildViewById(rootView, id);
      if (yearLay == null) {
        break missingId;
      }

      id = R.id.yearprice;
      TextView yearprice = ViewBindings.findChildViewById(rootView, id);
      if (yearprice == null) {
        break missingId;
      }

      id = R.id.yeartxt;
      TextView yeartxt = ViewBindings.findChildViewById(rootView, id);
      if (yeartxt == null) {
        break missingId;
      }

      // Reached only after all the listed lookups have returned non-null views. The root is cast
      // only here, since no child lookup needs its type.
      return new ActivityInAppPurchaseBinding((ConstraintLayout) rootView, centerBtn, close,
          divider, footer, footerTxt, img, monthLay, monthprice, monthtxt, privacyLay, purchase,
          subLogo, termasLay, txt1, txtmonth, txtweek, txtyear, useLay, weekLay, weekprice, weektxt,
          yearLay, yearprice, yeartxt);
    }
    // Converts the int id to its resource name, such as one ending in id/center_btn, so the
    // message names the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signaled by throwing, so callers never get a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
