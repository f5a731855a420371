/*
 * Stand-in for the load-more handler PtrDefaultHandler2 that ultra-ptr 1.0.11 (served) lacks, written from
 * the app's callers: a PtrDefaultHandler (pull down: onRefreshBegin) that also answers a pull-up at the
 * end of the content with onLoadMoreBegin. The served PtrFrameLayout knows nothing of pull-ups:
 * PtrClassicLoadMoreLayout is the frame that hands them on.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler2 extends PtrDefaultHandler {

    public abstract void onLoadMoreBegin(PtrFrameLayout frame);

    /** Loading more starts only when the content is scrolled to its end (or can't scroll at all). */
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content) {
        return content != null && !content.canScrollVertically(1);
    }
}
