/*
 * Gives each subclass one fixed startup order. First the layout is inflated, then ButterKnife
 * binds the annotated fields, then mContext is set, then initData runs and initViews runs last. It
 * also has shortcuts that start another screen by class, with optional extras.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the ButterKnife screens: sets the layout, binds the views, then runs initData and
 * initViews in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    protected abstract int getLayoutResource();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initViews(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        // Binding must come after setContentView, because ButterKnife looks the annotated views up
        // in the inflated layout.
        ButterKnife.bind(this);
        mContext = this;
        // initData runs before initViews, so the views can be filled from data that is already
        // loaded.
        initData(savedInstanceState);
        initViews(savedInstanceState);
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(activityClass, null);
    }

    public void startActivity(Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        // A null bundle starts the screen with no extras at all, rather than with an empty extras
        // bundle.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
