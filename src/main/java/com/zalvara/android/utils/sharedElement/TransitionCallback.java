/*
 * An abstract Transition.TransitionListener with all five callbacks empty, so a subclass can be
 * handed to a Transition and override only the events it cares about.
 */
package com.zalvara.android.utils.sharedElement;

import android.transition.Transition;

/** A transition listener whose callbacks do nothing unless overridden. */
public abstract class TransitionCallback implements Transition.TransitionListener {

    /**
     * Empty, like the four callbacks below, so an override has nothing to gain from calling super.
     */
    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
