/*
 * Shows the final score and the text of the score band it falls in, with the bands read from
 * result.json in the app's assets.
 */
package net.ralrera.girlfriendcalculator.question;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

import net.ralrera.girlfriendcalculator.Helper;
import net.ralrera.girlfriendcalculator.R;

import org.json.JSONArray;
import org.json.JSONException;

public class ResultLayout extends AbstractLayout
{

	private Result[] results;
	private int resultValue;
	
	public ResultLayout(Context context, int resultValue)
	{
		super(context);
		this.resultValue = resultValue;
	}

	@Override
	protected int getLayoutResource()
	{
		return R.layout.result_layout;
	}

	@Override
	protected void onCreate()
	{
		String data;
		try
		{
			data = Helper.readTextFile(_context.getAssets().open("result.json"));
		}
		catch (IOException e)
		{
			// An unreadable file becomes an empty list of bands, so no band text is set.
			data = "[]";
			Log.v("net.ralrera.girlfriendcalculator", e.toString());
		}
		try
		{
			JSONArray j = new JSONArray(data);
			results = new Result[j.length()];
			for (int i=0; i<j.length(); i++)
			{
				results[i] = new Result(
						j.getJSONObject(i).getInt("valueLow"),
						j.getJSONObject(i).getInt("valueHigh"),
						j.getJSONObject(i).getString("resultText"));
			}
		}
		catch (JSONException e)
		{
			Log.v("net.ralrera.girlfriendcalculator", e.toString());
		}
	}

	@Override
	protected void setViewComponents(View v)
	{
		TextView
			value = (TextView)v.findViewById(R.id.TextViewResultValue),
			text =  (TextView)v.findViewById(R.id.TextViewResultText);
		value.setText(_context.getString(R.string.result_value_prefix) + resultValue);
		// Bands are inclusive at both ends and checked in order, so where they overlap the last
		// match wins; a score of 1150 lands in a band of 1000 to 1199, and a score in no band
		// leaves the text as the layout defines it.
		for (int i=0; i<results.length; i++)
		{
			if (resultValue >= results[i].valueLow && resultValue <= results[i].valueHigh)
				text.setText(results[i].resultText);
		}
	}
	
	/**
	 * One band of scores from result.json, with its text.
	 */
	private class Result
	{
		public int valueLow, valueHigh;
		public String resultText;
		
		public Result(int valueLow, int valueHigh, String resultText)
		{
			this.valueLow = valueLow;
			this.valueHigh = valueHigh;
			this.resultText = resultText;
		}
		
	}

}
