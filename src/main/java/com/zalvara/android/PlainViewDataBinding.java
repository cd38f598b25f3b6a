package com.zalvara.android;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's bindings whose layouts hold no binding expressions: nothing is observed and
 * there is nothing to execute, so a rebind has no work to do and no BR id is known.
 */
public abstract class PlainViewDataBinding extends ViewDataBinding {
    protected PlainViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() { }

    @Override
    public void invalidateAll() { }

    @Override
    public boolean hasPendingBindings() { return false; }
}
