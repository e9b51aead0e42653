/*
 * Navigation directions from the drawing screen to the solution screen, carrying one string
 * argument. getArguments packs it under "extractedEquation", the key that
 * SolutionFragmentArgs.fromBundle reads back. Equality and hashing use only the equation, because
 * every instance has the same action id.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.text.StringBuilders;

import com.garvemex.simple.calculator.scientific.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDrawToSolutionDirections implements NavDirections {
    public final int actionId;
    public final String extractedEquation;

    public ActionDrawToSolutionDirections(String extractedEquation) {
        this.extractedEquation = extractedEquation;
        // Fixed action id for the draw-to-solution navigation.
        this.actionId = R.id.action_drawFragment_to_solutionFragment;
    }

    public ActionDrawToSolutionDirections() {
        // The no-argument form defaults the equation to the string "0". fromBundle uses the same
        // default when the key is absent.
        this("0");
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("extractedEquation", this.extractedEquation);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        String str = this.extractedEquation;
        // Intrinsics.areEqual treats two null equations as equal and does not throw on null.
        return this == obj || ((obj instanceof ActionDrawToSolutionDirections) && Intrinsics.areEqual(str, ((ActionDrawToSolutionDirections) obj).extractedEquation));
    }

    @Override
    public final int hashCode() {
        String str = this.extractedEquation;
        // A null equation hashes to 0, consistent with equals treating nulls as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("ActionDrawFragmentToSolutionFragment(extractedEquation="), this.extractedEquation, ")");
    }
}
