// Stand-in for the Polyv SDK's bit-rate type (the SDK can't load under Robolectric).
package com.easefun.polyvsdk;

public enum PolyvBitRate {
    gaoQing(2);

    private final int num;

    PolyvBitRate(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
