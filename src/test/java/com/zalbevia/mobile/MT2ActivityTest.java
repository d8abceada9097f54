/*
 * Drives the bar under Robolectric: a SHOW MT2Bar opens it, typing past max is cut and mirrored
 * into sText, and an editor action commits.
 */
package com.zalbevia.mobile;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MT2ActivityTest
{
    @Test public void typedTextIsSentAndCommitted()
    {
        MT2Activity a = Robolectric.setupActivity(MT2Activity.class);
        MT2Bar b = new MT2Bar(a, MT2Bar.SHOW);
        b.t = "ab"; b.max = 3;
        b.run();
        a.mEdit.append("cd");
        // "ab" plus "cd" under max 3 keeps "abc".
        assertEquals("abc", MT2Activity.sText);
        a.mEdit.onEditorAction(0);
        assertEquals("abc\n", MT2Activity.sText);
        assertFalse(a.mBar.isShown());
    }
}
