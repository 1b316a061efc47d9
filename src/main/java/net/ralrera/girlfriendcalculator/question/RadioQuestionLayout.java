/*
 * A multiple-choice question: onCreate turns the JSON rule into choices, setViewComponents adds
 * one radio button per choice with its point value attached, and calculateValue reads back the
 * value of the selected button.
 */
package net.ralrera.girlfriendcalculator.question;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import net.ralrera.girlfriendcalculator.Question;
import net.ralrera.girlfriendcalculator.R;
import net.ralrera.girlfriendcalculator.widget.RadioButton;
import net.ralrera.girlfriendcalculator.widget.RadioGroup;

import org.json.JSONArray;
import org.json.JSONException;

public class RadioQuestionLayout extends QuestionLayout
{

	private Choice[] choices;
	
	public RadioQuestionLayout(Context context, Question question)
	{
		super(context, question);
	}

	@Override
	protected int getLayoutResource()
	{
		return R.layout.radio_question_layout;
	}

	@Override
	protected void onCreate()
	{
		try
		{
			// The rule is a JSON array of objects, each with an integer value and a choiceText.
			JSONArray j = new JSONArray(question.getRule());
			choices = new Choice[j.length()];
			for (int i=0; i<j.length(); i++)
			{
				choices[i] = new Choice(j.getJSONObject(i).getInt("value"), j.getJSONObject(i).getString("choiceText"));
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
		RadioGroup rg = (RadioGroup)v.findViewById(R.id.RadioGroupAnswer);
		for (int i=0; i<choices.length; i++)
		{
			RadioButton rb = new RadioButton(_context);
			rb.setText(choices[i].choiceText);
			// The points are stored on the button as a string and parsed back in calculateValue.
			rb.setValue(String.valueOf(choices[i].value));
			rg.addView(rb);
		}
		TextView qv = ((TextView)v.findViewById(R.id.TextViewQuestion));
		qv.setText(question.getQuestion());
	}

	@Override
	public int calculateValue()
	{
		RadioGroup rg = (RadioGroup)findViewById(R.id.RadioGroupAnswer);
		int result = 0;
		try
		{
			// A value that doesn't parse as an integer, null included, scores 0.
			result = Integer.parseInt(rg.getValue());
		}
		catch (NumberFormatException ex) {}
		return result;
	}

	/**
	 * Holds one parsed choice from the rule.
	 */
	private class Choice
	{
		public int value;
		public String choiceText;
		
		public Choice(int value, String choiceText)
		{
			this.value = value;
			this.choiceText = choiceText;
		}
	}
	
}
