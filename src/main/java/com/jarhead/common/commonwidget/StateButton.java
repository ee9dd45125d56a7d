/*
 * A Button subclass that adds nothing to AppCompatButton beyond its code and layout constructors.
 */
package com.jarhead.common.commonwidget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class StateButton extends AppCompatButton {

    public StateButton(Context context) {
        super(context);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
