/*
 * Shows a plain fragment-based screen whose whole content comes from the subconversationlist
 * layout; it has no logic of its own and does not extend the toolbar base activity.
 */
package com.velriria.aitianshi.ui.faxian.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.velriria.aitianshi.R;

public class SubConversationListActivtiy extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subconversationlist);
    }
}
