/*
 * Holds one mutable answered flag, set when built and changed later through setChoice.
 */
package com.weltatra.www.app.bean;

/** A quiz question; choice: answered. */
public class ProblemData {
    private boolean choice;

    public ProblemData(boolean choice) {
        this.choice = choice;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
