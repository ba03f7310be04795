/*
 * Builds a tab indicator in code: a horizontal LinearLayout holding a FrameLayout, with a centred
 * title label and a one-pixel divider on its left or right edge. The height comes from a dimension
 * resource and the layout weight is 0.5. The constructor creates the container before it calls
 * setupLabel and setupDivider, because both of them add their views to it.
 */
package ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gmail.game.hunter.steel.R;

public class TabIndicatorView extends LinearLayout {
	/**
	 * dividerRight picks the divider's edge: true puts it at the right, false at the left.
	 */
	public TabIndicatorView(Context context, String title, boolean dividerRight) {
		super(context);
		setOrientation(HORIZONTAL);
		android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, (int) context
				.getResources().getDimension(R.dimen.tab_indicator_height), 0.5F);
		setLayoutParams(layoutParams);
		setBackgroundResource(R.drawable.indicator);
		container = new FrameLayout(context);
		// The frame covers the whole indicator, so the divider can reach its full height.
		android.widget.FrameLayout.LayoutParams containerlp = new android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
		container.setLayoutParams(containerlp);
		addView(container);
		setupLabel(context, title);
		setupDivider(context, dividerRight);
	}

	private void setupLabel(Context context, String title) {
		label = new TextView(context);
		label.setTextColor(context.getResources().getColorStateList(R.drawable.indicator_text_color));
		// The two leading spaces are part of the text, e.g. "Shop" shows as "  Shop".
		label.setText("  " + title);
		// Set after the colour list; if the TabWidgetText style defines a text colour, it replaces
		// the one set above.
		label.setTextAppearance(context, R.style.TabWidgetText);
		android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
		container.addView(label, lp);
	}

	private void setupDivider(Context context, boolean right) {
		divider = new ImageView(context);
		// FIT_XY stretches the divider image to fill its one-pixel-wide, full-height box.
		divider.setScaleType(ImageView.ScaleType.FIT_XY);
		divider.setImageResource(R.drawable.tab_indicator_divider);
		// One pixel wide and full height. The divider is added after the label, so it draws above
		// it.
		android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(1, android.view.ViewGroup.LayoutParams.MATCH_PARENT, right ? android.view.Gravity.RIGHT : android.view.Gravity.LEFT);
		container.addView(divider, lp);
	}

	/**
	 * Created in the constructor before setupLabel and setupDivider run, since both add their
	 * views to it.
	 */
	private FrameLayout container;
	private TextView label;
	private ImageView divider;
}
