/*
 * The opening screen, a fixed layout inflated with no data to load and nothing to fill in, so both
 * hooks are empty.
 */
package net.ralrera.girlfriendcalculator.question;

import android.content.Context;
import android.view.View;

import net.ralrera.girlfriendcalculator.R;

public class SplashLayout extends AbstractLayout
{
	
	public SplashLayout(Context context)
	{
		super(context);
	}

	@Override
	protected int getLayoutResource()
	{
		return R.layout.splash_layout;
	}

	@Override
	protected void onCreate() {}

	@Override
	protected void setViewComponents(View v) {}

}
