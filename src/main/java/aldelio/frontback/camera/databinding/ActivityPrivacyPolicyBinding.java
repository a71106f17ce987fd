/*
 * Gives typed access to the activity_privacy_policy layout, a RelativeLayout root holding an
 * ImageView, two RelativeLayouts and a WebView. The inflate methods build that tree and pass it to
 * bind. bind fetches each child by ID and returns a holder, or throws a NullPointerException
 * naming the first ID it cannot find.
 */
package aldelio.frontback.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import aldelio.frontback.camera.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout rlback;

  /**
   * The WebView is only handed out here; nothing in this class configures it or loads content into
   * it.
   */
  @NonNull
  public final WebView web;

  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout header, @NonNull RelativeLayout rlback, @NonNull WebView web) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.rlback = rlback;
    this.web = web;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies the root's layout params; attaching is left to the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // Lookups go back, header, rlback, web; with both back and web absent, the message names back.
    missingId: {
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }
      RelativeLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }
      RelativeLayout rlback = ViewBindings.findChildViewById(rootView, R.id.rlback);
      if (rlback == null) {
        id = R.id.rlback;
        break missingId;
      }
      WebView web = ViewBindings.findChildViewById(rootView, R.id.web);
      if (web == null) {
        id = R.id.web;
        break missingId;
      }
      // Reached only when all four lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, back, header, rlback, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
