/*
 * Binds the exam_view_image_show_tab layout, whose three JBUIRoundTextView children are found by
 * id after inflation. Unlike bindings with their own root, inflate puts the layout's views into
 * the given parent and binds the parent itself. So root is the caller's container, not a view
 * created here.
 */
package app.exam.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnevan.exampaper.R;
import com.zalnevan.jbui.round.JBUIRoundTextView;

public final class ImageShowTabBinding implements ViewBinding
{
	@NonNull
	public final View root;

	@NonNull
	public final JBUIRoundTextView imgShowTabColor;

	@NonNull
	public final JBUIRoundTextView imgShowTabOrigin;

	@NonNull
	public final JBUIRoundTextView imgShowTabPrint;

	public ImageShowTabBinding(@NonNull View rootView, @NonNull JBUIRoundTextView imgShowTabColor,
			@NonNull JBUIRoundTextView imgShowTabOrigin, @NonNull JBUIRoundTextView imgShowTabPrint)
	{
		this.root = rootView;
		this.imgShowTabColor = imgShowTabColor;
		this.imgShowTabOrigin = imgShowTabOrigin;
		this.imgShowTabPrint = imgShowTabPrint;
	}

	@NonNull
	@Override
	public View getRoot()
	{
		return root;
	}

	@NonNull
	public static ImageShowTabBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent)
	{
		// parent is annotated non-null, but this check still runs, so a null that gets past the
		// annotation fails at once with the message "parent".
		if(parent == null)
		{
			throw new NullPointerException("parent");
		}
		// Passing parent without an attach flag attaches the inflated views to parent. The return
		// value is not needed, since parent is the root bound below.
		inflater.inflate(R.layout.exam_view_image_show_tab, parent);
		return bind(parent);
	}

	@NonNull
	public static ImageShowTabBinding bind(@NonNull View rootView)
	{
		int id;
		missingId:
		{
			id = R.id.img_show_tab_color;
			JBUIRoundTextView imgShowTabColor = ViewBindings.findChildViewById(rootView, id);
			if(imgShowTabColor == null)
			{
				break missingId;
			}

			id = R.id.img_show_tab_origin;
			JBUIRoundTextView imgShowTabOrigin = ViewBindings.findChildViewById(rootView, id);
			if(imgShowTabOrigin == null)
			{
				break missingId;
			}

			id = R.id.img_show_tab_print;
			JBUIRoundTextView imgShowTabPrint = ViewBindings.findChildViewById(rootView, id);
			if(imgShowTabPrint == null)
			{
				break missingId;
			}

			// rootView is kept as given without a cast, so bind accepts any view type that
			// contains the three tab views.
			return new ImageShowTabBinding(rootView, imgShowTabColor, imgShowTabOrigin, imgShowTabPrint);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
