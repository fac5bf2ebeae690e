// Stand-in for the data binding runtime's ViewStubProxy (androidx.databinding is not served).
package viewstub;

import android.view.View;
import android.view.ViewStub;

/**
 * Holds a layout's ViewStub until it is inflated, then the view it became; a data binding of the
 * inflated layout goes in {@link #binding} (none is made here).
 */
public final class AdRequestParams {
    public ViewStub viewStub;
    public View root;
    public Object binding;
    public Object containingBinding;

    public AdRequestParams(ViewStub viewStub) {
        this.viewStub = viewStub;
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                root = inflated;
                AdRequestParams.this.viewStub = null;
            }
        });
    }

    public boolean isInflated() {
        return root != null;
    }
}
