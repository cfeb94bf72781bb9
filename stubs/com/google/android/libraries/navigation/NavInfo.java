// Stand-in for the Google Navigation SDK's NavInfo (the SDK is not served): one turn-by-turn update that the
// SDK hands to the app's nav-updates service, as the plug-in's NavInfoObserver reads it.
package com.google.android.libraries.navigation;

/**
 * Keeps the ten values passed to its constructor and hands each back unchanged through its getter;
 * nothing is computed or checked, and the remainingSteps array given in is the one returned.
 */
public final class NavInfo {
    private final int status;
    private final StepInfo currentStep;
    private final StepInfo[] remainingSteps;
    private final boolean offRoute;
    private final Integer currentStepTimeMeters;
    private final Integer currentStepTimeSeconds;
    private final Integer nextStepNavTimeMeters;
    private final Integer nextStepNavTimeSeconds;
    private final Integer delaySeconds;
    private final Integer remainingSeconds;

    /** [status]: 0 unknown, 1 en route, 2 rerouting, 3 stopped. */
    public NavInfo(int status, StepInfo currentStep, StepInfo[] remainingSteps, boolean offRoute,
            Integer currentStepTimeMeters, Integer currentStepTimeSeconds, Integer nextStepNavTimeMeters,
            Integer nextStepNavTimeSeconds, Integer delaySeconds, Integer remainingSeconds) {
        this.status = status;
        this.currentStep = currentStep;
        this.remainingSteps = remainingSteps;
        this.offRoute = offRoute;
        this.currentStepTimeMeters = currentStepTimeMeters;
        this.currentStepTimeSeconds = currentStepTimeSeconds;
        this.nextStepNavTimeMeters = nextStepNavTimeMeters;
        this.nextStepNavTimeSeconds = nextStepNavTimeSeconds;
        this.delaySeconds = delaySeconds;
        this.remainingSeconds = remainingSeconds;
    }

    public int getStatus() {
        return status;
    }

    public StepInfo getCurrentStep() {
        return currentStep;
    }

    public StepInfo[] getRemainingSteps() {
        return remainingSteps;
    }

    public boolean isOffRoute() {
        return offRoute;
    }

    public Integer getCurrentStepTimeMeters() {
        return currentStepTimeMeters;
    }

    public Integer getCurrentStepTimeSeconds() {
        return currentStepTimeSeconds;
    }

    public Integer getNextStepNavTimeMeters() {
        return nextStepNavTimeMeters;
    }

    public Integer getNextStepNavTimeSeconds() {
        return nextStepNavTimeSeconds;
    }

    public Integer getDelaySeconds() {
        return delaySeconds;
    }

    public Integer getRemainingSeconds() {
        return remainingSeconds;
    }
}
