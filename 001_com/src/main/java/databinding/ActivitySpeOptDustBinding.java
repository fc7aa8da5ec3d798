/*
 * Holds fifteen views of the dust and water page as final public fields. A subclass finds them in
 * the inflated layout and passes them to the constructor once. Screen code then reads the fields
 * directly instead of looking views up by id.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.zenralix.base2.widget.TitleBar;

/**
 * Base of the dust and water removal page: the two tabs, the three animations and the progress row.
 */
public abstract class ActivitySpeOptDustBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;
    /**
     * Despite the tv prefix, this field and tvSpeOptWater are FrameLayouts, so casting either to
     * TextView fails.
     */
    @NonNull
    public final FrameLayout tvSpeOptDust;
    @NonNull
    public final FrameLayout tvSpeOptWater;
    @NonNull
    public final LottieAnimationView ivShowPs;
    @NonNull
    public final LottieAnimationView ivShowTt;
    @NonNull
    public final LottieAnimationView ivShowYsq;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvClick1;
    @NonNull
    public final TextView tvClick2;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvDustTitle;
    @NonNull
    public final TextView tvWaterTitle;
    @NonNull
    public final View dustIndicator;
    @NonNull
    public final View waterIndicator;

    /**
     * Arguments are stored in parameter order. Many slots share a type: three
     * LottieAnimationViews, five TextViews, two FrameLayouts and two plain Views. A caller that
     * swaps two of them still compiles and then binds the wrong view.
     */
    public ActivitySpeOptDustBinding(Object bindingComponent, View root, int localFieldCount, TitleBar titleBar, FrameLayout tvSpeOptDust, FrameLayout tvSpeOptWater, LottieAnimationView ivShowPs, LottieAnimationView ivShowTt, LottieAnimationView ivShowYsq, LinearLayout progressLayout, ProgressBar progressBar, TextView tvClick1, TextView tvClick2, TextView tvTip, TextView tvDustTitle, TextView tvWaterTitle, View dustIndicator, View waterIndicator) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields with it.
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.tvSpeOptDust = tvSpeOptDust;
        this.tvSpeOptWater = tvSpeOptWater;
        this.ivShowPs = ivShowPs;
        this.ivShowTt = ivShowTt;
        this.ivShowYsq = ivShowYsq;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.tvClick1 = tvClick1;
        this.tvClick2 = tvClick2;
        this.tvTip = tvTip;
        this.tvDustTitle = tvDustTitle;
        this.tvWaterTitle = tvWaterTitle;
        this.dustIndicator = dustIndicator;
        this.waterIndicator = waterIndicator;
    }
}
