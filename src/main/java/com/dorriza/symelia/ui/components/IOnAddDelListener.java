/*
 * Callbacks for a counter's add and remove attempts, each given the count; failures also report
 * which bound blocked them.
 */
package com.dorriza.symelia.ui.components;

/**
 * Description:设置最大最小值回调
 */

public interface IOnAddDelListener {
    void onAddSuccess(int count);

    void onAddFailed(int count, FailType failType);

    void onDelSuccess(int count);

    void onDelFaild(int count, FailType failType);

    /**
     * 失败枚举
     */
    enum FailType {
        COUNT_MAX,
        COUNT_MIN
    }
}
