/*
 * Shows an up arrow in the action bar and finishes the screen when it is tapped.
 */
package com.velriria.aitianshi.base;

import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.jarhead.common.base.BaseActivity;

/** A screen under the theme's title bar, whose back arrow closes it. */
public abstract class ToolbarActivity extends BaseActivity {

    @Override
    protected void initToobar() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar; the arrow is then
        // skipped.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
