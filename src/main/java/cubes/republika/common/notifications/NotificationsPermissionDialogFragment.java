/*
 * Dialog that explains notification permission and offers one OK button. The binding is inflated
 * in onCreateView and the button is wired in onViewCreated. A click dismisses the dialog and then
 * calls the Listener, so the host must call setListener before the user can press OK. onStart
 * makes the dialog window draw edge to edge.
 */
package cubes.republika.common.notifications;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.DialogFragment;

import cubes.republika.R;
import cubes.republika.databinding.DialogNotificationsPermissionBinding;

public class NotificationsPermissionDialogFragment extends DialogFragment {

    public static final String TAG = "Tag_N";

    private DialogNotificationsPermissionBinding mBinding;
    private Listener mListener;

    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DialogNotificationsPermissionBinding.inflate(
                inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.buttonOk.setOnClickListener(v -> {
            // The dialog is dismissed before the callback, so the host's reaction, such as a
            // permission request, runs with the dialog already closing.
            dismiss();
            mListener.onOkClick();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is used as a plain embedded fragment, and the window
        // may not exist yet, hence both checks.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // With decor fitting off, content lays out behind the status and navigation bars,
                // and the layout must handle the insets itself.
                WindowCompat.setDecorFitsSystemWindows(window, false);
            }
        }
    }

    public interface Listener {
        void onOkClick();
    }
}
