/*
 * Binds the exam_dialog_capture_loading layout, a FrameLayout root with one required
 * JBUILoadingView child. bind finds that child by id, and both inflate overloads call bind after
 * inflating.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.widget.JBUILoadingView;

public final class DialogCaptureLoadingBinding implements ViewBinding
{
	@NonNull
	public final FrameLayout root;

	@NonNull
	public final JBUILoadingView loadingProgressView;

	public DialogCaptureLoadingBinding(@NonNull FrameLayout rootView, @NonNull JBUILoadingView dialogLoadingProgressView)
	{
		this.root = rootView;
		this.loadingProgressView = dialogLoadingProgressView;
	}

	@NonNull
	@Override
	public FrameLayout getRoot()
	{
		return root;
	}

	@NonNull
	public static DialogCaptureLoadingBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogCaptureLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent)
	{
		// The layout is inflated detached so its own root is returned. With attachToParent true it
		// is added to parent afterwards, and parent then must not be null.
		View root = inflater.inflate(R.layout.exam_dialog_capture_loading, parent, false);
		if(attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogCaptureLoadingBinding bind(@NonNull View rootView)
	{
		int id;
		missingId:
		{
			id = R.id.dialog_loading_progress_view;
			JBUILoadingView dialogLoadingProgressView = ViewBindings.findChildViewById(rootView, id);
			if(dialogLoadingProgressView == null)
			{
				break missingId;
			}
			// Succeeds only when the loading view exists and the root is a FrameLayout; otherwise
			// the cast throws ClassCastException.
			return new DialogCaptureLoadingBinding((FrameLayout) rootView, dialogLoadingProgressView);
		}
		// Reached only through the break above, so id still holds the loading view's id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
