/*
 * Base view for the splash, question and result screens: each subclass names a layout resource and
 * fills it in. createView() must be called after construction and before the view is shown.
 */
package net.ralrera.girlfriendcalculator.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public abstract class AbstractLayout extends LinearLayout
{
	protected Context _context;
	
	public AbstractLayout(Context context)
	{
		super(context);
		_context = context;
		setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
	}

	public AbstractLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		_context = context;
		setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
	}

	public void createView()
	{
		// onCreate runs before inflation, so data it loads, such as radio choices, is ready when
		// setViewComponents fills in the inflated layout.
		onCreate();
		LayoutInflater inflater = LayoutInflater.from(_context);
		View v = inflater.inflate(getLayoutResource(), null, false);
		setViewComponents(v);
		v.setLayoutParams(
				new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT));
		addView(v);
	}

	protected abstract int getLayoutResource();
	protected abstract void onCreate();
	protected abstract void setViewComponents(View v);
}
