/*
 * input bar actions, one object per kind code, run as Runnables on the activity's handler; the
 * same class listens to the bar's text field, forwarding edits through sendText and sending enter
 * keys and clicks to commit.
 */
package com.zalbevia.mobile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

// input bar actions run on the UI thread; also listens to the bar's text field

final class MT2Bar implements Runnable, TextWatcher, TextView.OnEditorActionListener, View.OnClickListener
{
    static final int HIDE = 1, KBD = 2, SHOW = 3, HIDEREQ = 4;

    final MT2Activity a;
    final int kind;
    /**
     * t, sec, num and max are read only by SHOW and passed to openBar.
     */
    String t;
    boolean sec, num;
    int max;

    MT2Bar(MT2Activity a, int kind) { this.a = a; this.kind = kind; }

    @Override public void run()
    {
        try
        {
            if (kind == HIDE) a.closeBar();
            else if (kind == KBD) a.showKbd();
            else if (kind == SHOW)
            {
                // cancelling a pending delayed hide keeps a quick hide-then-show pair from closing
                // the bar again.
                a.mH.removeCallbacks(a.mHide);
                a.openBar(t, sec, num, max);
            }
            else if (kind == HIDEREQ) // delayed close
            {
                a.mH.removeCallbacks(a.mHide);
                // each request restarts the 250 ms timer, so repeated requests close once, 250 ms
                // after the last.
                a.mH.postDelayed(a.mHide, 250);
            }
        } catch (Throwable ignored) {}
    }

    @Override public void beforeTextChanged(CharSequence s, int st, int c, int after) {}
    @Override public void onTextChanged(CharSequence s, int st, int b, int c) {}

    @Override public void afterTextChanged(Editable s)
    {
        // edits are not forwarded while mApplying is set.
        if (!a.mApplying) MT2Activity.sendText(String.valueOf(s));
    }

    @Override public boolean onEditorAction(TextView tv, int id, KeyEvent ev)
    {
        a.commit();
        // true consumes every editor action, whatever its id.
        return true;
    }

    @Override public void onClick(View v) { a.commit(); }
}
