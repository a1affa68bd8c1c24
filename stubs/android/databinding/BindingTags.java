// Stand-in for the Android data-binding runtime (com.android.databinding:library): the keyed view
// tag a root view keeps its binding under (id dataBinding, declared in
// res/values/foundation_ids.xml and looked up by name).
package android.databinding;

import android.view.View;

final class BindingTags {
    private static int sDataBinding;

    private BindingTags() {
    }

    static int dataBinding(View view) {
        if (sDataBinding == 0) {
            sDataBinding = view.getResources().getIdentifier("dataBinding", "id", view.getContext().getPackageName());
        }
        return sDataBinding;
    }
}
