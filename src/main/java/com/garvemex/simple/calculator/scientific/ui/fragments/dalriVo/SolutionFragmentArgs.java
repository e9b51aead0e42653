/*
 * Typed holder for the solution screen's single navigation argument, the extracted equation
 * string. It is written into the Bundle by ActionDrawToSolutionDirections or
 * ActionImageToSolutionDirections. fromBundle rebuilds it on the receiving side, and equals,
 * hashCode and toString all work from that one field.
 */
package com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class SolutionFragmentArgs implements NavArgs {
    public final String extractedEquation;

    public SolutionFragmentArgs(String extractedEquation) {
        this.extractedEquation = extractedEquation;
    }

    public SolutionFragmentArgs() {
        // The default "0" matches the directions classes' no-argument constructors.
        this("0");
    }

    public static final SolutionFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SolutionFragmentArgs.class.getClassLoader());
        // A missing key gives "0", but a key that is present and mapped to null gives null.
        // Example: a bundle with extractedEquation = "x+1" yields args holding "x+1".
        String string = bundle.containsKey("extractedEquation") ? bundle.getString("extractedEquation") : "0";
        return new SolutionFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        // Null-tolerant comparison: two args that both hold null are equal.
        return this == obj || ((obj instanceof SolutionFragmentArgs) && Intrinsics.areEqual(this.extractedEquation, ((SolutionFragmentArgs) obj).extractedEquation));
    }

    @Override
    public final int hashCode() {
        String str = this.extractedEquation;
        // A null equation hashes to 0, matching equals on nulls.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("SolutionFragmentArgs(extractedEquation="), this.extractedEquation, ")");
    }
}
