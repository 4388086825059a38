/*
 * Receives the result of a page request for FansActivity. Both outcomes first drop the loading
 * row; done then clears the adapter's loading flag so that paging can ask again.
 */
package unnamed;

import com.dorvivel.tracks.FansActivity;

/**
 * One page of fans: the loading row is replaced by the page, and the server's count becomes the
 * total that paging stops at.
 */
public final class FansCallback extends ApiCallback<ResponseGetFans> {
    public final FansActivity activity;

    public FansCallback(FansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseGetFans body) {
        AdapterBase.endPage(activity.fans);
        // Any other code keeps the old total and adds nothing, but the loading row is still
        // removed.
        if (body.getCode() == 200) {
            activity.totalCount = body.getCount();
            if (body.getFans() != null && body.getFans().getList() != null) {
                activity.fans.addAll(body.getFans().getList());
            }
        }
        done();
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        AdapterBase.endPage(activity.fans);
        done();
    }

    public void done() {
        // The adapter may not exist yet; in that case only the list changes.
        FansAdapter adapter = activity.fansAdapter;
        if (adapter != null) {
            adapter.loading = false;
            adapter.notifyDataSetChanged();
        }
    }
}
