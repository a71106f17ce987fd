/*
 * Shows the app's privacy policy from an HTML page bundled in the assets folder inside a WebView,
 * with a back arrow that closes the screen.
 */
package aldelio.frontback.camera.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.yalantis.ucrop.util.BaseActivity;

import aldelio.frontback.camera.databinding.ActivityPrivacyPolicyBinding;
import aldelio.frontback.camera.utils.Resizer;

public class PrivacyPolicyActivity extends BaseActivity {
    ActivityPrivacyPolicyBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        Resizer.getheightandwidth(PrivacyPolicyActivity.this);
        Resizer.setSize(binding.header, 1080, 156, true);
        Resizer.setSize(binding.back, 31, 54, true);

        // The row and the arrow inside it both close the screen, so a tap anywhere in the row or
        // on the arrow works.
        binding.rlback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.web.loadUrl("file:///android_asset/privacy_policy.html");
        binding.web.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links in the page load inside this WebView instead of opening
        // an external browser.
        binding.web.setWebViewClient(new WebViewClient());
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
