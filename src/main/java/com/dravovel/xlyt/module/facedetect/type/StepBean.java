package com.dravovel.xlyt.module.facedetect.type;

/**
 * One motion of the liveness check as the step bar shows it: its name and how far it is.
 */
public class StepBean {
    public enum StepState {
        STEP_UNDO, STEP_CURRENT, STEP_COMPLETED
    }

    private String stepName;
    private StepState stepState;

    public StepBean(String stepName, StepState stepState) {
        this.stepName = stepName;
        this.stepState = stepState;
    }

    public String getStepName() {
        return stepName;
    }

    public StepState getStepState() {
        return stepState;
    }

    public void setStepState(StepState stepState) {
        this.stepState = stepState;
    }
}
