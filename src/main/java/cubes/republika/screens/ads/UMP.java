/*
 * Runs the consent flow of Google's User Messaging Platform, then tells registered listeners once
 * it is done. show refreshes the consent info; loadForm loads the form only when one is available
 * and displays it only when consent is required. Every success, skip and error branch ends in
 * umpSdkFinished. Listeners added after the flow ends are not notified.
 */
package cubes.republika.screens.ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import cubes.republika.common.BaseObservable;
import cubes.republika.common.tools.Tools;

public class UMP extends BaseObservable<UMP.Listener> {

    private final Activity mActivity;
    /**
     * Set by show and read inside loadForm's callbacks, so loadForm relies on show having run
     * first.
     */
    private ConsentInformation mConsentInformation;

    public UMP(Activity activity) {
        mActivity = activity;
    }

    public void show() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        mConsentInformation = UserMessagingPlatform.getConsentInformation(mActivity);
        mConsentInformation.requestConsentInfoUpdate(
                mActivity,
                params,
                () -> {
                    // When no form is available there is nothing to ask, so the flow ends at once.
                    if (mConsentInformation.isConsentFormAvailable()) {
                        loadForm();
                    } else {
                        umpSdkFinished();
                    }
                },
                requestConsentError -> {
                    logSdkInfo("onConsentInfoUpdateFailure: " + requestConsentError.getMessage() + ", errorCode: " + requestConsentError.getErrorCode());
                    umpSdkFinished();
                });
    }

    private void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                mActivity,
                consentForm -> {
                    logSdkInfo("oConsentFormLoadSuccess, status: " + mConsentInformation.getConsentStatus());
                    // A loaded form is shown only while consent is still required; otherwise the
                    // flow ends without showing it.
                    if (mConsentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        consentForm.show(mActivity, formError -> {
                            logSdkInfo("onConsentFormDismissed");
                            // The dismiss callback also carries errors; the flow continues either
                            // way.
                            if (formError != null) {
                                logSdkInfo("onConsentFormDismiss, " + formError.getErrorCode());
                            }
                            umpSdkFinished();
                        });
                    } else {
                        umpSdkFinished();
                    }
                },
                formError -> {
                    logSdkInfo("onConsentFormLoadFailure, " + formError.getMessage() + ", errorCode: " + formError.getErrorCode());
                    umpSdkFinished();
                });
    }

    private void umpSdkFinished() {
        logSdkInfo("umpSdkFinished, continue loading news app...");
        for (Listener listener : getListeners()) {
            listener.onUmpSdkFinished();
        }
    }

    private void logSdkInfo(String info) {
        Tools.log("UMP SDK, " + info);
    }

    public interface Listener {
        void onUmpSdkFinished();
    }
}
