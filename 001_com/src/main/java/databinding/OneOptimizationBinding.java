/*
 * Holds eighteen views of the one-key optimisation page as final fields, set once by a subclass
 * through the constructor. Three rows, GarbageClean, GarbageVerify and WifiChannel, each have an
 * iv image, a la image and a tv text. Beside them are ivBack, tvTitle, tvType, tvOneLocalinfo,
 * tvOneServerinfo, tvOneTip, a line view, an animation and a list.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Base of the one-key optimisation page: a row per task (icon, state animation, text), the animation and the result list.
 */
public abstract class OneOptimizationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivGarbageClean;
    @NonNull
    public final ImageView ivGarbageVerify;
    @NonNull
    public final ImageView ivWifiChannel;
    /**
     * The la fields are plain ImageViews; lottieAnim is the only LottieAnimationView here.
     */
    @NonNull
    public final ImageView laGarbageClean;
    @NonNull
    public final ImageView laGarbageVerify;
    @NonNull
    public final ImageView laWifiChannel;
    @NonNull
    public final View line;
    @NonNull
    public final LottieAnimationView lottieAnim;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvGarbageClean;
    @NonNull
    public final TextView tvGarbageVerify;
    @NonNull
    public final TextView tvOneLocalinfo;
    @NonNull
    public final TextView tvOneServerinfo;
    /**
     * Typed AppCompatTextView, so the caller must pass that type or a subclass of it.
     */
    @NonNull
    public final AppCompatTextView tvOneTip;
    @NonNull
    public final TextView tvWifiChannel;

    /**
     * Arguments are stored in parameter order. Seven slots take ImageViews and seven take
     * TextViews, so two swapped arguments of the same type still compile and bind the wrong view.
     */
    public OneOptimizationBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivGarbageClean, ImageView ivGarbageVerify, ImageView ivWifiChannel, ImageView laGarbageClean, ImageView laGarbageVerify, ImageView laWifiChannel, View line, LottieAnimationView lottieAnim, RecyclerView recyclerView, TextView tvTitle, TextView tvType, TextView tvGarbageClean, TextView tvGarbageVerify, TextView tvOneLocalinfo, TextView tvOneServerinfo, AppCompatTextView tvOneTip, TextView tvWifiChannel) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivGarbageClean = ivGarbageClean;
        this.ivGarbageVerify = ivGarbageVerify;
        this.ivWifiChannel = ivWifiChannel;
        this.laGarbageClean = laGarbageClean;
        this.laGarbageVerify = laGarbageVerify;
        this.laWifiChannel = laWifiChannel;
        this.line = line;
        this.lottieAnim = lottieAnim;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvGarbageClean = tvGarbageClean;
        this.tvGarbageVerify = tvGarbageVerify;
        this.tvOneLocalinfo = tvOneLocalinfo;
        this.tvOneServerinfo = tvOneServerinfo;
        this.tvOneTip = tvOneTip;
        this.tvWifiChannel = tvWifiChannel;
    }
}
