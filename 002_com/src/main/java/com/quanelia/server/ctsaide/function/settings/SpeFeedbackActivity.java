/*
 * Collects a contact and a feedback message, and keeps the send button active only while both
 * fields hold text. Text watchers on both fields re-run updateSendButton after every edit. A tap
 * on send runs validateInput, which checks the content, then the contact, then PermissionChecker,
 * and shows a toast for the first check that fails. If all checks pass, showSuccessAndFinish waits
 * 500 ms, shows a success toast and goes back. Companion.start opens the screen.
 */
package com.quanelia.server.ctsaide.function.settings;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.zenralix.base2.activity.BaseActivity;
import com.zenralix.base2.widget.MediaBoldTextView;

import databinding.ActivityFeedbackBinding;

import ext.TextViewUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import screen.ScreenHelper;

import ui.ViewStateHelper;

import utils.PermissionChecker;
import utils.ToastUtils;

import viewmodel.SimpleViewModel;

public final class SpeFeedbackActivity extends BaseActivity<SimpleViewModel, ActivityFeedbackBinding> {
    public static final Companion Companion = new Companion(null);

    @Override
    public void beforeInit() {
        // Runs before the base class's own beforeInit, so the screen setup is in place before the
        // base continues.
        ScreenHelper.setup(this);
        super.beforeInit();
    }

    @Override
    public void initViews() {
        ((ActivityFeedbackBinding) getBinding()).btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation is repeated at tap time because validateInput also checks permission,
                // which updateSendButton does not look at.
                if (!isInputValid(SpeFeedbackActivity.this)) {
                    return;
                }
                finishAfterDelay(SpeFeedbackActivity.this);
            }
        });
        TextView textView = ((ActivityFeedbackBinding) getBinding()).etContacts;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.etContacts");
        textView.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged acts; the other two callbacks are required by TextWatcher and
            // are left empty. This listener and the one below call the same update, so an edit to
            // either field re-evaluates both.
            public void afterTextChanged(Editable editable) {
                onInputChanged(SpeFeedbackActivity.this);
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        TextView textView2 = ((ActivityFeedbackBinding) getBinding()).etContent;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.etContent");
        textView2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                onInputChanged(SpeFeedbackActivity.this);
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        // Sets the first button state from the fields' starting contents, since the watchers only
        // fire on later edits.
        updateSendButton();
    }

    public final boolean validateInput() {
        // Content is checked before contact, so when both are empty only the content toast
        // appears.
        if (TextUtils.isEmpty(((ActivityFeedbackBinding) getBinding()).etContent.getText())) {
            ToastUtils.INSTANCE.show(this, 2131820872);
            return false;
        }
        if (TextUtils.isEmpty(((ActivityFeedbackBinding) getBinding()).etContacts.getText())) {
            ToastUtils.INSTANCE.show(this, 2131820871);
            return false;
        }
        // Permission is checked last, so its toast only shows once both fields are filled.
        if (!PermissionChecker.INSTANCE.check(this)) {
            ToastUtils.INSTANCE.show(this, 2131821146);
            return false;
        }
        return true;
    }

    /**
     * z starts as "contact is empty" and z2 as its negation. Content is only checked when the
     * contact has text. Example: contact "a" and content "" gives z2 false, so the button is
     * inactive.
     */
    public final void updateSendButton() {
        CharSequence text = ((ActivityFeedbackBinding) getBinding()).etContacts.getText();
        boolean z = true;
        if (text != null && text.length() != 0) {
            z = false;
        }
        boolean z2 = !z;
        if (z2) {
            CharSequence text2 = ((ActivityFeedbackBinding) getBinding()).etContent.getText();
            z = text2 == null || text2.length() == 0;
            z2 = !z;
        }
        MediaBoldTextView mediaBoldTextView = ((ActivityFeedbackBinding) getBinding()).btnSend;
        Intrinsics.checkNotNullExpressionValue(mediaBoldTextView, "binding.btnSend");
        // Both the enabled flag and the separate active or inactive look are set from the same z2.
        TextViewUtils.setEnabled(mediaBoldTextView, z2);
        if (z2) {
            ViewStateHelper.setActive(((ActivityFeedbackBinding) getBinding()).btnSend);
        } else {
            ViewStateHelper.setInactive(((ActivityFeedbackBinding) getBinding()).btnSend);
        }
    }

    /**
     * Static forwarder used by the anonymous watchers; it only calls the instance method.
     */
    public static final void onInputChanged(SpeFeedbackActivity speFeedbackActivity) {
        speFeedbackActivity.updateSendButton();
    }

    public static final boolean isInputValid(SpeFeedbackActivity speFeedbackActivity) {
        return speFeedbackActivity.validateInput();
    }

    /**
     * Despite its name, it forwards straight to showSuccessAndFinish, which owns the delay.
     */
    public static final void finishAfterDelay(SpeFeedbackActivity speFeedbackActivity) {
        speFeedbackActivity.showSuccessAndFinish();
    }

    public final void showSuccessAndFinish() {
        // Posted on the root view and run on the UI thread after 500 ms.
        getBinding().getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the screen is already finishing when the delay ends, no toast is shown and
                // back is not triggered a second time.
                if (isFinishing()) {
                    return;
                }
                ToastUtils.INSTANCE.show(SpeFeedbackActivity.this, 2131820873);
                onBackPressed();
            }
        }, 500L);
    }

    @Override
    public int getLayoutId() {
        return 2131492906;
    }

    @Override
    public Class<SimpleViewModel> getViewModelClass() {
        return SimpleViewModel.class;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "cxt");
            Intent intent = new Intent(context, SpeFeedbackActivity.class);
            intent.setFlags(67108864);
            context.startActivity(intent);
        }
    }
}
