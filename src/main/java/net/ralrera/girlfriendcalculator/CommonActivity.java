package net.ralrera.girlfriendcalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Options menu shared by the activities: Reset is left to the subclass, About shows the version
 * and the credits.
 */
public class CommonActivity extends Activity
{
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
		case R.id.menu_about:
			new AlertDialog.Builder(this)
				.setTitle(R.string.menu_about)
				.setView(getLayoutInflater().inflate(R.layout.about, null))
				.show();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
