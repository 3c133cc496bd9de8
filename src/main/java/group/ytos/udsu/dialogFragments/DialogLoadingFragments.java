package group.ytos.udsu.dialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

/**
 * Loading dialog shown with the tag "dialog" while a request runs. It has no layout: its whole
 * content is a spinning ProgressBar.
 */
public class DialogLoadingFragments extends DialogFragment {

    public DialogLoadingFragments() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return new ProgressBar(getContext());
    }

    /**
     * Callers dismiss from network callbacks, which may come after the host has stopped or for a
     * dialog that was never shown. Neither case throws here.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
