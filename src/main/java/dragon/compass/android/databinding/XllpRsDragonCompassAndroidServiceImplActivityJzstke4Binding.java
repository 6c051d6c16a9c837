/*
 * Provides typed access to an inflated layout's LinearLayout root and one TextView inside it. Both
 * inflate overloads lead to bind. Bind performs the only view lookup and throws a
 * NullPointerException carrying the resource name if the TextView cannot be found.
 */
package dragon.compass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dragon.compass.android.R;

public final class XllpRsDragonCompassAndroidServiceImplActivityJzstke4Binding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView textView;

	private XllpRsDragonCompassAndroidServiceImplActivityJzstke4Binding(@NonNull LinearLayout rootView,
			@NonNull TextView textView) {
		this.rootView = rootView;
		this.textView = textView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static XllpRsDragonCompassAndroidServiceImplActivityJzstke4Binding inflate(@NonNull LayoutInflater inflater) {
		// Same as inflating with a null parent and no attachment. The result is not in any
		// hierarchy yet.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static XllpRsDragonCompassAndroidServiceImplActivityJzstke4Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating unattached keeps the returned object the inflated root, even when a parent is
		// passed for layout parameters.
		View root = inflater.inflate(R.layout.xllp_rs_dragon_compass_android_service_impl_activity_jzstke4, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static XllpRsDragonCompassAndroidServiceImplActivityJzstke4Binding bind(@NonNull View rootView) {

		int id;
		// The labeled block lets one break reach the shared error code after a failed lookup,
		// while success returns directly.
		missingId: {
			id = R.id.tv_text_vdntxz;
			TextView textView = ViewBindings.findChildViewById(rootView, id);
			if (textView == null) {
				break missingId;
			}

			// A LinearLayout root is required here, since the cast fails for any other root
			// element.
			return new XllpRsDragonCompassAndroidServiceImplActivityJzstke4Binding((LinearLayout) rootView, textView
);
		}
		// The integer ID of R.id.tv_text_vdntxz is mapped to its resource name for a readable
		// failure message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
