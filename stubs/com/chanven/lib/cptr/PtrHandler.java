// Stand-in for com.chanven.lib.cptr.PtrHandler (pull-to-refresh library): asked before a pull, told when a refresh begins.
package com.chanven.lib.cptr;

import android.view.View;

public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
