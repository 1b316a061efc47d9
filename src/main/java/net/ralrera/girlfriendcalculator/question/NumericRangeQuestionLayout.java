/*
 * A question answered by typing a whole number, scored by how far the number falls outside a range
 * read from the question's JSON rule.
 */
package net.ralrera.girlfriendcalculator.question;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.ralrera.girlfriendcalculator.Question;
import net.ralrera.girlfriendcalculator.R;

import org.json.JSONException;
import org.json.JSONObject;

public class NumericRangeQuestionLayout extends QuestionLayout
{

	private int
		rangeLow,
		rangeHigh,
		step,
		stepValueLower,
		stepValueHigher;

	public NumericRangeQuestionLayout(Context context, Question question)
	{
		super(context, question);
	}

	@Override
	protected int getLayoutResource()
	{
		return R.layout.numeric_range_question_layout;
	}

	@Override
	protected void onCreate()
	{
	}

	@Override
	protected void setViewComponents(View v)
	{
		TextView qv = ((TextView)v.findViewById(R.id.TextViewQuestion));
		qv.setText(question.getQuestion());
	}

	@Override
	public int calculateValue()
	{
		try
		{
			// The rule is parsed again on each call; if it fails to parse, the fields keep their
			// earlier values.
			JSONObject j = new JSONObject(question.getRule());
			rangeLow = j.getInt("rangeLow");
			rangeHigh = j.getInt("rangeHigh");
			step = j.getInt("step");
			stepValueLower = j.getInt("stepValueLower");
			stepValueHigher = j.getInt("stepValueHigher");
		}
		catch (JSONException e)
		{
			Log.v("net.ralrera.girlfriendcalculator", e.toString());
		}
		EditText et = (EditText)findViewById(R.id.EditTextAnswer);
		int
			result = 0,
			value;
		try
		{
			value = Integer.parseInt(et.getText().toString());
		}
		catch (NumberFormatException ex)
		{
			// Empty or non-numeric input scores 0.
			return result;
		}
		// Values inside the range score 0; with rangeLow 18, step 2 and stepValueLower -10, an
		// answer of 15 gives (3 * -10) / 2 = -15, and integer division truncates toward zero.
		if (value < rangeLow)
			result = ((rangeLow - value) * stepValueLower) / step;
		else if (value > rangeHigh)
			result = ((value - rangeHigh) * stepValueHigher) / step;
		return result;
	}
}
