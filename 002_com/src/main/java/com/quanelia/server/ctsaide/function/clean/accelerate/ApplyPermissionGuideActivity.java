/*
 * Shows a full-screen guide popup whose layout resource arrives in the launching Intent, and
 * closes the activity after the user dismisses it. onCreate reads the layout id and then builds
 * and shows a GuideDialog, or finishes at once. The dialog fills in the description text for two
 * known layouts and wires the ok button. After it is shown it is marked not cancelable. Closing
 * through the button or through cancel dismisses the popup and finishes the activity only when
 * PermissionChecker allows it.
 */
package com.quanelia.server.ctsaide.function.clean.accelerate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenralix.policy.R;

import permissionguide.GuideTextProvider;
import permissionguide.PermissionChecker;

import popup.BasePopup;

import runtime.Checks;
import runtime.ConstructorMarker;

public final class ApplyPermissionGuideActivity extends AppCompatActivity {
    private static final String EXTRA_GUIDE_LAYOUT = "EXTRA_GUIDE_LAYOUT";
    /**
     * Assigned in onCreate only when a positive layout id is supplied; otherwise it stays null and
     * the activity finishes.
     */
    public GuideDialog guideDialog;

    static {
        new Companion(null);
    }

    public static final class GuideDialog extends BasePopup implements View.OnClickListener {
        /**
         * Layout resource that createContentView inflates and that bindText compares against the
         * two known guide layouts.
         */
        public int layoutRes;

        public GuideDialog(Context context, int i) {
            super(context);
            Checks.checkParameterNotNull(context, "context");
            this.layoutRes = i;
        }

        public final void closeGuide() {
            dismiss();
            // The popup's context is the hosting activity, because onCreate passes this, so the
            // cast holds for dialogs created there.
            Activity activity = (AppCompatActivity) getContext();
            // If canFinish returns false, the popup is already dismissed but the activity stays
            // open.
            if (PermissionChecker.INSTANCE.canFinish(activity)) {
                activity.finish();
            }
        }

        // Both guide layouts show the same guide text.
        public final void bindText(View view, int i) {
            // For any other layout id, the description is left as the layout declares it.
            if (i == 2131492947) {
                ((TextView) view.findViewById(R.id.description)).setText(GuideTextProvider.INSTANCE.getGuideText());
            } else if (i == 2131492946) {
                ((TextView) view.findViewById(R.id.description)).setText(GuideTextProvider.INSTANCE.getGuideText());
            }
        }

        @Override
        public void onCancel() {
            closeGuide();
            super.onCancel();
        }

        @Override
        public void onClick(View view) {
            Checks.checkParameterNotNull(view, "v");
            closeGuide();
        }

        @Override
        public WindowManager.LayoutParams createLayoutParams() {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Bottom gravity (Gravity.BOTTOM is 80), MATCH_PARENT width and height (-1) and a
            // TRANSLUCENT pixel format (-2) make the popup cover the window.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            layoutParams.format = -2;
            return layoutParams;
        }

        @Override
        public View createContentView(LayoutInflater layoutInflater) {
            Checks.checkParameterNotNull(layoutInflater, "inflater");
            View inflate = layoutInflater.inflate(this.layoutRes, null);
            // The layout must have a view with id ok; a click on it reaches onClick, which closes
            // the guide.
            inflate.findViewById(R.id.ok).setOnClickListener(this);
            Checks.checkValueNotNull(inflate, "view");
            bindText(inflate, this.layoutRes);
            return inflate;
        }

        @Override
        public void show() {
            super.show();
            // Cancelable is switched off only after the base show has run.
            setCancelable(false);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Zero enter and exit animations keep the activity switch invisible, so only the popup
        // appears.
        overridePendingTransition(0, 0);
        super.onCreate(bundle);
        // Layout resource of the guide; without one there is nothing to show.
        int intExtra = getIntent().getIntExtra(EXTRA_GUIDE_LAYOUT, 0);
        // Zero or negative ids, including the default 0 when the extra is absent, take the
        // finish() path below.
        if (intExtra > 0) {
            GuideDialog guideDialog2 = new GuideDialog(this, intExtra);
            this.guideDialog = guideDialog2;
            Checks.checkNotNull(guideDialog2);
            guideDialog2.show();
            return;
        }
        finish();
    }
}
