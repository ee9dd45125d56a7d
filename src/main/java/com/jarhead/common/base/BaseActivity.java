/*
 * Base screen: onCreate inflates the layout from getLayoutId, binds ButterKnife views, then runs
 * the hooks in a fixed order of toolbar, presenter, view, data.
 */
package com.jarhead.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding needs the views set by setContentView, and the hooks after it rely on the bound
        // fields.
        ButterKnife.bind(this);
        initToobar();
        initPresenter();
        initView();
        initData();
    }

    public abstract int getLayoutId();

    protected abstract void initToobar();

    public abstract void initPresenter();

    public abstract void initView();

    public abstract void initData();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }
}
