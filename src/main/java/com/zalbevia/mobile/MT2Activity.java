/*
 * Runs a text bar, an EditText beside an OK button, that starts hidden, is filled and shown by
 * openBar and is hidden by commit; MT2Bar objects act as its listeners, and results leave only
 * through the static sText.
 */
package com.zalbevia.mobile;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;

// the engine posts MT2Bars here; sText holds what was typed

public final class MT2Activity extends Activity
{
    /**
     * Static, so one value is shared by all instances, and each sendText overwrites the last.
     */
    static String sText;

    final Handler mH = new Handler();
    final MT2Bar mHide = new MT2Bar(this, MT2Bar.HIDE);
    boolean mApplying;
    LinearLayout mBar;
    EditText mEdit;

    @Override protected void onCreate(Bundle b)
    {
        super.onCreate(b);
        setContentView(mBar = new LinearLayout(this));
        mBar.addView(mEdit = new EditText(this), new LinearLayout.LayoutParams(0, -2, 1));
        Button ok = new Button(this);
        ok.setText("OK");
        ok.setOnClickListener(mHide);
        mBar.addView(ok);
        mEdit.addTextChangedListener(mHide);
        mEdit.setOnEditorActionListener(mHide);
        closeBar();
    }

    static void sendText(String s) { sText = s; }

    void openBar(String t, boolean sec, boolean num, int max)
    {
        mApplying = true;
        // Values are InputType flags: 1 text, 2 number, plus 128 or 16 for the password variation.
        mEdit.setInputType(num ? sec ? 18 : 2 : sec ? 129 : 1); // password variations when sec
        // The filter also applies to setText, so with max 3 a preset "abcd" shows as "abc".
        mEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(max) });
        mEdit.setText(t);
        mApplying = false;
        mBar.setVisibility(0);
        showKbd();
    }

    void showKbd() { mEdit.requestFocus(); getSystemService(InputMethodManager.class).showSoftInput(mEdit, 0); }

    void closeBar() { getSystemService(InputMethodManager.class).hideSoftInputFromWindow(mEdit.getWindowToken(), 0); mBar.setVisibility(8); }

    void commit() { sendText(mEdit.getText() + "\n"); closeBar(); }
}
