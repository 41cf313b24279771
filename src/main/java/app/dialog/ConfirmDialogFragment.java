/*
 * Shows a yes/no dialog whose text comes from a ConfirmState bound into a MediaItemBinding.
 * Clicking detailTextView confirms and clicking posterImageView cancels. Factory.newInstance puts
 * the state both in a field and in the arguments under "ConfirmState", and wraps the handler so it
 * always returns Unit. The handler lives only in a field, so a dialog the system rebuilds through
 * the no-argument constructor has a null state and a null handler, and onCreate closes it.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.databinding.MediaItemBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * confirm dialog
 */
public final class ConfirmDialogFragment extends DialogFragment {
    public MediaItemBinding binding;
    public final ConfirmState state;
    /**
     * Read by YesClickListener on confirm; it is null only when the no-argument constructor was
     * used.
     */
    public final Function0<Unit> onConfirm;

    public ConfirmDialogFragment(ConfirmState state, Function0<Unit> handler) {
        this.state = state;
        this.onConfirm = handler;
    }

    /** The constructor the system calls when it recreates the dialog; its action is lost then. */
    public ConfirmDialogFragment() {
        this(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog has no action to confirm, so it is closed.
        if (onConfirm == null) dismiss();
    }

    public final static class Factory {
        /** The dialog's confirm action: runs action and answers Unit. */
        public static final class ConfirmCallback implements Function0<Unit> {
            public final Function0<?> action;

            public ConfirmCallback(Function0<?> action) {
                this.action = action;
            }

            @Override
            public Unit invoke() {
                action.invoke();
                return Unit.INSTANCE;
            }
        }

        /**
         * state is saved into the arguments, but onCreateView reads the state field, not the
         * arguments.
         */
        public static ConfirmDialogFragment newInstance(final ConfirmState state, final Function0<Unit> handler) {
            // Wraps the handler so that whatever it returns is dropped and Unit.INSTANCE is returned.
            ConfirmDialogFragment dialog = new ConfirmDialogFragment(state, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    handler.invoke();
                    return Unit.INSTANCE;
                }
            });
            Bundle args = new Bundle();
            args.putParcelable("ConfirmState", state);
            dialog.setArguments(args);
            return dialog;
        }
    }

    public static final int DEFAULT_ARG = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates dialog_confirm with attachToParent false, so the container only supplies layout
        // parameters; the cast below relies on this layout producing a MediaItemBinding.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, com.quavivio.watchlist.R.layout.dialog_confirm, container, false, null);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(inflater, R.layo…onfirm, container, false)");
        binding = (MediaItemBinding) dataBinding;
        // set data
        binding.setMediaDetails(state);
        MediaItemBinding mediaBinding = binding;
        if (mediaBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The yes action goes on detailTextView and the no action on posterImageView; each
        // listener holds this fragment.
        mediaBinding.detailTextView.setOnClickListener(new YesClickListener(this));
        mediaBinding = binding;
        if (mediaBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mediaBinding.posterImageView.setOnClickListener(new NoClickListener(this));
        ViewDataBinding root = binding;
        if (root == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding's root view becomes the dialog's content.
        View view = root.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }
}
