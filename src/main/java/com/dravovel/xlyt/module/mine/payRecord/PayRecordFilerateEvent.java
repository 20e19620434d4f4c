package com.dravovel.xlyt.module.mine.payRecord;

/**
 * The filter chosen on RecordFiltrateActivity, posted to PayRecordActivity: the kind of record and its status.
 */
public class PayRecordFilerateEvent {
    private String cashType;
    private String cashStatus;

    public String getCashType() {
        return cashType;
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    public String getCashStatus() {
        return cashStatus;
    }

    public void setCashStatus(String cashStatus) {
        this.cashStatus = cashStatus;
    }
}
