// Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview) in this build, written for this project.
package com.yarolegovich.discretescrollview.transform;

/** Where an item's scaling pivot lies. */
public final class Pivot {

    private Pivot() {
    }

    public enum X {
        CENTER
    }

    public enum Y {
        CENTER
    }
}
