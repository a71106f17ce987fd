/*
 * Intro pager that builds one page per GuideModel, turning pages titled "AdsView" into a
 * full-screen native ad and the rest into guide pages with a title, text, image and indicator. The
 * last page shows a done label and hides the swipe hint, and every page's button reports its
 * position through ClickButton. Pages are created fresh in instantiateItem, added to the container
 * and returned as their own key, which isViewFromObject and destroyItem rely on.
 */
package aldelio.frontback.camera.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.ads.AdsNativeFullUtils;
import aldelio.frontback.camera.ads.AdsVariable;
import aldelio.frontback.camera.databinding.AdapterIntroBinding;
import aldelio.frontback.camera.model.GuideModel;
import aldelio.frontback.camera.utils.Resizer;

public class ViewPagerAdapter extends PagerAdapter {
    Activity mContext;
    List<GuideModel> arraylist;
    ClickButton clickButton;

    public ViewPagerAdapter(Activity context, List<GuideModel> arraylist, ClickButton clickButton) {
        this.mContext = context;
        this.arraylist = arraylist;
        this.clickButton = clickButton;
    }

    @Override
    public int getCount() {
        return arraylist.size();
    }

    @SuppressLint({"ResourceAsColor", "ClickableViewAccessibility", "UseCompatLoadingForDrawables"})
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the root is added to the container by hand below.
        AdapterIntroBinding binding = AdapterIntroBinding.inflate(layoutInflater);

        // The title string alone decides the page kind; each time an ad page is instantiated, a
        // new AdsNativeFullUtils is created and a new ad request starts.
        if (arraylist.get(position).getTitle().equals("AdsView")) {
            binding.fullScreenRl.setVisibility(View.VISIBLE);
            binding.introGuidRl.setVisibility(View.GONE);
            AdsNativeFullUtils nativeFullUtils = new AdsNativeFullUtils(mContext);
            binding.mainNativeFull.constraintAds.setBackground(nativeFullUtils.getRoundRectForBg());
            binding.mainNativeFull.getRoot().setVisibility(View.VISIBLE);
            binding.mainNativeFull.shimmerEffect.startShimmer();
            nativeFullUtils.callAdMobNative(AdsVariable.adsPreloadUtilsIntro,
                    binding.mainNativeFull.nativeView1.flNativeAds,
                    AdsVariable.native_intro_full_screen,
                    mContext, new AdsNativeFullUtils.AdsInterface() {
                        @Override
                        public void nextActivity() {
                            binding.mainNativeFull.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                            binding.mainNativeFull.shimmerEffect.setVisibility(View.GONE);

                        }

                        @Override
                        public void loadToFail() {
                            // On failure the whole ad block is hidden, while the guide layout
                            // stays hidden as set above.
                            binding.mainNativeFull.getRoot().setVisibility(View.GONE);
                        }
                    });
        } else {
            binding.introGuidRl.setVisibility(View.VISIBLE);
            binding.fullScreenRl.setVisibility(View.GONE);
        }

        binding.introTitle.setText(arraylist.get(position).getTitle());
        binding.introDescription.setText(arraylist.get(position).getMessage());
        binding.introImg.setImageResource(arraylist.get(position).getImage());
        binding.indicatorImg.setImageResource(arraylist.get(position).getIndicatorImage());

        Resizer.getheightandwidth(mContext);
        Resizer.setSize(binding.logoRl, 1080, 1233, true);
        Resizer.setSize(binding.indicatorImg, 107, 21, true);
        Resizer.setSize(binding.swipeImage, 150, 150, true);
        Resizer.setSize(binding.btnNext, 225, 95, true);
        Glide.with(mContext).load(R.drawable.swip).into(binding.swipeImage);


        // Example: with four items, position 3 is last and gets the done label; INVISIBLE keeps
        // the swipe image's space, so the layout does not shift.
        if ((arraylist.size() - 1) == position) {
            binding.btnNext.setText(mContext.getResources().getString(R.string.done));
            binding.swipeImage.setVisibility(View.INVISIBLE);
        } else {
            binding.btnNext.setText(mContext.getResources().getString(R.string.next));
            binding.swipeImage.setVisibility(View.VISIBLE);
        }


        binding.btnNext.setOnClickListener(v -> {
            clickButton.click(position);
        });
        // The root view is both added and returned; destroyItem removes that same view, and
        // isViewFromObject matches it by identity.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public interface ClickButton {
        void click(int position);
    }

}
