// Stand-in for NetEase NIM's VerifyTypeEnum (com.netease.nimlib.sdk.team.constant): how a team takes those who ask to join.
package com.netease.nimlib.sdk.team.constant;

public enum VerifyTypeEnum {
    Free(0), Apply(1), Private(2);

    private final int value;

    VerifyTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
