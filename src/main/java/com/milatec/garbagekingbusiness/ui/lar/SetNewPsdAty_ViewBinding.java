/*
 * Connects SetNewPsdAty to its views. It fills the two password EditText fields from the source
 * view and routes clicks on the confirm button to target.onClick through a debouncing listener.
 * unbind() clears these links and may run only once.
 */
package com.milatec.garbagekingbusiness.ui.lar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milatec.garbagekingbusiness.R;

public class SetNewPsdAty_ViewBinding implements Unbinder {
    private SetNewPsdAty target;

    private View view2131230867;

    @UiThread
    public SetNewPsdAty_ViewBinding(SetNewPsdAty target) {
        // With no source given, views are looked up from the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetNewPsdAty_ViewBinding(final SetNewPsdAty target, View source) {
        this.target = target;

        View view;
        target.etxtNewPsd = Utils.findRequiredViewAsType(source, R.id.forget_psd, "field 'etxtNewPsd'", EditText.class);
        target.etxtNewRePsd = Utils.findRequiredViewAsType(source, R.id.forget_repsd, "field 'etxtNewRePsd'", EditText.class);
        // Kept in a field so unbind() can remove the click listener later.
        view = Utils.findRequiredView(source, R.id.forget_sure, "method 'onClick'");
        view2131230867 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetNewPsdAty target = this.target;
        // A second unbind() fails here because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etxtNewPsd = null;
        target.etxtNewRePsd = null;

        // Dropping the listener stops the button's listener, whose inner class holds target, from
        // keeping the activity reachable.
        view2131230867.setOnClickListener(null);
        view2131230867 = null;

    }
}
